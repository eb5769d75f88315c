/*
 * Checks the two report views against seeded server data. The first is the education report tab of
 * MainAct, which compares today with a lesson seeded for yesterday and lists the week's homework.
 * The second is the data-report screen with its trainee and finance tabs. Helpers reach pager
 * pages through a fragment's child manager and switch tabs by clicking a SlidingTabLayout's tab
 * views. Charts are rendered into a bitmap canvas whose Robolectric shadow records the arcs and
 * rects drawn, so what a chart paints is checked as well as the data it holds.
 */
package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonObject;
import com.pelrorex.coach.activity.ReportAct;
import com.pelrorex.coach.fragment.EducationReportFragment;
import com.pelrorex.coach.fragment.ReportFragment;
import com.pelrorex.coach.fragment.TraineeReportFragment;
import com.pelrorex.coach.util.JumpActUtil;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The education report of MainAct's report tab, and 数据报表 with its three tabs. */
public class ReportsTest extends AppTestBase {

    /** The view of a fragment's i-th child (pager pages are added in order). */
    private static View page(Fragment host, int i) {
        // Relies on the child manager listing pages in the order they were added, so index 0 is
        // the first page. The result is null if that page has no view yet.
        return host.getChildFragmentManager().getFragments().get(i).getView();
    }

    /** The fragment of this type among a manager's fragments. */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        // Returns the first match in list order; a missing fragment fails the test instead of
        // returning null.
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the i-th tab of a SlidingTabLayout. */
    private static void tab(View root, int tabLayoutId, int i) {
        SlidingTabLayout tabs = root.findViewById(tabLayoutId);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
        waitUntil(() -> true);
    }

