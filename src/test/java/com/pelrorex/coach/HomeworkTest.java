package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrorex.coach.activity.AddJobAct;
import com.pelrorex.coach.activity.ChooseJumpAct;
import com.pelrorex.coach.activity.CommentOnRepliesAct;
import com.pelrorex.coach.activity.PendingAct;
import com.pelrorex.coach.activity.PhotoViewAct;
import com.pelrorex.coach.activity.PlayPickAct;
import com.pelrorex.coach.activity.JobDetailAct;
import com.pelrorex.coach.activity.JobStudentManagementAct;
import com.pelrorex.coach.activity.JobManagementAct;
import com.pelrorex.coach.activity.JobPoolAct;
import com.pelrorex.coach.activity.PostAssignmentAct;
import com.pelrorex.coach.util.JumpActUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import razerdp.basepopup.BasePopupWindow;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

/** Homework templates, publishing, homework management and review. */
public class HomeworkTest extends AppTestBase {

    /** The view of the host's i-th fragment. */
    static View page(FragmentActivity host, int i) {
        // Index i follows the fragment manager's order. In JobPoolAct the tests use index 0 for
        // the list that supports delete and add, and index 1 for the list a template is picked
        // from.
        List<Fragment> fragments = host.getSupportFragmentManager().getFragments();
        return fragments.get(i).getView();
    }

    static RecyclerView list(View root) {
        // Serves fragment views, activity roots, popup content and single rows. A row such as a
        // reply holds its own nested image list. The result is null when the view has no such id.
        return root.findViewById(R.id.recyclerview);
    }

    static int count(RecyclerView list) {
        // A list whose adapter is not set yet counts as -1, not 0. Without this, a wait such as
        // count == 0 after a delete would pass before the list ever loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static RecyclerView list(Activity a) {
        // root comes from AppTestBase; the activity is reduced to its view so the View overload
        // does the lookup.
        return list(root(a));
    }

