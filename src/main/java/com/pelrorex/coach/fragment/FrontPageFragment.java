package com.pelrorex.coach.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.activity.ChooseJumpAct;
import com.pelrorex.coach.activity.PendingAct;
import com.pelrorex.coach.adapter.FeaturesAdapter;
import com.pelrorex.coach.base.BaseLazyFragment;
import com.pelrorex.coach.bean.FeaturesInfo;
import com.pelrorex.coach.bean.HomeClassInfo;
import com.pelrorex.coach.bean.UnReadMsgInfo;
import com.pelrorex.coach.bean.UnReadMsgListInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshWorkbenchEvent;
import com.pelrorex.coach.event.ReturnJumpDataEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.JumpActUtil;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 * <p>
 * Today's attendance figures for the venue or for one chosen class, the common workbench
 * functions, and the unread messages of the four message groups.
 */
public class FrontPageFragment extends BaseLazyFragment {
    @BindView(R.id.tv_front_choose)
    TextView tvFrontChoose;
    @BindView(R.id.tv_home_prompt)
    TextView tvHomePrompt;
    @BindView(R.id.tv_should_num)
    TextView tvShouldNum;
    @BindView(R.id.tv_actual_num)
    TextView tvActualNum;
    @BindView(R.id.tv_be_late_num)
    TextView tvBeLateNum;
    @BindView(R.id.tv_absent_num)
    TextView tvAbsentNum;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_class_or_venue)
    TextView tvClassOrVenue;
    @BindView(R.id.recycler_basic_skills)
    RecyclerView recyclerBasicSkills;
    @BindView(R.id.tv_handling_matters_num)
    TextView tvHandlingMattersNum;
    @BindView(R.id.tv_course_information_time)
    TextView tvCourseInformationTime;
    @BindView(R.id.tv_common_information_time)
    TextView tvCommonInformationTime;
    @BindView(R.id.tv_attendance_information_time)
    TextView tvAttendanceInformationTime;
    @BindView(R.id.tv_course_information)
    TextView tvCourseInformation;
    @BindView(R.id.tv_common_information)
    TextView tvCommonInformation;
    @BindView(R.id.tv_attendance_information)
    TextView tvAttendanceInformation;
    @BindView(R.id.layout_class_info)
    LinearLayout layoutClassInfo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_course_information_message)
    TextView tvCourseInformationMessage;
    @BindView(R.id.tv_common_information_message)
    TextView tvCommonInformationMessage;
    @BindView(R.id.tv_attendance_information_message)
    TextView tvAttendanceInformationMessage;
    @BindView(R.id.tv_system_information_time)
    TextView tvSystemInformationTime;
    @BindView(R.id.tv_system_information)
    TextView tvSystemInformation;
    @BindView(R.id.tv_system_information_message)
    TextView tvSystemInformationMessage;

    private UserInfo.LoginResultVoBean loginResultVoBean;
    private String venueId;//场馆id
    private String teacherId;//教练id
    /**
     * Empty for the whole venue; otherwise the class picked with tv_front_choose.
     */
    private String classId = "";
    private String className;
    private int classPosition = -1;
    /**
     * Set while the class picker opened from this page is on screen, so a class picked on another
     * screen does not change the home page.
     */
    private boolean isChooseClass = false;
    private HomeClassInfo homeClassInfo;
    private UnReadMsgListInfo unReadMsgListInfo;
    private FeaturesAdapter mAdapter;
    private List<FeaturesInfo> featuresInfoList = new ArrayList<>();

    @Override
    protected int onCreateFragmentView() {
        return R.layout.frag_front_page;
    }

    @Override
    protected void onNetReload(View v) {
        refreshData();
    }

    @Override
    protected void initView() {
        super.initView();
        isUseEventBus(true);
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = loginResultVoBean.getVenueId();
        teacherId = loginResultVoBean.getId();
    }

    @Override
    protected void initData() {
        super.initData();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mAdapter = new FeaturesAdapter(featuresInfoList);
        recyclerBasicSkills.setLayoutManager(new GridLayoutManager(mActivity, 5));
        recyclerBasicSkills.setItemAnimator(new DefaultItemAnimator());
        recyclerBasicSkills.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FeaturesInfo featuresInfo = featuresInfoList.get(position);
                JumpActUtil.jump(mActivity, featuresInfo.getFunctionCode());
            }
        });
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        isChooseClass = false;
    }

    private void refreshData() {
        getHomeCheckData();
        getHomeUnreadMsg();
        getFunctionDictionaryHome();
    }

    /**
     * 首页签到数据
     */
    private void getHomeCheckData() {
        HttpManager.getInstance().getHomeCheckData(venueId, teacherId, classId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getHomeCheckDataResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getHomeCheckDataResponse response) {
                if (refreshLayout == null) {
                    return;
                }
                if (success) {
                    homeClassInfo = response.data;
                    showHomeCheckData();
                } else {
                    ToastUtils.show(msg);
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Figures of today's lessons. The bar shows the actual count against the expected one.
     */
    private void showHomeCheckData() {
        // Without a chosen class the figures are the venue's.
        if (StringUtils.isEmpty(classId)) {
            tvClassOrVenue.setText(loginResultVoBean.getVenueName());
        } else {
            tvClassOrVenue.setText(className);
        }
        if (homeClassInfo == null) {
            tvShouldNum.setText("0");
            tvActualNum.setText("0");
            tvBeLateNum.setText("0");
            tvAbsentNum.setText("0");
            progressBar.setMax(0);
            progressBar.setProgress(0);
            return;
        }
        int should = StringUtils.toInt(homeClassInfo.getSupposedPeople());
        int actual = StringUtils.toInt(homeClassInfo.getAttendance());
        tvShouldNum.setText(should + "");
        tvActualNum.setText(actual + "");
        tvBeLateNum.setText(StringUtils.toInt(homeClassInfo.getBeLate()) + "");
        tvAbsentNum.setText(StringUtils.toInt(homeClassInfo.getAbsenteeism()) + "");
        progressBar.setMax(should);
        progressBar.setProgress(actual);
    }

    /**
     * 首页未读消息
     */
    private void getHomeUnreadMsg() {
        HttpManager.getInstance().getHomeUnreadMsg(teacherId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getHomeUnreadMsgResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getHomeUnreadMsgResponse response) {
                if (refreshLayout == null) {
                    return;
                }
                if (success) {
                    unReadMsgListInfo = response.data;
                    showUnreadMsg();
                } else {
                    ToastUtils.show(msg);
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * The coach's four groups, in the order of the message group codes 1 to 4: system, leave,
     * home-school (homework) and scheduling (check).
     */
    private void showUnreadMsg() {
        if (unReadMsgListInfo == null) {
            tvHandlingMattersNum.setText("0");
            showUnreadMsgRow(null, "系统消息", tvSystemInformation, tvSystemInformationTime, tvSystemInformationMessage);
            showUnreadMsgRow(null, "请假通知", tvAttendanceInformation, tvAttendanceInformationTime, tvAttendanceInformationMessage);
            showUnreadMsgRow(null, "家校互通", tvCommonInformation, tvCommonInformationTime, tvCommonInformationMessage);
            showUnreadMsgRow(null, "排课消息", tvCourseInformation, tvCourseInformationTime, tvCourseInformationMessage);
            return;
        }
        tvHandlingMattersNum.setText(StringUtils.toInt(unReadMsgListInfo.getTotalMessages()) + "");
        showUnreadMsgRow(unReadMsgListInfo.getCoachSystem(), "系统消息", tvSystemInformation, tvSystemInformationTime, tvSystemInformationMessage);
        showUnreadMsgRow(unReadMsgListInfo.getCoachLeave(), "请假通知", tvAttendanceInformation, tvAttendanceInformationTime, tvAttendanceInformationMessage);
        showUnreadMsgRow(unReadMsgListInfo.getCoachWork(), "家校互通", tvCommonInformation, tvCommonInformationTime, tvCommonInformationMessage);
        showUnreadMsgRow(unReadMsgListInfo.getCoachCheck(), "排课消息", tvCourseInformation, tvCourseInformationTime, tvCourseInformationMessage);
    }

    /**
     * One row: the group name with its unread count, the latest message title and its time.
     */
    private void showUnreadMsgRow(UnReadMsgInfo info, String groupName, TextView tvInformation, TextView tvTime, TextView tvMessage) {
        int count = info == null ? 0 : StringUtils.toInt(info.getMessageCount());
        if (count > 0) {
            tvInformation.setText(groupName + "（" + count + "）");
        } else {
            tvInformation.setText(groupName);
        }
        if (info == null || StringUtils.isEmpty(info.getMessageTitle())) {
            tvMessage.setText("暂无消息");
            tvTime.setText("");
        } else {
            tvMessage.setText(info.getMessageTitle());
            tvTime.setText(info.getMessageTime());
        }
    }

    /**
     * 首页常用功能
     */
    private void getFunctionDictionaryHome() {
        HttpManager.getInstance().getFunctionDictionaryHome(new HttpEngine.HttpResponseResultCallback<HttpResponse.getFunctionDictionaryHomeResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getFunctionDictionaryHomeResponse response) {
                if (refreshLayout == null) {
                    return;
                }
                if (success) {
                    featuresInfoList.clear();
                    if (response.data != null) {
                        featuresInfoList.addAll(response.data);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(msg);
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    @OnClick({R.id.tv_front_choose, R.id.tv_home_prompt, R.id.img_front_scan, R.id.tv_matters_more,
            R.id.layout_system_information, R.id.layout_attendance_information,
            R.id.layout_common_information, R.id.layout_course_information})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_front_choose:
                // 选择班级
                isChooseClass = true;
                ChooseJumpAct.startActivity(mActivity, 4, classPosition);
                break;
            case R.id.tv_home_prompt:
            case R.id.img_front_scan:
                // Nothing in the app names a screen for these two.
                break;
            case R.id.tv_matters_more:
                // 待处理事项
                PendingAct.startActivity(mActivity, 0);
                break;
            case R.id.layout_system_information:
                PendingAct.startActivity(mActivity, 1);
                break;
            case R.id.layout_attendance_information:
                PendingAct.startActivity(mActivity, 2);
                break;
            case R.id.layout_common_information:
                PendingAct.startActivity(mActivity, 3);
                break;
            case R.id.layout_course_information:
                PendingAct.startActivity(mActivity, 4);
                break;
        }
    }

    /**
     * A class picked from this page's picker reloads the figures for that class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnJumpDataEvent(ReturnJumpDataEvent event) {
        if (event.getType() == 4 && isChooseClass) {
            isChooseClass = false;
            classPosition = event.getPosition();
            classId = event.getDefaultId();
            className = event.getDefaultTitle();
            tvFrontChoose.setText(className);
            getHomeCheckData();
        }
    }

    /**
     * The common functions were edited on the workbench.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorkbenchEvent(RefreshWorkbenchEvent event) {
        getFunctionDictionaryHome();
    }
}
