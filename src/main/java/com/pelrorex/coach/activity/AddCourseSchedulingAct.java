/*
 * Builds a new course schedule from form input and submits it to the server. There are two modes:
 * by student (arrangingWay 1) and by class (arrangingWay 2). The course, teacher, class and
 * students are chosen in other screens, whose picks come back through the two EventBus handlers at
 * the end of this class. The start and end dates come from two date dialogs. Class time periods
 * are rows in addContactInfoList, and two shared popups edit those rows by index. The confirm
 * button turns the finished rows into weeklyInfoList, checks the fields in a fixed order, and
 * calls addClassCourse; on success it posts a refresh event and closes.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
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
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.AddContactAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.AddContactInfo;
import com.pelrorex.coach.bean.ChooseInfo;
import com.pelrorex.coach.bean.ChooseWeeklyInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.bean.WeeklyInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.GetSelectStudentEvent;
import com.pelrorex.coach.event.RefreshLessonManagementEvent;
import com.pelrorex.coach.event.ReturnJumpDataEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.util.TimeUtils;
import com.pelrorex.coach.view.PopupChooseTime;
import com.pelrorex.coach.view.PopupWeeklyBottomChoose;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCourseSchedulingAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_by_student)
    TextView tvByStudent;
    @BindView(R.id.tv_by_class)
    TextView tvByClass;
    @BindView(R.id.layout_course)
    ShadowLayout layoutCourse;
    @BindView(R.id.tv_choose_course)
    TextView tvChooseCourse;
    @BindView(R.id.layout_student)
    ShadowLayout layoutStudent;
    @BindView(R.id.tv_choose_student)
    TextView tvChooseStudent;
    @BindView(R.id.layout_teacher)
    ShadowLayout layoutTeacher;
    @BindView(R.id.tv_choose_teacher)
    TextView tvChooseTeacher;
    @BindView(R.id.layout_class)
    ShadowLayout layoutClass;
    @BindView(R.id.tv_choose_class)
    TextView tvChooseClass;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_choose_classroom)
    TextView tvChooseClassroom;
    @BindView(R.id.tv_choose_start_schedule_date)
    TextView tvChooseStartScheduleDate;
    @BindView(R.id.tv_choose_end_schedule_date)
    TextView tvChooseEndScheduleDate;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * 场馆ID
     */
    private String venueId;
    /**
     * Read once in initView. In by-student mode, its classId is copied into classId at submit
     * time, replacing any class picked earlier in class mode.
     */
    private UserInfo.LoginResultVoBean loginResultVoBean;
    /**
     * 安排方式：1、学员
     * 2、班级
     */
    private int arrangingWay = 1;
    /**
     * 班级ID
     */
    private String classId;
    /**
     * 教室ID
     */
    private String classroomId;
    /**
     * 课程科目ID
     */
    private String courseSubjectId;
    /**
     * 排课开始时间
     */
    private String courseScheduleStartTime;
    /**
     * 排课结束时间
     */
    private String courseScheduleEndTime;
    /**
     * 老师ID
     */
    private String beginTeacherId;
    /**
     * 上课时段
     */
    private List<WeeklyInfo> weeklyInfoList = new ArrayList<>();
    /**
     * 学员ID
     */
    private String studentIds;
    /**
     * Both date dialogs are built once in initView and reused on every tap, so each keeps its last
     * wheel position and its min/max range.
     */
    private TimePickerDialog startDialog;
    private TimePickerDialog endDialog;
    /**
     * Raw picker milliseconds, 0 until chosen. They are only compared once the matching
     * courseSchedule*Time string is non-empty, so the initial 0 is never used in a check.
     */
    private long chooseStart;
    private long chooseEnd;
    /**
     * -1 means nothing chosen yet. Each value is sent back to ChooseJumpAct when that chooser is
     * reopened and is overwritten from ReturnJumpDataEvent.getPosition().
     */
    private int coursePosition = -1;
    private int classPosition = -1;
    private int teacherPosition = -1;
    private int timeType = 0;
    //设置可选时间跨度 5年
    private long years = 1825L * 24 * 3600 * 1000;
    /**
     * Replaced in initData by TimeUtils.getWeekDay(). Entry 0 supplies the defaults for every new
     * time-period row. The weekday popup receives this list when it is first created.
     */
    private List<ChooseWeeklyInfo> chooseWeeklyInfoList = new ArrayList<>();
    //课程集合
    private List<ChooseInfo> chooseCourseList = new ArrayList<>();
    /**
     * Rows shown by mContactAdapter, which is built on this same list. Code here mutates the list
     * directly and then calls notifyDataSetChanged, relying on the adapter reading from this list.
     */
    private List<AddContactInfo> addContactInfoList = new ArrayList<>();
    private AddContactAdapter mContactAdapter;
    /**
     * Both popups are created lazily on the first row tap and then reused for every row. setData
     * tells each popup which row it is editing.
     */
    private PopupWeeklyBottomChoose popupUniversalBottomChoose;
    private PopupChooseTime popupChooseTime;

    @Override
    protected void setStatusBar() {
        // Dark status-bar icons on a white bar, matching the white toolbar.
        setLightStatusBarForM(this, true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_add_course_scheduling;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("新增排课");
    }

    /**
     * Passes no extras, so every selection, date and time period starts empty.
     */
    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, AddCourseSchedulingAct.class));
    }

    @Override
    protected void onNetReload(View v) {
    }

    @Override
    protected void initView() {
        // The @Subscribe handlers below depend on this screen receiving EventBus events, and this
        // asks BaseActivity for that.
        isUseEventBus(true);
        //场馆ID
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        startDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // 选择开始时间
                        // The order is only checked once the other date has been chosen, and it
                        // compares the raw picker milliseconds rather than the formatted day
                        // strings. On rejection the shown date and courseScheduleStartTime stay
                        // unchanged.
                        if (!StringUtils.isEmpty(courseScheduleEndTime) && millseconds > chooseEnd) {
                            ToastUtils.show("开始时间必须小于结束时间！");
                            return;
                        }
                        chooseStart = millseconds;
                        courseScheduleStartTime = TimeUtils.getDay(millseconds);
                        tvChooseStartScheduleDate.setText(courseScheduleStartTime);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("开始排课时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis() - years)
                .setMaxMillseconds(System.currentTimeMillis() + years)
                .setCyclic(false)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(14)
                .build();

        endDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // 选择结束时间
                        // Same rule as the start picker, checked from the end side. The end picker
                        // cannot go earlier than the moment the dialog was built, while the start
                        // picker reaches five years back.
                        if (!StringUtils.isEmpty(courseScheduleStartTime) && chooseStart > millseconds) {
                            ToastUtils.show("开始时间必须小于结束时间！");
                            return;
                        }
                        chooseEnd = millseconds;
                        courseScheduleEndTime = TimeUtils.getDay(millseconds);
                        tvChooseEndScheduleDate.setText(courseScheduleEndTime);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("结束排课时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + years)
                .setCyclic(false)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(14)
                .build();

        // Registered through a static method of the popup class. dispatch writes the chosen
        // weekday index, label and dayTime into the row at listIndex. A listIndex outside
        // addContactInfoList makes List.get throw. The saved position is what setData hands back
        // when the row is reopened.
        PopupWeeklyBottomChoose.universalChooseListener(new PopupWeeklyBottomChoose.ChooseListener() {
            @Override
            public void dispatch(int listIndex, int weeklyPosition, String weekly, String dayTime) {
                addContactInfoList.get(listIndex).setPosition(weeklyPosition);
                addContactInfoList.get(listIndex).setContactWeekly(weekly);
                addContactInfoList.get(listIndex).setDayTime(dayTime);
                // mContactAdapter is only created in initData, so a dispatch is expected to arrive
                // after initData has run.
                mContactAdapter.notifyDataSetChanged();
            }
        });

        // Stores the chosen period on the row at position. contactTime joins the two strings with
        // a dash: startTime "08:00" and endTime "09:30" give "08:00-09:30". The hour and minute
        // ints are kept so the popup can reopen at the same values.
        PopupChooseTime.chooseTimeListener(new PopupChooseTime.ChooseTimeListener() {
            @Override
            public void dispatch(String startTime, String endTime, int startHour, int startMinute, int endHour, int endMinute, int position) {
                addContactInfoList.get(position).setContactTime(startTime + "-" + endTime);
                addContactInfoList.get(position).setStartTime(startTime);
                addContactInfoList.get(position).setEndTime(endTime);
                addContactInfoList.get(position).setStartHour(startHour);
                addContactInfoList.get(position).setStartMinute(startMinute);
                addContactInfoList.get(position).setEndHour(endHour);
                addContactInfoList.get(position).setEndMinute(endMinute);
                mContactAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        //周数据
        chooseWeeklyInfoList = TimeUtils.getWeekDay();
        mContactAdapter =
                new AddContactAdapter(addContactInfoList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mContactAdapter);

        // Only these three child views send clicks to the listener below: delete row, weekday
        // label and time field.
        mContactAdapter.addChildClickViewIds(R.id.iv_delete_one, R.id.tv_relation_one_name, R.id.et_relation_time_num);
        mContactAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete_one) {
                    // notifyDataSetChanged rebinds every row, so the rows after the removed one
                    // report their new, shifted positions on the next tap.
                    addContactInfoList.remove(position);
                    mContactAdapter.notifyDataSetChanged();

                } else if (view.getId() == R.id.tv_relation_one_name) {
                    if (popupUniversalBottomChoose == null) {
                        // Built with the weekday list as it stands on the first tap, and reused
                        // for every later tap.
                        popupUniversalBottomChoose = new PopupWeeklyBottomChoose(mContext, chooseWeeklyInfoList);
                        //限制弹窗最大高度
                        popupUniversalBottomChoose.setMaxHeight(1500);
                    }
                    // The first argument is the row's saved weekday index (0 for a new row); the
                    // second is the row index that dispatch later returns as listIndex.
                    popupUniversalBottomChoose.setData(addContactInfoList.get(position).getPosition(), position);
                    popupUniversalBottomChoose.showPopupWindow();

                } else if (view.getId() == R.id.et_relation_time_num) {
                    AddContactInfo addContactInfo = addContactInfoList.get(position);
                    if (popupChooseTime == null) {
                        popupChooseTime = new PopupChooseTime(mContext);
                        //限制弹窗最大高度
                        popupChooseTime.setMaxHeight(1500);
                    }
                    // A freshly added row passes 0,0,0,0 here, because tv_add_time_period creates
                    // rows with zero hours and minutes.
                    popupChooseTime.setData(addContactInfo.getStartHour(), addContactInfo.getStartMinute(), addContactInfo.getEndHour(), addContactInfo.getEndMinute(), position);
                    popupChooseTime.showPopupWindow();
                }
            }
        });
    }

    @OnClick({R.id.layout_course, R.id.layout_student, R.id.layout_teacher, R.id.tv_choose_end_schedule_date, R.id.tv_choose_start_schedule_date, R.id.tv_sure, R.id.tv_by_student, R.id.tv_by_class, R.id.layout_classroom, R.id.layout_class, R.id.tv_add_time_period})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_course://课程
                // The type codes 3 (course), 1 (teacher) and 4 (class) match the branches in
                // returnJumpDataEvent that store each result.
                ChooseJumpAct.startActivity(mContext, 3, coursePosition);
                break;
            case R.id.layout_student://学生
                // The student chooser is opened with courseSubjectId, so a course must be chosen
                // first.
                if (StringUtils.isEmpty(courseSubjectId)) {
                    ToastUtils.show("请先选择课程科目！");
                    return;
                }
                ChooseLessonStudentAct.startActivity(mContext, courseSubjectId);
                break;
            case R.id.layout_teacher://老师
                ChooseJumpAct.startActivity(mContext, 1, teacherPosition);
                break;
            case R.id.layout_classroom://教室
                ToastUtils.show("暂无教室！");
                break;
            case R.id.layout_class://班级
                ChooseJumpAct.startActivity(mContext, 4, classPosition);
                break;
            case R.id.tv_by_student://按学生
                // Tapping the mode that is already active does nothing. Switching modes only
                // changes which layouts are visible; ids chosen in the other mode are kept and are
                // still sent by addClassCourse.
                if (arrangingWay == 1) {
                    return;
                }
                arrangingWay = 1;
                layoutCourse.setVisibility(View.VISIBLE);
                layoutStudent.setVisibility(View.VISIBLE);
                layoutTeacher.setVisibility(View.VISIBLE);
                layoutClass.setVisibility(View.GONE);

                Drawable dbStudentSelected = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_selected);
                tvByStudent.setCompoundDrawablesWithIntrinsicBounds(dbStudentSelected, null, null, null);
                tvByStudent.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
                Drawable dbClassUnselected = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_unselected);
                tvByClass.setCompoundDrawablesWithIntrinsicBounds(dbClassUnselected, null, null, null);
                tvByClass.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
                break;
            case R.id.tv_by_class://按班级
                if (arrangingWay == 2) {
                    return;
                }
                arrangingWay = 2;
                layoutCourse.setVisibility(View.GONE);
                layoutStudent.setVisibility(View.GONE);
                layoutTeacher.setVisibility(View.GONE);
                layoutClass.setVisibility(View.VISIBLE);

                Drawable dbClassSelected = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_selected);
                tvByClass.setCompoundDrawablesWithIntrinsicBounds(dbClassSelected, null, null, null);
                tvByClass.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
                Drawable dbStudentUnselected = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_unselected);
                tvByStudent.setCompoundDrawablesWithIntrinsicBounds(dbStudentUnselected, null, null, null);
                tvByStudent.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
                break;
            case R.id.tv_choose_start_schedule_date://开始日期
                // Calling show on a dialog fragment that is already added throws
                // IllegalStateException, so a second tap while the picker is open is ignored.
                if (!startDialog.isAdded()) {
                    startDialog.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.tv_choose_end_schedule_date://结束日期
                if (!endDialog.isAdded()) {
                    endDialog.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.tv_add_time_period://添加时段
                // A new row defaults to weekday index 0 with that entry's weekly label and
                // dayTime, empty time strings and zero hours and minutes. The confirm step skips
                // it until a time has been chosen through the popup.
                AddContactInfo addContactInfo = new AddContactInfo(0, chooseWeeklyInfoList.get(0).getWeekly(), chooseWeeklyInfoList.get(0).getDayTime(), "", "", "", 0, 0, 0, 0);
                addContactInfoList.add(addContactInfo);
                mContactAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_sure://确认
                // Rebuilt from scratch on every confirm tap, so a tap that fails validation and is
                // then retried does not duplicate periods.
                weeklyInfoList.clear();
                for (AddContactInfo info : addContactInfoList) {
                    // Rows missing dayTime, startTime or endTime are dropped without a message. A
                    // row with dayTime D, startTime "08:00" and endTime "09:30" becomes
                    // WeeklyInfo(D + " 08:00", D + " 09:30").
                    if (!StringUtils.isEmpty(info.getDayTime()) && !StringUtils.isEmpty(info.getStartTime()) && !StringUtils.isEmpty(info.getEndTime())) {
                        WeeklyInfo weeklyInfo =
                                new WeeklyInfo(info.getDayTime() + " " + info.getStartTime(), info.getDayTime() + " " + info.getEndTime());
                        weeklyInfoList.add(weeklyInfo);
                    }
                }
                // Checks run in this order: mode-specific fields, then at least one complete
                // period, then the start date, then the end date. The first failure shows a toast
                // and returns without sending a request.
                if (arrangingWay == 1) {
                    if (StringUtils.isEmpty(courseSubjectId)) {
                        ToastUtils.show("请选择课程科目！");
                        return;
                    }
                    if (StringUtils.isEmpty(studentIds)) {
                        ToastUtils.show("请选择学生！");
                        return;
                    }
                    if (StringUtils.isEmpty(beginTeacherId)) {
                        ToastUtils.show("请选择老师！");
                        return;
                    }
                    classId = loginResultVoBean.getClassId();
                } else if (arrangingWay == 2) {
                    if (StringUtils.isEmpty(classId)) {
                        ToastUtils.show("请选择班级！");
                        return;
                    }
                }
                if (weeklyInfoList.size() <= 0) {
                    ToastUtils.show("请添加上课时段！");
                    return;
                }
                if (StringUtils.isEmpty(courseScheduleStartTime)) {
                    ToastUtils.show("请选择开始排课日期！");
                    return;
                }
                if (StringUtils.isEmpty(courseScheduleEndTime)) {
                    ToastUtils.show("请选择结束排课日期！");
                    return;
                }
                addClassCourse();
                break;
            default:
                break;
        }
    }

    /**
     * 新增排课
     */
    private void addClassCourse() {
        // Sends every field whatever the mode. For example, in class mode studentIds,
        // beginTeacherId and courseSubjectId go as whatever they currently hold, which may be null
        // if they were never picked.
        HttpManager.getInstance().addClassCourse(venueId, arrangingWay, classId, studentIds,
                beginTeacherId, courseSubjectId, classroomId, courseScheduleStartTime, courseScheduleEndTime,
                weeklyInfoList, new HttpEngine.HttpResponseResultCallback<HttpResponse.addClassCourseResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String message, HttpResponse.addClassCourseResponse response) {
                        if (isSuccess) {
                            // The refresh event is posted before finish so that subscribers to
                            // RefreshLessonManagementEvent can reload. On failure the screen stays
                            // open with all input kept, so the user can retry.
                            EventBus.getDefault().post(new RefreshLessonManagementEvent());
                            ToastUtils.show("新增成功！");
                            finish();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnJumpDataEvent(ReturnJumpDataEvent event) {

        // Types 1, 3 and 4 match the codes passed to ChooseJumpAct in onViewClicked; any other
        // type is ignored. A repeat event for the same type replaces the earlier id, title and
        // position.
        if (event.getType() == 1) {//老师
            teacherPosition = event.getPosition();
            beginTeacherId = event.getDefaultId();
            tvChooseTeacher.setText(event.getDefaultTitle());
            tvChooseTeacher.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        } else if (event.getType() == 3) {//课程
            coursePosition = event.getPosition();
            courseSubjectId = event.getDefaultId();
            tvChooseCourse.setText(event.getDefaultTitle());
            tvChooseCourse.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }else if(event.getType()==4){//班级
            classPosition = event.getPosition();
            classId = event.getDefaultId();
            tvChooseClass.setText(event.getDefaultTitle());
            tvChooseClass.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
    }

    /**
     * studentIds is stored exactly as the event gives it and sent unchanged in addClassCourse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectStudentEvent(GetSelectStudentEvent event) {

        studentIds = event.getStudentIds();
        // With more than one student the label reads first name, "等", count, "人": firstName "A"
        // and studentNum 3 give "A等3人". A count of 1 or less shows only the first name.
        if (event.getStudentNum() > 1) {
            tvChooseStudent.setText(event.getFirstName() + "等" + event.getStudentNum() + "人");
        } else {
            tvChooseStudent.setText(event.getFirstName());
        }
        tvChooseStudent.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
    }

}
