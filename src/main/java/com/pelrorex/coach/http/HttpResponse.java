/*
 * Defines the response envelopes for the HTTP layer: a base type holding a success flag, a numeric
 * code and a message, and nested subclasses that each add one public data field typed to a single
 * call's payload. That payload is a bean, a list of beans, a String or a Boolean. The types carry
 * no methods or logic. Every subclass inherits the three status fields, so the same status check
 * works for any of them before data is read. Six nested classes are static and the rest are inner
 * classes tied to an enclosing HttpResponse instance.
 */
package com.pelrorex.coach.http;

import com.pelrorex.coach.bean.AddFaceInfo;
import com.pelrorex.coach.bean.AppVersionInfoBean;
import com.pelrorex.coach.bean.AppointmentInfo;
import com.pelrorex.coach.bean.AttendanceInfo;
import com.pelrorex.coach.bean.BankCardInfo;
import com.pelrorex.coach.bean.CampusDetailInfo;
import com.pelrorex.coach.bean.CampusListInfo;
import com.pelrorex.coach.bean.CampusTypeInfo;
import com.pelrorex.coach.bean.ClassDetailInfo;
import com.pelrorex.coach.bean.ClassListInfo;
import com.pelrorex.coach.bean.ClassPageListInfo;
import com.pelrorex.coach.bean.ClassReviewInfo;
import com.pelrorex.coach.bean.ClassStatisticsDayDetailInfo;
import com.pelrorex.coach.bean.ClassStatisticsDayInfo;
import com.pelrorex.coach.bean.ClassStudentListInfo;
import com.pelrorex.coach.bean.ClockInInfo;
import com.pelrorex.coach.bean.CoachListInfo;
import com.pelrorex.coach.bean.CommentOnRepliesInfo;
import com.pelrorex.coach.bean.ConfigInfo;
import com.pelrorex.coach.bean.CourseSubjectListInfo;
import com.pelrorex.coach.bean.CurriculumInfo;
import com.pelrorex.coach.bean.EditClassDetailInf;
import com.pelrorex.coach.bean.EmployeeAttendanceDetailInfo;
import com.pelrorex.coach.bean.EmployeeAttendanceListInfo;
import com.pelrorex.coach.bean.ExpenseAlertInfo;
import com.pelrorex.coach.bean.FeaturesInfo;
import com.pelrorex.coach.bean.HomeClassInfo;
import com.pelrorex.coach.bean.HomeOrderInfo;
import com.pelrorex.coach.bean.ImageInfo;
import com.pelrorex.coach.bean.IncomeListInfo;
import com.pelrorex.coach.bean.JobDetailInfo;
import com.pelrorex.coach.bean.JobManageInfo;
import com.pelrorex.coach.bean.JobPoolInfo;
import com.pelrorex.coach.bean.JobStudentInfo;
import com.pelrorex.coach.bean.LabelInfo;
import com.pelrorex.coach.bean.LabelManageInfo;
import com.pelrorex.coach.bean.LeaveListInfo;
import com.pelrorex.coach.bean.LessonManagementInfo;
import com.pelrorex.coach.bean.MessageListInfo;
import com.pelrorex.coach.bean.OrderDetailInfo;
import com.pelrorex.coach.bean.OrderListInfo;
import com.pelrorex.coach.bean.PhysicalDetailInfo;
import com.pelrorex.coach.bean.PointsDetailsInfo;
import com.pelrorex.coach.bean.ReportInfo;
import com.pelrorex.coach.bean.ReportStudentAgeInfo;
import com.pelrorex.coach.bean.ReportStudentAnalyseBean;
import com.pelrorex.coach.bean.ReportStudentAttendanceInfo;
import com.pelrorex.coach.bean.ReportStudentIntegralInfo;
import com.pelrorex.coach.bean.ReportStudentSexInfo;
import com.pelrorex.coach.bean.ReportTeacherReviewInfo;
import com.pelrorex.coach.bean.ReviewListInfo;
import com.pelrorex.coach.bean.RewardPointsInfo;
import com.pelrorex.coach.bean.ShopListInfo;
import com.pelrorex.coach.bean.StatisticsInfo;
import com.pelrorex.coach.bean.StudentAttendanceStatisticsInfo;
import com.pelrorex.coach.bean.StudentDetailInfo;
import com.pelrorex.coach.bean.StudentIntegralInfo;
import com.pelrorex.coach.bean.StudentListInfo;
import com.pelrorex.coach.bean.StudentManageInfo;
import com.pelrorex.coach.bean.TeacherInfo;
import com.pelrorex.coach.bean.UnReadMsgListInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.bean.VideoInfo;
import com.pelrorex.coach.bean.ViewStatusInfo;
import com.pelrorex.coach.bean.VoucherInfo;
import com.pelrorex.coach.bean.WalletInfo;
import com.pelrorex.coach.bean.WorkbenchInfo;

