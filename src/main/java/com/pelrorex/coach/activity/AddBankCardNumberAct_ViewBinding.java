/*
 * Ties AddBankCardNumberAct to its layout. The constructor fills the toolbar, the title and the
 * four EditText fields, and sends taps on tv_sure to the no-argument onViewClicked. unbind clears
 * all of them again. The confirm view has no activity field; it is held only in tvSureView so its
 * listener can be removed.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds AddBankCardNumberAct's views and the submit click; unbind releases them.
 */
public class AddBankCardNumberAct_ViewBinding implements Unbinder {
    private AddBankCardNumberAct target;

    private View tvSureView;

    @UiThread
    public AddBankCardNumberAct_ViewBinding(AddBankCardNumberAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardNumberAct_ViewBinding(final AddBankCardNumberAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the view is missing or is not of
        // the given class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etCardHolderName = Utils.findRequiredViewAsType(source, R.id.et_card_holder_name, "field 'etCardHolderName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.etBankcardNo = Utils.findRequiredViewAsType(source, R.id.et_bankcard_no, "field 'etBankcardNo'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the target method takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddBankCardNumberAct target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, onViewClicked would fail on the EditText fields, which is why the
        // tv_sure listener is removed below.
        target.toolbar = null;
        target.tvTitle = null;
        target.etCardHolderName = null;
        target.etIdCard = null;
        target.etBankcardNo = null;
        target.etPhone = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
