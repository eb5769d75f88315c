/*
 * Android screen where a coach records one student's physical test results and submits them to the
 * server. Choosing a student opens ChooseJumpAct with type 5; the choice returns through a
 * ReturnJumpDataEvent, which then loads that student's existing report to prefill the form. The
 * coach (type 1), grade (bottom popup) and gender (action sheet) are chosen the same way and kept
 * in fields. The confirm button checks the required fields in a fixed order, reads the measurement
 * inputs and posts everything through addHealthReport, which closes the screen on success.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ChooseInfo;
import com.pelrorex.coach.bean.PhysicalDetailInfo;
import com.pelrorex.coach.event.ReturnBottomChooseEvent;
import com.pelrorex.coach.event.ReturnJumpDataEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.util.TimeUtils;
import com.pelrorex.coach.view.PopupUniversalBottomChoose;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:体测数据
 */
public class PhysicalDataAct extends BaseActivity {

    /**
     * ButterKnife fills these view fields from the layout ids, so they may be used only after
     * binding has run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_50m_run_results)
    EditText et50mRunResults;
    @BindView(R.id.et_400m_run_results)
    EditText et400mRunResults;
    @BindView(R.id.et_skipping)
    EditText etSkipping;
    @BindView(R.id.et_sitting_forward_bend)
    EditText etSittingForwardBend;
    @BindView(R.id.et_sit_ups)
    EditText etSitUps;
    @BindView(R.id.et_lung_capacity)
    EditText etLungCapacity;
    @BindView(R.id.et_standing_long_jump)
    EditText etStandingLongJump;
    @BindView(R.id.layout_add_new)
    LinearLayout layoutAddNew;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    /**
     * Handed back to ChooseJumpAct when the coach picker is reopened, and updated from each type-1
     * ReturnJumpDataEvent.
     */
    private int teacherPosition;//教师在列表中的位置
    private int studentPosition;//学生在列表中的位置
    /**
     * Read from the inputs only when confirming; only weight and height are checked, so the rest
     * may be sent as empty strings.
     */
    private String fiftyMeters, fourHundredMeters, ropeSkipping, seatBodyFront, sitUp, standingBroadJump, vitalCapacity;
    /**
     * studentId is set only by a type-5 event; an empty value blocks submission, and it is used to
     * drop replies for a student no longer selected.
     */
    private String studentId, studentName, studentHeight, studentWeight;
    /**
     * Sent to the server as "0" or "1", and reset by the gender sheet or by a loaded report.
     */
    private String studentSex = "0";//默认为0(0男1女）
    private String studentAge;// 学生年龄
    /**
     * Holds the one-based grade id ("1" to "12"), not the display name shown in tvGrade.
     */
    private String studentGrade;// 学生年级
    /**
     * Coach name, taken from the teacher picker or a loaded report; confirm refuses to submit
     * while it is empty.
     */
    private String operator;//检测教练
    private PhysicalDetailInfo physicalDetailInfo;
    private PopupUniversalBottomChoose popupGradeChoose;
    /**
     * Index i has grade id i+1, e.g. "初一" at index 6 has id "7"; initGradeTitle repeats this
     * mapping in its switch.
     */
    private String[] grade = new String[]{"一年级/幼儿园", "二年级", "三年级", "四年级", "五年级", "六年级", "初一", "初二", "初三", "高一", "高二", "高三"};
    /**
     * -1 means no grade is chosen yet; passed to the popup so it can mark the current choice.
     */
    private int gradePosition = -1;
    /**
     * Filled once by initGrade from the grade array.
     */
    private List<ChooseInfo> chooseGradeList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.act_physical_data;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            //设置返回键可用
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("体测数据");

    }

    /**
     * Starts the screen without extras; the student and every other value are chosen on the
     * screen.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, PhysicalDataAct.class);
        mContext.startActivity(intent);

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        // Turns on EventBus for this screen so the two @Subscribe methods receive picker results.
        isUseEventBus(true);
        initGrade();
    }

    private void initGrade() {
        for (int i = 0; i < grade.length; i++) {
            // Ids are one-based strings, e.g. i = 0 gives id "1" for "一年级/幼儿园".
            ChooseInfo info = new ChooseInfo("" + (i + 1), grade[i]);
            chooseGradeList.add(info);
        }
    }

    @Override
    protected void onNetReload(View v) {
    }


    @OnClick({R.id.tv_sure, R.id.layout_choose_student, R.id.layout_choose_teacher, R.id.tv_add_new
            , R.id.layout_choose_gender, R.id.layout_choose_age, R.id.layout_choose_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure://确定
                // Checks run in this order: student, age, grade, coach, weight, height; the first
                // one missing shows a toast and stops without submitting.
                if (StringUtils.isEmpty(studentId)) {
                    ToastUtils.show("请先选择学生！");
                    return;
                }
                // Trimmed text is stored in the fields first, so whitespace-only input counts as
                // empty in the checks below.
                studentWeight = etWeight.getText().toString().trim();
                studentHeight = etHeight.getText().toString().trim();
                studentAge = etAge.getText().toString().trim();
                if (StringUtils.isEmpty(studentAge)) {
                    ToastUtils.show("请先输入年龄！");
                    return;
                }
                if (StringUtils.isEmpty(studentGrade)) {
                    ToastUtils.show("请先选择年级！");
                    return;
                }

                if (StringUtils.isEmpty(operator)) {
                    ToastUtils.show("请先选择检测教练！");
                    return;
                }

                if (StringUtils.isEmpty(studentWeight)) {
                    ToastUtils.show("请先输入体重！");
                    return;
                }
                if (StringUtils.isEmpty(studentHeight)) {
                    ToastUtils.show("请先输入身高！");
                    return;
                }
                // Test results are optional and read only after every required check has passed.
                fiftyMeters = et50mRunResults.getText().toString().trim();
                fourHundredMeters = et400mRunResults.getText().toString().trim();
                ropeSkipping = etSkipping.getText().toString().trim();
                seatBodyFront = etSittingForwardBend.getText().toString().trim();
                sitUp = etSitUps.getText().toString().trim();
                vitalCapacity = etLungCapacity.getText().toString().trim();
                standingBroadJump = etStandingLongJump.getText().toString().trim();
                addHealthReport();
                break;
            case R.id.layout_choose_student://选择学生
                // Type 5 asks the picker for a student; the same code is matched in
                // returnJumpDataEvent.
                ChooseJumpAct.startActivity(mContext, 5, studentPosition);
                break;
            case R.id.layout_choose_teacher:
                // Type 1 asks the picker for a coach and is matched as type 1 in
                // returnJumpDataEvent.
                ChooseJumpAct.startActivity(mContext, 1, teacherPosition, "");
                break;
            case R.id.layout_choose_grade:
                // 底部选项
                if (popupGradeChoose == null) {
                    popupGradeChoose = new PopupUniversalBottomChoose(mContext, chooseGradeList, 1);
                    popupGradeChoose.setMaxHeight(1500);
                }
                // Marks the current grade before showing the popup; -1 marks none.
                popupGradeChoose.setData(gradePosition);
                popupGradeChoose.showPopupWindow();
                break;
            case R.id.layout_choose_gender://选择性别
                new AlertView("选择性别", null, "取消", null, new String[]{"男", "女"}, mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Sheet position 0 maps to sex code "0" and position 1 to "1"; any other
                        // position leaves the sex unchanged.
                        if (position == 0) {//男
                            studentSex = "0";
                            tvGender.setText("男");
                        } else if (position == 1) {//女
                            studentSex = "1";
                            tvGender.setText("女");
                        }
                    }
                }).show();
                break;
            case R.id.tv_add_new://重新录入
                // Clears only the test results, weight and height; student, coach, age, grade and
                // sex stay, so another record can be entered for the same student.
                setDataEmpty();
                break;
        }
    }

    /*
     * 添加健康报告
     * */
    private void addHealthReport() {
        // Arguments are positional strings and must stay in the order of
        // HttpManager.addHealthReport; on success the screen closes, on failure the error is shown
        // and the entries stay.
        HttpManager.getInstance().addHealthReport(studentId, studentName, studentAge, studentSex, studentGrade, fiftyMeters, fourHundredMeters, ropeSkipping, seatBodyFront, sitUp, standingBroadJump,
                vitalCapacity, studentWeight, studentHeight, new HttpEngine.HttpResponseResultCallback<HttpResponse.addHealthReportResponse>() {
                    @Override
                    public void onResponse(boolean isResultOK, String errorReason, HttpResponse.addHealthReportResponse response) {
                        if (isResultOK) {
                            ToastUtils.show("添加成功");
                            finish();
                        } else {
                            ToastUtils.show(errorReason);
                        }
                    }
                }
        );
    }


    /**
     * Runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnJumpDataEvent(ReturnJumpDataEvent event) {
        // The coach's title is both shown and kept as operator, which confirm requires.
        if (event.getType() == 1) {//关联老师
            teacherPosition = event.getPosition();
            tvTeacher.setText(event.getDefaultTitle());
            operator = event.getDefaultTitle();
            tvTeacher.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        } else if (event.getType() == 5) {//选择学生
            // A new student replaces the id and name, then their saved report is requested to
            // prefill the form.
            studentPosition = event.getPosition();
            studentId = event.getDefaultId();
            studentName = event.getDefaultTitle();
            tvStudentName.setText(event.getDefaultTitle());
            tvStudentName.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
            getHealthReport(studentId);

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnBottomChooseEvent(ReturnBottomChooseEvent event) {
        // Type 1 matches the mode passed when the grade popup is built; the event id is the grade
        // id string, e.g. "7".
        if (event.getType() == 1) {//选择年级
            studentGrade = event.getId();
            gradePosition = event.getPosition();
            tvGrade.setText(event.getName());
            tvGrade.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
    }

    /*
     * 查询学生健康报告
     * */
    private void getHealthReport(String studentId) {
        // The callback keeps the studentId it was requested for, so a reply can be matched to the
        // current selection.
        HttpManager.getInstance().getHealthReport(studentId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getHealthReportResponse>() {
            @Override
            public void onResponse(boolean isResultOK, String errorReason, HttpResponse.getHealthReportResponse response) {
                // If another student was chosen before this reply arrived, the ids differ and the
                // reply is ignored, e.g. pick A then B and A's report is dropped.
                if (!TextUtils.equals(studentId, PhysicalDataAct.this.studentId)) {
                    return;
                }
                if (isResultOK) {
                    // With no report data the form keeps its current values and layoutAddNew keeps
                    // its previous visibility.
                    if (response.data != null) {
                        physicalDetailInfo = response.data;
                        initHealth();
                        layoutAddNew.setVisibility(View.VISIBLE);
                        // Shows the device's current time, not a time taken from the report.
                        tvTime.setText(TimeUtils.currentDatetime());
                    }
                } else {
                    ToastUtils.show(errorReason);
                }
            }
        });
    }

    /**
     * Each empty report field blanks its input instead of skipping it, so values from a previously
     * chosen student do not carry over.
     */
    private void initHealth() {
        if (!StringUtils.isEmpty(physicalDetailInfo.getStudentWeight())) {//体重
            etWeight.setText(physicalDetailInfo.getStudentWeight());
        } else {
            etWeight.setText("");
        }
        if (!StringUtils.isEmpty(physicalDetailInfo.getStudentHeight())) {//身高
            etHeight.setText(physicalDetailInfo.getStudentHeight());
        } else {
            etHeight.setText("");
        }
        if (!StringUtils.isEmpty(physicalDetailInfo.getFiftyMeters())) {//50M成绩
            et50mRunResults.setText(physicalDetailInfo.getFiftyMeters());
        } else {
            et50mRunResults.setText("");
        }
        if (!StringUtils.isEmpty(physicalDetailInfo.getFourHundredMeters())) {//400成绩
            et400mRunResults.setText(physicalDetailInfo.getFourHundredMeters());
        } else {
            et400mRunResults.setText("");
        }
        if (!StringUtils.isEmpty(physicalDetailInfo.getRopeSkipping())) {//一分钟跳绳
            etSkipping.setText(physicalDetailInfo.getRopeSkipping());
        } else {
            etSkipping.setText("");
        }
        if (!StringUtils.isEmpty(physicalDetailInfo.getSeatBodyFront())) {//坐姿体前屈
            etSittingForwardBend.setText(physicalDetailInfo.getSeatBodyFront());
        } else {
            etSittingForwardBend.setText("");
        }
        if (!StringUtils.isEmpty(physicalDetailInfo.getSitUp())) {//仰卧起坐
            etSitUps.setText(physicalDetailInfo.getSitUp());
        } else {
            etSitUps.setText("");
        }
        if (!StringUtils.isEmpty(physicalDetailInfo.getVitalCapacity())) {//肺活量
            etLungCapacity.setText(physicalDetailInfo.getVitalCapacity());
        } else {
            etLungCapacity.setText("");
        }
        if (!StringUtils.isEmpty(physicalDetailInfo.getStandingBroadJump())) {//立定跳远
            etStandingLongJump.setText(physicalDetailInfo.getStandingBroadJump());
        } else {
            etStandingLongJump.setText("");
        }
        // "1" means female and "0" male; any other non-empty code leaves sex and label as they
        // were, while an empty code falls back to male.
        if (!StringUtils.isEmpty(physicalDetailInfo.getStudentSex())) {
            if (physicalDetailInfo.getStudentSex().equals("1")) {
                studentSex = "1";
                tvGender.setText("女");
            } else if (physicalDetailInfo.getStudentSex().equals("0")) {
                studentSex = "0";
                tvGender.setText("男");
            }
        } else {
            studentSex = "0";
            tvGender.setText("男");
        }
        if (!StringUtils.isEmpty(physicalDetailInfo.getStudentAge())) {
            etAge.setText(physicalDetailInfo.getStudentAge());
        } else {
            etAge.setText("");
        }
        // An empty grade clears studentGrade, so the coach must choose a grade again before
        // confirming.
        if (!StringUtils.isEmpty(physicalDetailInfo.getGrade())) {
            initGradeTitle();
        } else {
            studentGrade = "";
            tvGrade.setText("");
        }
        // An empty operator clears the coach, so confirm will ask for one; the text color is not
        // reset here.
        if (!StringUtils.isEmpty(physicalDetailInfo.getOperator())) {
            tvTeacher.setText(physicalDetailInfo.getOperator());
            operator = physicalDetailInfo.getOperator();
            tvTeacher.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        } else {
            operator = "";
            tvTeacher.setText("");
        }
    }

    /*
     * 清空体测数据
     * */
    private void setDataEmpty() {
        // Clearing the fields mirrors the inputs, though confirm reads everything again from the
        // inputs anyway.
        fiftyMeters = "";
        fourHundredMeters = "";
        ropeSkipping = "";
        seatBodyFront = "";
        sitUp = "";
        standingBroadJump = "";
        vitalCapacity = "";
        studentWeight = "";
        studentHeight = "";
        etWeight.setText("");
        etHeight.setText("");
        et50mRunResults.setText("");
        et400mRunResults.setText("");
        etSkipping.setText("");
        etSittingForwardBend.setText("");
        etSitUps.setText("");
        etLungCapacity.setText("");
        etStandingLongJump.setText("");
    }

    private void initGradeTitle() {
        // Called only when the report's grade is non-empty.
        studentGrade = physicalDetailInfo.getGrade();
        gradePosition = -1;
        // Finds the index whose one-based id equals the grade, e.g. "10" gives gradePosition 9 and
        // the label "高一".
        for (int i = 0; i < grade.length; i++) {
            if (studentGrade.equals("" + (i + 1))) {
                gradePosition = i;
            }
        }
        tvGrade.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        // A grade outside "1" to "12" matches no case: the label text stays as before,
        // gradePosition stays -1, and studentGrade still keeps that value.
        switch (studentGrade) {
            case "1":
                tvGrade.setText("一年级/幼儿园");
                break;
            case "2":
                tvGrade.setText("二年级");
                break;
            case "3":
                tvGrade.setText("三年级");
                break;
            case "4":
                tvGrade.setText("四年级");
                break;
            case "5":
                tvGrade.setText("五年级");
                break;
            case "6":
                tvGrade.setText("六年级");
                break;
            case "7":
                tvGrade.setText("初一");
                break;
            case "8":
                tvGrade.setText("初二");
                break;
            case "9":
                tvGrade.setText("初三");
                break;
            case "10":
                tvGrade.setText("高一");
                break;
            case "11":
                tvGrade.setText("高二");
                break;
            case "12":
                tvGrade.setText("高三");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup exists only if the grade chooser was opened at least once.
        if (popupGradeChoose != null) {
            popupGradeChoose.onDestroy();
        }
    }

}
