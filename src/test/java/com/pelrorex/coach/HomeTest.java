/*
 * Exercises the coach's main screen: tab switching by click and by an EventBus event, the home
 * page's figures and function grid, the workbench editor, and the pending message list. shown and
 * home find the visible fragment from the app's package, so each test reads views from the current
 * tab. position finds a grid item by its function code rather than a fixed index, so the clicks
 * follow the grid's data. Most checks first wait for the screens to load, then compare what they
 * show with the server's store.
 */
package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.coach.activity.AskForLeaveAct;
import com.pelrorex.coach.activity.ClassListAct;
import com.pelrorex.coach.activity.EditWorkbenchAct;
import com.pelrorex.coach.activity.PendingAct;
import com.pelrorex.coach.activity.WorkbenchAct;
import com.pelrorex.coach.bean.FeaturesInfo;
import com.pelrorex.coach.bean.MessageListInfo;
import com.pelrorex.coach.event.MainJumpEvent;
import com.pelrorex.coach.fragment.EducationReportFragment;
import com.pelrorex.coach.fragment.FrontPageFragment;
import com.pelrorex.coach.fragment.MineFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class HomeTest extends AppTestBase {

    /**
     * Returns the first visible fragment whose class is in the app's package, skipping library
     * fragments. It returns null when there is none, and home would then fail on getView.
     */
    private static Fragment shown(MainAct main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getClass().getName().startsWith("com.pelrorex.coach.")) return f;
        }
        return null;
    }

    private static View home(MainAct main) {
        return shown(main).getView();
    }

    /** Position of a function code in a grid. */
    private static int position(RecyclerView grid, String code) {
        // Reads the adapter's data list and treats each item as a FeaturesInfo. A code that is not
        // found fails the test with an AssertionError that names the code.
        List<?> data = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (code.equals(((FeaturesInfo) data.get(i)).getFunctionCode())) return i;
        }
        throw new AssertionError(code + " not in grid");
    }

    @Test
    public void mainSwitchesTabsByClickAndByMainJumpEvent() {
        MainAct main = loginAsCoach();
        assertTrue(shown(main) instanceof FrontPageFragment);
        click(main.getWindow().getDecorView(), R.id.tv_report);
        assertTrue(shown(main) instanceof EducationReportFragment);
        // Posting MainJumpEvent with 2 leads to MineFragment. The event is delivered through
        // EventBus, so the switch is waited for, while the tab clicks are checked at once.
        EventBus.getDefault().post(new MainJumpEvent(2));
        waitUntil(() -> shown(main) instanceof MineFragment);
        click(main.getWindow().getDecorView(), R.id.tv_home);
        assertTrue(shown(main) instanceof FrontPageFragment);
    }

    @Test
    public void homePageShowsTodaysFiguresMessagesAndGridWhoseItemsOpenTheirScreens() {
        MainAct main = loginAsCoach();
        View home = home(main);
        waitUntil(() -> "5".equals(text(home, R.id.tv_should_num)) && "4".equals(text(home, R.id.tv_handling_matters_num))
                && count(home, R.id.recycler_basic_skills) == 8);
        // Of 5 expected, 3 are present, 1 is late and 2 are absent. The progress bar uses the
        // expected count as its max and the present count as its progress, 3 of 5.
        assertEquals("3", text(home, R.id.tv_actual_num));
        assertEquals("1", text(home, R.id.tv_be_late_num));
        assertEquals("2", text(home, R.id.tv_absent_num));
        ProgressBar progress = home.findViewById(R.id.progress_bar);
        assertEquals(5, progress.getMax());
        assertEquals(3, progress.getProgress());
        assertEquals("系统通知", text(home, R.id.tv_system_information_message));

        click(home, R.id.tv_matters_more);
        // Robolectric records the started intent without running the activity, so its target class
        // and its intent_type extra of 0 can be checked here.
        Intent pending = shadowOf(main).getNextStartedActivity();
        assertEquals(PendingAct.class.getName(), pending.getComponent().getClassName());
        assertEquals(0, pending.getIntExtra("intent_type", -1));

        RecyclerView grid = home.findViewById(R.id.recycler_basic_skills);
        row(grid, position(grid, "AN-BANJI")).performClick();
        follow(main, ClassListAct.class);
    }

    @Test
    public void editingTheWorkbenchAddsAndRemovesCommonFunctionsAndRefreshesBothGrids() {
        MainAct main = loginAsCoach();
        View home = home(main);
        waitUntil(() -> count(home, R.id.recycler_basic_skills) == 8);
        RecyclerView homeGrid = home.findViewById(R.id.recycler_basic_skills);
        // The AN-MORE item in the home grid opens the workbench, which lists 7 common functions.
        row(homeGrid, position(homeGrid, "AN-MORE")).performClick();
        WorkbenchAct workbench = follow(main, WorkbenchAct.class);
        View bench = workbench.getWindow().getDecorView();
        waitUntil(() -> count(bench, R.id.recycler_commonly) == 7);

        click(bench, R.id.tv_right);
        EditWorkbenchAct edit = follow(workbench, EditWorkbenchAct.class);
        View editRoot = edit.getWindow().getDecorView();
        waitUntil(() -> count(editRoot, R.id.recycler_commonly) == 7 && count(editRoot, R.id.recycler_advanced) > 0);
        RecyclerView advanced = editRoot.findViewById(R.id.recycler_advanced);
        // Adding one advanced function raises the common count from 7 to 8 in both the editor and
        // the workbench. The home grid rises from 8 to 9, and the store then holds 8
        // functionRelations rows.
        row(advanced, position(advanced, "AN-QIANBAO")).performClick();
        waitUntil(() -> count(editRoot, R.id.recycler_commonly) == 8 && count(bench, R.id.recycler_commonly) == 8
                && count(home, R.id.recycler_basic_skills) == 9);
        assertEquals(8, server.store().table("functionRelations").size());

        // Clicking the first common item removes it, which takes the editor back to 7, the home
        // grid to 8 and the store to 7 rows.
        row(editRoot.findViewById(R.id.recycler_commonly), 0).performClick();
        waitUntil(() -> count(editRoot, R.id.recycler_commonly) == 7 && count(home, R.id.recycler_basic_skills) == 8);
        assertEquals(7, server.store().table("functionRelations").size());
    }

    @Test
    public void pendingListsMessagesReadsOneOrAllDeletesAndOpensTheMessagesScreen() {
        synchronized (server.store()) { // 12 messages: two pages of 10
            for (int i = 0; i < 6; i++) {
                // Each copy is a deep copy of message 702, so the added rows do not share a
                // JsonObject. Only the record id changes: "80" + i gives 800 through 805.
                JsonObject old = server.store().find("messages", "messageRecordId", "702").deepCopy();
                old.addProperty("messageRecordId", "80" + i);
                server.store().table("messages").add(old);
            }
        }
        MainAct main = loginAsCoach();
        PendingAct.startActivity(main, 0);
        PendingAct pending = follow(main, PendingAct.class);
        View root = pending.getWindow().getDecorView();
        // The first page shows 10 messages, and autoLoadMore fetches the second page, which brings
        // the total to 12.
        waitUntil(() -> count(root, R.id.recyclerview) == 10);
        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> count(root, R.id.recyclerview) == 12);

        RecyclerView list = root.findViewById(R.id.recyclerview);
        row(list, 1).performClick(); // the leave request (newest first: 701, 703, ...)
        follow(pending, AskForLeaveAct.class);
        // the read reloads the list: wait for that reply too, so it cannot land after the next step's
        waitUntil(() -> "1".equals(server.store().find("messages", "messageRecordId", "703").get("isRead").getAsString())
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream().anyMatch(m ->
                        "703".equals(((MessageListInfo.RecordsBean) m).getMessageRecordId())
                                && "1".equals(((MessageListInfo.RecordsBean) m).getIsRead())));

        // Read all is confirmed in the store first, when no message is left with isRead "0", and
        // then in the list.
        click(root, R.id.tv_read);
        waitUntil(() -> server.store().where("messages", m -> "0".equals(m.get("isRead").getAsString())).isEmpty());
        // the list reloads after the read: wait until it shows every row read
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .allMatch(m -> "1".equals(((MessageListInfo.RecordsBean) m).getIsRead())));
        assertEquals(10, count(root, R.id.recyclerview)); // reloaded from page 1

        // Deleting the first row leaves 9 rows shown, and the store drops from 12 to 11 messages.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> count(root, R.id.recyclerview) == 9);
        assertEquals(11, server.store().table("messages").size());
    }
}
