/*
 * Assigns StudentBasicInformationFragment's six text views from its layout by id and releases them
 * in unbind. The constructor fails fast: each lookup throws if the id is missing or the view is
 * not a TextView, and names the field in the message. unbind nulls the target first, so calling it
 * twice throws instead of running again.
 */
package com.pelrorex.coach.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class StudentBasicInformationFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private StudentBasicInformationFragment target;

    public StudentBasicInformationFragment_ViewBinding(StudentBasicInformationFragment target, View source) {
        this.target = target;

        target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
        target.tvDateOfBirth = Utils.findRequiredViewAsType(source, R.id.tv_date_of_birth, "field 'tvDateOfBirth'", TextView.class);
        target.tvCurrentGrade = Utils.findRequiredViewAsType(source, R.id.tv_current_grade, "field 'tvCurrentGrade'", TextView.class);
        target.tvStudentPhone = Utils.findRequiredViewAsType(source, R.id.tv_student_phone, "field 'tvStudentPhone'", TextView.class);
        target.tvGuardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tvGuardian'", TextView.class);
        target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    }

    @Override
    public void unbind() {
        StudentBasicInformationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so any code that sets their text after
        // unbind would fail.
        target.tvNationality = null;
        target.tvDateOfBirth = null;
        target.tvCurrentGrade = null;
        target.tvStudentPhone = null;
        target.tvGuardian = null;
        target.tvRelationship = null;
    }
}
