/*
 * Writes PersonalInformationAct's eleven views into its @BindView fields and attaches debounced
 * click listeners to the avatar row and the save button. Both listeners pass the clicked view to
 * onViewClicked(View), which tells them apart by id. unbind nulls the fields, detaches both
 * listeners and drops the two view references. The one-argument constructor searches the window's
 * decor view, so the activity's layout must be set before binding.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds PersonalInformationAct's views and routes the avatar row and the save button to
 * onViewClicked; unbind releases them.
 */
public class PersonalInformationAct_ViewBinding implements Unbinder {
    private PersonalInformationAct target;

    /**
     * Held here so that unbind can detach the listener even after the target's layoutHead field
     * has been nulled.
     */
    private View layoutHeadView;

    /**
     * tv_save has no field on the activity, so this is the only reference through which its
     * listener can be removed.
     */
    private View tvSaveView;

    @UiThread
    public PersonalInformationAct_ViewBinding(PersonalInformationAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInformationAct_ViewBinding(final PersonalInformationAct target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description string is used in the error thrown when the id is missing or the view
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.layout_head, "field 'layoutHead' and method 'onViewClicked'");
        target.layoutHead = Utils.castView(view, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
        layoutHeadView = view;
        // ButterKnife's debouncing listener ignores a further click that comes before the main
        // thread has finished handling the first, so a double tap does not start two permission
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tvWorkExperience'", TextView.class);
        target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
        // Bound only as a click source; the activity keeps no field for the save button.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalInformationAct target = this.target;
        // target is nulled right after this check, so calling unbind a second time throws instead
        // of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.layoutHead = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvSex = null;
        target.tvNationality = null;
        target.tvMajor = null;
        target.tvWorkExperience = null;
        target.etSignature = null;

        // Each anonymous listener captures target, so it is detached here so the views stop
        // referring to the activity.
        layoutHeadView.setOnClickListener(null);
        layoutHeadView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
