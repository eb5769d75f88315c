// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar chart View; each entry is a
// bar centred on its x, coloured from its data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        // Always half a unit of room; the library widens the x range by half the bar width only
        // when fit-bars is turned on.
        return 0.5f;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        float base = py(Math.max(yLo, 0));
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(set.getColor(i));
                float top = py(e.getY());
                canvas.drawRect(px(e.getX() - 0.425f), Math.min(top, base), px(e.getX() + 0.425f), Math.max(top, base), paint);
                if (mData.isDrawValuesEnabled()) {
                    drawText(canvas, set.formatValue(e.getY()), px(e.getX()), Math.min(top, base) - dp(4),
                            set.getValueTextSize(), Color.DKGRAY);
                }
            }
        }
    }
}