    /** The content of the latest popup shown. */
    static View latestPopup() {
        // Robolectric's application shadow remembers the last PopupWindow shown. Callers idle the
        // main looper first so the popup is already up, because with no popup the chained
        // getContentView call throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps a picker button and answers the picker with new files. */
    static void pick(Activity screen, int buttonId, int count) throws IOException {
        // Permissions are granted before the tap so any permission check on the click path finds
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(root(screen), buttonId);
        // The tap must have started an activity for result. The shadow hands back that recorded
        // intent, which is needed again when answering it.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker", picker);
        // One ClipData collects every file: the first item creates it and later items are
        // appended. For example, count 2 gives one clip with two Uris. With count 0 the clip stays
        // null and the result carries no clip data.
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File image = File.createTempFile("pick", ".jpg");
            // Each file is given a few fixed bytes so it is not empty.
            Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(image));
            if (clip == null) {
                clip = new ClipData("files", new String[]{"image/jpeg"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // Passing the original picker intent lets the shadow match it to its request code and call
        // the screen's onActivityResult with RESULT_OK.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, data);
    }

    /** Logs in and opens 作业 from the workbench codes: JobManagementAct. */
    static JobManagementAct openHomework() {
        // Every test starts from a fresh coach login. The workbench code is passed as it stands to
        // the jump utility, which starts the homework screen from the main activity.
        MainAct main = loginAsCoach();
        JumpActUtil.jump(main, "AN-ZUOYE");
        return follow(main, JobManagementAct.class);
    }

    static JsonObject only(List<JsonObject> rows) {
        // Fails when no row matches and also when several match, so a save that ran twice is
        // caught too.
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    @Test
    public void theCoachDeletesATemplateAndAddsOneWithACoverAndImages() throws IOException {
        JobManagementAct homework = openHomework();
        click(root(homework), R.id.tv_right);
        PostAssignmentAct post = follow(homework, PostAssignmentAct.class);
        click(root(post), R.id.layout_job_template);
        JobPoolAct pool = follow(post, JobPoolAct.class);
        // The first pool page begins with exactly one template, and tapping its delete removes it
        // from both the list and the store.
        waitUntil(() -> count(list(page(pool, 0))) == 1);
        row(list(page(pool, 0)), 0).findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> count(list(page(pool, 0))) == 0);
        // find gives null for a missing row, so this proves template 1103 is gone server-side and
        // not merely hidden.
        assertEquals(null, server.store().find("works", "workId", "1103"));

        click(page(pool, 0), R.id.tv_add_job);
        AddJobAct add = follow(pool, AddJobAct.class);
        // The editor fetches a businessId before anything is uploaded; the video test shows
        // uploaded files are keyed by it. Picking earlier would upload without one.
        waitUntil(() -> field(add, "businessId") != null);
        type(add, R.id.et_job_title, "运球绕桩");
        type(add, R.id.et_job_info, "绕5个桩来回3趟");
        pick(add, R.id.layout_cover, 1);
        // The cover upload finishes asynchronously. The cast selects String.valueOf(Object), which
        // yields "null" while the field is unset, so the wait keeps polling instead of failing.
        waitUntil(() -> String.valueOf((Object) field(add, "templateSurfacePlot")).startsWith("https://oss.invalid/"));
        pick(add, R.id.iv_image, 2);
        click(root(add), R.id.tv_sure);
        waitUntil(add::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());

        JsonObject work = only(server.store().where("works", r -> r.get("workName").getAsString().equals("运球绕桩")));
        // The stored publisher is the logged-in coach, whose account id is 10.
        assertEquals("10", work.get("publisherId").getAsString());
        // Two images match the count passed to the second pick; the cover is stored separately in
        // templateSurfacePlot.
        assertEquals(2, work.getAsJsonArray("imgsPaths").size());
        assertTrue(work.get("templateSurfacePlot").getAsString().startsWith("https://oss.invalid/"));
    }

    @Test
    public void aTemplateWithOneVideoUploadsTheVideoAndItsFirstFrame() throws IOException {
        JobManagementAct homework = openHomework();
        click(root(homework), R.id.tv_right);
        PostAssignmentAct post = follow(homework, PostAssignmentAct.class);
        click(root(post), R.id.layout_job_template);
        JobPoolAct pool = follow(post, JobPoolAct.class);
        click(page(pool, 0), R.id.tv_add_job);
        AddJobAct add = follow(pool, AddJobAct.class);
        waitUntil(() -> field(add, "businessId") != null);
        type(add, R.id.et_job_title, "折返跑");
        type(add, R.id.et_job_info, "10米折返跑5组");

        // Granted the same way as in pick, because this path is answered by hand with a single
        // video Uri.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(root(add), R.id.iv_video);
        // The video button must start a picker for result; its intent is reused below to deliver
        // the answer.
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        File video = File.createTempFile("run", ".mp4");
        // A few fixed bytes keep the temporary file from being empty.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The retriever's getFrameAtTime() reads the frame at 1 microsecond.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // External storage is reported as mounted before the result arrives, on the path that also
        // reads the video's frame.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A single video is returned through setData, not ClipData as in pick.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // The video block becomes visible as soon as the result is handled, before anything is
        // uploaded.
        assertEquals(View.VISIBLE, root(add).findViewById(R.id.layout_video).getVisibility());
        click(root(add), R.id.tv_sure);
        waitUntil(add::isFinishing);

        JsonObject work = only(server.store().where("works", r -> r.get("workName").getAsString().equals("折返跑")));
        // The stored workType for a video-only template is "1".
        assertEquals("1", work.get("workType").getAsString());
        assertEquals(1, work.getAsJsonArray("videoPaths").size());
        String businessId = work.get("businessId").getAsString();
        // The video's first frame went up as its cover (businessType "3") before the save.
        assertEquals(1, server.store().where("files", r -> r.get("businessId").getAsString().equals(businessId)
                && r.get("businessType").getAsString().equals("3")).size());
        assertTrue(work.get("templateSurfacePlot").getAsString().startsWith("https://oss.invalid/"));
    }

    @Test
    public void aSharedTemplateIsPublishedToAClassWithADeadline() {
        JobManagementAct homework = openHomework();
        // The homework list starts with two entries; after publishing it is expected to show four.
        waitUntil(() -> count(list(homework)) == 2);
        click(root(homework), R.id.tv_right);
        PostAssignmentAct post = follow(homework, PostAssignmentAct.class);

        // Submitting before a template is chosen only raises a toast and does not leave the
        // screen.
        click(root(post), R.id.tv_sure);
        assertEquals("请先选择作业模板！", ShadowToast.getTextOfLatestToast());
        click(root(post), R.id.layout_job_template);
        JobPoolAct pool = follow(post, JobPoolAct.class);
        // The second pool page holds two templates. Tapping row 0 closes the pool at once and
        // returns that template's title to the publish form.
        waitUntil(() -> count(list(page(pool, 1))) == 2);
        row(list(page(pool, 1)), 0).performClick();
        assertTrue(pool.isFinishing());
        assertEquals("投篮姿势练习", text(root(post), R.id.tv_job_title));

        click(root(post), R.id.layout_course);
        ChooseJumpAct classes = follow(post, ChooseJumpAct.class);
        waitUntil(() -> count(list(classes)) == 1);
        row(list(classes), 0).performClick();
        // A class row is selected first and then confirmed with the sure button; the class name
        // then appears on the form.
        click(root(classes), R.id.tv_sure);
        assertEquals("少儿篮球一班", text(root(post), R.id.tv_choose_class));
        click(root(post), R.id.layout_deadline);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button accepts its preset date. Idling runs the callback that
        // writes the deadline text.
        shadowOf(Looper.getMainLooper()).idle();
        // LocalDate.toString gives an ISO yyyy-MM-dd string, so the deadline text must begin with
        // today's date in that form.
        assertTrue(text(root(post), R.id.tv_choose_deadline).startsWith(LocalDate.now().toString()));
        click(root(post), R.id.tv_sure);
        // The earlier validation toast is still the latest one, so a non-null check alone would
        // pass at once. The wait therefore also skips toasts with that validation prefix.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().startsWith("请先"));
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(post.isFinishing());

        // Template 1102 is the shared one picked above; exactly one classWorks row must reference
        // it.
        JsonObject published = only(server.store().where("classWorks", r -> r.get("workId").getAsString().equals("1102")));
        assertEquals("201", published.get("classId").getAsString());
        assertEquals("1", published.get("remindTime").getAsString());
        String id = published.get("classWorkId").getAsString();
        // Publishing creates five studentWorks rows that share the new classWorkId.
        assertEquals(5, server.store().where("studentWorks", r -> r.get("classWorkId").getAsString().equals(id)).size());
        waitUntil(() -> count(list(homework)) == 4);
    }

    @Test
    public void aSubmissionsGradeIsChangedAndAnotherIsReviewedWithTagsAndText() {
        JobManagementAct homework = openHomework();
        waitUntil(() -> count(list(homework)) == 2);
        // Row 1 of the homework list opens a management list with five student rows.
        row(list(homework), 1).performClick();
        JobStudentManagementAct students = follow(homework, JobStudentManagementAct.class);
        waitUntil(() -> count(list(students)) == 5);
        // Row 1 starts with a grade of 8, shown in the row's grade text.
        assertEquals("得分:8分", text(row(list(students), 1), R.id.tv_work_grade));

        row(list(students), 1).findViewById(R.id.tv_work_grade).performClick();
        // Tapping the grade shows a popup. Idling lets it be shown so latestPopup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        View popup = latestPopup();
        ((EditText) popup.findViewById(R.id.et_grade)).setText("9");
        click(popup, R.id.tv_update);
        // The row only changes after the update round-trips, so the test waits for the new grade
        // text.
        waitUntil(() -> text(row(list(students), 1), R.id.tv_work_grade).equals("得分:9分"));

        // Row 0 is student work 1301, which the store check at the end reads back.
        row(list(students), 0).performClick();
        JobDetailAct detail = follow(students, JobDetailAct.class);
        waitUntil(() -> text(root(detail), R.id.tv_name).equals("李小明"));
        click(root(detail), R.id.tv_comments);
        // The tag popup is read from the activity's popupChooseComment field through the
        // reflective helper, because it is not reached through the activity's view tree.
        View tags = ((BasePopupWindow) field(detail, "popupChooseComment")).getContentView();
        waitUntil(() -> count(list(tags)) == 2);
        // Only the second of the two tags is selected; its text is what evaluationEntry stores.
        row(list(tags), 1).performClick();
        click(tags, R.id.tv_sure);
        type(detail, R.id.et_job_info, "运球很稳");
        click(root(detail), R.id.tv_sure);
        waitUntil(() -> text(root(detail), R.id.tv_work_experiences).equals("运球很稳"));
        // After a successful review the sure button is hidden, so the review cannot be sent twice.
        assertEquals(View.GONE, root(detail).findViewById(R.id.tv_sure).getVisibility());

        JsonObject work = server.store().find("studentWorks", "studentWorkId", "1301");
        assertEquals("认真听讲+1", work.get("evaluationEntry").getAsString());
        // Submitting the review also sets the stored workGrade to "1".
        assertEquals("1", work.get("workGrade").getAsString());
    }

    @Test
    public void confirmingNoTagsIsAllowedButAWorkNotYetSubmittedCannotBeReviewed() {
        JobManagementAct homework = openHomework();
        waitUntil(() -> count(list(homework)) == 2);
        row(list(homework), 1).performClick();
        JobStudentManagementAct students = follow(homework, JobStudentManagementAct.class);
        waitUntil(() -> count(list(students)) == 5);
        // Row 2 shows the not-submitted marker; it is student work 1303, checked at the end.
        assertEquals(View.VISIBLE, row(list(students), 2).findViewById(R.id.tv_un_submitted).getVisibility());

        row(list(students), 2).performClick();
        JobDetailAct detail = follow(students, JobDetailAct.class);
        waitUntil(() -> text(root(detail), R.id.tv_name).equals("陈浩然"));
        click(root(detail), R.id.tv_comments);
        View tags = ((BasePopupWindow) field(detail, "popupChooseComment")).getContentView();
        waitUntil(() -> count(list(tags)) == 2);
        // Confirming the tag popup with no tag chosen raises no error.
        click(tags, R.id.tv_sure);
        click(root(detail), R.id.tv_sure);
        waitUntil(() -> "学员尚未提交作业".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal toast the stored row keeps isEvaluation "0", so nothing was written.
        assertEquals("0", server.store().find("studentWorks", "studentWorkId", "1303").get("isEvaluation").getAsString());
    }

    /**
     * Arguments alternate key, value, and every value is stored as a JSON string. For example,
     * record("a","1","b","2") gives {"a":"1","b":"2"}. An odd count throws on the last key.
     */
    static JsonObject record(String... fieldsAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            o.addProperty(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return o;
    }

    @Test
    public void repliesToReviewsOpenFromTheirMessageAndShowTheVideoAndImages() {
        // Seeded rows use today's date, so date-based filtering on the replies side does not drop
        // them.
        String today = LocalDate.now().toString();
        // What the student side leaves: replies to two of the coach's reviews, and a message.
        synchronized (server.store()) {
            server.store().table("reviews").add(record("reviewAfterClassId", "b1", "beginTeacherId", "10", "studentId", "101",
                    "businessId", "b1", "reviewContent", "上篮动作到位", "studentReplyContent", "谢谢教练", "createTime", today + " 19:00:00"));
            server.store().table("reviews").add(record("reviewAfterClassId", "b2", "beginTeacherId", "10", "studentId", "102",
                    "businessId", "b2", "reviewContent", "防守积极", "studentReplyContent", "会继续努力", "createTime", today + " 18:00:00"));
            server.store().table("files").add(record("fileId", "f1", "businessId", "b1", "kind", "video", "filePath", "https://oss.invalid/files/f1/a.mp4"));
            server.store().table("files").add(record("fileId", "f2", "businessId", "b1", "kind", "image", "businessType", "16", "filePath", "https://oss.invalid/files/f2/a.jpg"));
            server.store().table("files").add(record("fileId", "f3", "businessId", "b2", "kind", "images", "filePath", "https://oss.invalid/files/f3/b.jpg"));
            server.store().table("files").add(record("fileId", "f4", "businessId", "b2", "kind", "images", "filePath", "https://oss.invalid/files/f4/c.jpg"));
            // The message belongs to coach 10 and has messageGroup "3", the same group PendingAct
            // is opened with below.
            server.store().table("messages").add(record("messageRecordId", "m1", "recipientId", "10", "venueId", "1", "messageGroup", "3",
                    "messageType", "KHDP", "messageTitle", "点评回复", "isRead", "0", "createTime", today + " 23:59:59"));
        }
        MainAct main = loginAsCoach();
        PendingAct.startActivity(main, 3);
        PendingAct pending = follow(main, PendingAct.class);
        waitUntil(() -> count(list(pending)) > 0);
        row(list(pending), 0).performClick();
        CommentOnRepliesAct replies = follow(pending, CommentOnRepliesAct.class);
        // Row 0 is review b1, whose createTime of 19:00 is the later one; the reply text assertion
        // confirms this order.
        waitUntil(() -> count(list(replies)) == 2);
        assertEquals("谢谢教练", text(row(list(replies), 0), R.id.tv_relation_reply));

        // The video cover opens the player with the path of video file f1 as its intent extra.
        row(list(replies), 0).findViewById(R.id.iv_video_cover).performClick();
        PlayPickAct player = follow(replies, PlayPickAct.class);
        assertEquals("https://oss.invalid/files/f1/a.mp4", player.getIntent().getStringExtra("intent_video"));

        // Row 1 is review b2, and its nested list shows image files f3 and f4.
        RecyclerView images = list(row(list(replies), 1));
        assertEquals(2, count(images));
        // Tapping the second image opens the photo viewer positioned on index 1 of the two images.
        row(images, 1).performClick();
        PhotoViewAct photos = follow(replies, PhotoViewAct.class);
        ViewPager pager = photos.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
