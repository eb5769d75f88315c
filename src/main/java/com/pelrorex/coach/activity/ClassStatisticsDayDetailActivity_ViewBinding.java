/*
 * Binds ClassStatisticsDayDetailActivity's toolbar, title, the eight summary texts and the student
 * list by id. unbind nulls the same eleven fields. This binding has no click handlers, so it keeps
 * no view references of its own.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds ClassStatisticsDayDetailActivity's lesson summary and student list; unbind clears them.
 */
public class ClassStatisticsDayDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. Set to null by unbind, and a second unbind detects the repeat
     * through it.
     */
    private ClassStatisticsDayDetailActivity target;

    /**
     * Marked for the main thread because it reads the window and touches views.
     */
    @UiThread
    public ClassStatisticsDayDetailActivity_ViewBinding(ClassStatisticsDayDetailActivity target) {
        // Binds against the decor view, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassStatisticsDayDetailActivity_ViewBinding(ClassStatisticsDayDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is not in the layout or the view has another type. A layout
        // change that drops a view fails here, not later.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDaily = Utils.findRequiredViewAsType(source, R.id.tv_daily, "field 'tvDaily'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
        target.tvTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_time_num, "field 'tvTimeNum'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassStatisticsDayDetailActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null. A network callback that arrives later
        // and touches them will throw.
        target.toolbar = null;
        target.tvTitle = null;
        target.tvDaily = null;
        target.tvClassName = null;
        target.tvCourseName = null;
        target.tvTeacherName = null;
        target.tvClassTime = null;
        target.tvTimeNum = null;
        target.tvMoney = null;
        target.tvPeopleNum = null;
        target.recyclerview = null;
    }
}
