/*
 * Shows one lesson's attendance and handles check-in and after-class review for its students.
 * getCheckData loads the lesson header and student rows for classCourseId, fills the header counts
 * and rebuilds the list adapter. Row buttons, batch check-in and the GetSelectStudentEvent each
 * set mStudentIds and then open the check-in status popup. The popup's shared listener copies the
 * chosen status, number and reason into fields and calls addCheckRecord, which posts them and
 * reloads on success. Batch review instead passes the joined check ids to an evaluation popup.
 * mStudentIds must be set before a status is chosen, because addCheckRecord reads it at that
 * moment.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ClockInAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ClockInInfo;
import com.pelrorex.coach.event.GetSelectStudentEvent;
import com.pelrorex.coach.event.RefreshClassStudentEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupAfterClassPunch;
import com.pelrorex.coach.view.PopupChooseCheckInStatus;
import com.pelrorex.coach.view.PopupClassEvaluation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课堂打卡
 */
public class ClassroomClockInAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_punch_in_class)
    TextView tvPunchInClass;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_scope)
    TextView tvTimeScope;
    @BindView(R.id.tv_classroom)
    TextView tvClassroom;
    @BindView(R.id.tv_should_num)
    TextView tvShouldNum;
    @BindView(R.id.tv_be_late_num)
    TextView tvBeLateNum;
    @BindView(R.id.tv_leave_num)
    TextView tvLeaveNum;
    @BindView(R.id.tv_real_num)
    TextView tvRealNum;
    @BindView(R.id.rl_basic_information)
    RelativeLayout rlBasicInformation;
    @BindView(R.id.iv_choose_all)
    ImageView ivChooseAll;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_batch)
    LinearLayout layoutBatch;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    private PopupAfterClassPunch popupAfterClassPunch;
    private PopupClassEvaluation popupClassEvaluation;
    private PopupChooseCheckInStatus popupChooseCheckInStatus;


    /**
     * Mirrors the select-all icon, and is reset to false when a batch mode is cancelled or a
     * check-in succeeds.
     */
    private boolean chooseAll = false;
    /**
     * True only between starting a batch mode and cancelling it or a successful check-in; row taps
     * do nothing while it is false.
     */
    private boolean isCanSelect = false;
    private ClockInAdapter mAdapter;
    private ClockInInfo clockInInfo;
    private ClockInInfo.ClassCourseInfoBean classCourseInfo;
    private List<ClockInInfo.ClassStudentListBean> classStudentListBeanList = new ArrayList<>();
    /**
     * Holds either one row's student id, set by a row button, or a comma-joined list from
     * showStudentData or the add-student event; the next status choice posts whatever it holds.
     */
    private String mStudentIds;
    private String classCourseId;
    /**
     * These three are filled by the status popup's listener just before addCheckRecord sends them.
     */
    private String checkStatus;
    private String checkNumber;
    private String checkRemark;
    /**
     * Comma-joined check ids of the selected rows, handed to the batch review popup.
     */
    private String checkIds;
    /**
     * Set to -1 outside batch mode, 0 for batch review and 1 for batch check-in; row taps and the
     * confirm button branch on it.
     */
    private int chooseType = -1; // 选择类型

    public static void startActivity(Context context, String classCourseId) {
        // The extra key must match the one read in initView; the id is then sent with every load
        // and check-in request.
        Intent intent = new Intent(context, ClassroomClockInAct.class);
        intent.putExtra("classCourseId", classCourseId);
        context.startActivity(intent);
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("课堂打卡");
    }

    @Override
    protected void initView() {
        isUseEventBus(true);
        classCourseId = getIntent().getStringExtra("classCourseId");
    }

    @Override
    protected void initData() {
        // The listener is registered through a static method, so it is not tied to one popup
        // instance; tag is sent as text, e.g. tag 2 becomes "2".
        PopupChooseCheckInStatus.universalChooseListener(new PopupChooseCheckInStatus.ChooseListener() {
            @Override
            public void dispatch(int tag, String number, String reason) {
                checkStatus = "" + tag;
                checkNumber = number;
                checkRemark = reason;
                addCheckRecord();
            }
        });
        getCheckData();
    }

    private void getCheckData() {
        HttpManager.getInstance().getCheckData(classCourseId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getCheckDataResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String error, HttpResponse.getCheckDataResponse response) {
                // The list is cleared only after a successful load, so a failed reload keeps the
                // rows already shown.
                if (isSuccess) {
                    classStudentListBeanList.clear();
                    clockInInfo = response.data;
                    classCourseInfo = clockInInfo.getClassCourseInfo();
                    classStudentListBeanList.addAll(clockInInfo.getClassStudentList());
                    // The header and the list are refreshed together, and the adapter is rebuilt
                    // on every successful load, including reloads after a check-in.
                    initStudentInfo();
                    initAdapter();
                } else {
                    ToastUtils.show(error);
                }
            }
        });
    }

    private void initStudentInfo() {
       // An isBegin of "2" hides the after-class punch button; any other value shows it.
       if (classCourseInfo.getIsBegin().equals("2")){
           tvPunchInClass.setVisibility(View.GONE);
       }else {
           tvPunchInClass.setVisibility(View.VISIBLE);
       }
        tvCourseName.setText(classCourseInfo.getArrangeCourseName());
        tvClassName.setText("班级：" + classCourseInfo.getClassName());
        tvTeacherName.setText(classCourseInfo.getBeginTeacherName());
        tvTime.setText(classCourseInfo.getClassBeginTime());
        tvTimeScope.setText(classCourseInfo.getSchoolTime());
        tvClassroom.setText(classCourseInfo.getClassroomName());
        // Both counts go through StringUtils.toInt and are added before + "" turns the sum into
        // text, so 12 clocked in and 3 not clocked in shows "15".
        tvShouldNum.setText(StringUtils.toInt(classCourseInfo.getClockIn()) + StringUtils.toInt(classCourseInfo.getNotClockIn()) + "");
        tvBeLateNum.setText(classCourseInfo.getBeLate() + "");
        tvLeaveNum.setText(classCourseInfo.getVacate() + "");
        tvRealNum.setText(classCourseInfo.getClockIn() + "");
    }

    private void initAdapter() {
        // A new adapter is created on each load, so the setAll and setType values given to the
        // previous adapter are not applied to this one.
        mAdapter = new ClockInAdapter(classStudentListBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        // 点击item事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes classStudentListBeanList directly, so the adapter rows must
                // stay in the same order as this list.
                ClockInInfo.ClassStudentListBean classStudentListBean = classStudentListBeanList.get(position);
                if (isCanSelect) {
                    // In batch check-in every row can be toggled.
                    if (chooseType == 1) {
                        mAdapter.click(position);
                        chooseAll = mAdapter.getAllDataChoiceType();
                        if (chooseAll) {
                            ivChooseAll.setBackgroundResource(R.drawable.ic_choose_selected);
                        } else {
                            ivChooseAll.setBackgroundResource(R.drawable.ic_choose_unselected);
                        }
                    } else {
                        // In batch review only rows without a review ("0") toggle; a reviewed row
                        // opens its saved review instead.
                        if (classStudentListBean.getIsComment().equals("0")) {
                            mAdapter.click(position);
                            chooseAll = mAdapter.getAllDataChoiceType();
                            if (chooseAll) {
                                ivChooseAll.setBackgroundResource(R.drawable.ic_choose_selected);
                            } else {
                                ivChooseAll.setBackgroundResource(R.drawable.ic_choose_unselected);
                            }
                        } else {
                            StudentClassReviewAct.startActivity(mContext, classStudentListBean.getReviewAfterClassId());
                        }

                    }
                    // Recomputed after each tap in batch mode, so mStudentIds and checkIds follow
                    // the current selection.
                    showStudentData();
                }
            }
        });
        mAdapter.addChildClickViewIds(R.id.tv_status, R.id.tv_clock_in, R.id.tv_more, R.id.tv_class_review);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClockInInfo.ClassStudentListBean classStudentListBean = classStudentListBeanList.get(position);
                // A row button overrides any batch selection, so the status choice that follows
                // checks in only this student.
                mStudentIds = classStudentListBean.getStudentId();
                if (view.getId() == R.id.tv_status) {
                    // 点击状态
                    if (popupChooseCheckInStatus == null) {
                        popupChooseCheckInStatus = new PopupChooseCheckInStatus(mContext);
                    }
                    // The row's status minus one goes to setData, e.g. status "3" gives 2; the
                    // clock-in and more buttons pass 0 and -1 instead.
                    popupChooseCheckInStatus.setData(StringUtils.toInt(classStudentListBean.getCheckStatus()) - 1);
                    popupChooseCheckInStatus.showPopupWindow();
                } else if (view.getId() == R.id.tv_clock_in) {
                    // 点击打卡
                    if (popupChooseCheckInStatus == null) {
                        popupChooseCheckInStatus = new PopupChooseCheckInStatus(mContext);
                    }
                    popupChooseCheckInStatus.setData(0);
                    popupChooseCheckInStatus.showPopupWindow();
                } else if (view.getId() == R.id.tv_more) {
                    // 点击更多
                    if (popupChooseCheckInStatus == null) {
                        popupChooseCheckInStatus = new PopupChooseCheckInStatus(mContext);
                    }
                    popupChooseCheckInStatus.setData(-1);
                    popupChooseCheckInStatus.showPopupWindow();
                } else if (view.getId() == R.id.tv_class_review) {
                    // 点击课评
                    if (classStudentListBean.getIsComment().equals("0")) {
                        AddClassReviewAct.startActivity(mContext, classStudentListBean.getCheckId(), classStudentListBean.getStudentName(), classCourseInfo);
                    } else {
                        StudentClassReviewAct.startActivity(mContext, classStudentListBean.getReviewAfterClassId());
                    }
                }
            }
        });
    }


    private void addCheckRecord() {
        HttpManager.getInstance().addCheckRecord(checkStatus, classCourseId, mStudentIds, checkRemark, checkNumber,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.addCheckRecordResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String error, HttpResponse.addCheckRecordResponse response) {
                        // On success the screen returns to the batch buttons and reloads, which
                        // also rebuilds the adapter.
                        if (isSuccess) {
                            ToastUtils.show("打卡成功");
                            chooseAll = false;
                            ivChooseAll.setBackgroundResource(R.drawable.ic_choose_unselected);
                            layoutBatch.setVisibility(View.VISIBLE);
                            layoutBottom.setVisibility(View.GONE);
                            isCanSelect = false;
                            getCheckData();
                        } else {
                            ToastUtils.show(error);
                        }
                    }
                });
    }


    @OnClick({R.id.layout_select_all, R.id.tv_batch_class_evaluation, R.id.tv_bulk_check_in, R.id.tv_cancel, R.id.tv_sure, R.id.tv_punch_in_class, R.id.tv_add_student})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_punch_in_class:
                // 课后打卡
                if (popupAfterClassPunch == null) {
                    // The popup is created once with the lesson id and reused on later taps.
                    popupAfterClassPunch = new PopupAfterClassPunch(mContext, classCourseId);
                }
                popupAfterClassPunch.showPopupWindow();
                break;

            case R.id.layout_select_all:
                // 全选
                chooseAll = !chooseAll;
                if (chooseAll) {
                    ivChooseAll.setBackgroundResource(R.drawable.ic_choose_selected);
                } else {
                    ivChooseAll.setBackgroundResource(R.drawable.ic_choose_unselected);
                }
                mAdapter.setAllDataClickType(chooseAll);
                showStudentData();
                break;

            case R.id.tv_batch_class_evaluation:
                // 批量课评
                if (mAdapter == null) {
                    break;
                }
                layoutBatch.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.VISIBLE);
                tvSure.setText("批量课评");
                chooseType = 0;
                isCanSelect = true;
                mAdapter.setAll(true);
                mAdapter.setType(chooseType);
                tvSure.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_blue));
                tvSure.setBackgroundResource(R.drawable.shape_txt_stroke_blue_fifteen);
                break;

            case R.id.tv_bulk_check_in:
                // 批量签到
                if (mAdapter == null) {
                    break;
                }
                layoutBatch.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.VISIBLE);
                tvSure.setText("批量签到");
                chooseType = 1;
                isCanSelect = true;
                mAdapter.setAll(true);
                mAdapter.setType(chooseType);
                tvSure.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_green));
                tvSure.setBackgroundResource(R.drawable.shape_txt_stroke_green_fifteen);
                break;
            case R.id.tv_cancel:
                // 取消
                chooseAll = false;
                mAdapter.setAllDataClickType(false);
                ivChooseAll.setBackgroundResource(R.drawable.ic_choose_unselected);
                layoutBatch.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.GONE);
                mAdapter.setAll(false);
                isCanSelect = false;
                chooseType = -1;
                mAdapter.setType(chooseType);
                break;

            case R.id.tv_add_student:
                // 添加学员
                ChooseLessonStudentAct.startActivity(mContext, "");
                break;

            case R.id.tv_sure:
                // 确认
                showStudentData();
                if (StringUtils.isEmpty(mStudentIds)) {
                    ToastUtils.show("请先选择学生！");
                }else {
                    if (chooseType == 0) {
                        // 批量课评
                        popupClassEvaluation = new PopupClassEvaluation(mContext, checkIds);
                        popupClassEvaluation.showPopupWindow();
                    } else {
                        // 批量签到
                        if (popupChooseCheckInStatus == null) {
                            popupChooseCheckInStatus = new PopupChooseCheckInStatus(mContext);
                        }
                        // Confirming batch check-in reuses the shared status popup, and its
                        // listener then posts the joined student ids.
                        popupChooseCheckInStatus.setData(-1);
                        popupChooseCheckInStatus.showPopupWindow();
                    }
                }
                break;
            default:
                break;
        }
    }

    // 获取选中的学生id和打卡id
    private void showStudentData() {
        // Requires mAdapter to be set. Each id is followed by a comma and the last comma is cut
        // off, e.g. students 7 and 9 give "7,9," and then "7,9"; check ids are joined in the same
        // loop, so both lists keep the same order.
        List<ClockInInfo.ClassStudentListBean> clickData = mAdapter.getClickData();
        int size = clickData.size();
        StringBuilder ids = new StringBuilder();
        StringBuilder checkId = new StringBuilder();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                ClockInInfo.ClassStudentListBean classStudentListBean = clickData.get(i);
                ids.append(classStudentListBean.getStudentId());
                ids.append(",");
                checkId.append(classStudentListBean.getCheckId());
                checkId.append(",");
            }
            mStudentIds = ids.toString().substring(0, ids.toString().length() - 1);
            checkIds = checkId.toString().substring(0, checkId.toString().length() - 1);
        } else {
            // With nothing selected both become empty, and the confirm button then shows the
            // select-a-student message.
            mStudentIds = "";
            checkIds = "";
        }
    }


    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each popup is created lazily, so only the ones that were created need releasing.
        if (popupAfterClassPunch != null) {
            popupAfterClassPunch.onDestroy();
        }
        if (popupClassEvaluation != null) {
            popupClassEvaluation.onDestroy();
        }
        if (popupChooseCheckInStatus != null) {
            popupChooseCheckInStatus.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshClassStudentEvent(RefreshClassStudentEvent event) {
        // Any refresh event reloads the whole lesson, replacing the header values and the adapter.
        getCheckData();
    }

    /**
     * 添加学员: the students chosen in ChooseLessonStudentAct are checked in to this lesson with
     * the status picked next.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectStudentEvent(GetSelectStudentEvent event) {
        // This replaces any earlier row or batch selection, so the next status choice applies to
        // the added students.
        mStudentIds = event.getStudentIds();
        if (popupChooseCheckInStatus == null) {
            popupChooseCheckInStatus = new PopupChooseCheckInStatus(mContext);
        }
        popupChooseCheckInStatus.setData(-1);
        popupChooseCheckInStatus.showPopupWindow();
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_classroom_clock_in;
    }
}
