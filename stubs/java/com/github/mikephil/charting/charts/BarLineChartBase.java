// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart with x and y axes. It takes
// the value ranges from the data when the data is set or notified, draws the grid, labels and axis
// lines, and leaves the series to BarChart and LineChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean dragEnabled = true;

    /** The plotting area and value ranges of the last draw. */
    protected final RectF content = new RectF();
    protected float xLo, xHi, yLo, yHi;
    /** The data's value ranges at the last notifyDataSetChanged. */
    private float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Room left on each side of the x range, in x units. */
    protected abstract float xPadding();

    protected abstract void drawSeries(Canvas canvas);

    protected float px(float x) {
        return content.left + (x - xLo) / (xHi - xLo) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yLo) / (yHi - yLo) * content.height();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            xMin = mData.getXMin();
            xMax = mData.getXMax();
            yMin = mData.getYMin();
            yMax = mData.getYMax();
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        // no ranges yet: the entries came after the last notifyDataSetChanged
        if (xMin > xMax) {
            return;
        }
        xLo = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : xMin - xPadding();
        xHi = Math.max(xMax + xPadding(), xLo + 1);
        // Without a set minimum the range always takes in 0, where the library starts it 10% of
        // the data range below the smallest value.
        yLo = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : Math.min(0, yMin);
        yHi = Math.max(yMax, yLo + 1);
        yHi += (yHi - yLo) * 0.1f;

        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(dp(axisLeft.isEnabled() ? 32 : 8), dp(xOnTop ? 24 : 12),
                getWidth() - dp(axisRight.isEnabled() ? 32 : 8), getHeight() - dp(xOnTop ? 12 : 24));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        int yLabels = Math.max(2, axisLeft.getLabelCount());
        for (int i = 0; i < yLabels; i++) {
            // Labels always split yLo to yHi into equal steps, as the library does only when the
            // label count is forced; unforced, it rounds the step to a readable value.
            float y = yLo + (yHi - yLo) * i / (yLabels - 1);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                gridLine(canvas, axisLeft, content.left, py(y), content.right, py(y));
            }
            String text = label(axisLeft, y);
            if (axisLeft.isEnabled()) {
                drawText(canvas, text, content.left - dp(16), py(y) + dp(4), axisLeft.getTextSize(), Color.DKGRAY);
            }
            if (axisRight.isEnabled()) {
                // The right axis repeats the left axis's values and range, where the library gives
                // the right axis its own range and labels.
                drawText(canvas, text, content.right + dp(16), py(y) + dp(4), axisRight.getTextSize(), Color.DKGRAY);
            }
        }

        if (xAxis.isEnabled()) {
            float step = Math.max(xAxis.getGranularity(), 1e-3f);
            while ((xHi - xLo) / step + 1 > Math.max(2, xAxis.getLabelCount())) {
                step += Math.max(xAxis.getGranularity(), 1e-3f);
            }
            for (float x = (float) Math.ceil(xLo / step) * step; x <= xHi; x += step) {
                if (xAxis.isDrawGridLinesEnabled()) {
                    gridLine(canvas, xAxis, px(x), content.top, px(x), content.bottom);
                }
                float labelY = xOnTop ? content.top - dp(6) : content.bottom + dp(16);
                drawText(canvas, label(xAxis, x), px(x), labelY, xAxis.getTextSize(), Color.DKGRAY);
            }
            axisLine(canvas, content.left, xOnTop ? content.top : content.bottom,
                    content.right, xOnTop ? content.top : content.bottom);
        }
        if (axisLeft.isEnabled()) {
            axisLine(canvas, content.left, content.top, content.left, content.bottom);
        }
        if (axisRight.isEnabled()) {
            axisLine(canvas, content.right, content.top, content.right, content.bottom);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(dp(1));
            canvas.drawRect(content, paint);
        }

        drawSeries(canvas);
    }

    private String label(AxisBase axis, float value) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getFormattedValue(value);
        }
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    private void gridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(dp(0.5f));
        float[] dash = axis.getGridDash();
        paint.setPathEffect(dash != null ? new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]) : null);
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    private void axisLine(Canvas canvas, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(dp(1));
        canvas.drawLine(x1, y1, x2, y2, paint);
    }
}
