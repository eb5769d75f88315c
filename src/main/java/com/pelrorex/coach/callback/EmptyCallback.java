/*
 * Selected by class in showEmpty; LoadSir inflates R.layout.layout_empty as its view.
 */
package com.pelrorex.coach.callback;

import com.kingja.loadsir.callback.Callback;
import com.pelrorex.coach.R;

/**
 * 数据为空时显示
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
