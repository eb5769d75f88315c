/*
 * Makes the pager as tall as its tallest attached page when its height is not fixed by the parent.
 * Only pages currently held as children are measured, so the height can change as pages are added
 * or dropped.
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 高度自适应的ViewPager
 * <p>
 * With a height that is not fixed, the pager takes the height of its tallest page, so it can sit
 * inside a scrolling layout.
 */
public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY height spec is passed through untouched, so a fixed or match-parent pager
        // keeps the usual ViewPager sizing.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each page is measured with the pager's own width spec and an unbounded height,
                // so it reports its full natural height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int childHeight = child.getMeasuredHeight();
                if (childHeight > height) {
                    height = childHeight;
                }
            }
            // With no children, or only zero-height ones, height stays 0 and the original spec is
            // kept, not forced to a zero pager.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
