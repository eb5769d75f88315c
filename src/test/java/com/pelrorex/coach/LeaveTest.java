/*
 * Tests the leave-approval screen, whose three tabs are instances of the same fragment told apart
 * by an argument. Helpers find a tab's view by that argument, tap a control in the row that shows
 * a given name, and wait while advancing the main looper's clock. Approving or refusing is checked
 * against the store's leaveRecords rows, the pending and handled lists, the dial intent and a
 * student's leave history.
 */
package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.coach.activity.AskForLeaveAct;
import com.pelrorex.coach.activity.LeaveHistoryAct;
import com.pelrorex.coach.fragment.AskForLeaveFragment;
import com.pelrorex.coach.util.JumpActUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Leave review. */
public class LeaveTest extends AppTestBase {

    /** Clicks a view inside the row that shows {@code text} in view {@code textId}. */
    static void clickInRow(View root, int listId, int textId, String text, int childId) {
        // Only rows the adapter reports are scanned, and the first row whose text matches gets the
        // tap. When nothing matches an AssertionError is thrown, so a row that never loaded fails
        // loudly.
        RecyclerView list = root.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (text.equals(text(row, textId))) {
                click(row, childId);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Like waitUntil, but lets the main looper's clock run on, for animations and delayed posts. */
    static void waitRunning(BooleanSupplier condition) {
        // Each poll advances the clock 100 ms before testing. Rows that leave a list through an
        // animation or a delayed post only change after that time passes, which a plain waitUntil
        // does not allow.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static View tab(AskForLeaveAct act, int index) {
        List<Fragment> fragments = act.getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            // Tabs are matched by their intent_type argument, not by fragment order; for example,
            // index 2 matches "2". A fragment of this type without arguments would throw here.
            if (f instanceof AskForLeaveFragment && f.getArguments().getString("intent_type").equals(index + "")) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + index);
    }

    @Test
    public void coachApprovesALeaveCallsTheParentAndSeesThatStudentsHistory() {
        MainAct main = loginAsCoach();
        JumpActUtil.jump(main, "AN-QINGJIASHENHE");
        AskForLeaveAct act = follow(main, AskForLeaveAct.class);
        // Both tabs load on their own, so the test waits until the pending tab shows two rows and
        // the third tab shows one.
        waitUntil(() -> count(tab(act, 0), R.id.recyclerview) == 2 && count(tab(act, 2), R.id.recyclerview) == 1);
        assertEquals(List.of("张可欣", "刘思雨"), column(tab(act, 0), R.id.recyclerview, R.id.tv_name));
        assertEquals(List.of("李小明"), column(tab(act, 2), R.id.recyclerview, R.id.tv_name));

        clickInRow(tab(act, 0), R.id.recyclerview, R.id.tv_name, "刘思雨", R.id.tv_sure);
        waitRunning(() -> column(tab(act, 0), R.id.recyclerview, R.id.tv_name).equals(List.of("张可欣")));
        // Approval is written to leave record 1001 as auditStatus "1".
        assertEquals("1", server.store().find("leaveRecords", "leaveRecordId", "1001").get("auditStatus").getAsString());
        // The approved request moves into tab 1, which refreshes separately and so needs its own
        // running wait.
        waitRunning(() -> column(tab(act, 1), R.id.recyclerview, R.id.tv_name).contains("刘思雨"));

        // CALL_PHONE is granted before tapping the phone icon so the permission check finds it
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickInRow(tab(act, 0), R.id.recyclerview, R.id.tv_name, "张可欣", R.id.iv_leave_phone);
        Intent dial = shadowOf((Activity) act).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the parent's number from the store as a tel: Uri.
        assertEquals("tel:13900001020", dial.getDataString());

        clickInRow(tab(act, 1), R.id.recyclerview, R.id.tv_name, "刘思雨", R.id.tv_leave_history);
        LeaveHistoryAct history = follow(act, LeaveHistoryAct.class);
        View root = history.getWindow().getDecorView();
        waitUntil(() -> count(root, R.id.recyclerview) == 2);
        assertEquals(List.of("已同意请假申请", "已同意请假申请"), column(root, R.id.recyclerview, R.id.tv_status));
        String leaveTime = server.store().find("leaveRecords", "leaveRecordId", "1001").get("leaveTime").getAsString();
        // The history shows record 1001's leaveTime exactly as the store holds it.
        assertTrue(column(root, R.id.recyclerview, R.id.tv_time).contains(leaveTime));
    }

    @Test
    public void aRefusedApprovalLeavesThePendingTabListingPendingRequests() {
        MainAct main = loginAsCoach();
        JumpActUtil.jump(main, "AN-QINGJIASHENHE");
        AskForLeaveAct act = follow(main, AskForLeaveAct.class);
        waitUntil(() -> count(tab(act, 0), R.id.recyclerview) == 2);
        // The record is marked with auditStatus "2" behind the screen's back, so the list still
        // offers an approve button for a request that is already handled.
        synchronized (server.store()) {
            server.store().find("leaveRecords", "leaveRecordId", "1001").addProperty("auditStatus", "2");
        }
        clickInRow(tab(act, 0), R.id.recyclerview, R.id.tv_name, "刘思雨", R.id.tv_sure);
        // Approving it only raises a toast and does not change the list.
        waitUntil(() -> "该请假申请已处理".equals(ShadowToast.getTextOfLatestToast()));
        ((SmartRefreshLayout) tab(act, 0).findViewById(R.id.refreshLayout)).autoRefresh();
        waitRunning(() -> count(tab(act, 0), R.id.recyclerview) == 1);
        assertEquals(List.of("张可欣"), column(tab(act, 0), R.id.recyclerview, R.id.tv_name));
    }
}
