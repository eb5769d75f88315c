/*
 * Drives the coach app's class, lesson, attendance and review screens the way a user would. Each
 * test opens a screen by its function code through the AppTestBase helpers, then waits on the main
 * looper for lists to fill from HTTP replies. It taps rows, popups and dialogs, and finally checks
 * both the rendered text and the rows in the server's store. Where a test needs data the seed
 * lacks, it changes the store under the store's lock before opening the screen. The small helpers
 * here share list lookup, row counting, picker and dialog steps across tests.
 */
package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrorex.coach.activity.AddClassAct;
import com.pelrorex.coach.activity.AddClassReviewAct;
import com.pelrorex.coach.activity.AddCourseSchedulingAct;
import com.pelrorex.coach.activity.AppointmentAct;
import com.pelrorex.coach.activity.AttendanceStatisticsAct;
import com.pelrorex.coach.activity.ChooseJumpAct;
import com.pelrorex.coach.activity.ChooseLessonStudentAct;
import com.pelrorex.coach.activity.ChooseStudentsAct;
import com.pelrorex.coach.activity.ClassDetailsAct;
import com.pelrorex.coach.activity.ClassHourStatisticsActivity;
import com.pelrorex.coach.activity.ClassHourStatisticsDayActivity;
import com.pelrorex.coach.activity.ClassListAct;
import com.pelrorex.coach.activity.ClassStatisticsDayDetailActivity;
import com.pelrorex.coach.activity.ClassStudentListAct;
import com.pelrorex.coach.activity.ClassroomClockInAct;
import com.pelrorex.coach.activity.CourseReviewRecordAct;
import com.pelrorex.coach.activity.CurriculumAct;
import com.pelrorex.coach.activity.DismissalTimeAct;
import com.pelrorex.coach.activity.LessonManagementAct;
import com.pelrorex.coach.activity.StudentClassReviewAct;
import com.pelrorex.coach.bean.ChooseWeeklyInfo;
import com.pelrorex.coach.util.JumpActUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Classes, lessons, attendance and class reviews. */
public class ClassesTest extends AppTestBase {

