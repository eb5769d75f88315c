/*
 * Collects and submits a record that consumes class hours, either for chosen students or for a
 * whole class, using the venue from the stored login. Students, class, course and teacher are
 * chosen in separate picker screens, whose results return through the two EventBus handlers at the
 * end and fill both the id fields and the on-screen labels. Two time-picker dialogs set the start
 * and end times and each rejects a value that would put start after end. The confirm button checks
 * the required fields in a fixed order, then posts everything through HttpManager and closes the
 * screen only when the server reports success.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.GetSelectStudentEvent;
import com.pelrorex.coach.event.ReturnJumpDataEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.DecimalInputTextWatcher;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.util.TimeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @类名: DismissalTimeAct
 * @描述: 消课操作
 */

public class DismissalTimeAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_by_student)
    TextView tvByStudent;
    @BindView(R.id.iv_choose_student)
    ImageView ivChooseStudent;
    @BindView(R.id.layout_by_student)
    LinearLayout layoutByStudent;
    @BindView(R.id.tv_by_class)
    TextView tvByClass;
    @BindView(R.id.iv_choose_class)
    ImageView ivChooseClass;
    @BindView(R.id.layout_by_class)
    LinearLayout layoutByClass;
    @BindView(R.id.tv_students)
    TextView tvStudents;
    /**
     * Visible only in by-student mode; the mode switch in onViewClicked hides it and shows
     * layoutClass instead, and the reverse on switching back.
     */
    @BindView(R.id.layout_student)
    ShadowLayout layoutStudent;
    @BindView(R.id.tv_choose_class)
    TextView tvChooseClass;
    @BindView(R.id.layout_class)
    ShadowLayout layoutClass;
    @BindView(R.id.tv_choose_course)
    TextView tvChooseCourse;
    @BindView(R.id.layout_choose_course)
    ShadowLayout layoutChooseCourse;
    @BindView(R.id.et_hour_num)
    EditText etHourNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.et_problems_and_needs)
    EditText etProblemsAndNeeds;
    @BindView(R.id.tv_editStatus)
    TextView tvEditStatus;
    /**
     * Read once in initView; only its venue id and name are used, and both are sent with every
     * submission.
     */
    private UserInfo.LoginResultVoBean loginResultVoBean;
    private TimePickerDialog startDialog;
    private TimePickerDialog endDialog;
    /**
     * Raw milliseconds behind the start and end labels, kept so each picker can compare its new
     * value with the other; chooseEnd is only consulted once classEndTime has been set, and
     * chooseStart only once classBeginTime has.
     */
    private long chooseStart;
    private long chooseEnd;
    /**
     * Five 365-day years in milliseconds: 365*24*60*60 = 31,536,000 fits in an int, the 1000L
     * turns the rest into long arithmetic, giving 31,536,000,000 and then 157,680,000,000; the
     * start picker spans now minus to now plus this, the end picker now to now plus this.
     */
    private long years = 365 * 24 * 60 * 60 * 1000L * 5;
    private String eliminateClassType = "1";//消课类型，1：按学生消课，2：按班级消课
    private String venueId;//场馆Id
    private String venueName;//场馆名称
    private String classId;//班级Id
    private String studentIds;//学员Ids
    private String arrangeCourseId;//排课Id
    private String beginTeacherId;//老师Id
    private String beginTeacherName;//老师名称
    private String classAwayNumber = "";//课时数
    private String remark;//问题和需求
    /**
     * Text form of the chosen times as produced by TimeUtils.getMin; these strings, not the
     * millisecond values, are what is validated and sent to the server.
     */
    private String classBeginTime;
    private String classEndTime;
    /**
     * Positions handed to the picker screens and replaced by the position each ReturnJumpDataEvent
     * carries back; the mode switch sets the course and class positions to 0.
     */
    private int coursePosition = -1;
    private int classPosition = -1;
    private int teacherPosition = -1;
    private int wordLimitNum = 100;//字数限制

    /**
     * Opens the screen with no extras; all starting data comes from the stored login.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DismissalTimeAct.class);
        context.startActivity(intent);
    }


    @Override
    protected int bindLayout() {
        return R.layout.act_dismissal_time;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("消课");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        isUseEventBus(true);
        // Venue id and name come from the login record rather than from user input.
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = loginResultVoBean.getVenueId();
        venueName = loginResultVoBean.getVenueName();
        etHourNum.addTextChangedListener(new DecimalInputTextWatcher(etHourNum, 3, 2));
        //初始化起始时间
        startDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // With no end time chosen yet any start is accepted; otherwise a start
                        // later than chooseEnd is refused with a toast and the old start is kept.
                        if (StringUtils.isEmpty(classEndTime)) {
                            chooseStart = millseconds;
                            classBeginTime = TimeUtils.getMin(millseconds);
                            tvStartTime.setText(classBeginTime);
                        } else {
                            // Only a strictly later start is refused, so a start equal to the end
                            // time is accepted.
                            if (millseconds > chooseEnd) {
                                ToastUtils.show("开始时间必须小于结束时间！");
                            } else {
                                chooseStart = millseconds;
                                classBeginTime = TimeUtils.getMin(millseconds);
                                tvStartTime.setText(classBeginTime);
                            }
                        }
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("开始时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis() - years)
                .setMaxMillseconds(System.currentTimeMillis() + years)
                .setCyclic(false)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(14)
                .build();
        //初始化结束时间
        endDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Mirrors the start callback: with no start chosen any end is accepted,
                        // otherwise an end earlier than chooseStart is refused and the previous
                        // end stays.
                        if (StringUtils.isEmpty(classBeginTime)) {
                            chooseEnd = millseconds;
                            classEndTime = TimeUtils.getMin(millseconds);
                            tvEndTime.setText(classEndTime);
                        } else {
                            if (chooseStart > millseconds) {
                                ToastUtils.show("开始时间必须小于结束时间！");
                            } else {
                                chooseEnd = millseconds;
                                classEndTime = TimeUtils.getMin(millseconds);
                                tvEndTime.setText(classEndTime);
                            }
                        }
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("结束时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + years)
                .setCyclic(false)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(14)
                .build();

        // Keeps the problems-and-needs text within wordLimitNum characters and shows the running
        // count in tvEditStatus.
        etProblemsAndNeeds.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int enteredWords;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords is the remaining room, so wordLimitNum - enteredWords is simply the
                // current length; 37 characters display as "37/100".
                enteredWords = wordLimitNum - s.length();
                tvEditStatus.setText((wordLimitNum - enteredWords) + "/" + wordLimitNum);
                selectionStart = etProblemsAndNeeds.getSelectionStart();
                selectionEnd = etProblemsAndNeeds.getSelectionEnd();
                // When the text passes the limit, the range from one character before the cursor
                // to the selection end is deleted, the text is set back and the cursor is placed
                // at the old selection end; setText runs this watcher again on the shortened text.
                if (enterWords.length() > wordLimitNum) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etProblemsAndNeeds.setText(s);
                    etProblemsAndNeeds.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    protected void onNetReload(View v) {

    }


    /**
     * Handles the mode toggles, the picker launches, the two time dialogs and final submission.
     */
    @OnClick({R.id.layout_by_student, R.id.layout_by_class, R.id.layout_student, R.id.layout_choose_course,
            R.id.layout_class, R.id.layout_choose_start_time, R.id.layout_choose_end_time, R.id.layout_choose_teacher,
            R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_by_student:
                //按学员消课
                if (eliminateClassType.equals("1")) {
                    return;
                }
                eliminateClassType = "1";
                // Switching to by-student mode discards the chosen course and students and
                // restores the grey placeholder texts, so the form must be filled again for the
                // new mode.
                coursePosition = 0;//重新选择课程
                arrangeCourseId = "";
                studentIds = "";
                tvStudents.setText("请选择学员（可多选）");
                tvStudents.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
                tvChooseCourse.setText("请选择课程");
                tvChooseCourse.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
                ivChooseStudent.setImageResource(R.drawable.ic_choose_selected);
                ivChooseClass.setImageResource(R.drawable.ic_choose_unselected);
                tvByStudent.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
                tvByClass.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
                layoutStudent.setVisibility(View.VISIBLE);
                layoutClass.setVisibility(View.GONE);

                break;
            case R.id.layout_by_class:
                //按班级消课
                if (eliminateClassType.equals("2")) {
                    return;
                }
                eliminateClassType = "2";
                // Switching to by-class mode likewise discards the chosen course and class and
                // resets their labels to placeholders.
                coursePosition = 0;//重新选择课程
                classPosition = 0;//重新选择班级
                arrangeCourseId = "";
                classId = "";
                tvChooseClass.setText("请选择班级");
                tvChooseClass.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
                tvChooseCourse.setText("请选择课程科目");
                tvChooseCourse.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
                ivChooseStudent.setImageResource(R.drawable.ic_choose_unselected);
                ivChooseClass.setImageResource(R.drawable.ic_choose_selected);
                tvByClass.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
                tvByStudent.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
                layoutStudent.setVisibility(View.GONE);
                layoutClass.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_student:
                //选择学员
                if (StringUtils.isEmpty(arrangeCourseId)) {
                    ToastUtils.show("请先选择课程！");
                    return;
                }
                ChooseStudentsAct.startActivity(mContext, 2, "", arrangeCourseId);
                break;
            case R.id.layout_class:
                //选择班级
                ChooseJumpAct.startActivity(mContext, 4, classPosition);
                break;
            case R.id.layout_choose_course:
                //选择课程
                if (eliminateClassType.equals("2")) {
                    if (StringUtils.isEmpty(classId)) {
                        ToastUtils.show("请先选择班级！");
                        return;
                    }
                    ChooseJumpAct.startActivity(mContext, 3, coursePosition, classId);
                } else {
                    ChooseJumpAct.startActivity(mContext, 3, coursePosition);
                }
                break;
            case R.id.layout_choose_start_time:
                //选择起始时间
                if (!startDialog.isAdded()) {
                    startDialog.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.layout_choose_end_time:
                //选择结束时间
                if (!endDialog.isAdded()) {
                    endDialog.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.layout_choose_teacher:
                //选择老师
                ChooseJumpAct.startActivity(mContext, 1, teacherPosition);
                break;
            case R.id.tv_sure:
                // Checks run in order and stop at the first gap with a toast: students or class
                // depending on mode, then course, start time, end time, teacher and class hours;
                // the remark may be empty.
                if (eliminateClassType.equals("1")) {
                    if (StringUtils.isEmpty(studentIds)) {
                        ToastUtils.show("请选择学生！");
                        return;
                    }
                } else {
                    if (StringUtils.isEmpty(classId)) {
                        ToastUtils.show("请选择班级！");
                        return;
                    }
                }
                if (StringUtils.isEmpty(arrangeCourseId)) {
                    ToastUtils.show("请选择课程！");
                    return;
                }
                if (StringUtils.isEmpty(classBeginTime)) {
                    ToastUtils.show("请选择上课日期！");
                    return;
                }
                if (StringUtils.isEmpty(classEndTime)) {
                    ToastUtils.show("请选择结束日期！");
                    return;
                }
                if (StringUtils.isEmpty(beginTeacherId)) {
                    ToastUtils.show("请选择上课老师！");
                    return;
                }
                // The hours text is trimmed before the check, so input made only of spaces counts
                // as empty.
                classAwayNumber = etHourNum.getText().toString().trim();
                if (StringUtils.isEmpty(classAwayNumber)) {
                    ToastUtils.show("请填写课时数！");
                    return;
                }
                remark = etProblemsAndNeeds.getText().toString().trim();
                postEliminateClass();
                break;
        }
    }

    /**
     * 课时消课操作
     */
    private void postEliminateClass() {
        // Sends every form field in one request, including classId and studentIds whatever the
        // current mode; the callback shows the server message either way.
        HttpManager.getInstance().postEliminateClass(venueId, eliminateClassType, venueName, classId, arrangeCourseId, beginTeacherId
                , beginTeacherName, classAwayNumber, remark, studentIds, classBeginTime, classEndTime, new HttpEngine.HttpResponseResultCallback<HttpResponse.postEliminateClassResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String msg, HttpResponse.postEliminateClassResponse response) {
                        // Only on success is the screen closed; on failure it stays open with all
                        // inputs kept so the user can retry.
                        if (isSuccess) {
                            ToastUtils.show(msg);
                            finish();
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnJumpDataEvent(ReturnJumpDataEvent event) {
        // Type codes match those given to ChooseJumpAct: 1 teacher, 3 course, 4 class; any other
        // type is ignored.
        if (event.getType() == 1) {
            teacherPosition = event.getPosition();
            beginTeacherId = event.getDefaultId();
            beginTeacherName = event.getDefaultTitle();
            tvTeacher.setText(event.getDefaultTitle());
            tvTeacher.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        } else if (event.getType() == 3) {
            coursePosition = event.getPosition();
            // In by-student mode a different course clears the picked students, since they were
            // chosen for the old course; picking course A again when A is already set keeps them,
            // while moving from A to B clears them.
            if (eliminateClassType.equals("1") && (arrangeCourseId == null || !arrangeCourseId.equals(event.getDefaultId()))) {
                studentIds = "";
                tvStudents.setText("请选择学员（可多选）");
                tvStudents.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
            }
            arrangeCourseId = event.getDefaultId();
            tvChooseCourse.setText(event.getDefaultTitle());
            tvChooseCourse.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        } else if (event.getType() == 4) {
            classPosition = event.getPosition();
            classId = event.getDefaultId();
            tvChooseClass.setText(event.getDefaultTitle());
            tvChooseClass.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectStudentEvent(GetSelectStudentEvent getSelectStudentEvent) {
        // Label shows the first name alone for one student, or the first name followed by "等3人"
        // when three are chosen.
        studentIds = getSelectStudentEvent.getStudentIds();
        if (getSelectStudentEvent.getStudentNum() > 1) {
            tvStudents.setText(getSelectStudentEvent.getFirstName() + "等" + getSelectStudentEvent.getStudentNum() + "人");
        } else {
            tvStudents.setText(getSelectStudentEvent.getFirstName());
        }
        tvStudents.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
    }
}