import java.util.List;

/**
 * Has no data field of its own; each nested subclass declares exactly one, so the payload's type
 * is fixed by which subclass is chosen, while the status fields stay the same for all.
 */
public class HttpResponse {
    /**
     * As a primitive it can never be null; an instance whose field was never assigned reads false,
     * which looks the same as an explicit failure.
     */
    public boolean success;
    /**
     * Primitive int that defaults to 0 when unassigned; nothing here maps code values to meanings,
     * so callers compare the numbers themselves.
     */
    public int code;
    /**
     * Null when unassigned, so any code that displays or parses it has to handle null.
     */
    public String message;

    /**
     * Static nested class, so it can be created as new HttpResponse.uploadImgResponse() without an
     * outer object, unlike the inner classes that start at CoachLoginResponse.
     */
    public static class uploadImgResponse extends HttpResponse {
        public ImageInfo data;
    }

    public static class uploadImgListResponse extends HttpResponse {
        /**
         * Null when unassigned and possibly an empty list, so check both before indexing;
         * data.get(0) on an empty list throws IndexOutOfBoundsException.
         */
        public List<ImageInfo> data;
    }

    public static class deleteImageResponse extends HttpResponse {
        /**
         * Plain String payload; the status fields, not this value, are what tell success from
         * failure.
         */
        public String data;
    }

    public static class uploadVideoResponse extends HttpResponse {
        /**
         * Single VideoInfo bean for one upload, in contrast to the image calls, which have both a
         * single and a list form.
         */
        public VideoInfo data;
    }

    public static class getBusinessIdResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======首页======
     */
    public static class getAppVersionNewestResponse extends HttpResponse {
        /**
         * Holds one AppVersionInfoBean; null here means no version bean was set, so read it only
         * after checking the status fields.
         */
        public AppVersionInfoBean data;
    }

    /**
     * From here to the end the nested types are non-static inner classes: creating one with new
     * needs an enclosing object, as in outer.new CoachLoginResponse(), and each instance keeps a
     * hidden reference to that outer HttpResponse.
     */
    public class CoachLoginResponse extends HttpResponse {
        public UserInfo data;
    }

    public class judgeUserResponse extends HttpResponse {
        /**
         * Boxed Boolean, so it has three states; if (r.data) unboxes and throws
         * NullPointerException when data is null, while Boolean.TRUE.equals(r.data) treats null as
         * false.
         */
        public Boolean data;
    }

    public class coachRegisterResponse extends HttpResponse {
        public String data;
    }

    public class getFunctionDictionaryHomeResponse extends HttpResponse {
        /**
         * List of FeaturesInfo for the home screen, while the workbench call further down wraps
         * its data in a single WorkbenchInfo instead of a list.
         */
        public List<FeaturesInfo> data;
    }

    public class getHomeCheckDataResponse extends HttpResponse {
        public HomeClassInfo data;
    }

    public class getHomeOrderDataResponse extends HttpResponse {
        public HomeOrderInfo data;
    }


    public class getHomeUnreadMsgResponse extends HttpResponse {
        /**
         * Single UnReadMsgListInfo object rather than a List, so the unread entries are reached
         * through that bean and not by iterating data directly.
         */
        public UnReadMsgListInfo data;
    }

    /**
     * ======消息类======
     */
    public class getMessageRecordPageListResponse extends HttpResponse {
        public MessageListInfo data;
    }

