/*
 * Shows one student's health report: height, weight, BMI and fitness test results. The student
 * record arrives in the fragment arguments under "intent_data". initView reads the record and
 * takes its health report, and initData writes each non-empty value into its text view with a unit
 * appended.
 */
package com.pelrorex.coach.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseFragment;
import com.pelrorex.coach.bean.StudentDetailInfo;
import com.pelrorex.coach.util.StringUtils;

public class StudentPhysicalDataFragment extends BaseFragment {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_body_front)
    TextView tvBodyFront;
    @BindView(R.id.tv_standing_broad_jump)
    TextView tvStandingBroadJump;
    @BindView(R.id.tv_rope_skipping)
    TextView tvRopeSkipping;
    @BindView(R.id.tv_sit_up)
    TextView tvSitUp;
    @BindView(R.id.tv_vital_capacity)
    TextView tvVitalCapacity;
    @BindView(R.id.tv_fifty_meters)
    TextView tvFiftyMeters;
    @BindView(R.id.tv_four_hundred_meters)
    TextView tvFourHundredMeters;

    private StudentDetailInfo studentDetailInfo;
    /**
     * Set in initView and read in initData; a null value leaves every measurement view as the
     * layout defines it.
     */
    private StudentDetailInfo.HealthReportVoBean healthReportVoBean;

    public static StudentPhysicalDataFragment newInstance(StudentDetailInfo studentDetailInfo) {
        StudentPhysicalDataFragment fragment = new StudentPhysicalDataFragment();
        Bundle args = new Bundle();
        args.putParcelable("intent_data", studentDetailInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreateFragmentView() {
        return R.layout.frag_student_physical_data;
    }

    @Override
    protected void onNetReload(View v) {
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            studentDetailInfo = getArguments().getParcelable("intent_data");
        }
        // This runs whether or not arguments were present, so it needs the arguments that
        // newInstance sets.
        healthReportVoBean = studentDetailInfo.getHealthReportVo();
    }

    @Override
    protected void initData() {
        super.initData();
        // With no health report nothing is written, and the views keep their layout text.
        if (healthReportVoBean != null) {
            // Each value is checked on its own, so a report with only some fields filled shows
            // those and leaves the rest unchanged; for example, a BMI of "18.5" becomes
            // "18.5kg/㎡".
            if (!StringUtils.isEmpty(healthReportVoBean.getBmi())) {
                tvBmi.setText(healthReportVoBean.getBmi() + "kg/㎡");
            }
            if (!StringUtils.isEmpty(healthReportVoBean.getStudentHeight())) {
                tvHeight.setText(healthReportVoBean.getStudentHeight() + "cm");
            }
            if (!StringUtils.isEmpty(healthReportVoBean.getStudentWeight())) {
                tvWeight.setText(healthReportVoBean.getStudentWeight() + "kg");
            }
            if (!StringUtils.isEmpty(healthReportVoBean.getSeatBodyFront())) {
                tvBodyFront.setText(healthReportVoBean.getSeatBodyFront() + "cm");
            }
            if (!StringUtils.isEmpty(healthReportVoBean.getStandingBroadJump())) {
                tvStandingBroadJump.setText(healthReportVoBean.getStandingBroadJump() + "cm");
            }
            // Rope skipping and sit-ups are shown as counts per minute, so a rope-skipping value
            // of 120 appears as "120个/分钟".
            if (!StringUtils.isEmpty(healthReportVoBean.getRopeSkipping())) {
                tvRopeSkipping.setText(healthReportVoBean.getRopeSkipping() + "个/分钟");
            }
            if (!StringUtils.isEmpty(healthReportVoBean.getSitUp())) {
                tvSitUp.setText(healthReportVoBean.getSitUp() + "次/分钟");
            }
            if (!StringUtils.isEmpty(healthReportVoBean.getVitalCapacity())) {
                tvVitalCapacity.setText(healthReportVoBean.getVitalCapacity() + "ml");
            }
            // Run times are shown in seconds: a fiftyMeters value of "8.2" appears as "8.2s".
            if (!StringUtils.isEmpty(healthReportVoBean.getFiftyMeters())) {
                tvFiftyMeters.setText(healthReportVoBean.getFiftyMeters() + "s");
            }
            if (!StringUtils.isEmpty(healthReportVoBean.getFourHundredMeters())) {
                tvFourHundredMeters.setText(healthReportVoBean.getFourHundredMeters() + "s");
            }
        }
    }
}
