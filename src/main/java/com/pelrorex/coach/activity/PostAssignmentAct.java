/*
 * Lets a coach publish a homework assignment by choosing a job template, a class, a deadline and a
 * second-reminder interval, then sending them in one request. The choices arrive in different
 * ways. The class and the template come back from other screens as EventBus events. The reminder
 * comes from a bottom popup, also as an event. The deadline comes from a time picker callback.
 * Each handler stores the chosen ID in a field and shows the label in the form. The confirm button
 * checks that every field is set before calling publishStudentWork, which on success broadcasts a
 * refresh event and closes the screen.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.JobImageAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ChooseInfo;
import com.pelrorex.coach.bean.JobPoolInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.GetJobEvent;
import com.pelrorex.coach.event.RefreshLessonManagementEvent;
import com.pelrorex.coach.event.ReturnBottomChooseEvent;
import com.pelrorex.coach.event.ReturnJumpDataEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.util.TimeUtils;
import com.pelrorex.coach.view.PopupUniversalBottomChoose;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 发布作业
 */

public class PostAssignmentAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tv_choose_class)
    TextView tvChooseClass;
    @BindView(R.id.layout_course)
    LinearLayout layoutCourse;
    @BindView(R.id.layout_message)
    ShadowLayout layoutMessage;
    @BindView(R.id.layout_title)
    ShadowLayout layoutTitle;
    @BindView(R.id.tv_choose_deadline)
    TextView tvChooseDeadline;
    @BindView(R.id.layout_deadline)
    LinearLayout layoutDeadline;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.layout_remind)
    LinearLayout layoutRemind;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.layout_job_template)
    RelativeLayout layoutJobTemplate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.layout_video)
    RelativeLayout layoutVideo;

    /**
     * The IDs stay null until their chooser reports back, and the confirm check tests them for
     * emptiness; venueId is read from local storage in initView instead.
     */
    private String classId, workId,venueId, businessId, workCompleteEndTime;//场馆ID
    private JobImageAdapter mAdapter;
    private List<String> mImageList = new ArrayList<>();
    private PopupUniversalBottomChoose popupChoose;
    /**
     * Starts at the first reminder option's ID so that it matches remindPosition 0, which means
     * the reminder check passes even if the popup is never opened.
     */
    private String remindTime = "1";

    /**
     * Filled once by initRemind; the first field of each entry is the ID sent as remindTime.
     */
    private List<ChooseInfo> chooseRemindList = new ArrayList<>();
    private int remindPosition = 0;//记录选择提醒位置
    private JobPoolInfo.RecordsBean recordsBean;

    private TimePickerDialog timeDialog;
    /**
     * Works out to 365 × 24 × 60 × 60 × 1000 × 2 = 63,072,000,000 ms, about two years, and caps
     * how far ahead the deadline can be set; the 365L keeps the product in long arithmetic.
     */
    private long years = 365L * 24 * 60 * 60 * 1000 * 2;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PostAssignmentAct.class);
        context.startActivity(intent);
    }


    @Override
    protected int bindLayout() {
        return R.layout.act_post_assignment;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("发布作业");
    }

    @Override
    protected void initView() {
        // Sets up state before initData builds the widgets: the venue, event handling for the
        // @Subscribe methods below, the reminder options and the WebView settings.
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
        isUseEventBus(true);
        initRemind();
        initWebView();
    }


    @Override
    protected void initData() {
        //初始化时间选择器
        timeDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The formatted string is both shown and sent to the server as the
                        // deadline, so the label and the request always agree.
                        workCompleteEndTime = TimeUtils.getMin(millseconds);
                        tvChooseDeadline.setText( workCompleteEndTime);
                        tvChooseDeadline.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("开始时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + years)
                .setCyclic(false)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))//滚轮背景颜色 Night mode
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))//非选中文字颜色 Night mode
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))//选中文字颜色 Night mode
                .setWheelItemTextSize(14)
                .build();

        mAdapter = new JobImageAdapter(mImageList);
        // Five columns, so for example seven template images fill one full row and a second row of
        // two.
        recyclerview.setLayoutManager(new GridLayoutManager(PostAssignmentAct.this, 5, RecyclerView.VERTICAL, false));
        recyclerview.setItemAnimator(new DefaultItemAnimator());//设置动画
        recyclerview.setAdapter(mAdapter);//设置适配器
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(mContext, PhotoViewAct.class);
                intent.putExtra("currentPosition", position);
                // The viewer gets the whole list as JSON plus the tapped index, so it can start on
                // that image and page through the rest.
                intent.putExtra("imageList", new Gson().toJson(mImageList));
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * 初始化提醒
     */
    private void initRemind() {
        chooseRemindList.add(new ChooseInfo("1", "提前一天"));
        chooseRemindList.add(new ChooseInfo("3", "提前三天"));
        chooseRemindList.add(new ChooseInfo("7", "提前一周"));
    }


    @OnClick({R.id.layout_course, R.id.layout_deadline, R.id.layout_remind, R.id.tv_sure, R.id.layout_job_template})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //授课班级
            case R.id.layout_course:
                // The code 4 passed here is the type that returnJumpDataEvent filters on.
                // classPosition lets the chooser preselect the previous choice.
                ChooseJumpAct.startActivity(mContext, 4, classPosition);
                break;
            //截止时间
            case R.id.layout_deadline:
                // A DialogFragment that is already added throws if shown again, so a quick second
                // tap is ignored.
                if (!timeDialog.isAdded()) {
                    timeDialog.show(getSupportFragmentManager(), "all");
                }
                break;
            //二次提醒时间
            case R.id.layout_remind:
                // The popup is created once and reused. The 5 is the type that
                // returnBottomChooseEvent filters on.
                if (popupChoose == null) {
                    popupChoose = new PopupUniversalBottomChoose(mContext, chooseRemindList, 5);
                    popupChoose.setMaxHeight(1500);
                }
                // Re-marks the current choice each time the popup opens.
                popupChoose.setData(remindPosition);
                popupChoose.showPopupWindow();
                break;
            case R.id.layout_job_template:
                JobPoolAct.startActivity(mContext);
                break;
            case R.id.tv_sure:
                // The checks run in form order and stop at the first empty value, so only one
                // toast appears per tap.
                if (StringUtils.isEmpty(workId)) {
                    ToastUtils.show("请先选择作业模板！");
                    return;
                }
                if (StringUtils.isEmpty(classId)) {
                    ToastUtils.show("请先选择接受班级！");
                    return;
                }
                if (StringUtils.isEmpty(workCompleteEndTime)) {
                    ToastUtils.show("请先选择截至时间！");
                    return;
                }
                if (StringUtils.isEmpty(remindTime)) {
                    ToastUtils.show("请先选择二次提醒事件！");
                    return;
                }
                publishStudentWork();
                break;
            default:
                break;
        }
    }

    private void publishStudentWork() {
        // Sends the venue, template, class, reminder, deadline and business IDs gathered by the
        // event handlers and the picker.
        HttpManager.getInstance().publishStudentWork(venueId,workId,classId,remindTime,workCompleteEndTime,businessId, new HttpEngine.HttpResponseResultCallback<HttpResponse.publishStudentWorkResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.publishStudentWorkResponse response) {
                if (success) {
                    // Posted before finish so that listening screens can reload the lesson list.
                    EventBus.getDefault().post(new RefreshLessonManagementEvent());
                    ToastUtils.show("发布成功！");
                    finish();
                } else {
                    // On failure the form stays filled in, so the user can tap confirm again.
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Index of the last chosen class, sent back to the chooser so it opens on that row.
     */
    private int classPosition;

    /**
     * 界面跳转回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnJumpDataEvent(ReturnJumpDataEvent event) {
        // Type 4 marks replies to the class chooser; events with other types are ignored here.
        if (event.getType() == 4) {
            classPosition = event.getPosition();
            classId = event.getDefaultId();
            tvChooseClass.setText(event.getDefaultTitle());
            tvChooseClass.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
    }

    /**
     * 动态作业库回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getJobEvent(GetJobEvent event) {
        if (event.getRecordsBean() != null) {
            // The list is cleared before the template is swapped in, so images from an earlier
            // template never mix with the new one.
            mImageList.clear();
            recordsBean = event.getRecordsBean();
            layoutMessage.setVisibility(View.VISIBLE);
            layoutTitle.setVisibility(View.VISIBLE);
            workId = recordsBean.getWorkId();
            businessId = recordsBean.getBusinessId();
            tvJobTitle.setText(recordsBean.getWorkName());
            mWebView.loadDataWithBaseURL(null, StringUtils.getHtmlData(recordsBean.getWorkInfo()), "text/html", "UTF-8", null);
            // A work type of "1" shows the video cover in place of the image grid; any other type
            // fills the grid from the image paths.
            if (recordsBean.getWorkType().equals("1")) {
                recyclerview.setVisibility(View.GONE);
                layoutVideo.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundCircleImage(mContext, recordsBean.getTemplateSurfacePlot(), ivVideoCover, 10);
            } else {
                recyclerview.setVisibility(View.VISIBLE);
                layoutVideo.setVisibility(View.GONE);
                for (int i = 0; i < recordsBean.getImgsPaths().size(); i++) {
                    mImageList.add(recordsBean.getImgsPaths().get(i).getFilePath());
                }
                // The adapter wraps mImageList directly, so it only needs a notify after the list
                // is refilled.
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 播放视频
     */
    @OnClick(R.id.layout_video)
    public void onViewClicked() {
        // Does nothing until a template has been chosen. For video templates it plays the first
        // video path with the template cover as its poster.
        if (recordsBean != null) {
            if (recordsBean.getWorkType().equals("1")) {
                PlayPickAct.startActivity(mContext, recordsBean.getVideoPaths().get(0).getFilePath(), recordsBean.getTemplateSurfacePlot());
            }
        }
    }

    private void initWebView() {
        // Some settings are set twice; the later call wins. Zoom ends up off, the layout stays
        // wide-viewport overview, and caching ends as LOAD_NO_CACHE, not LOAD_DEFAULT.
        WebSettings settings = mWebView.getSettings();
        mWebView.setVerticalScrollBarEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //不使用缓存:cacheMode
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnBottomChooseEvent(ReturnBottomChooseEvent event) {
        // Type 5 marks replies from the reminder popup. The chosen ID becomes remindTime, and the
        // position is kept so the popup reopens on it.
        if (event.getType() == 5) {
            remindTime = event.getId();
            remindPosition = event.getPosition();
            tvRemind.setText(event.getName());
            tvRemind.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
    }

    /**
     * Empty, because the screen makes no request when it opens and so has nothing to reload.
     */
    @Override
    protected void onNetReload(View v) {

    }
}