    /**
     * 批量已读接口
     */
    public class batchReadResponse extends HttpResponse {
        /**
         * The batch call still returns one String, so its result is one value for the whole batch
         * and not one per message.
         */
        public String data;
    }

    public class deleteMessageRecordResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======工作台======
     */
    public class getFunctionDictionaryListResponse extends HttpResponse {
        public WorkbenchInfo data;
    }

    public class addFunctionRelationResponse extends HttpResponse {
        public String data;
    }

    public class deleteFunctionRelationResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======学生类列表======
     */
    public class getStudentPageListResponse extends HttpResponse {
        /**
         * Paged student results come wrapped in one StudentManageInfo, whereas
         * getStudentListResponse below returns a bare List<StudentListInfo>.
         */
        public StudentManageInfo data;
    }

    /**
     * 获取学生列表
     */
    public class getStudentListResponse extends HttpResponse {
        public List<StudentListInfo> data;
    }

    public class addStudentResponse extends HttpResponse {
        public String data;
    }

    public class updateStudentResponse extends HttpResponse {
        public String data;
    }

    /**
     * 学员信息列表删除学员
     */
    public class deleteStudentResponse extends HttpResponse {
        /**
         * Despite the delete name, data has the same StudentManageInfo type as the paged student
         * list, so the same reading code applies to both.
         */
        public StudentManageInfo data;
    }

    /**
     * 获取学员详情根据学员ID
     */
    public class getFaceStudentByIdResponse extends HttpResponse {
        /**
         * Uses StudentManageInfo, not the StudentDetailInfo that getStudentResponse returns, so
         * the two student lookups give differently shaped payloads.
         */
        public StudentManageInfo data;
    }

    public class getStudentResponse extends HttpResponse {
        public StudentDetailInfo data;
    }

    /**
     * ======班级类列表======
     */
    public class addClassResponse extends HttpResponse {
        public String data;
    }

    public class getClassResponse extends HttpResponse {
        public ClassDetailInfo data;
    }

    public class getClassDetailResponse extends HttpResponse {
        /**
         * Typed EditClassDetailInf, a different bean from the ClassDetailInfo in getClassResponse
         * above, so the two class detail calls cannot share parsing code.
         */
        public EditClassDetailInf data;
    }

    public class updateClassResponse extends HttpResponse {
        public String data;
    }

    public class getClassStudentListResponse extends HttpResponse {
        public ClassStudentListInfo data;
    }

    public class returnClassResponse extends HttpResponse {
        public String data;
    }

    /**
     * 学生调班
     */
    public class changeShiftResponse extends HttpResponse {
        public String data;
    }

    /**
     * 学员加入班级
     */
    public class studentJoinClassResponse extends HttpResponse {
        public String data;
    }

    /**
     * 删除班级
     */
    public class deleteClassResponse extends HttpResponse {
        /**
         * Shares ClassPageListInfo with getClassPageListResponse, so the result of a delete can be
         * read the same way as a page of classes.
         */
        public ClassPageListInfo data;
    }

    public class getClassPageListResponse extends HttpResponse {
        public ClassPageListInfo data;
    }

    public class getClassListResponse extends HttpResponse {
        /**
         * A list of ClassListInfo; the same element type is reused by getStudentClassListResponse
         * and by several coach and arrange-course responses below.
         */
        public List<ClassListInfo> data;
    }

    /**
     * 学员加入的班级列表
     */
    public class getStudentClassListResponse extends HttpResponse {
        public List<ClassListInfo> data;
    }

    /**
     * ======教练类列表======
     */
    public class addCoachInfoResponse extends HttpResponse {
        /**
         * Typed List<ClassListInfo>, the class list element, as are the delete and page list coach
         * responses; only getCoachInfoListResponse uses CoachListInfo elements.
         */
        public List<ClassListInfo> data;
    }

    public class deleteCoachInfoResponse extends HttpResponse {
        public List<ClassListInfo> data;
    }

    public class getCoachInfoListResponse extends HttpResponse {
        /**
         * The one coach response whose elements are CoachListInfo; code switching between coach
         * calls must not assume the element types match.
         */
        public List<CoachListInfo> data;
    }

