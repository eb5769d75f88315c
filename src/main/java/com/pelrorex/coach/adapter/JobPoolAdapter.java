/*
 * Shows job pool records, one row per record. Each row holds a title, the job description rendered
 * as HTML in a WebView, and either a video cover or a three-column grid of images. convert sets up
 * the row's WebView through initWebView before loading HTML into it, then picks the video or image
 * layout from the record's work type. The delete icon appears only when the workSource given to
 * the constructor is "1".
 */
package com.pelrorex.coach.adapter;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.JobPoolInfo;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.MyWebView;

import java.util.List;

/**
 * 作业池
 */
public class JobPoolAdapter extends BaseQuickAdapter<JobPoolInfo.RecordsBean, BaseViewHolder> {

    /**
     * Holds the WebView of the row being bound. Each convert call overwrites it so that
     * initWebView can configure that row's view.
     */
    private MyWebView mWebView;
    /**
     * Fixed for the adapter's lifetime. It must be non-null because convert calls equals on it for
     * every row.
     */
    private String workSource;

    public JobPoolAdapter(List<JobPoolInfo.RecordsBean> data, String workSource) {
        super(R.layout.item_job_pool, data);
        this.workSource = workSource;
    }

    /**
     * Replaced with a new ImageAdapter each time an image-type row is bound. Only the latest one
     * is kept here.
     */
    private ImageAdapter imageAdapter;

    @Override
    protected void convert(BaseViewHolder helper, JobPoolInfo.RecordsBean item) {
        helper.setText(R.id.tv_job_title, item.getWorkName());
        // mWebView must be assigned before initWebView runs, since initWebView reads settings from
        // this field.
        mWebView = helper.getView(R.id.webView);
        initWebView();
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        RelativeLayout video = helper.getView(R.id.layout_video);
        ImageView ivDelete = helper.getView(R.id.tv_delete);
        ImageView video_img = helper.getView(R.id.iv_video_cover);
        if (workSource.equals("1")) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        // The HTML wrapper from StringUtils.getHtmlData is loaded with a null base URL, so the
        // content is shown as an inline document rather than fetched from a page.
        mWebView.loadDataWithBaseURL(null, StringUtils.getHtmlData(item.getWorkInfo()), "text/html", "UTF-8", null);
        // getWorkType must be non-null. Only "1" selects the video layout with its cover image,
        // and any other value shows the image grid.
        if (item.getWorkType().equals("1")) { //视频
            recyclerView.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundCircleImage(getContext(), item.getTemplateSurfacePlot(), video_img, 10f);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
            // The grid's adapter is rebuilt from getImgsPaths on every bind, so a recycled row
            // shows the images of its new record.
            imageAdapter = new ImageAdapter(R.layout.item_img, item.getImgsPaths());
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

            DividerBuilder builder = new DividerBuilder(getContext());
            // Recycled rows keep their decorations, so the divider is added only when none exists
            // yet. Without this check, each rebind would stack another divider.
            if (recyclerView.getItemDecorationCount() == 0) {
                builder
                        .color(Color.WHITE)
                        .size(5, 1)
                        .showSideDividers()
                        .build()
                        .addTo(recyclerView);
            }

            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(imageAdapter);

            // An ACTION_UP inside the grid forwards a click to the whole row. Returning false
            // still lets the grid handle the touch itself.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        helper.itemView.performClick();
                    }
                    return false;//不影响原先触摸效果
                }
            });
        }
    }

    /**
     * Some settings are written twice, and the later call decides the final value. Zoom ends up
     * disabled by the second setSupportZoom, and the cache mode ends up LOAD_NO_CACHE. JavaScript
     * stays off and file access stays off.
     */
    private void initWebView() {
        WebSettings ws = mWebView.getSettings();
        mWebView.setVerticalScrollBarEnabled(false);
        ws.setLoadWithOverviewMode(true);
        ws.setBuiltInZoomControls(true);
        ws.setJavaScriptEnabled(false);
        ws.setUseWideViewPort(true);
        ws.setSupportZoom(true);// 设置可以支持缩放
        ws.setJavaScriptCanOpenWindowsAutomatically(true);// 设置默认打开新窗口
        ws.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        ws.setGeolocationEnabled(true);
        // 开启 DOM storage API 功能
        ws.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        ws.setDatabaseEnabled(true);

        ws.setUseWideViewPort(true); //将图片调整到适合屏幕的大小
        ws.setAllowFileAccess(false); //设置不可以访问文件
        ws.setSupportZoom(false);//设置是否可以缩放
        ws.setLoadWithOverviewMode(true);
        ws.setPluginState(WebSettings.PluginState.ON);//设置支持插件
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);


    }
}
