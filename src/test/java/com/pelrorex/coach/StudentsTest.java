/*
 * Exercises the student screens against the test server's store: the shared picker, the add and
 * edit form, the paged and filtered list, the detail page, fitness reports, class changes,
 * registration fees and the lesson student picker. Most tests open a screen and drive it through
 * the small helpers here (settle, pick, choose, pickImage, pickDate). They then assert on both the
 * views and the rows the server stored. Tests seed or change store rows directly before opening
 * screens, and they rely on the seeded five students and their fixed ids.
 */
package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrorex.coach.activity.AddStudentAct;
import com.pelrorex.coach.activity.ChooseJumpAct;
import com.pelrorex.coach.activity.AddCourseSchedulingAct;
import com.pelrorex.coach.activity.ChooseLessonStudentAct;
import com.pelrorex.coach.activity.ClassStudentListAct;
import com.pelrorex.coach.activity.FaceCollectionAct;
import com.pelrorex.coach.activity.ShiftAct;
import com.pelrorex.coach.activity.TollVoucherAct;
import com.pelrorex.coach.activity.PhysicalDataAct;
import com.pelrorex.coach.activity.RegistrationFeeAct;
import com.pelrorex.coach.activity.StudentDetailAct;
import com.pelrorex.coach.activity.StudentManageAct;
import com.pelrorex.coach.util.JumpActUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import razerdp.basepopup.BasePopupWindow;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Students — pickers, add/edit, list, detail, fitness data, class change, registration fee. */
public class StudentsTest extends AppTestBase {

    /** Logs in and opens the screen of a workbench code as the home grid does. */
    /** As waitUntil, letting the main looper's clock run too (refresh animations, delayed posts). */
    static void settle(BooleanSupplier condition) {
        // Each poll first advances the main looper 500 ms, so delayed posts and refresh animations
        // finish before the condition is checked; waitUntil decides how long the polling lasts.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerview);
    }

    /**
     * Returns -1 while the list has no adapter, so a wait such as rows(a) == 0 is not met before
     * the list is bound.
     */
    static int rows(Activity a) {
        RecyclerView r = list(a);
        return r.getAdapter() == null ? -1 : r.getAdapter().getItemCount();
    }

    /** Types into the search box and presses the keyboard's search key. */
    static void search(Activity a, String text) {
        EditText box = a.findViewById(R.id.et_search);
        box.setText(text);
        // Calls the box's editor action directly, which reaches the screen's action listener as
        // the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Taps row position of the screen's list, then the confirm button. */
    static void choose(ChooseJumpAct picker, int position) {
        row(list(picker), position).performClick();
        click(root(picker), R.id.tv_sure);
    }

    /** Taps a field that opens the picker, waits for its rows and chooses one. */
    static void pick(Activity screen, int fieldId, int rows, int position) {
        click(root(screen), fieldId);
        ChooseJumpAct picker = follow(screen, ChooseJumpAct.class);
        // Waits for the expected row count before choosing, so the tapped row is bound; for
        // example pick(add, R.id.tv_class, 1, 0) waits for one class and takes it.
        settle(() -> rows(picker) == rows);
        choose(picker, position);
    }

    @Test
    public void pickerListsEachTypeSearchesAndReturnsTheChoiceToItsCaller() {
        RegistrationFeeAct fee = open("AN-BAOMINGSHOUFEI", RegistrationFeeAct.class);
        click(root(fee), R.id.layout_choose_student);
        ChooseJumpAct picker = follow(fee, ChooseJumpAct.class);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.layout_add_student).getVisibility());
        // The seed holds five students; searching for a name fragment narrows the list to the
        // single match, 张可欣.
        settle(() -> rows(picker) == 5);
        search(picker, "可欣");
        settle(() -> rows(picker) == 1);
        assertEquals("张可欣", text(row(list(picker), 0), R.id.tv_title));
        choose(picker, 0);
        assertEquals(true, picker.isFinishing());
        assertEquals("张可欣", text(root(fee), R.id.tv_choose_student));

