package com.pelrorex.coach.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 列表中显示html内容的WebView
 * <p>
 * Takes the full height of its content instead of scrolling inside itself, so it can be a part of
 * a list row. The settings are left to the caller.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
