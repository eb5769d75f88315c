/*
 * Selected by showLoading; LoadSir inflates R.layout.layout_loading, and only onCreateView is
 * overridden.
 */
package com.pelrorex.coach.callback;

import com.kingja.loadsir.callback.Callback;
import com.pelrorex.coach.R;

/**
 * 加载中显示
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
