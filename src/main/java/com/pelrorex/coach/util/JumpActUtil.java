/*
 * Maps a workbench function code to the screen it opens, starting that activity through its static
 * startActivity with the given Context. The switch compares codes with String.equals, so a code
 * must match its case label character for character, including case. A null code returns before
 * the switch, which would otherwise throw on null.
 */
package com.pelrorex.coach.util;

import android.content.Context;

import com.pelrorex.coach.activity.AddCourseSchedulingAct;
import com.pelrorex.coach.activity.AppointmentAct;
import com.pelrorex.coach.activity.AskForLeaveAct;
import com.pelrorex.coach.activity.AttendanceStatisticsAct;
import com.pelrorex.coach.activity.ClassHourStatisticsActivity;
import com.pelrorex.coach.activity.ClassListAct;
import com.pelrorex.coach.activity.CurriculumAct;
import com.pelrorex.coach.activity.DismissalTimeAct;
import com.pelrorex.coach.activity.EmployeeAttendanceAct;
import com.pelrorex.coach.activity.EntryActivity;
import com.pelrorex.coach.activity.ExpenseAlertAct;
import com.pelrorex.coach.activity.JobManagementAct;
import com.pelrorex.coach.activity.LessonManagementAct;
import com.pelrorex.coach.activity.OrderManagementAct;
import com.pelrorex.coach.activity.PendingAct;
import com.pelrorex.coach.activity.PhysicalDataAct;
import com.pelrorex.coach.activity.PointsManagementAct;
import com.pelrorex.coach.activity.PostNoticeAct;
import com.pelrorex.coach.activity.ProductListAct;
import com.pelrorex.coach.activity.RegistrationFeeAct;
import com.pelrorex.coach.activity.ReportAct;
import com.pelrorex.coach.activity.ShiftAct;
import com.pelrorex.coach.activity.StudentManageAct;
import com.pelrorex.coach.activity.WalletAct;
import com.pelrorex.coach.activity.WorkbenchAct;

/**
 * Opens the screen of a workbench function code (home grid, WorkbenchAct).
 */
public class JumpActUtil {

    public static void jump(Context context, String functionCode) {
        if (functionCode == null) {
            return;
        }
        // Each case ends in break, so one call opens at most one screen.
        switch (functionCode) {
            case "AN-MORE":
                WorkbenchAct.startActivity(context);
                break;
            case "AN-KEBIAO":
                CurriculumAct.startActivity(context);
                break;
            case "AN-BANJI":
                ClassListAct.startActivity(context);
                break;
            case "AN-XUEYUAN":
                StudentManageAct.startActivity(context);
                break;
            // ShiftAct takes an int argument, and this code passes 1.
            case "AN-TIAOBAN":
                ShiftAct.startActivity(context, 1);
                break;
            // AN-KAOQIN and AN-KETANGDAKA open the same AttendanceStatisticsAct and differ only in
            // the int passed: 1 here and 0 in the next case. Changing either value changes what
            // that screen receives for its code.
            case "AN-KAOQIN":
                AttendanceStatisticsAct.startActivity(context, 1);
                break;
            case "AN-KETANGDAKA":
                AttendanceStatisticsAct.startActivity(context, 0);
                break;
            case "AN-XIAOKE":
                DismissalTimeAct.startActivity(context);
                break;
            case "AN-YUEKE":
                AppointmentAct.startActivity(context);
                break;
            // PendingAct is opened with the int 0 for this code.
            case "AN-TONGZHIXIAOXI":
                PendingAct.startActivity(context, 0);
                break;
            case "AN-QINGJIASHENHE":
                AskForLeaveAct.startActivity(context);
                break;
            case "AN-TONGZHIFABU":
                PostNoticeAct.startActivity(context);
                break;
            case "AN-KEJIEGAUNLI":
                LessonManagementAct.startActivity(context);
                break;
            case "AN-FEIYONGYUJING":
                ExpenseAlertAct.startActivity(context);
                break;
            case "AN-TICHESHUJU":
                PhysicalDataAct.startActivity(context);
                break;
            case "AN-DINGDANGUANLI":
                OrderManagementAct.startActivity(context);
                break;
            case "AN-SHUJUBAOBIAO":
                ReportAct.startActivity(context);
                break;
            case "AN-KESHITONGJI":
                ClassHourStatisticsActivity.startActivity(context);
                break;
            case "AN-PAIKE":
                AddCourseSchedulingAct.startActivity(context);
                break;
            case "AN-BAOMINGSHOUFEI":
                RegistrationFeeAct.startActivity(context);
                break;
            case "AN-SHANGPINGUANLI":
                ProductListAct.startActivity(context);
                break;
            case "AN-QIANBAO":
                WalletAct.startActivity(context);
                break;
            case "AN-ZUOYE":
                JobManagementAct.startActivity(context);
                break;
            case "AN-JIFENGUNALI":
                PointsManagementAct.startActivity(context);
                break;
            case "AN-JIANGCHENCITIAO":
                EntryActivity.startActivity(context);
                break;
            case "AN-YUANGONGKAOQIN":
                EmployeeAttendanceAct.startActivity(context);
                break;
            // Any code without a case does nothing and shows no message, so adding a screen means
            // adding a case here.
            default:
                break;
        }
    }
}