    public class getCoachInfoPageListResponse extends HttpResponse {
        public List<ClassListInfo> data;
    }

    public class getCoachInfoResponse extends HttpResponse {
        /**
         * Coach detail comes back as a single TeacherInfo bean.
         */
        public TeacherInfo data;
    }

    public class updateCoachInfoResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======排课类列表======
     */
    public class addBaseArrangeCourseResponse extends HttpResponse {
        /**
         * All arrange-course responses except getCourseSubjectListResponse share
         * List<ClassListInfo> as their payload type.
         */
        public List<ClassListInfo> data;
    }

    public class deleteBaseArrangeCourseResponse extends HttpResponse {
        public List<ClassListInfo> data;
    }

    public class getBaseArrangeCourseResponse extends HttpResponse {
        public List<ClassListInfo> data;
    }

    public class getCourseSubjectListResponse extends HttpResponse {
        /**
         * List of CourseSubjectListInfo, the only arrange-course response with its own element
         * type.
         */
        public List<CourseSubjectListInfo> data;
    }

    public class getBaseArrangeCoursePageListResponse extends HttpResponse {
        public List<ClassListInfo> data;
    }

    public class updateBaseArrangeCourseResponse extends HttpResponse {
        public List<ClassListInfo> data;
    }

    /**
     * ======场馆类列表======
     */
    public class getVenueListResponse extends HttpResponse {
        /**
         * The venue list is a bare List<CampusListInfo>, while the venue type page list next is
         * wrapped in a single CampusTypeInfo.
         */
        public List<CampusListInfo> data;
    }

    public class getVenueMasterTypePageListResponse extends HttpResponse {
        public CampusTypeInfo data;
    }

    public class addVenueBaseResponse extends HttpResponse {
        public String data;
    }

    public class getVenueBaseResponse extends HttpResponse {
        public CampusDetailInfo data;
    }

    public class updateVenueStatusResponse extends HttpResponse {
        public String data;
    }

    public class updateVenueBaseResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======作业类列表======
     */
    public class getStudentWorkPageListResponse extends HttpResponse {
        public JobManageInfo data;
    }

    public class getWorkListByClassWorkIdResponse extends HttpResponse {
        /**
         * A list of JobStudentInfo per class work id, unlike the paged work lists that come
         * wrapped in JobManageInfo or JobPoolInfo.
         */
        public List<JobStudentInfo> data;
    }

    public class updateStudentWorkGradeResponse extends HttpResponse {
        public String data;
    }

    public class getBWorkListVoPageListResponse extends HttpResponse {
        public JobPoolInfo data;
    }

    public class saveWorkResponse extends HttpResponse {
        public String data;
    }

    public class publishStudentWorkResponse extends HttpResponse {
        public String data;
    }

    public class getStudentWorkResponse extends HttpResponse {
        public JobDetailInfo data;
    }

    public class homeworkReviewResponse extends HttpResponse {
        public String data;
    }

    public class deleteWorkResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======课程类列表======
     */
    public class addClassCourseResponse extends HttpResponse {
        public String data;
    }

    public class getClassCoursePageListResponse extends HttpResponse {
        public LessonManagementInfo data;
    }

    public class deleteClassCourseResponse extends HttpResponse {
        public String data;
    }

    public class getTeacherClassCourseResponse extends HttpResponse {
        public List<CurriculumInfo> data;
    }

    /**
     * ======体测类列表======
     */
    public class addHealthReportResponse extends HttpResponse {
        public String data;
    }

    public class getHealthReportResponse extends HttpResponse {
        public PhysicalDetailInfo data;
    }

    /**
     * ======费用类列表======
     */
    public class getStudentContractPageListResponse extends HttpResponse {
        /**
         * Expense alerts arrive as one ExpenseAlertInfo; the score page list in this same group
         * uses StudentIntegralInfo.
         */
        public ExpenseAlertInfo data;
    }

    public class putEarlyWarningRemindResponse extends HttpResponse {
        public String data;
    }

