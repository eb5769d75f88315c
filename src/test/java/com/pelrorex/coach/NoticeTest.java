/*
 * Drives the coach's notice screens end to end against the in-test server. It posts one notice to
 * two students picked on the chooser, posts a second notice with no students picked, and then
 * opens the coach's message list. Results are checked by reading the server store's messages table
 * for each title, and by reading the rows the message list shows.
 */
package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrorex.coach.activity.ChoosePostStudentAct;
import com.pelrorex.coach.activity.PendingAct;
import com.pelrorex.coach.activity.PostNoticeAct;
import com.pelrorex.coach.util.JumpActUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Posting a notice. */
public class NoticeTest extends AppTestBase {

    /** The recipients of the stored messages with this title. */
    private List<String> recipientsOf(String title) {
        // Serializing a JSON element keeps a string's quotes, so the title is compared with quotes
        // added. A message with no title prints as "null" and never matches. Recipients are
        // returned in table order.
        List<String> out = new ArrayList<>();
        // Holds the store's monitor for the whole scan, so other code that synchronizes on the
        // store cannot change the table mid-iteration.
        synchronized (server.store()) {
            for (JsonObject m : server.store().table("messages")) {
                if (String.valueOf(m.get("messageTitle")).equals("\"" + title + "\"")) {
                    out.add(m.get("recipientId").getAsString());
                }
            }
        }
        return out;
    }

    @Test
    public void noticeGoesToPickedStudentsAndToEveryoneShowingInTheCoachsMessages() {
        MainAct main = loginAsCoach();
        JumpActUtil.jump(main, "AN-TONGZHIFABU");
        PostNoticeAct post = follow(main, PostNoticeAct.class);
        View root = post.getWindow().getDecorView();
        click(root, R.id.tv_select_part);
        click(root, R.id.layout_choose_student);
        ChoosePostStudentAct choose = follow(post, ChoosePostStudentAct.class);
        View list = choose.getWindow().getDecorView();
        // The chooser loads its five students after it opens, so the list is polled before any row
        // is read or searched.
        waitUntil(() -> count(list, R.id.recyclerview) == 5);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        type(choose, R.id.et_search, "小明");
        assertEquals(1, count(list, R.id.recyclerview));
        click(list, R.id.iv_cancel_search);
        assertEquals(5, count(list, R.id.recyclerview));
        // Rows are matched by title rather than by position, so the picks do not depend on list
        // order.
        for (int i = 0; i < 5; i++) {
            String name = text(row(rows, i), R.id.tv_title);
            if (name.equals("李小明") || name.equals("张可欣")) {
                row(rows, i).performClick();
            }
        }
        assertEquals("2", text(list, R.id.tv_choose_num));
        click(list, R.id.tv_sure);
        // The label shows one picked name plus the count, two.
        assertEquals("张可欣等2人", text(root, R.id.tv_choose_student));

        type(post, R.id.et_notice_title, "停课通知");
        type(post, R.id.et_notice_message, "明天场馆检修，停课一天。");
        click(root, R.id.tv_sure);
        waitUntil(post::isFinishing);
        // The expected order, 102 then 101, is the order in which the rows land in the messages
        // table.
        assertEquals(List.of("102", "101"), recipientsOf("停课通知"));

        JumpActUtil.jump(main, "AN-TONGZHIFABU");
        PostNoticeAct all = follow(main, PostNoticeAct.class);
        type(all, R.id.et_notice_title, "放假通知");
        type(all, R.id.et_notice_message, "元旦放假三天。");
        click(all.getWindow().getDecorView(), R.id.tv_sure);
        waitUntil(all::isFinishing);
        // With no student picked, the notice goes to a wider set; containsAll allows extra
        // recipients and any order.
        assertTrue(recipientsOf("放假通知").containsAll(List.of("10", "101", "105")));

        JumpActUtil.jump(main, "AN-TONGZHIXIAOXI");
        PendingAct messages = follow(main, PendingAct.class);
        View inbox = messages.getWindow().getDecorView();
        waitUntil(() -> count(inbox, R.id.recyclerview) > 0);
        assertTrue(column(inbox, R.id.recyclerview, R.id.tv_message).contains("元旦放假三天。"));
    }
}
