/*
 * Drives the coach's tag and points screens end to end against the test server's store. Each test
 * logs in, jumps to a screen by function code, clicks rows and buttons, and then checks both the
 * lists on screen and the rows the server keeps. The static helpers count, chip and openPoints are
 * shared steps for reading and moving between screens. myCodes and score read the store while
 * holding its monitor. The penalty test edits tags in LabelManageAct and keeps checking the
 * earlier EntryActivity, so its later waits prove that the entry list reloads from the changed
 * store.
 */
package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrorex.coach.activity.EntryActivity;
import com.pelrorex.coach.activity.LabelManageAct;
import com.pelrorex.coach.activity.PenaltyPointsAct;
import com.pelrorex.coach.activity.PointsDetailsAct;
import com.pelrorex.coach.activity.PointsManagementAct;
import com.pelrorex.coach.activity.RewardPointsAct;
import com.pelrorex.coach.util.JumpActUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Reward and penalty tags, points for a student and points management. */
public class EntryAndPointsTest extends AppTestBase {

    /**
     * Gives -1 rather than 0 while the list has no adapter, so a check for zero rows fails until
     * the screen has set one.
     */
    static int count(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static View chip(Activity a, int listId, int position) {
        return row((RecyclerView) a.findViewById(listId), position);
    }

    /** The codes of the coach's own tags stored by the server. */
    Set<String> myCodes() {
        // Collects codeId values into a set, so duplicate rows count once.
        Set<String> codes = new HashSet<>();
        // Holds the store's monitor for the whole scan, the same lock the other store reads here
        // take.
        synchronized (server.store()) {
            // Only rows whose businessId is "10" count as the coach's own.
            for (JsonObject r : server.store().where("userEntries", r -> r.get("businessId").getAsString().equals("10"))) {
                codes.add(r.get("codeId").getAsString());
            }
        }
        return codes;
    }

    @Test
    public void theCoachAddsAndDeletesPenaltyTagsAndTheEntryListFollows() {
        MainAct main = loginAsCoach();
        JumpActUtil.jump(main, "AN-JIANGCHENCITIAO");
        EntryActivity entries = follow(main, EntryActivity.class);
        // The entry screen starts with one penalty tag and two daily tags. The penalty count is
        // traced from here: 1, then 2 after the add, then 1 after the delete.
        waitUntil(() -> count(entries, R.id.recyclerview_penalty) == 1 && count(entries, R.id.recyclerview_daily) == 2);
        assertEquals(1, count(entries, R.id.recyclerview_special));

        click(root(entries), R.id.tv_penalty_manage);
        LabelManageAct labels = follow(entries, LabelManageAct.class);
        // The management screen shows all 3 penalty tags and 1 personal tag, which matches the
        // single penalty entry above.
        waitUntil(() -> count(labels, R.id.recyclerview_all) == 3);
        assertEquals("日常惩罚", text(root(labels), R.id.tv_title));
        assertEquals(1, count(labels, R.id.recyclerview_personal));

        chip(labels, R.id.recyclerview_personal, 0).performClick();
        // The first chip of the full list is the tag with codeId 912, which the check after the
        // add later finds among the coach's codes.
        chip(labels, R.id.recyclerview_all, 0).performClick();
        // Removing tag 912 from awardEntries makes the server refuse the add. The same object is
        // added back afterwards, which restores the store for the retry.
        JsonObject tag = server.store().find("awardEntries", "codeId", "912");
        server.store().table("awardEntries").remove(tag);
        click(root(labels), R.id.tv_add_manage);
        // The toast comes from the server's reply, so it is waited for. The reset after it means
        // that later toast checks cannot read this one.
        waitUntil(() -> "标签不存在".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        server.store().table("awardEntries").add(tag);
        // a refused add is sent again with the same tag
        click(root(labels), R.id.tv_add_manage);
        // The personal list grows from 1 to 2, and the entry screen's penalty list follows from 1
        // to 2.
        waitUntil(() -> count(labels, R.id.recyclerview_personal) == 2);
        assertTrue(myCodes().contains("912"));
        waitUntil(() -> count(entries, R.id.recyclerview_penalty) == 2);
        // the add cleared both selections, the personal one too
        click(root(labels), R.id.tv_delete_manage);
        // The toast is read at once, with no wait, because nothing is selected.
        assertEquals("请先选择要删除的标签", ShadowToast.getTextOfLatestToast());

        chip(labels, R.id.recyclerview_all, 0).performClick();
        chip(labels, R.id.recyclerview_personal, 0).performClick();
        // The personal list drops from 2 back to 1 and tag 911 leaves the coach's codes, so the
        // delete acts on the personal selection.
        click(root(labels), R.id.tv_delete_manage);
        waitUntil(() -> count(labels, R.id.recyclerview_personal) == 1);
        assertTrue(!myCodes().contains("911"));
        // This add is refused with a toast, which shows that the delete also cleared the selection
        // in the full list.
        click(root(labels), R.id.tv_add_manage);
        assertEquals("请先选择要添加的标签", ShadowToast.getTextOfLatestToast());
        // The entry screen settles back at one penalty tag, and its tv_flow text is checked.
        waitUntil(() -> count(entries, R.id.recyclerview_penalty) == 1);
        assertEquals("不听指挥-2", text(chip(entries, R.id.recyclerview_penalty, 0), R.id.tv_flow));
    }

    /**
     * Used by both points tests. It returns only after the list holds all 5 students, so callers
     * can read rows at once.
     */
    static PointsManagementAct openPoints() {
        MainAct main = loginAsCoach();
        JumpActUtil.jump(main, "AN-JIFENGUNALI");
        PointsManagementAct points = follow(main, PointsManagementAct.class);
        waitUntil(() -> count(points, R.id.recyclerview) == 5);
        return points;
    }

    /**
     * Reads the score from the store rather than the screen, so a test can check the server's
     * result apart from the list's refresh.
     */
    String score(String studentId) {
        synchronized (server.store()) {
            return server.store().find("studentScores", "studentId", studentId).get("existingScore").getAsString();
        }
    }

    /** Confirms in the points dialog the screen opened. */
    static void confirm() {
        // Clicks in whichever dialog was shown last, so it must follow directly after the step
        // that opens the points dialog.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_sure);
    }

    @Test
    public void aStudentIsRewardedAndAnotherPunishedWithTagsAndTheListFollows() {
        PointsManagementAct points = openPoints();
        // The first row is student 101, who starts at 12.
        assertEquals("12", text(chip(points, R.id.recyclerview, 0), R.id.tv_integral));

        chip(points, R.id.recyclerview, 0).performClick();
        RewardPointsAct reward = follow(points, RewardPointsAct.class);
        waitUntil(() -> count(reward, R.id.recyclerview_daily) == 2 && count(reward, R.id.recyclerview_penalty) == 1);
        chip(reward, R.id.recyclerview_daily, 0).performClick();
        chip(reward, R.id.recyclerview_penalty, 0).performClick();
        click(root(reward), R.id.tv_sure);
        confirm();
        // The store and the toast are read only after the reward screen is finishing.
        waitUntil(reward::isFinishing);
        assertEquals("奖励积分成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13", score("101")); // 12 + 2 for 积极发言 - 1 for 迟到
        waitUntil(() -> text(chip(points, R.id.recyclerview, 0), R.id.tv_integral).equals("13"));

        // The second row's own penalty button opens PenaltyPointsAct, while clicking a whole row
        // opens RewardPointsAct.
        chip(points, R.id.recyclerview, 1).findViewById(R.id.tv_penalty).performClick();
        PenaltyPointsAct penalty = follow(points, PenaltyPointsAct.class);
        waitUntil(() -> count(penalty, R.id.recyclerview) == 1);
        chip(penalty, R.id.recyclerview, 0).performClick();
        click(root(penalty), R.id.tv_sure);
        confirm();
        waitUntil(penalty::isFinishing);
        assertEquals("6", score("102"));
        waitUntil(() -> text(chip(points, R.id.recyclerview, 1), R.id.tv_integral).equals("6"));
    }

    @Test
    public void pointsManagementListsStudentsScoresAndTheRecordsNewestFirst() {
        PointsManagementAct points = openPoints();
        assertEquals("张可欣", text(chip(points, R.id.recyclerview, 1), R.id.tv_name));
        assertEquals("0", text(chip(points, R.id.recyclerview, 4), R.id.tv_integral));
        click(root(points), R.id.tv_right);
        PointsDetailsAct details = follow(points, PointsDetailsAct.class);
        // The three records come newest first: the coach's -2 penalty is at position 0 and the +12
        // record is last, at position 2.
        waitUntil(() -> count(details, R.id.recyclerview) == 3);
        View newest = chip(details, R.id.recyclerview, 0);
        assertEquals("张可欣-教练惩罚", text(newest, R.id.tv_student));
        assertEquals("-2", text(newest, R.id.tv_score));
        assertEquals("+12", text(chip(details, R.id.recyclerview, 2), R.id.tv_score));
    }
}
