/*
 * Shows one student's basic details, passed in as a Parcelable through the fragment arguments.
 * newInstance stores the record under "intent_data", initView reads it back, and initData copies
 * six of its values into text views.
 */
package com.pelrorex.coach.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseFragment;
import com.pelrorex.coach.bean.StudentDetailInfo;

public class StudentBasicInformationFragment extends BaseFragment {
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_date_of_birth)
    TextView tvDateOfBirth;
    @BindView(R.id.tv_current_grade)
    TextView tvCurrentGrade;
    @BindView(R.id.tv_student_phone)
    TextView tvStudentPhone;
    @BindView(R.id.tv_guardian)
    TextView tvGuardian;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;

    private StudentDetailInfo studentDetailInfo;

    /**
     * Passing the record through arguments rather than a constructor lets it come back with the
     * fragment's arguments when the fragment is recreated.
     */
    public static StudentBasicInformationFragment newInstance(StudentDetailInfo studentDetailInfo) {
        StudentBasicInformationFragment fragment = new StudentBasicInformationFragment();
        Bundle args = new Bundle();
        args.putParcelable("intent_data", studentDetailInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreateFragmentView() {
        return R.layout.frag_student_basic_information;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initView() {
        super.initView();
        // Without arguments, studentDetailInfo stays null.
        if (getArguments() != null) {
            studentDetailInfo = getArguments().getParcelable("intent_data");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses the studentDetailInfo set by initView, so initView must run first. Each getter's
        // value is shown as returned, with no unit or fallback.
        tvNationality.setText(studentDetailInfo.getNationality());
        tvDateOfBirth.setText(studentDetailInfo.getStudentBirthday());
        tvCurrentGrade.setText(studentDetailInfo.getPublicGrade());
        tvStudentPhone.setText(studentDetailInfo.getStudentPhone());
        // The guardian view shows the first urgent contact's phone, and the relationship view
        // shows that contact's relationship.
        tvGuardian.setText(studentDetailInfo.getUrgentContactPhone1());
        tvRelationship.setText(studentDetailInfo.getUrgentContactRelationship1());

    }
}
