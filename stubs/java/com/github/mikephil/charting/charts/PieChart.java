// Stand-in for MPAndroidChart (com.github.mikephil.charting): a pie chart View; each entry of the
// first data set is a slice sized by its share of the total, coloured from the set, with its
// value and label written on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {

    /** Each slice's sweep at the last notifyDataSetChanged; none while the total is not positive. */
    private float[] drawAngles = new float[0];

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        List<PieEntry> entries = mData.getDataSetByIndex(0).getEntries();
        float total = 0;
        for (PieEntry e : entries) {
            total += e.getValue();
        }
        drawAngles = new float[total > 0 ? entries.size() : 0];
        for (int i = 0; i < drawAngles.length; i++) {
            drawAngles[i] = entries.get(i).getValue() / total * 360f;
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSetByIndex(0);
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(8);
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = -90f;
        for (int i = 0; i < Math.min(drawAngles.length, set.getEntries().size()); i++) {
            PieEntry e = set.getEntries().get(i);
            float sweep = drawAngles[i];
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            float tx = cx + (float) Math.cos(mid) * radius * 0.65f;
            float ty = cy + (float) Math.sin(mid) * radius * 0.65f;
            if (mData.isDrawValuesEnabled()) {
                drawText(canvas, set.formatValue(e.getValue()), tx, ty, set.getValueTextSize(), Color.WHITE);
            }
            if (e.getLabel() != null) {
                drawText(canvas, e.getLabel(), tx, ty + dp(set.getValueTextSize() + 2), set.getValueTextSize(), Color.WHITE);
            }
            start += sweep;
        }
    }
}
