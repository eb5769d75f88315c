// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart View; each data set is
// a polyline (or a smooth curve in CUBIC_BEZIER mode) with circles at its points and an optional
// fill (colour or drawable) down to the x axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        return 0f;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).getX());
                float y = py(entries.get(i).getY());
                if (i == 0) {
                    line.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float prevX = px(entries.get(i - 1).getX());
                    float prevY = py(entries.get(i - 1).getY());
                    // Both control points sit at the midpoint x, each at one end's y, so the curve
                    // shape is fixed; the library builds it from neighbouring points scaled by the
                    // set's cubic intensity.
                    float midX = (prevX + x) / 2;
                    line.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(px(entries.get(entries.size() - 1).getX()), content.bottom);
                fill.lineTo(px(entries.get(0).getX()), content.bottom);
                fill.close();
                if (set.getFillDrawable() != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.getFillDrawable().setBounds((int) content.left, (int) content.top,
                            (int) content.right, (int) content.bottom);
                    set.getFillDrawable().draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setPathEffect(null);
                    // The fill takes the line colour here, where the library's data set keeps a
                    // separate fill colour, a light blue by default.
                    paint.setColor(set.getColor(0));
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);

            for (Entry e : entries) {
                float x = px(e.getX());
                float y = py(e.getY());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
                }
                if (mData.isDrawValuesEnabled()) {
                    drawText(canvas, set.formatValue(e.getY()), x, y - dp(set.getCircleRadius() + 4),
                            set.getValueTextSize(), Color.DKGRAY);
                }
            }
        }
    }
}