    public class getStudentScorePageListResponse extends HttpResponse {
        public StudentIntegralInfo data;
    }

    /**
     * ======积分类列表======
     */
    public class addUserEntryResponse extends HttpResponse {
        public String data;
    }

    public class deleteUserEntryResponse extends HttpResponse {
        public String data;
    }

    public class getBasicAwardDictionaryPageListResponse extends HttpResponse {
        /**
         * Shares LabelManageInfo with getEntryManagementResponse, so both responses go through the
         * same bean type.
         */
        public LabelManageInfo data;
    }

    public class getEntryManagementResponse extends HttpResponse {
        public LabelManageInfo data;
    }

    public class getAwardEntryByIdResponse extends HttpResponse {
        public RewardPointsInfo data;
    }

    public class getPunishmentEntryByIdResponse extends HttpResponse {
        /**
         * Punishment entries are a List<LabelInfo>, while award entries above come as one
         * RewardPointsInfo, so the two lookups differ in shape.
         */
        public List<LabelInfo> data;
    }

    public class entryChooseCompleteResponse extends HttpResponse {
        public String data;
    }

    public class getScoreRecordPageListResponse extends HttpResponse {
        public PointsDetailsInfo data;
    }

    /**
     * ======支付类列表======
     */
    public class addPaymentRecordsResponse extends HttpResponse {
        /**
         * Payment creation returns a VoucherInfo bean rather than the String that most add calls
         * here return.
         */
        public VoucherInfo data;
    }

    /**
     * ======短信类列表======
     */
    public class sendMessageRecordResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======订单类列表======
     */
    public class getBaseShopOrderPageListResponse extends HttpResponse {
        public OrderListInfo data;
    }

    public class getBaseShopOrderResponse extends HttpResponse {
        public OrderDetailInfo data;
    }

    /**
     * ======打卡类列表======
     */
    public class getTodayCourseListResponse extends HttpResponse {
        public List<AttendanceInfo> data;
    }

    public class getCheckDataResponse extends HttpResponse {
        public ClockInInfo data;
    }

    public class addCheckRecordResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======课后评语类列表======
     */
    public class finishClassResponse extends HttpResponse {
        public String data;
    }

    public class addReviewAfterClassResponse extends HttpResponse {
        public String data;
    }

    public class getReviewAfterClassPageListResponse extends HttpResponse {
        public ReviewListInfo data;
    }

    public class getReviewAfterClassResponse extends HttpResponse {
        public ClassReviewInfo data;
    }

    public class geyExaminesReplyListResponse extends HttpResponse {
        /**
         * Reply data for class reviews is wrapped in one CommentOnRepliesInfo; the class name is
         * used as it stands.
         */
        public CommentOnRepliesInfo data;
    }

    /**
     * ======商品类列表======
     */
    public class getBaseShopPageListResponse extends HttpResponse {
        public ShopListInfo data;
    }

    public class addBaseShopResponse extends HttpResponse {
        public String data;
    }

    public class deleteBaseShopResponse extends HttpResponse {
        public String data;
    }

    public class putShopOnlineResponse extends HttpResponse {
        public String data;
    }

    public class updateBaseShopResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======课时统计类列表======
     */
    public class getClassStatisticsListResponse extends HttpResponse {
        public StatisticsInfo data;
    }

    public class getClassStatisticsDayListResponse extends HttpResponse {
        public ClassStatisticsDayInfo data;
    }

    public class getClassStatisticsDayDetailResponse extends HttpResponse {
        /**
         * Per-day detail is a bare list, while the day list and the overall statistics are wrapped
         * in ClassStatisticsDayInfo and StatisticsInfo.
         */
        public List<ClassStatisticsDayDetailInfo> data;
    }

    /**
     * ======银行卡类列表======
     */
    public class addBaseBankcardResponse extends HttpResponse {
        public BankCardInfo data;
    }

    public class getBaseBankcardPageListResponse extends HttpResponse {
        /**
         * Even this page list response holds a single BankCardInfo, the same type the add call
         * returns, not a List.
         */
        public BankCardInfo data;
    }

