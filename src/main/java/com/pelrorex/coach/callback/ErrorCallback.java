/*
 * Selected in showFailure only before content was shown; its view is R.layout.layout_error.
 */
package com.pelrorex.coach.callback;

import com.kingja.loadsir.callback.Callback;
import com.pelrorex.coach.R;

/**
 * 加载失败时显示
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
