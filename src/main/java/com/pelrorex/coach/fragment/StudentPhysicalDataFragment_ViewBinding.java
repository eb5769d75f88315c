/*
 * Binds StudentPhysicalDataFragment's cover image and ten measurement text views by id, and clears
 * them in unbind. The constructor throws at the first missing id or wrong view type, with the
 * quoted field name in the message, so a layout that no longer matches the fragment fails on bind
 * rather than later. unbind can run once: it clears the stored target before releasing the
 * fragment's fields, and a second call throws.
 */
package com.pelrorex.coach.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

public class StudentPhysicalDataFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; null after unbind.
     */
    private StudentPhysicalDataFragment target;

    public StudentPhysicalDataFragment_ViewBinding(StudentPhysicalDataFragment target, View source) {
        this.target = target;

        // ivCover is checked as an ImageView and each of the other views as a TextView.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
        target.tvBodyFront = Utils.findRequiredViewAsType(source, R.id.tv_body_front, "field 'tvBodyFront'", TextView.class);
        target.tvStandingBroadJump = Utils.findRequiredViewAsType(source, R.id.tv_standing_broad_jump, "field 'tvStandingBroadJump'", TextView.class);
        target.tvRopeSkipping = Utils.findRequiredViewAsType(source, R.id.tv_rope_skipping, "field 'tvRopeSkipping'", TextView.class);
        target.tvSitUp = Utils.findRequiredViewAsType(source, R.id.tv_sit_up, "field 'tvSitUp'", TextView.class);
        target.tvVitalCapacity = Utils.findRequiredViewAsType(source, R.id.tv_vital_capacity, "field 'tvVitalCapacity'", TextView.class);
        target.tvFiftyMeters = Utils.findRequiredViewAsType(source, R.id.tv_fifty_meters, "field 'tvFiftyMeters'", TextView.class);
        target.tvFourHundredMeters = Utils.findRequiredViewAsType(source, R.id.tv_four_hundred_meters, "field 'tvFourHundredMeters'", TextView.class);
    }

    @Override
    public void unbind() {
        StudentPhysicalDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's hold on the view tree, so the views can be freed
        // while the fragment lives on.
        target.ivCover = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvBmi = null;
        target.tvBodyFront = null;
        target.tvStandingBroadJump = null;
        target.tvRopeSkipping = null;
        target.tvSitUp = null;
        target.tvVitalCapacity = null;
        target.tvFiftyMeters = null;
        target.tvFourHundredMeters = null;
    }
}
