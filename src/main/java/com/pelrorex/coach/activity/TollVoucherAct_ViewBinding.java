/*
 * Looks up the toolbar and every voucher text view from a root view into TollVoucherAct's fields,
 * then attaches the sure button's click to onViewClicked. Each lookup throws an exception naming
 * the field if an id is missing or holds another view type. unbind nulls every field and detaches
 * the click, and a second unbind call throws.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds TollVoucherAct's voucher fields and the done click; unbind releases them.
 */
public class TollVoucherAct_ViewBinding implements Unbinder {
    private TollVoucherAct target;

    /**
     * tv_sure is not a field of the activity. This reference exists only so unbind can remove its
     * listener.
     */
    private View tvSureView;

    @UiThread
    public TollVoucherAct_ViewBinding(TollVoucherAct target) {
        // Binding against the decor view requires the activity's content to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TollVoucherAct_ViewBinding(final TollVoucherAct target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvChargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount, "field 'tvChargeAmount'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
        target.tvCampusName = Utils.findRequiredViewAsType(source, R.id.tv_campus_name, "field 'tvCampusName'", TextView.class);
        target.tvPayItems = Utils.findRequiredViewAsType(source, R.id.tv_pay_items, "field 'tvPayItems'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        // The listener is debounced, so a rapid double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TollVoucherAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes this method single-use.
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.tvChargeAmount = null;
        target.tvOrderNum = null;
        target.tvStudentName = null;
        target.tvCampusName = null;
        target.tvPayItems = null;
        target.tvPayType = null;
        target.tvPayTime = null;
        target.tvRemarks = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
