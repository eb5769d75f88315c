/*
 * Checks the staff attendance and fee alert screens, each reached by a function-code jump from the
 * coach's main screen. The attendance test counts this month's check records for teacher "10"
 * straight from the store, then expects the list and the detail page to show that same count. The
 * fee alert test searches, filters by hours, selects rows and sends reminders. It then reads the
 * contract flags and the messages the server saved.
 */
package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrorex.coach.activity.EmployeeAttendanceAct;
import com.pelrorex.coach.activity.EmployeeAttendanceDetailActivity;
import com.pelrorex.coach.activity.ExpenseAlertAct;
import com.pelrorex.coach.util.JumpActUtil;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Staff attendance and fee alerts. */
public class FeeAndStaffTest extends AppTestBase {

    @Test
    public void staffAttendanceListsEachStaffMonthAndOpensTheirDays() {
        MainAct main = loginAsCoach();
        JumpActUtil.jump(main, "AN-YUANGONGKAOQIN");
        EmployeeAttendanceAct act = follow(main, EmployeeAttendanceAct.class);
        View root = act.getWindow().getDecorView();
        // Cuts the ISO date yyyy-MM-dd to its first 7 characters, yyyy-MM. This matches the
        // tv_time text and the prefix that attendance dates are compared against.
        String month = LocalDate.now().toString().substring(0, 7);
        assertEquals(month, text(root, R.id.tv_time));
        waitUntil(() -> count(root, R.id.recyclerview) == 2);
        RecyclerView list = root.findViewById(R.id.recyclerview);
        assertEquals("王教练", text(row(list, 0), R.id.tv_name));
        assertEquals(2, count(row(list, 0), R.id.recyclerview)); // his own majors: 少儿篮球,体适能
        // Each staff row holds its own nested list of majors, and the second entry is read here.
        assertEquals("体适能", text(row(row(list, 0).findViewById(R.id.recyclerview), 1), R.id.tv_major));
        int days = 0;
        // The expected day count is taken from whatever records the store holds when the test
        // runs, so it does not depend on the day the test runs.
        synchronized (server.store()) {
            for (JsonObject r : server.store().table("staffCheckRecords")) {
                if (r.get("teacherId").getAsString().equals("10") && r.get("attendanceDate").getAsString().startsWith(month)) {
                    days++;
                }
            }
        }
        // The row shows the count followed by 天.
        assertEquals(days + "天", text(row(list, 0), R.id.tv_day_num));

        row(list, 0).performClick();
        EmployeeAttendanceDetailActivity detail = follow(act, EmployeeAttendanceDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        // The lambda below can capture only an effectively final local, and days changes inside
        // the loop, so its value is copied here.
        final int expected = days;
        waitUntil(() -> count(page, R.id.recyclerview) == expected);
        assertEquals("王教练", text(page, R.id.tv_name));
        View today = row(page.findViewById(R.id.recyclerview), 0);
        // Row 0 must be today. Only the first 10 characters, the yyyy-MM-dd part, are compared,
        // because tv_daily holds more text after them.
        assertEquals(LocalDate.now().toString(), text(today, R.id.tv_daily).substring(0, 10));
        assertEquals("08:55", text(today, R.id.tv_attend_class_time));
    }

    @Test
    public void feeAlertSearchesFiltersAndRemindsTheSelectedStudents() throws Exception {
        MainAct main = loginAsCoach();
        JumpActUtil.jump(main, "AN-FEIYONGYUJING");
        ExpenseAlertAct act = follow(main, ExpenseAlertAct.class);
        View root = act.getWindow().getDecorView();
        // All 4 students load before the search.
        waitUntil(() -> count(root, R.id.recyclerview) == 4);
        assertEquals("张可欣", text(row(root.findViewById(R.id.recyclerview), 0), R.id.tv_title));

        click(root, R.id.iv_search);
        EditText search = root.findViewById(R.id.et_search);
        search.setText("无此学员");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LeaveTest.waitRunning(() -> count(root, R.id.recyclerview) == 0);
        click(root, R.id.layout_select_all);
        assertEquals("0", text(root, R.id.tv_total_num)); // no row shown, none to remind
        // A one-character search leaves only 陈浩然, and clicking his row selects him, so the count
        // becomes 1.
        search.setText("陈");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LeaveTest.waitRunning(() -> count(root, R.id.recyclerview) == 1);
        assertEquals("陈浩然", text(row(root.findViewById(R.id.recyclerview), 0), R.id.tv_title));
        row(root.findViewById(R.id.recyclerview), 0).performClick();
        assertEquals("1", text(root, R.id.tv_total_num));
        // Cancelling the search does not drop his selection. Only the filter below removes it,
        // along with his row.
        click(root, R.id.tv_search_cancel);

        click(root, R.id.tv_filter);
        View filter = popup(act, "popupExpenseAlertBottomChoose");
        for (int i = 0; i < 4; i++) {
            click(filter, R.id.tv_add_hour_num);
        }
        assertEquals("5", text(filter, R.id.tv_hour_num));
        click(filter, R.id.tv_sure);
        // The hour filter keeps 2 of the 4 students, and 陈浩然 is not among them.
        waitUntil(() -> count(root, R.id.recyclerview) == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(text(row(root.findViewById(R.id.recyclerview), i), R.id.tv_title));
        }
        assertEquals(List.of("张可欣", "李小明"), names);
        assertEquals("0", text(root, R.id.tv_total_num)); // 陈浩然 is filtered out: his check goes with him

        // Select all now checks the 2 rows shown, not the 4 loaded at first.
        click(root, R.id.layout_select_all);
        assertEquals("2", text(root, R.id.tv_total_num));
        click(root, R.id.tv_sure);
        // The store reads below expect the reminders already saved, so they wait until the screen
        // is finishing.
        waitUntil(act::isFinishing);
        synchronized (server.store()) {
            // Contracts 1301 and 1302 are flagged, while 1303 stays "0": the two selected students
            // are reminded and the one filtered out is not.
            assertEquals("1", server.store().find("studentContracts", "contractId", "1301").get("isRemind").getAsString());
            assertEquals("1", server.store().find("studentContracts", "contractId", "1302").get("isRemind").getAsString());
            assertEquals("0", server.store().find("studentContracts", "contractId", "1303").get("isRemind").getAsString());
            List<String> reminded = new ArrayList<>();
            for (JsonObject m : server.store().table("messages")) {
                // String.valueOf gives the element's JSON text, quotes included, so the title is
                // compared in quoted form; a message with no title becomes "null" and does not
                // match.
                if (String.valueOf(m.get("messageTitle")).equals("\"续费提醒\"")) {
                    reminded.add(m.get("recipientId").getAsString());
                }
            }
            // One message per selected student, in store order: 101, then 102.
            assertEquals(List.of("101", "102"), reminded);
        }
    }
}