    private static boolean filled(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // False both before an adapter is set and while it is empty, so a wait on it covers both
        // stages of a load.
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    /** The right-hand icon of a text is the given drawable. */
    private static void assertIcon(int drawableId, View root, int textId) {
        TextView text = root.findViewById(textId);
        // Index 2 of getCompoundDrawables is the right-hand drawable. Comparing constant states
        // matches two drawable instances inflated from the same resource.
        assertEquals(ContextCompat.getDrawable(text.getContext(), drawableId).getConstantState(),
                text.getCompoundDrawables()[2].getConstantState());
    }

    /** Lays a chart out at 600x300 and draws it; returns what was drawn. */
    private static ShadowLegacyCanvas draw(View chart) {
        // EXACTLY specs fix the size at 600 by 300 regardless of layout params, so the rect sizes
        // read below are in these pixels.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 300);
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        // The canvas shadow records each draw call, and the arc and rect counts are read from that
        // record.
        return Shadow.extract(canvas);
    }

    @Test
    public void reportTabComparesTodayWithYesterdayAndListsTheWeeksHomework() {
        // Yesterday one student had a lesson and came: fewer students than today, full attendance.
        JsonObject lesson = new JsonObject();
        lesson.addProperty("classCourseId", "590");
        lesson.addProperty("venueId", "1");
        lesson.addProperty("classId", "201");
        lesson.addProperty("studentIds", "101");
        // Yesterday's ISO date keeps the seeded lesson out of today's figures but inside the
        // seven-day range.
        lesson.addProperty("schoolTime", LocalDate.now().minusDays(1).toString());
        lesson.addProperty("classBeginTime", "16:00");
        JsonObject check = new JsonObject();
        check.addProperty("classCourseId", "590");
        check.addProperty("studentId", "101");
        check.addProperty("checkStatus", "2");
        synchronized (server.store()) {
            server.store().table("classCourses").add(lesson);
            server.store().table("checkRecords").add(check);
        }

        MainAct main = loginAsCoach();
        click(main.getWindow().getDecorView(), R.id.tv_report);
        Fragment report = find(main.getSupportFragmentManager().getFragments(), EducationReportFragment.class);
        View today = page(report, 0);
        LineChart chart = today.findViewById(R.id.line_attendance);
        // Waits on the attendance text and the chart data together, since either may be set after
        // the other.
        waitUntil(() -> "60%".equals(text(today, R.id.tv_attendance)) && chart.getData() != null);
        // Today's lesson: 5 students, 3 came (signed in or late); yesterday 1 of 1.
        assertEquals("5", text(today, R.id.tv_should_num));
        // Changes are relative to yesterday. Should-attend is 5 against 1, giving (5 - 1) / 1 =
        // 400%. Came is 3 against 1, giving 200%, shown with the increase icon.
        assertEquals("400%", text(today, R.id.tv_should_num_percentage));
        assertEquals("3", text(today, R.id.tv_actual_num));
        assertEquals("200%", text(today, R.id.tv_actual_num_percentage));
        assertIcon(R.drawable.ic_increase_black, today, R.id.tv_actual_num_percentage);
        // Attendance fell from 1 of 1 (100%) to 3 of 5 (60%), so the 40% gap carries the reduce
        // icon.
        assertEquals("40%", text(today, R.id.tv_attendance_percentage));
        assertIcon(R.drawable.ic_reduce_black, today, R.id.tv_attendance_percentage);
        // One lesson today gives one point: its y is the 3 who came, and its x, 0, is formatted as
        // a start time.
        List<Entry> points = chart.getData().getDataSetByIndex(0).getEntries();
        assertEquals(1, points.size());
        assertEquals(3f, points.get(0).getY(), 0f);
        assertEquals("16:00", chart.getXAxis().getValueFormatter().getFormattedValue(0f));

        // 近7天: yesterday's homework, 2 of 5 handed in, 1 of them reviewed by the coach.
        tab(report.getView(), R.id.slide_tab, 1);
        View week = page(report, 1);
        LineChart weekChart = week.findViewById(R.id.line_attendance);
        waitUntil(() -> filled(week, R.id.recyclerview_homework_completed) && filled(week, R.id.recyclerview_teacher_review)
                && weekChart.getData() != null);
        View homework = row(week.findViewById(R.id.recyclerview_homework_completed), 0);
        assertEquals("40%", text(homework, R.id.tv_percentage));
        // Progress is the raw count handed in, 2, while the text is the share: 2 of 5 = 40%.
        assertEquals(2, ((ProgressBar) homework.findViewById(R.id.progress_bar)).getProgress());
        View review = row(week.findViewById(R.id.recyclerview_teacher_review), 0);
        assertEquals("王教练", text(review, R.id.tv_title));
        // One reviewed out of 2 handed in gives 50%.
        assertEquals("50%", text(review, R.id.tv_percentage));
        // One entry per day of the seven-day range.
        assertEquals(7, weekChart.getData().getEntryCount());
    }

    @Test
    public void dataReportShowsTraineeChartsAndScoresAndFinanceFigures() {
        MainAct main = loginAsCoach();
        JumpActUtil.jump(main, "AN-SHUJUBAOBIAO");
        ReportAct act = follow(main, ReportAct.class);
        Fragment report = find(act.getSupportFragmentManager().getFragments(), ReportFragment.class);

        tab(report.getView(), R.id.slide_tab, 1);
        Fragment trainees = find(report.getChildFragmentManager().getFragments(), TraineeReportFragment.class);
        View view = trainees.getView();
        PieChart sex = page(trainees, 0).findViewById(R.id.pic_chart);
        // Read from the same store the server answers from, so the expected total matches whatever
        // was seeded.
        int students = server.store().table("students").size();
        waitUntil(() -> String.valueOf(students).equals(text(view, R.id.tv_student_num))
                && filled(view, R.id.recyclerview_score) && sex.getData().getEntryCount() == 2);
        // The first seven characters of an ISO date are the year and month, so this counts
        // students created in the current calendar month.
        String month = LocalDate.now().toString().substring(0, 7);
        int added = server.store().where("students", s -> s.get("createTime").getAsString().startsWith(month)).size();
        assertEquals(String.valueOf(added), text(view, R.id.tv_add_student));
        // Sex "1" is 女, any other 男 (as on the student screens).
        int girls = server.store().where("students", s -> "1".equals(s.get("studentSex").getAsString())).size();
        Map<String, Float> slices = new HashMap<>();
        for (PieEntry slice : sex.getData().getDataSetByIndex(0).getEntries()) {
            slices.put(slice.getLabel(), slice.getValue());
        }
        assertEquals(girls, slices.get("女"), 0f);
        assertEquals(students - girls, slices.get("男"), 0f);
        // Two slices drawn as two arcs shows the chart rendered its data rather than only holding
        // it.
        assertEquals(2, draw(sex).getArcPaintHistoryCount());
        View first = row(view.findViewById(R.id.recyclerview_score), 0);
        assertEquals("李小明", text(first, R.id.tv_name));
        assertEquals("12", text(first, R.id.tv_score_num));

        // 年龄: seed birthdays give two of 7, two of 8 and one of 9; the bars are drawn from them.
        tab(view, R.id.slide_tab, 1);
        BarChart age = page(trainees, 1).findViewById(R.id.bar_chart);
        // Three bars, one for each of the ages 7, 8 and 9.
        waitUntil(() -> age.getData().getEntryCount() == 3);
        List<BarEntry> bars = age.getData().getDataSetByIndex(0).getEntries();
        assertEquals(7f, bars.get(0).getX(), 0f);
        assertEquals(2f, bars.get(0).getY(), 0f);
        assertEquals(9f, bars.get(2).getX(), 0f);
        assertEquals(1f, bars.get(2).getY(), 0f);
        ShadowLegacyCanvas drawn = draw(age);
        List<Float> heights = new ArrayList<>();
        for (int i = 0; i < drawn.getRectPaintHistoryCount(); i++) {
            ShadowCanvas.RectPaintHistoryEvent rect = drawn.getDrawnRect(i);
            // Rects at least half the 600-pixel width are taken as background rather than bars, so
            // only the bar bodies are kept.
            if (rect.right - rect.left < 300) {
                heights.add(rect.bottom - rect.top);
            }
        }
        assertEquals(3, heights.size());
        // Bar heights scale with counts, so the bar for 2 students is twice the bar for 1, within
        // a pixel.
        assertEquals(heights.get(0), heights.get(2) * 2, 1f);

        // 财务: today's income by product; the season card's 1200 is one row.
        tab(report.getView(), R.id.slide_tab, 2);
        View finance = page(report, 2);
        waitUntil(() -> filled(finance, R.id.recyclerview));
        RecyclerView rows = finance.findViewById(R.id.recyclerview);
        boolean found = false;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View r = row(rows, i);
            if ("少儿篮球季卡".equals(text(r, R.id.tv_title))) {
                // found is reassigned on each row with this title, so the last such row decides
                // the result.
                found = ((ProgressBar) r.findViewById(R.id.progress_bar)).getProgress() == 1200;
            }
        }
        assertTrue(found);
    }
}
