/*
 * Finds the view pager by id in PhotoViewAct's layout and stores it in the activity's field;
 * unbind clears that field. The one-argument constructor searches the window's decor view.
 */
package com.pelrorex.coach.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.coach.R;

/**
 * Binds PhotoViewAct's pager; unbind clears it.
 */
public class PhotoViewAct_ViewBinding implements Unbinder {
    private PhotoViewAct target;

    @UiThread
    public PhotoViewAct_ViewBinding(PhotoViewAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoViewAct_ViewBinding(PhotoViewAct target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PhotoViewAct target = this.target;
        // A second unbind throws, because target was already nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
