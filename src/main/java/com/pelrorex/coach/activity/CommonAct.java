/*
 * Opens a screen that shows one bundled HTML page in a WebView, picked by an integer type carried
 * in the launching intent. startActivity stores the type under "intent_type", and initView reads
 * it back into the type field. initToolBar and initData then switch on that same field to set the
 * title text and the asset path, so they depend on initView having run first. A type outside 1 to
 * 5 leaves the title unset and loads no page.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;

/**
 * 通用网页
 * <p>
 * Shows one of the pages shipped in assets: 1 关于我们, 2 服务协议, 3 隐私政策, 4 帮助手册,
 * 5 视频讲解.
 */
public class CommonAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView mWebView;

    private int type;

    /**
     * The type should be one of the five cases the switches handle; any other value gives an
     * untitled screen with an empty WebView.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, CommonAct.class);
        intent.putExtra("intent_type", type);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_common;
    }

    @Override
    protected void initView() {
        // A missing extra falls back to 1, the about page.
        type = getIntent().getIntExtra("intent_type", 1);
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        switch (type) {
            case 1:
                tvTitle.setText("关于我们");
                break;
            case 2:
                tvTitle.setText("服务协议");
                break;
            case 3:
                tvTitle.setText("隐私政策");
                break;
            case 4:
                tvTitle.setText("帮助手册");
                break;
            case 5:
                tvTitle.setText("视频讲解");
                break;
        }
    }

    @Override
    protected void initData() {
        initWebView();
        switch (type) {
            case 1:
                mWebView.loadUrl("file:///android_asset/about_us.html");
                break;
            case 2:
                mWebView.loadUrl("file:///android_asset/service_agreement.html");
                break;
            case 3:
                mWebView.loadUrl("file:///android_asset/privacy_policy.html");
                break;
            case 4:
                mWebView.loadUrl("file:///android_asset/help_manual.html");
                break;
            case 5:
                mWebView.loadUrl("file:///android_asset/video_explanation.html");
                break;
        }
    }

    /**
     * These settings are applied before any loadUrl call in initData, so the first load already
     * uses them. Wide view port with overview mode makes a page wider than the screen open zoomed
     * out to its full width. UTF-8 is used for pages that declare no encoding of their own.
     */
    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        mWebView.setVerticalScrollBarEnabled(false);
        settings.setJavaScriptEnabled(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
    }

    /**
     * All pages come from the app's assets, so a network reload has nothing to fetch again.
     */
    @Override
    protected void onNetReload(View v) {
    }
}
