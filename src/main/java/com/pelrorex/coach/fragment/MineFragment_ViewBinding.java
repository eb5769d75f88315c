/*
 * Binds MineFragment's header views and six clickable rows to the fragment's fields and handlers,
 * and undoes that binding on request. The constructor looks up each view in the source tree and
 * stores the three display views directly on the fragment. For each clickable view it keeps a
 * reference in its own field and attaches a listener that forwards to one fragment method. unbind
 * may be called only once: it clears the fragment's fields, detaches every listener and drops the
 * stored references.
 */
package com.pelrorex.coach.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is also how a second unbind call is
     * detected.
     */
    private MineFragment target;

    /**
     * Each of these six fields keeps one clickable view so unbind can remove its listener;
     * view7f0903d4 holds the campus-manage row and view7f090202 the personal layout.
     */
    private View view7f0903d4;
    private View view7f090459;
    private View view7f09045b;
    private View view7f09045a;
    private View view7f09045c;
    private View view7f090202;

    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is of another type, and
        // names the quoted field in the message, so a layout change is caught at bind time.
        target.imgMineHead = Utils.findRequiredViewAsType(source, R.id.img_mine_head, "field 'imgMineHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_campus_manage, "method 'onTvMineManageClicked'");
        view7f0903d4 = view;
        // DebouncingOnClickListener ignores a click that arrives before an earlier click has been
        // handled, so a fast double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvMineManageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_feedback, "method 'onTvMineFeedbackClicked'");
        view7f090459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvMineFeedbackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_online_service, "method 'onTvMineOnlineServiceClicked'");
        view7f09045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvMineOnlineServiceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_guide, "method 'onTvMineGuideClicked'");
        view7f09045a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvMineGuideClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_setting, "method 'onTvMineSettingClicked'");
        view7f09045c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvMineSettingClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_personal, "method 'onTvPersonalClicked'");
        view7f090202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvPersonalClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // The target is cleared before anything else, so a second call reaches this check and
        // throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgMineHead = null;
        target.tvName = null;
        target.tvPhone = null;

        // Each anonymous listener holds the fragment, so a listener left attached would let the
        // view keep the fragment alive.
        view7f0903d4.setOnClickListener(null);
        view7f0903d4 = null;
        view7f090459.setOnClickListener(null);
        view7f090459 = null;
        view7f09045b.setOnClickListener(null);
        view7f09045b = null;
        view7f09045a.setOnClickListener(null);
        view7f09045a = null;
        view7f09045c.setOnClickListener(null);
        view7f09045c = null;
        view7f090202.setOnClickListener(null);
        view7f090202 = null;
    }
}