    /**
     * Several screens put their main list under the same recyclerview id, so one lookup serves all
     * of them.
     */
    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerview);
    }

    /**
     * Returns -1 while no adapter is set, unlike AppTestBase.count which gives 0. A wait for 0
     * rows therefore passes only once a loaded, empty list exists.
     */
    static int count(RecyclerView r) {
        return r.getAdapter() == null ? -1 : r.getAdapter().getItemCount();
    }

    /**
     * Adds a class row straight to the store with venue 1 and teacher 10, so the next list request
     * includes it.
     */
    private void addClass(String id, String name, String courseId) {
        JsonObject c = new JsonObject();
        c.addProperty("classId", id);
        c.addProperty("className", name);
        c.addProperty("venueId", "1");
        c.addProperty("courseSubjectId", courseId);
        c.addProperty("beginTeacherId", "10");
        // Locks the store object so this add does not interleave with other code that synchronizes
        // on the same store.
        synchronized (server.store()) {
            server.store().table("classes").add(c);
        }
    }

    /**
     * The seed class plus the one added here gives 2 rows. Filtering on course row 2 leaves only
     * the added class in course 302.
     */
    @Test
    public void classListFiltersByCourseThroughThePopup() {
        addClass("202", "体适能二班", "302");
        ClassListAct act = open("AN-BANJI", ClassListAct.class);
        RecyclerView rows = list(act);
        // The list fills from an HTTP reply on another thread, so the count is polled with the
        // looper running, not read once.
        waitUntil(() -> count(rows) == 2);
        assertEquals("2", ((TextView) act.findViewById(R.id.tv_class_num)).getText().toString());

        click(act.getWindow().getDecorView(), R.id.tv_filter);
        Object filter = field(act, "popupClassFilter");
        View course = popup(act, "popupClassFilter").findViewById(R.id.tv_choose_right);
        // The course chooser is built from the filter popup's course list. Waiting for its 4
        // entries first means the chooser's row count can be asserted right after opening it.
        waitUntil(() -> ((List<?>) field(filter, "chooseCourseList")).size() == 4);
        click(course, R.id.tv_choose_right);
        RecyclerView choices = popup(filter, "courseChoose").findViewById(R.id.recyclerview);
        assertEquals(4, count(choices));
        // Tapping the row sets the course label at once, and nothing is sent until tv_sure
        // confirms the filter.
        row(choices, 2).performClick();
        assertEquals("体适能", ((TextView) course).getText().toString());
        click(popup(act, "popupClassFilter"), R.id.tv_sure);
        waitUntil(() -> count(rows) == 1);
        assertEquals("体适能二班", text(row(rows, 0), R.id.tv_name));
    }

    @Test
    public void addClassCreatesWithPickedTeacherCourseAndCoverAndEditsThePhone() throws java.io.IOException {
        ClassListAct act = open("AN-BANJI", ClassListAct.class);
        // Only the seed class exists before the add, so the later count of 2 shows the new class
        // was listed.
        waitUntil(() -> count(list(act)) == 1);
        click(act.getWindow().getDecorView(), R.id.layout_add_class);
        AddClassAct add = follow(act, AddClassAct.class);
        type(add, R.id.et_class_title, "跳绳三班");
        // The teacher is row 0 and the course is row 2 of ChooseJumpAct. The stored class is
        // checked below for teacher "10" and course "303".
        pick(add, R.id.layout_class_teacher, 0);
        pick(add, R.id.layout_course, 2);
        assertEquals("花样跳绳", text(add.getWindow().getDecorView(), R.id.tv_course_title));
        type(add, R.id.et_principal_phone, "13700000000");
        HomeworkTest.pick(add, R.id.layout_cover, 1);
        // The cover value is set later than the pick returns, so the test waits for the field
        // before saving. It then compares that same value with what was stored.
        waitUntil(() -> field(add, "classImage") != null);
        click(add.getWindow().getDecorView(), R.id.tv_sure);
        waitUntil(add::isFinishing);
        JsonObject made = server.store().find("classes", "className", "跳绳三班");
        assertEquals(field(add, "classImage"), made.get("classImage").getAsString());
        assertEquals("303", made.get("courseSubjectId").getAsString());
        assertEquals("10", made.get("beginTeacherId").getAsString());
        // Returning to the list reloads it and shows the new class.
        waitUntil(() -> count(list(act)) == 2);

        // edit: the form loads the class, the changed phone is stored as typed
        click(row(list(act), 0), R.id.tv_edit);
        // Row 0 is the seed class 201. Waiting for its title first means the phone is typed into a
        // form already filled from the class.
        AddClassAct edit = follow(act, AddClassAct.class);
        waitUntil(() -> "少儿篮球一班".equals(text(edit.getWindow().getDecorView(), R.id.et_class_title)));
        type(edit, R.id.et_principal_phone, "13811112222");
        click(edit.getWindow().getDecorView(), R.id.tv_sure);
        waitUntil(edit::isFinishing);
        JsonObject seedClass = server.store().find("classes", "classId", "201");
        assertEquals("13811112222", seedClass.get("personChargePhone").getAsString());
        // The course was not touched in the edit, so the stored value stays "301".
        assertEquals("301", seedClass.get("courseSubjectId").getAsString());
    }

    /** Opens ChooseJumpAct from the view, picks the row and confirms. */
    private static void pick(Activity from, int id, int position) {
        click(from.getWindow().getDecorView(), id);
        ChooseJumpAct choose = follow(from, ChooseJumpAct.class);
        RecyclerView rows = choose.findViewById(R.id.recyclerview);
        // Waits until the list holds more than position rows, so row(position) has a holder to
        // tap; -1 without an adapter keeps waiting.
        waitUntil(() -> count(rows) > position);
        row(rows, position).performClick();
        click(choose.getWindow().getDecorView(), R.id.tv_sure);
        // Checked right after the click: confirming finishes the chooser with no reply to wait
        // for.
        assertTrue(choose.isFinishing());
    }

    @Test
    public void classDetailsListStudentsReturnsOneAndAddsHerBack() {
        ClassListAct act = open("AN-BANJI", ClassListAct.class);
        waitUntil(() -> count(list(act)) == 1);
        row(list(act), 0).performClick();
        ClassDetailsAct details = follow(act, ClassDetailsAct.class);
        View root = details.getWindow().getDecorView();
        // The seed class has five students, and the details list shows all of them.
        waitUntil(() -> count(list(details)) == 5);
        assertEquals("教练：王教练", text(root, R.id.tv_coach_name));
        assertEquals("课程：少儿篮球", text(root, R.id.tv_course_title));
        assertEquals("备注：", text(root, R.id.tv_remarks));

        click(root, R.id.layout_student_management);
        ClassStudentListAct students = follow(details, ClassStudentListAct.class);
        waitUntil(() -> count(list(students)) == 5);
        // The first student's name is kept, so she can be found again in the store and in the
        // chooser.
        String name = text(row(list(students), 0), R.id.tv_name);
        // 李小明's contract ends in 60 days
        assertEquals("60", text(row(list(students), 0), R.id.iv_remaining_day_num));
        click(row(list(students), 0), R.id.tv_return_class);
        // Returning a student asks for confirmation, and only the positive button of the latest
        // alert proceeds.
        confirm();
        waitUntil(() -> count(list(students)) == 4);
        JsonObject left = server.store().find("students", "studentName", name);
        // Passes only when classId is JSON null. The message string is what gets reported if she
        // is still in a class. The key must exist, or get returns null and this throws.
        assertNull(left.get("classId").isJsonNull() ? null : "in a class");

        click(students.getWindow().getDecorView(), R.id.tv_right);
        ChooseStudentsAct choose = follow(students, ChooseStudentsAct.class);
        RecyclerView all = choose.findViewById(R.id.recyclerview_student);
        waitUntil(() -> count(all) == 5);
        // Every row whose title is her name is tapped; the others are left unticked.
        for (int i = 0; i < 5; i++) {
            if (name.equals(text(row(all, i), R.id.tv_title))) {
                row(all, i).performClick();
            }
        }
        click(choose.getWindow().getDecorView(), R.id.tv_sure);
        waitUntil(() -> count(list(students)) == 5);
        // left is the object held in the store. Reading it again after the add shows the classId
        // the server wrote back: "201".
        assertEquals("201", left.get("classId").getAsString());
    }

    /**
     * Presses the positive button of the most recent AlertDialog. A confirm dialog must already be
     * showing.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void lessonManagementFiltersByStatusAndDeletesALesson() {
        LessonManagementAct act = open("AN-KEJIEGAUNLI", LessonManagementAct.class);
        RecyclerView rows = list(act);
        waitUntil(() -> count(rows) == 1);
        assertEquals("班级：少儿篮球一班", text(row(rows, 0), R.id.tv_class_title));
        // The seed lesson expects 5 students and counts 3 present.
        assertEquals("5", text(row(rows, 0), R.id.tv_should_num));
        assertEquals("3", text(row(rows, 0), R.id.tv_real_num));

        click(act.getWindow().getDecorView(), R.id.tv_status_selection);
        // Status row 2 filters the lesson out, and status row 1 brings it back. This shows the
        // popup choice reaches the list request each time.
        pickInPopup(act, "popupChooseStatus", 2);
        waitUntil(() -> count(rows) == 0);
        click(act.getWindow().getDecorView(), R.id.tv_status_selection);
        pickInPopup(act, "popupChooseStatus", 1);
        waitUntil(() -> count(rows) == 1);

        click(row(rows, 0), R.id.tv_delete);
        confirm();
        waitUntil(() -> count(rows) == 0);
        // After the delete, the store no longer has lesson 501.
        assertNull(server.store().find("classCourses", "classCourseId", "501"));
    }

    @Test
    public void clockInSignsInAddsAStudentAndTheAfterClassPunchDeductsHours() {
        AttendanceStatisticsAct today = open("AN-KETANGDAKA", AttendanceStatisticsAct.class);
        waitUntil(() -> count(list(today)) == 1);
        // 5 students: 2 signed in, 1 late, 1 on leave, 1 not signed; both screens show 5 due
        assertEquals("5", text(row(list(today), 0), R.id.tv_should_num));
        click(row(list(today), 0), R.id.tv_punch_in_class);
        ClassroomClockInAct act = follow(today, ClassroomClockInAct.class);
        View root = act.getWindow().getDecorView();
        RecyclerView rows = list(act);
        waitUntil(() -> count(rows) == 5);
        // The header counts come from the same reply as the rows: 5 due and 1 on leave.
        assertEquals("5", text(root, R.id.tv_should_num));
        assertEquals("1", text(root, R.id.tv_leave_num));
        assertEquals("赵子轩", text(row(rows, 4), R.id.tv_student_name));

        // Row 4 is 赵子轩. His status is set from row 1 of the status popup, and his check record,
        // stored under student 105, gets checkStatus "2".
        click(row(rows, 4), R.id.tv_clock_in);
        View status = popup(act, "popupChooseCheckInStatus");
        row(status.findViewById(R.id.recyclerview), 1).performClick();
        click(status, R.id.tv_sure);
        waitUntil(() -> "3".equals(text(root, R.id.tv_real_num)));
        assertEquals("2", server.store().find("checkRecords", "studentId", "105").get("checkStatus").getAsString());

        // batch check-in with no row ticked asks for a student, not the one clocked in above
        click(root, R.id.tv_bulk_check_in);
        click(root, R.id.tv_sure);
        // In batch mode, tv_sure with nothing ticked only shows this toast. tv_cancel then leaves
        // batch mode.
        assertEquals("请先选择学生！", ShadowToast.getTextOfLatestToast());
        click(root, R.id.tv_cancel);

        // 添加学员: a student of no class joins the lesson signed in
        JsonObject extra = new JsonObject();
        extra.addProperty("studentId", "106");
        extra.addProperty("studentName", "周新");
        extra.addProperty("venueId", "1");
        // The new student starts with 10 hours. The punch below takes him to 8.5.
        extra.addProperty("surplusHour", "10");
        synchronized (server.store()) {
            server.store().table("students").add(extra);
        }
        click(root, R.id.tv_add_student);
        ChooseLessonStudentAct choose = follow(act, ChooseLessonStudentAct.class);
        RecyclerView all = choose.findViewById(R.id.recyclerview_student);
        // Six candidates: the five of the class and the new student.
        waitUntil(() -> count(all) == 6);
        for (int i = 0; i < 6; i++) {
            if ("周新".equals(text(row(all, i), R.id.tv_title))) {
                row(all, i).performClick();
            }
        }
        click(choose.getWindow().getDecorView(), R.id.tv_sure);
        // After adding, the status popup kept in status opens again for him, and row 1 signs him
        // in. Then 6 rows and 4 present are awaited together.
        row(status.findViewById(R.id.recyclerview), 1).performClick();
        click(status, R.id.tv_sure);
        waitUntil(() -> count(rows) == 6 && "4".equals(text(root, R.id.tv_real_num)));

        // The after-class punch deducts the typed 1.5 hours. Student 105 goes from 20 to 18.5 and
        // 106 from 10 to 8.5, while 104 keeps 20.
        click(root, R.id.tv_punch_in_class);
        View punch = popup(act, "popupAfterClassPunch");
        type(punch, R.id.et_class_hours, "1.5");
        click(punch, R.id.tv_sure);
        // The punch button hides once the punch reply is handled. That is used as the sign the
        // store has been updated.
        waitUntil(() -> root.findViewById(R.id.tv_punch_in_class).getVisibility() == View.GONE);
        assertEquals("18.5", server.store().find("students", "studentId", "105").get("surplusHour").getAsString());
        assertEquals("20", server.store().find("students", "studentId", "104").get("surplusHour").getAsString());
        assertEquals("8.5", server.store().find("students", "studentId", "106").get("surplusHour").getAsString());
    }

    @Test
    public void timetableShowsTheCoachsLessonsOfADay() {
        CurriculumAct act = open("AN-KEBIAO", CurriculumAct.class);
        View root = act.getWindow().getDecorView();
        waitUntil(() -> count(list(act)) == 1);
        // The screen opens on today's date in ISO form.
        assertEquals(java.time.LocalDate.now().toString(), text(root, R.id.tv_date));
        assertEquals("少儿篮球一班", text(row(list(act), 0), R.id.tv_class_name));
        assertEquals("16:00", text(row(list(act), 0), R.id.tv_begin_time));

        // two taps on the next day: tomorrow's reply is run after the second tap and is dropped
        synchronized (server.store()) {
            // The first next-day tap is made while this thread holds the store's lock, so code
            // that synchronizes on the store waits until the lock is released.
            click(root, R.id.tv_next_day);
        }
        long end = System.currentTimeMillis() + 20_000;
        // Spins until the main looper has a pending task, or 20 s pass. Thread.yield lets other
        // threads run meanwhile.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        synchronized (server.store()) {
            // The second tap is also made under the lock. At that point the list still shows
            // today's single lesson.
            click(root, R.id.tv_next_day);
            assertEquals(1, count(list(act)));
        }
        // Once the lock is released, the list settles on the date two days ahead, which has no
        // lessons.
        waitUntil(() -> count(list(act)) == 0);
        assertEquals(java.time.LocalDate.now().plusDays(2).toString(), text(root, R.id.tv_date));
        // Two back taps return to today, where lesson 501 is listed again.
        click(root, R.id.tv_previous_day);
        click(root, R.id.tv_previous_day);
        waitUntil(() -> count(list(act)) == 1);
        row(list(act), 0).performClick();
        // Tapping the lesson opens clock-in, with the lesson id passed as the classCourseId extra.
        assertEquals("501", follow(act, ClassroomClockInAct.class).getIntent().getStringExtra("classCourseId"));
    }

    @Test
    public void classHourStatisticsGoFromMonthToLessonToStudents() {
        // Marks lesson 501 with isBegin "2" and 1.5 hours, and gives student 101's record 1.5
        // hours. This is done under the lock and before the screen loads, so the statistics
        // include them.
        synchronized (server.store()) {
            JsonObject lesson = server.store().find("classCourses", "classCourseId", "501");
            lesson.addProperty("isBegin", "2");
            lesson.addProperty("classHour", "1.5");
            server.store().find("checkRecords", "studentId", "101").addProperty("classHour", "1.5");
        }
        ClassHourStatisticsActivity act = open("AN-KESHITONGJI", ClassHourStatisticsActivity.class);
        waitUntil(() -> count(list(act)) == 1);
        View month = row(list(act), 0);
        assertEquals("王教练", text(month, R.id.tv_title));
        // The first seven characters of the ISO date are year and month, the form the month row
        // shows.
        assertEquals(java.time.LocalDate.now().toString().substring(0, 7), text(month, R.id.tv_month));
        assertEquals("1.5", text(month, R.id.tv_consume_class_hours));
        // fees: the hours times the course's 85.50 an hour
        assertEquals("128.25", text(month, R.id.tv_consumption_cost));
        month.performClick();
        ClassHourStatisticsDayActivity days = follow(act, ClassHourStatisticsDayActivity.class);
        waitUntil(() -> count(list(days)) == 1);
        assertEquals("考勤人数：3", text(row(list(days), 0), R.id.tv_people_num));
        row(list(days), 0).performClick();
        ClassStatisticsDayDetailActivity detail = follow(days, ClassStatisticsDayDetailActivity.class);
        // The day detail header shows the same 1.5 × 85.50 = 128.25 as the month row.
        assertEquals("消耗费用：128.25", text(root(detail), R.id.tv_money));
        // The per-student list has the class's five students, and row 0 shows the 1.5 hours and
        // 128.25 set above.
        waitUntil(() -> count(list(detail)) == 5);
        assertEquals("消耗课时：1.5", text(row(list(detail), 0), R.id.tv_time_num));
        assertEquals("消耗费用：128.25", text(row(list(detail), 0), R.id.tv_money));
    }

    /** Opens a TimePickerDialog from the view and confirms the time it shows (now). */
    private static void pickNow(Activity from, int id) {
        click(from.getWindow().getDecorView(), id);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the looper after confirming, so work the picker's listener posts lands before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dismissalByClassDeductsHoursFromEveryStudentOfTheClass() {
        DismissalTimeAct act = open("AN-XIAOKE", DismissalTimeAct.class);
        View root = act.getWindow().getDecorView();
        // Switches the dismissal form to by-class mode before filling its class, course, times and
        // teacher.
        click(root, R.id.layout_by_class);
        pick(act, R.id.layout_class, 0);
        pick(act, R.id.layout_choose_course, 0);
        assertEquals("少儿篮球", text(root, R.id.tv_choose_course));
        pickNow(act, R.id.layout_choose_start_time);
        pickNow(act, R.id.layout_choose_end_time);
        pick(act, R.id.layout_choose_teacher, 0);
        type(act, R.id.et_hour_num, "2");
        click(root, R.id.tv_sure);
        waitUntil(act::isFinishing);
        // The loop covers every student row in the store. It expects each one to have lost the 2
        // hours, e.g. 20 − 2 = 18.
        for (JsonObject s : server.store().table("students")) {
            assertEquals("18", s.get("surplusHour").getAsString());
        }
    }

    @Test
    public void batchReviewIsShownAndListedAndTheNextStudentIsReviewedWithAnImage() throws java.io.IOException {
        AttendanceStatisticsAct today = open("AN-KETANGDAKA", AttendanceStatisticsAct.class);
        waitUntil(() -> count(list(today)) == 1);
        click(row(list(today), 0), R.id.tv_punch_in_class);
        ClassroomClockInAct act = follow(today, ClassroomClockInAct.class);
        View root = act.getWindow().getDecorView();
        waitUntil(() -> count(list(act)) == 5);

        // In batch review mode, ticking row 0 and confirming opens the evaluation popup for that
        // student.
        click(root, R.id.tv_batch_class_evaluation);
        row(list(act), 0).performClick();
        click(root, R.id.tv_sure);
        View review = popup(act, "popupClassEvaluation");
        type(review, R.id.et_evaluation, "动作标准，进步很大");
        click(review, R.id.tv_evaluation);
        waitUntil(() -> "已课评".equals(text(row(list(act), 0), R.id.tv_class_review)));
        // The first stored review points at check record 601.
        assertEquals("601", server.store().table("reviews").get(0).get("checkId").getAsString());

        // A reviewed row opens the review view, while the unreviewed row 1 opens the add-review
        // form.
        click(row(list(act), 0), R.id.tv_class_review);
        StudentClassReviewAct shown = follow(act, StudentClassReviewAct.class);
        waitUntil(() -> "动作标准，进步很大".equals(text(shown.getWindow().getDecorView(), R.id.tv_student_message)));

        click(row(list(act), 1), R.id.tv_class_review);
        AddClassReviewAct add = follow(act, AddClassReviewAct.class);
        assertEquals("致张可欣同学", text(add.getWindow().getDecorView(), R.id.tv_student_name));
        // tv_right lists earlier reviews. Only 李小明's exists so far, and tapping it opens the same
        // review view.
        click(add.getWindow().getDecorView(), R.id.tv_right);
        CourseReviewRecordAct records = follow(add, CourseReviewRecordAct.class);
        waitUntil(() -> count(list(records)) == 1);
        assertEquals("李小明", text(row(list(records), 0), R.id.tv_student_name));
        row(list(records), 0).performClick();
        follow(records, StudentClassReviewAct.class);

        type(add, R.id.et_review, "运球稳定");
        HomeworkTest.pick(add, R.id.iv_image, 1);
        click(add.getWindow().getDecorView(), R.id.tv_sure);
        waitUntil(add::isFinishing);
        // The new review is the second row of the reviews table.
        assertEquals("运球稳定", server.store().table("reviews").get(1).get("reviewContent").getAsString());
    }

    @Test
    public void appointmentsListTheVenuesBookableLessons() {
        AppointmentAct act = open("AN-YUEKE", AppointmentAct.class);
        waitUntil(() -> count(list(act)) == 2);
        View first = row(list(act), 0);
        assertEquals("体验课：少儿篮球体验课", text(first, R.id.tv_course_name));
        // This field shows the booking count against capacity, "4/10人".
        assertEquals("4/10人", text(first, R.id.iv_remaining_day_num));
    }

    @Test
    public void schedulingByClassMakesTodaysLessonInTheChosenSlot() {
        AddCourseSchedulingAct act = open("AN-PAIKE", AddCourseSchedulingAct.class);
        View root = act.getWindow().getDecorView();
        click(root, R.id.tv_by_class);
        pick(act, R.id.layout_class, 0);
        click(root, R.id.tv_add_time_period);
        RecyclerView slots = list(act);
        click(row(slots, 0), R.id.tv_relation_one_name);
        // Finds the weekday index whose date is today. If today is missing from the list, get
        // throws and the test fails.
        List<ChooseWeeklyInfo> week = field(act, "chooseWeeklyInfoList");
        int today = 0;
        while (!week.get(today).getDayTime().equals(java.time.LocalDate.now().toString())) {
            today++;
        }
        // The index is used as the row of the bottom weekday popup.
        pickInPopup(act, "popupUniversalBottomChoose", today);
        click(row(slots, 0), R.id.et_relation_time_num);
        View times = popup(act, "popupChooseTime");
        ((android.widget.TimePicker) times.findViewById(R.id.picker_start)).setHour(9);
        ((android.widget.TimePicker) times.findViewById(R.id.picker_end)).setHour(10);
        // Confirms the slot, whose start hour is 9, so the lesson is stored beginning at "09:00".
        click(times, R.id.tv_sure);
        pickNow(act, R.id.tv_choose_start_schedule_date);
        pickNow(act, R.id.tv_choose_end_schedule_date);
        click(root, R.id.tv_sure);
        waitUntil(act::isFinishing);
        // Excluding the seed lesson 501 leaves only lessons made by this scheduling, and exactly
        // one is expected.
        List<JsonObject> made = server.store().where("classCourses", r -> !"501".equals(r.get("classCourseId").getAsString()));
        assertEquals(1, made.size());
        assertEquals(java.time.LocalDate.now().toString(), made.get(0).get("schoolTime").getAsString());
        assertEquals("09:00", made.get(0).get("classBeginTime").getAsString());
        assertEquals("201", made.get(0).get("classId").getAsString());
    }

    /**
     * Takes a View rather than an Activity, so text can be typed into popup content views, which
     * are not in the activity's layout.
     */
    private static void type(View root, int id, String text) {
        ((android.widget.EditText) root.findViewById(id)).setText(text);
    }
}
