// Stand-in for the ShadowLayout library (com.lihang): the app uses it only as a container view,
// so it is a plain FrameLayout (no shadow is drawn).
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
