/*
 * Binds an AddCourseSchedulingAct to the views in its layout and releases them again. The
 * constructor looks up each view by resource id in a source view tree and assigns it to the
 * matching field on the activity. For eleven of the views it also attaches a click listener that
 * forwards the clicked View to the activity's single onViewClicked method, and it keeps a
 * reference to each such view. unbind() reverses all of this exactly once: it nulls the activity's
 * view fields, removes every listener it attached, and drops its own references.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;

public class AddCourseSchedulingAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private AddCourseSchedulingAct target;

    /**
     * These View fields exist only so unbind() can detach the click listeners; the activity itself
     * never reads them.
     */
    private View tvByStudentView;
    private View tvByClassView;
    private View layoutCourseView;
    private View layoutStudentView;
    private View layoutClassView;
    private View layoutTeacherView;
    private View tvChooseStartScheduleDateView;
    private View tvChooseEndScheduleDateView;
    private View tvSureView;
    private View tvAddTimePeriodView;
    private View layoutClassroomView;

    public AddCourseSchedulingAct_ViewBinding(AddCourseSchedulingAct target) {
        // Uses the window's decor view as the tree to search, so the activity's content view must
        // already be set, otherwise the required-view lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public AddCourseSchedulingAct_ViewBinding(final AddCourseSchedulingAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up the id and casts it in one step; the quoted description
        // is what Utils puts in the error it raises when the view is absent or of the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Clickable views take a two-step path: find the raw View once, cast it for the activity
        // field, remember it for unbind, then attach the listener to that same instance.
        view = Utils.findRequiredView(source, R.id.tv_by_student, "field 'tvByStudent' and method 'onViewClicked'");
        target.tvByStudent = Utils.castView(view, R.id.tv_by_student, "field 'tvByStudent'", TextView.class);
        tvByStudentView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous click
        // has been handled, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same method; the handler can only
                // tell the sources apart through the View argument.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_by_class, "field 'tvByClass' and method 'onViewClicked'");
        target.tvByClass = Utils.castView(view, R.id.tv_by_class, "field 'tvByClass'", TextView.class);
        tvByClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views get a field but no listener and no saved View reference, so unbind()
        // only has to null them.
        target.tvChooseCourse = Utils.findRequiredViewAsType(source, R.id.tv_choose_course, "field 'tvChooseCourse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_course, "field 'layoutCourse' and method 'onViewClicked'");
        target.layoutCourse = Utils.castView(view, R.id.layout_course, "field 'layoutCourse'", ShadowLayout.class);
        layoutCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvChooseStudent = Utils.findRequiredViewAsType(source, R.id.tv_choose_student, "field 'tvChooseStudent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_student, "field 'layoutStudent' and method 'onViewClicked'");
        target.layoutStudent = Utils.castView(view, R.id.layout_student, "field 'layoutStudent'", ShadowLayout.class);
        layoutStudentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvChooseClass = Utils.findRequiredViewAsType(source, R.id.tv_choose_class, "field 'tvChooseClass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_class, "field 'layoutClass' and method 'onViewClicked'");
        target.layoutClass = Utils.castView(view, R.id.layout_class, "field 'layoutClass'", ShadowLayout.class);
        layoutClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_teacher, "field 'layoutTeacher' and method 'onViewClicked'");
        target.layoutTeacher = Utils.castView(view, R.id.layout_teacher, "field 'layoutTeacher'", ShadowLayout.class);
        layoutTeacherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list is bound as a field only; its adapter and layout manager are not touched here.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_start_schedule_date, "field 'tvChooseStartScheduleDate' and method 'onViewClicked'");
        target.tvChooseStartScheduleDate = Utils.castView(view, R.id.tv_choose_start_schedule_date, "field 'tvChooseStartScheduleDate'", TextView.class);
        tvChooseStartScheduleDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_end_schedule_date, "field 'tvChooseEndScheduleDate' and method 'onViewClicked'");
        target.tvChooseEndScheduleDate = Utils.castView(view, R.id.tv_choose_end_schedule_date, "field 'tvChooseEndScheduleDate'", TextView.class);
        tvChooseEndScheduleDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvChooseTeacher = Utils.findRequiredViewAsType(source, R.id.tv_choose_teacher, "field 'tvChooseTeacher'", TextView.class);
        target.tvChooseClassroom = Utils.findRequiredViewAsType(source, R.id.tv_choose_classroom, "field 'tvChooseClassroom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view and the classroom layout below get a listener but no field on the activity, so
        // the description names only the method and there is no castView step.
        view = Utils.findRequiredView(source, R.id.tv_add_time_period, "method 'onViewClicked'");
        tvAddTimePeriodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_classroom, "method 'onViewClicked'");
        layoutClassroomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddCourseSchedulingAct target = this.target;
        // A second unbind() throws here instead of running the listener-removal code on fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding stops pointing at the activity even
        // if a later step throws.
        this.target = null;

        // Nulling the activity's view fields lets the view hierarchy be collected while the
        // activity object is still referenced elsewhere.
        target.tvTitle = null;
        target.toolbar = null;
        target.tvByStudent = null;
        target.tvByClass = null;
        target.tvChooseCourse = null;
        target.layoutCourse = null;
        target.tvChooseStudent = null;
        target.layoutStudent = null;
        target.tvChooseClass = null;
        target.layoutClass = null;
        target.layoutTeacher = null;
        target.recyclerview = null;
        target.tvChooseStartScheduleDate = null;
        target.tvChooseEndScheduleDate = null;
        target.tvChooseTeacher = null;
        target.tvChooseClassroom = null;
        target.tvSure = null;

        // Each listener is an anonymous class that captures the activity, so removing it stops the
        // views from keeping the activity reachable; the saved View is then dropped as well.
        tvByStudentView.setOnClickListener(null);
        tvByStudentView = null;
        tvByClassView.setOnClickListener(null);
        tvByClassView = null;
        layoutCourseView.setOnClickListener(null);
        layoutCourseView = null;
        layoutStudentView.setOnClickListener(null);
        layoutStudentView = null;
        layoutClassView.setOnClickListener(null);
        layoutClassView = null;
        layoutTeacherView.setOnClickListener(null);
        layoutTeacherView = null;
        tvChooseStartScheduleDateView.setOnClickListener(null);
        tvChooseStartScheduleDateView = null;
        tvChooseEndScheduleDateView.setOnClickListener(null);
        tvChooseEndScheduleDateView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvAddTimePeriodView.setOnClickListener(null);
        tvAddTimePeriodView = null;
        layoutClassroomView.setOnClickListener(null);
        layoutClassroomView = null;
    }
}