        // every other kind: teachers, assistants, courses, classes, campuses, a student's classes
        int[][] expected = {{1, 1}, {2, 1}, {3, 3}, {4, 1}, {6, 1}, {7, 1}, {8, 1}};
        // Each pair is an intent_type and the row count its picker shows with the seeded data; for
        // example {3, 3} starts type 3 and waits for three rows.
        for (int[] e : expected) {
            Intent intent = new Intent(fee, ChooseJumpAct.class).putExtra("intent_type", e[0]).putExtra("position", -1);
            // Only type 7 gets an id extra, student 101.
            if (e[0] == 7) {
                intent.putExtra("id", "101");
            }
            ChooseJumpAct other = start(ChooseJumpAct.class, intent);
            settle(() -> rows(other) == e[1]);
        }

        // The first picker, opened from the fee screen, is still running, so its add-student entry
        // can be tapped after the other pickers were started.
        click(root(picker), R.id.layout_add_student);
        follow(picker, AddStudentAct.class);
    }

    /** Taps a picture entry and answers the system picker with a new image file. */
    static void pickImage(Activity screen, int entryId) throws IOException {
        // Grants storage and camera permissions first so the tap can go on to start a picker for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(root(screen), entryId);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker", picker);
        // Writes four bytes to a temp .png file and hands its file Uri back as the picker's data
        // with RESULT_OK, delivered to the screen as an activity result.
        File image = File.createTempFile("photo", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** Sets the date in the date dialog that is showing and confirms it. */
    static void pickDate(int year, int month, int day) {
        // Idles first so the dialog opened by the preceding tap is showing and is the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        // Callers pass a 1-based month while DatePicker counts from 0, so pickDate(2016, 5, 20)
        // sets month index 4 and the form later stores 2016-05-20.
        picker.updateDate(year, month - 1, day);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles again so anything posted by the confirm click has run before the caller checks the
        // form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order: returns the view itself when it matches, else the first
     * matching descendant, else null.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    JsonObject student(String field, String value) {
        // Holds the store's monitor while reading, the same lock the other direct store reads and
        // inserts in this class take.
        synchronized (server.store()) {
            return server.store().find("students", field, value);
        }
    }

    static String str(JsonObject o, String field) {
        // Maps both an absent field and a JSON null to null, so assertEquals(null, ...) passes
        // whether the value was cleared or removed.
        return o.get(field) == null || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }

    @Test
    public void addStudentStoresTheFormAndThePickerRefreshes() throws IOException {
        RegistrationFeeAct fee = open("AN-BAOMINGSHOUFEI", RegistrationFeeAct.class);
        click(root(fee), R.id.layout_choose_student);
        ChooseJumpAct picker = follow(fee, ChooseJumpAct.class);
        settle(() -> rows(picker) == 5);
        click(root(picker), R.id.layout_add_student);
        AddStudentAct add = follow(picker, AddStudentAct.class);
        assertEquals("新增学员", text(root(add), R.id.tv_title));

        pickImage(add, R.id.layout_cover);
        // The picked image is handled asynchronously, so the test waits until the screen's
        // studentHead field is set; the stored row is later compared with that value.
        waitUntil(() -> field(add, "studentHead") != null);
        type(add, R.id.et_student_name, "孙小美");
        click(root(add), R.id.tv_gender_female);
        // A seven-digit number is refused with the phone-format toast; the eleven-digit number
        // typed next passes.
        type(add, R.id.et_student_phone, "1390000");
        click(root(add), R.id.tv_sure);
        assertEquals("请输入正确的电话号码！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_student_phone, "13900001060");
        click(root(add), R.id.tv_choose_birthday);
        pickDate(2016, 5, 20);
        type(add, R.id.et_nationality, "汉族");
        // One class is offered and taken; the stored row later shows it as classId 201.
        pick(add, R.id.tv_class, 1, 0);
        click(root(add), R.id.tv_public_grade);
        // Grade index 2 is stored as 三年级; in the contact popup, index 1 gives 妈妈 for contact one.
        pickInPopup(add, "popupGradeChoose", 2);
        click(root(add), R.id.tv_relation_one_name);
        pickInPopup(add, "popupContactChoose", 1);
        type(add, R.id.et_relation_one_phone_num, "13700000001");
        // Tapping add shows the second contact's fields; its relationship is not picked here, yet
        // the store later holds 爸爸 for it.
        click(root(add), R.id.tv_add_contact_information);
        type(add, R.id.et_relation_two_phone_num, "13700000002");
        type(add, R.id.et_referrer, "王教练");
        click(root(add), R.id.tv_sure);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        JsonObject s = student("studentPhone", "13900001060");
        assertEquals("孙小美", str(s, "studentName"));
        // The female gender tap is stored as studentSex 1.
        assertEquals("1", str(s, "studentSex"));
        assertEquals("2016-05-20", str(s, "studentBirthday"));
        assertEquals("汉族", str(s, "nationality"));
        assertEquals("201", str(s, "classId"));
        assertEquals("三年级", str(s, "publicGrade"));
        assertEquals("妈妈", str(s, "urgentContactRelationship1"));
        assertEquals("13700000001", str(s, "urgentContactPhone1"));
        assertEquals("爸爸", str(s, "urgentContactRelationship2"));
        assertEquals("13700000002", str(s, "urgentContactPhone2"));
        assertEquals("王教练", str(s, "referrer"));
        assertEquals(field(add, "studentHead"), str(s, "studentHead"));
        // The picker that opened the form reloads its list, which grows from five to six rows with
        // the new student.
        settle(() -> rows(picker) == 6);
    }

    /** Gives student 105 two emergency contacts. */
    private void storeContacts() {
        JsonObject s = student("studentId", "105");
        s.addProperty("urgentContactRelationship1", "外公");
        s.addProperty("urgentContactPhone1", "13612345671");
        s.addProperty("urgentContactRelationship2", "外婆");
        s.addProperty("urgentContactPhone2", "13612345672");
    }

    @Test
    public void editStudentFromTheListWithAFaceCollectedAndContactsDeleted() throws IOException {
        storeContacts();
        // With classId removed the student has no class, and the edit below gives him class 201
        // through the picker.
        student("studentId", "105").remove("classId");
        StudentManageAct manage = open("AN-XUEYUAN", StudentManageAct.class);
        settle(() -> rows(manage) == 5);
        // A long press on a row opens the form in edit mode; a plain click opens the detail page
        // instead, as the list test shows.
        row(list(manage), 0).performLongClick();
        AddStudentAct edit = follow(manage, AddStudentAct.class);
        // The form is filled from a request, so the test waits for the stored name before
        // asserting.
        waitUntil(() -> "赵子轩".equals(text(root(edit), R.id.et_student_name)));
        assertEquals("编辑学员", text(root(edit), R.id.tv_title));
        assertEquals("未采集", text(root(edit), R.id.tv_facial_information));

        click(root(edit), R.id.layout_facial_information);
        FaceCollectionAct face = follow(edit, FaceCollectionAct.class);
        // The face screen takes a picked image and finishes itself; back on the form, the face
        // status reads as collected.
        pickImage(face, R.id.tv_collect);
        waitUntil(face::isFinishing);
        assertEquals("已采集", text(root(edit), R.id.tv_facial_information));
        type(edit, R.id.et_student_name, "赵子轩二");
        pick(edit, R.id.tv_class, 1, 0);
        // without contact one, contact two is sent as the only contact
        click(root(edit), R.id.iv_delete_one);
        click(root(edit), R.id.tv_sure);
        waitUntil(edit::isFinishing);

        JsonObject s = student("studentId", "105");
        assertEquals("赵子轩二", str(s, "studentName"));
        assertEquals("201", str(s, "classId"));
        assertEquals("1", str(s, "isFace"));
        assertEquals(field(face, "faceUrl"), str(s, "faceUrl"));
        // After contact one is deleted, contact two's values are stored in slot one and slot two's
        // phone comes back empty.
        assertEquals("外婆", str(s, "urgentContactRelationship1"));
        assertEquals("13612345672", str(s, "urgentContactPhone1"));
        assertEquals(null, str(s, "urgentContactPhone2"));
        settle(() -> "赵子轩二".equals(text(row(list(manage), 0), R.id.tv_name)));

        // Restores both contacts before the second edit, so deleting two and then one starts from
        // a full pair and leaves all four fields empty.
        storeContacts();
        row(list(manage), 0).performLongClick();
        AddStudentAct again = follow(manage, AddStudentAct.class);
        waitUntil(() -> "13612345672".equals(text(root(again), R.id.et_relation_two_phone_num)));
        click(root(again), R.id.iv_delete_two);
        click(root(again), R.id.iv_delete_one);
        click(root(again), R.id.tv_sure);
        waitUntil(again::isFinishing);
        s = student("studentId", "105");
        assertEquals(null, str(s, "urgentContactPhone1"));
        assertEquals(null, str(s, "urgentContactRelationship1"));
        assertEquals(null, str(s, "urgentContactPhone2"));
        assertEquals(null, str(s, "urgentContactRelationship2"));
    }

    private void addClassWithStudents(String classId, String courseId, int students) {
        synchronized (server.store()) {
            JsonObject c = new JsonObject();
            c.addProperty("classId", classId);
            c.addProperty("className", "体适能二班");
            c.addProperty("venueId", "1");
            c.addProperty("courseSubjectId", courseId);
            c.addProperty("beginTeacherId", "10");
            server.store().table("classes").add(c);
            for (int i = 0; i < students; i++) {
                JsonObject s = new JsonObject();
                // Ids are 9 followed by the index, so three students get 90, 91 and 92; the phone
                // number keeps eleven digits only for indexes 0 to 9.
                s.addProperty("studentId", "9" + i);
                s.addProperty("studentName", "体能学员" + i);
                s.addProperty("studentPhone", "1360000000" + i);
                s.addProperty("studentSex", "0");
                s.addProperty("venueId", "1");
                s.addProperty("classId", classId);
                s.addProperty("className", "体适能二班");
                s.addProperty("surplusHour", "8");
                // createTime stays a valid date only while i + 1 is a single digit, so at most
                // nine students can be added this way.
                s.addProperty("createTime", "2020-01-0" + (i + 1) + " 10:00:00");
                server.store().table("students").add(s);
            }
        }
    }

    @Test
    public void studentListPagesFiltersByCourseAndOpensADetail() {
        addClassWithStudents("202", "302", 7);
        StudentManageAct manage = open("AN-XUEYUAN", StudentManageAct.class);
        // Five seeded students plus seven added makes twelve; the first page shows ten, and the
        // load-more adds the remaining two.
        settle(() -> rows(manage) == 10);
        ((SmartRefreshLayout) manage.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle(() -> rows(manage) == 12);

        click(root(manage), R.id.tv_right);
        // The filter popup is read from the screen's popupStudentFilter field; its course list
        // fills asynchronously, so the test waits for four entries before choosing.
        Object filter = field(manage, "popupStudentFilter");
        View content = ((BasePopupWindow) filter).getContentView();
        waitUntil(() -> ((java.util.List<?>) field(filter, "chooseCourseList")).size() == 4);
        click(content, R.id.tv_choose_right);
        // Index 2 is the 体适能 course, whose id 302 the added class uses, so only the seven added
        // students remain after filtering.
        pickInPopup(filter, "courseChoose", 2);
        assertEquals("体适能", text(content, R.id.tv_choose_right));
        click(content, R.id.tv_sure);
        settle(() -> rows(manage) == 7);

        // The first row is 体能学员6, the added student with the latest createTime, 2020-01-07.
        row(list(manage), 0).performClick();
        StudentDetailAct detail = follow(manage, StudentDetailAct.class);
        waitUntil(() -> "体能学员6".equals(text(root(detail), R.id.tv_name)));
    }

    @Test
    public void studentDetailShowsHoursHomeworkBasicInformationAndFitnessData() {
        // Adds basic information, a health report and a homework row for student 101 before the
        // detail page loads them.
        synchronized (server.store()) {
            JsonObject s = server.store().find("students", "studentId", "101");
            s.addProperty("nationality", "汉族");
            s.addProperty("publicGrade", "二年级");
            s.addProperty("urgentContactRelationship1", "外公");
            s.addProperty("urgentContactPhone1", "13612345671");
            JsonObject report = new JsonObject();
            report.addProperty("studentId", "101");
            report.addProperty("studentHeight", "125");
            report.addProperty("studentWeight", "25");
            report.addProperty("sitUp", "30");
            server.store().table("healthReports").add(report);
            JsonObject work = new JsonObject();
            work.addProperty("studentId", "101");
            work.addProperty("finishStatus", "2");
            // Dated today so it counts toward today's homework tally, shown as 1/1.
            work.addProperty("createTime", java.time.LocalDate.now() + " 08:00:00");
            server.store().table("studentWorks").add(work);
        }
        StudentManageAct manage = open("AN-XUEYUAN", StudentManageAct.class);
        settle(() -> rows(manage) == 5);
        // Student 101, 李小明, is fifth in the list.
        assertEquals("李小明", text(row(list(manage), 4), R.id.tv_name));
        row(list(manage), 4).performClick();
        StudentDetailAct detail = follow(manage, StudentDetailAct.class);
        waitUntil(() -> "李小明".equals(text(root(detail), R.id.tv_name)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("所在班级：少儿篮球一班", text(root(detail), R.id.tv_class_names));
        assertEquals("当日作业完成情况（1/1）", text(root(detail), R.id.tv_completed_num));
        assertEquals("已完成", text(root(detail), R.id.tv_completed_type));
        View hours = row(list(detail), 0);
        assertEquals("20", text(hours, R.id.tv_remaining_class_hours_num));
        assertEquals("1", text(hours, R.id.tv_consume_class_hours_num));
        assertEquals("汉族", text(root(detail), R.id.tv_nationality));
        assertEquals("二年级", text(root(detail), R.id.tv_current_grade));
        assertEquals("13612345671", text(root(detail), R.id.tv_guardian));
        assertEquals("外公", text(root(detail), R.id.tv_relationship));
        assertEquals("125cm", text(root(detail), R.id.tv_height));
        // BMI is weight over height in metres squared: 25 / (1.25 × 1.25) = 16.0.
        assertEquals("16.0kg/㎡", text(root(detail), R.id.tv_bmi));
    }

    @Test
    public void fitnessReportIsEnteredForAStudentAndShownWhenTheStudentIsPickedAgain() {
        PhysicalDataAct form = open("AN-TICHESHUJU", PhysicalDataAct.class);
        // Submitting with no student is refused before any other field is checked.
        click(root(form), R.id.tv_sure);
        assertEquals("请先选择学生！", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.layout_choose_student, 5, 0);
        assertEquals("赵子轩", text(root(form), R.id.tv_student_name));
        pick(form, R.id.layout_choose_teacher, 1, 0);
        click(root(form), R.id.layout_choose_gender);
        // The gender dialog's item 1 is 女, as the reloaded form shows.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        type(form, R.id.et_age, "9");
        click(root(form), R.id.layout_choose_grade);
        BasePopupWindow grades = field(form, "popupGradeChoose");
        RecyclerView gradeRows = grades.getContentView().findViewById(R.id.recyclerview);
        // Before a choice, grade rows 0 and 2 share one text colour, so no grade is highlighted.
        int gray = ((TextView) row(gradeRows, 0).findViewById(R.id.tv_title)).getCurrentTextColor();
        assertEquals(gray, ((TextView) row(gradeRows, 2).findViewById(R.id.tv_title)).getCurrentTextColor());
        // Grade index 2 is saved and read back as 三年级.
        pickInPopup(form, "popupGradeChoose", 2);
        type(form, R.id.et_weight, "30");
        type(form, R.id.et_height, "140");
        type(form, R.id.et_50m_run_results, "9.5");
        type(form, R.id.et_sit_ups, "35");
        click(root(form), R.id.tv_sure);
        waitUntil(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // A new form for the same student loads the saved report back into its fields.
        PhysicalDataAct again = start(PhysicalDataAct.class, null);
        pick(again, R.id.layout_choose_student, 5, 0);
        waitUntil(() -> "30".equals(text(root(again), R.id.et_weight)));
        assertEquals("140", text(root(again), R.id.et_height));
        assertEquals("9.5", text(root(again), R.id.et_50m_run_results));
        assertEquals("女", text(root(again), R.id.tv_gender));
        assertEquals("三年级", text(root(again), R.id.tv_grade));
        assertEquals("9", text(root(again), R.id.et_age));
        assertEquals("王教练", text(root(again), R.id.tv_teacher));
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_add_new).getVisibility());
    }

    @Test
    public void shiftMovesAStudentFromTheWorkbenchAndBackFromTheClassStudentList() {
        // Adds class 202 with no students, giving the move a second class to target.
        addClassWithStudents("202", "302", 0);
        student("studentId", "103").remove("classId"); // 陈浩然 leaves his class
        ShiftAct shift = open("AN-TIAOBAN", ShiftAct.class);
        click(root(shift), R.id.tv_sure);
        assertEquals("请先选择调出班级！", ShadowToast.getTextOfLatestToast());
        // Row 4 is 李小明 (101); one source class, 少儿篮球一班, is offered for him.
        pick(shift, R.id.layout_student, 5, 4);
        assertEquals("李小明", text(root(shift), R.id.tv_student));
        pick(shift, R.id.layout_call_out_the_class, 1, 0);
        assertEquals("少儿篮球一班", text(root(shift), R.id.tv_call_out_the_class));
        // Switching to row 2, the student left without a class, shows 该学生未分班 in the source field.
        pick(shift, R.id.layout_student, 5, 2);
        assertEquals("该学生未分班", text(root(shift), R.id.tv_call_out_the_class));
        click(root(shift), R.id.tv_sure); // 李小明's class is no longer the source
        assertEquals("请先选择调出班级！", ShadowToast.getTextOfLatestToast());
        pick(shift, R.id.layout_student, 5, 4);
        pick(shift, R.id.layout_call_out_the_class, 1, 0);
        click(root(shift), R.id.layout_classes_available);
        ChooseJumpAct to = follow(shift, ChooseJumpAct.class);
        // Two target classes are offered, with the added 体适能二班 second.
        settle(() -> rows(to) == 2);
        assertEquals("体适能二班", text(row(list(to), 1), R.id.tv_title));
        choose(to, 1);
        click(root(shift), R.id.tv_sure);
        waitUntil(shift::isFinishing);
        assertEquals("调班成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("202", str(student("studentId", "101"), "classId"));

        // Class 202 now lists 李小明 alone; his row's shift button opens the move screen with student
        // and source class already filled in.
        ClassStudentListAct.startActivity(shift, "202", "体适能二班");
        ClassStudentListAct members = follow(shift, ClassStudentListAct.class);
        settle(() -> rows(members) == 1);
        click(row(list(members), 0), R.id.tv_shift);
        ShiftAct back = follow(members, ShiftAct.class);
        assertEquals("李小明", text(root(back), R.id.tv_student));
        assertEquals("体适能二班", text(root(back), R.id.tv_call_out_the_class));
        // Moves him back to the first of the two classes, 201.
        pick(back, R.id.layout_classes_available, 2, 0);
        click(root(back), R.id.tv_sure);
        waitUntil(back::isFinishing);
        assertEquals("201", str(student("studentId", "101"), "classId"));
        // The member list reloads after the move and empties; since rows returns -1 without an
        // adapter, this passes only on a bound, empty list.
        settle(() -> rows(members) == 0);
    }

    @Test
    public void registrationFeeIsRecordedAndItsVoucherShown() {
        RegistrationFeeAct fee = open("AN-BAOMINGSHOUFEI", RegistrationFeeAct.class);
        assertEquals(View.VISIBLE, fee.findViewById(R.id.layout_choose_campus).getVisibility());
        click(root(fee), R.id.tv_sure);
        assertEquals("请先选择收费学生！", ShadowToast.getTextOfLatestToast());
        pick(fee, R.id.layout_choose_student, 5, 0);
        pick(fee, R.id.layout_choose_campus, 1, 0);
        assertEquals("星河体育馆", text(root(fee), R.id.tv_campus_name));
        click(root(fee), R.id.layout_payment_method);
        pickInPopup(fee, "popupPaymentChoose", 1);
        type(fee, R.id.et_charge_items, "春季班学费");
        type(fee, R.id.et_amount, "1800");
        type(fee, R.id.et_remark_message, "含教材");
        // The counter shows characters typed out of a limit of 100; 含教材 is three.
        assertEquals("3/100", text(root(fee), R.id.tv_remark_count));
        click(root(fee), R.id.tv_sure);
        waitUntil(fee::isFinishing);

        TollVoucherAct voucher = follow(fee, TollVoucherAct.class);
        // The amount 1800 is shown with two decimals, as 1800.00.
        assertEquals("收费金额：￥1800.00", text(root(voucher), R.id.tv_charge_amount));
        assertEquals("缴费学员：赵子轩", text(root(voucher), R.id.tv_student_name));
        assertEquals("所属校区：星河体育馆", text(root(voucher), R.id.tv_campus_name));
        assertEquals("收费项目：春季班学费", text(root(voucher), R.id.tv_pay_items));
        assertEquals("支付方式：微信", text(root(voucher), R.id.tv_pay_type));
        assertEquals("备注：含教材", text(root(voucher), R.id.tv_remarks));
        synchronized (server.store()) {
            // Reads the first payment record, the one just made; its orderOn is the voucher number
            // and its payer is student 105, 赵子轩.
            JsonObject record = server.store().table("paymentRecords").get(0);
            assertEquals("凭证编号：" + str(record, "orderOn"), text(root(voucher), R.id.tv_order_num));
            assertEquals("105", str(record, "payer"));
        }
    }

    @Test
    public void lessonStudentPickerSearchesSelectsAllDropsAChipAndReturnsTheChoice() {
        // Adds class 202 with three students, 90 to 92, under course 302.
        addClassWithStudents("202", "302", 3);
        AddCourseSchedulingAct schedule = open("AN-PAIKE", AddCourseSchedulingAct.class);
        click(root(schedule), R.id.layout_student);
        assertEquals("请先选择课程科目！", ShadowToast.getTextOfLatestToast());
        // Picking students is refused until a course is chosen; course row 1 of three is then
        // taken, and the picker lists the three added students.
        pick(schedule, R.id.layout_course, 3, 1);
        click(root(schedule), R.id.layout_student);
        ChooseLessonStudentAct picker = follow(schedule, ChooseLessonStudentAct.class);
        RecyclerView students = picker.findViewById(R.id.recyclerview_student);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        // Typing filters as the text changes, with no search key: 学员1 matches one of the three,
        // and the cancel icon restores all three.
        type(picker, R.id.et_search, "学员1");
        assertEquals(1, students.getAdapter().getItemCount());
        click(root(picker), R.id.iv_cancel_search);
        assertEquals(3, students.getAdapter().getItemCount());
        click(root(picker), R.id.tv_sure);
        assertEquals("请选择学生！", ShadowToast.getTextOfLatestToast());

        // Select all chooses all three students and adds one chip each; deleting chip 0 leaves
        // two.
        click(root(picker), R.id.layout_select_all);
        assertEquals("3", text(root(picker), R.id.tv_choose_num));
        RecyclerView chips = picker.findViewById(R.id.recyclerview_choose);
        assertEquals(3, chips.getAdapter().getItemCount());
        click(row(chips, 0), R.id.iv_delete);
        assertEquals("2", text(root(picker), R.id.tv_choose_num));
        assertEquals(2, chips.getAdapter().getItemCount());
        click(root(picker), R.id.tv_sure);
        assertEquals(true, picker.isFinishing());
        // The summary names the first remaining student and the count; the ids are joined with
        // commas in the order 91, 90.
        assertEquals("体能学员1等2人", text(root(schedule), R.id.tv_choose_student));
        assertEquals("91,90", field(schedule, "studentIds"));
    }
}