    /**
     * ======请假类列表======
     */
    public class getLeaveRecordPageListResponse extends HttpResponse {
        public LeaveListInfo data;
    }

    public class leaveApprovalResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======销课类列表======
     */
    public class postEliminateClassResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======个人信息类列表======
     */
    public class modifyPictureResponse extends HttpResponse {
        public String data;
    }

    public class getBaseBookingLessonPageListResponse extends HttpResponse {
        /**
         * Booking lessons come back as one AppointmentInfo, not a list.
         */
        public AppointmentInfo data;
    }

    public class getBaseWalletResponse extends HttpResponse {
        public WalletInfo data;
    }

    public class addWithdrawRecordResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======账单类列表======
     */
    public class getBillingListResponse extends HttpResponse {
        public IncomeListInfo data;
    }

    /**
     * ======人脸类列表======
     */
    public class addFaceEntityResponse extends HttpResponse {
        /**
         * Face registration returns an AddFaceInfo bean rather than a plain String.
         */
        public AddFaceInfo data;
    }

    /**
     * ======报表类列表======
     */
    public class getVenueDataReportResponse extends HttpResponse {
        public ReportInfo data;
    }

    /**
     * 根据业务编码获取配置
     */
    public class getConfigByBusinessCodeResponse extends HttpResponse {
        public ConfigInfo data;
    }

    /**
     * ======反馈类列表======
     */
    public class addFeedbackResponse extends HttpResponse {
        public String data;
    }

    /**
     * ======学员======
     */
    public class getStudentAgeResponse extends HttpResponse {
        /**
         * The student report responses from here on mostly return lists, one element per group or
         * series entry; getStudentAnalyseResponse and getCoachReportMainEducationalResponse return
         * single beans.
         */
        public List<ReportStudentAgeInfo> data;
    }

    public class getStudentSexResponse extends HttpResponse {
        public List<ReportStudentSexInfo> data;
    }

    public class getStudentAnalyseResponse extends HttpResponse {
        public ReportStudentAnalyseBean data;
    }

    public class getStudentIntegralResponse extends HttpResponse {
        public List<ReportStudentIntegralInfo> data;
    }

    public class getStudentAttendanceResponse extends HttpResponse {
        public List<ReportStudentAttendanceInfo> data;
    }

    public class getCoachReportMainEducationalResponse extends HttpResponse {
        public StudentAttendanceStatisticsInfo data;
    }

    /**
     * ======课程======
     */
    public class getStudentWorkTjResponse extends HttpResponse {
        /**
         * This and the next five responses all declare List<ReportTeacherReviewInfo>, so course
         * and order report data share one element type.
         */
        public List<ReportTeacherReviewInfo> data;
    }

    public class getCoachWorkResponse extends HttpResponse {
        public List<ReportTeacherReviewInfo> data;
    }

    /**
     * ======订单======
     */
    public class getFinanceIncomeResponse extends HttpResponse {
        public List<ReportTeacherReviewInfo> data;
    }

    public class getMakeOrderResponse extends HttpResponse {
        public List<ReportTeacherReviewInfo> data;
    }

    public class getOrderMoneyResponse extends HttpResponse {
        public List<ReportTeacherReviewInfo> data;
    }

    public class getOrderTotalResponse extends HttpResponse {
        public List<ReportTeacherReviewInfo> data;
    }

    /**
     * ======员工======
     */
    public class getStaffCheckRecordDayPageListResponse extends HttpResponse {
        /**
         * Day-level staff attendance uses EmployeeAttendanceDetailInfo, while the month call uses
         * EmployeeAttendanceListInfo.
         */
        public EmployeeAttendanceDetailInfo data;
    }

    public class getStaffCheckRecordMonthPageListResponse extends HttpResponse {
        public EmployeeAttendanceListInfo data;
    }

    public class addStaffCheckRecordResponse extends HttpResponse {
        public String data;
    }


    /**
     * ======显示状态类列表======
     */
    public class getViewStatusResponse extends HttpResponse {
        /**
         * Single ViewStatusInfo bean; like every data field here it stays null until assigned, so
         * check status before reading it.
         */
        public ViewStatusInfo data;
    }
}
