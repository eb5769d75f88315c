/*
 * Defines, as string constants, the full HTTP endpoint URLs that the coach-side client calls on
 * its server. Each URL is built by appending a fixed path to the single BASE_URL prefix, which
 * holds the scheme, host and port. The paths fall under a few server prefixes: /oss/upload for
 * image and video files, and /coach/app for most coach, student, class, venue, shop, order, wallet
 * and report operations. The others are /check for check-in and after-class reviews, /business for
 * shared config, app version, health reports and feedback, /message/message for the inbox, and
 * /face/recognition for face entities. There is no state and no call order, because every value is
 * fixed at class load and only read afterwards.
 */
package com.pelrorex.coach.http;

/**
 * Every field is a public static final String whose initializer is a literal or BASE_URL
 * concatenated with a literal. Each is therefore a compile-time constant that javac copies into
 * any class that refers to it, so after editing BASE_URL or a path, those classes must be
 * recompiled too or they keep the old text. A path ending in a slash is a prefix for one more
 * segment: appending 42 to URL_COACH_GET_STUDENT gives BASE_URL followed by
 * /coach/app/student/getStudent/42. URL_COACH_UPLOAD_STUDENT and URL_COACH_UPDATE_STUDENT hold the
 * same path, as do URL_COACH_GET_CLASS_DETAIL and URL_COACH_GET_CLASS, so changing one of a pair
 * leaves the other unchanged.
 */
public class ServerApiConstants {
    //教练端接口专用
    public static final String BASE_URL = "http://203.0.113.1:9999";


    /* 图片视频上传相关接口 */
    /** 上传图片 multipart **/
    public static final String URL_UPLOAD_IMAGE = BASE_URL + "/oss/upload/uploadImage";
    /** 上传视频 multipart **/
    public static final String URL_UPLOAD_VIDEO = BASE_URL + "/oss/upload/uploadVideo";
    /** 根据用户ID查询OSS（图片）信息 **/
    public static final String URL_UPLOAD_GET_ID = BASE_URL + "/oss/upload/getIdInfo";
    /** 批量上传图片 multipart **/
    public static final String URL_UPLOAD_IMAGE_LIST = BASE_URL + "/oss/upload/batchUploadImage";
    /** 删除图片列表 **/
    public static final String URL_DELETE_IMAGE_LIST = BASE_URL + "/oss/upload/deleteImage";

    /** 用户登录 **/
    public static final String URL_COACH_LOGIN = BASE_URL + "/coach/app/coachLogin/coachLogin";
    /** 注册 **/
    public static final String URL_COACH_REGISTER = BASE_URL + "/coach/app/coachLogin/coachRegister";
    /** 修改用户头像/轮播图 **/
    public static final String URL_COACH_MODIFY_PICTURE = BASE_URL + "/coach/app/coachLogin/modifyPicture";

    /** 查询公用配置（根据code查询） **/
    public static final String URL_COACH_GET_CONFIG = BASE_URL + "/business/parameterConfig/getConfigByBusinessCode/";
    /** 根据编号和名称查询公共配置 **/
    public static final String URL_COACH_GET_CONFIG_BY = BASE_URL + "/business/parameterConfig/getConfigByCodeAndName";
    /** 查询最新版本信息 **/
    public static final String URL_USER_APP_VERSION = BASE_URL + "/business/appVersion/getAppVersionNewest";
    /** 新增健康上报 **/
    public static final String URL_COACH_ADD_HEALTH_REPORT = BASE_URL + "/business/healthReport/addHealthReport";
    /** 通过id查询健康上报（学生和教练端） **/
    public static final String URL_COACH_HEALTH_REPORT_DETAIL = BASE_URL + "/business/healthReport/getHealthReportCoach/";
    /** 判断教练用户是否需要登录 **/
    public static final String URL_COACH_JUDGE_USER = BASE_URL + "/coach/app/coachLogin/judgeUser";

    /** 新增教练 **/
    public static final String URL_COACH_ADD_COACH = BASE_URL + "/coach/app/coachInfo/addCoachInfo";
    /** 修改教练 **/
    public static final String URL_COACH_UPDATE_COACH = BASE_URL + "/coach/app/coachInfo/updateCoachInfo";
    /** 删除教练 **/
    public static final String URL_COACH_DELETE_COACH = BASE_URL + "/coach/app/coachInfo/deleteCoachInfo/";
    /** 通过id查询教练信息 **/
    public static final String URL_COACH_GET_COACH_INFO = BASE_URL + "/coach/app/coachInfo/getCoachInfo/";
    /** 查询教练列表 **/
    public static final String URL_COACH_GET_COACH_LIST = BASE_URL + "/coach/app/coachInfo/getCoachInfoList";
    /** 分页查询教练 **/
    public static final String URL_COACH_GET_COACH_PAGE_LIST = BASE_URL + "/coach/app/coachInfo/getCoachInfoPageList";

    /** 返回教练为首页需要的相关信息 **/
    public static final String URL_COACH_GET_HOME_DATA = BASE_URL + "/coach/app/classCourse/getHomeCheckData";
    /** 查询学生列表 **/
    public static final String URL_COACH_GET_STUDENT_LIST = BASE_URL + "/coach/app/student/getStudentList";
    /** 首页需要没有处理的数据（报读、到场请假等） **/
    public static final String URL_COACH_GET_HOME_ORDER_DATA = BASE_URL + "/coach/app/student/getHomeOrderData";
    /** A类课教练当日可上的所有课 （签到接口中） **/
    public static final String URL_COACH_GET_TODAY_COURSE_LIST = BASE_URL + "/coach/app/classCourse/getTodayCourseList";
    /** 通过class_course_id查询其中的学生信息（签到接口中） **/
    public static final String URL_COACH_GET_CHECK_DATA = BASE_URL + "/coach/app/classCourse/getCheckData/";
    /** 查询单个签到信息 **/
    public static final String URL_COACH_GET_VIEW_STATUS = BASE_URL + "/coach/app/staffCheckRecord/getViewStatus";
    /** 获取学生A类课排期（课程） **/
    public static final String URL_COACH_GET_TEACHER_CLASS_COURSE = BASE_URL + "/coach/app/classCourse/getTeacherClassCourse";
    /** 查询A类课按月或者日统计 **/
    public static final String URL_COACH_GET_CLASS_STATISTICS = BASE_URL + "/coach/app/classCourse/getClassStatisticsList";
    /**
     * Day-level counterpart of URL_COACH_GET_CLASS_STATISTICS above; both sit under the same
     * /coach/app/classCourse prefix. It has no trailing slash, so it is used exactly as written
     * and any selection such as the day travels outside the path. The detail constant that follows
     * differs here: it ends with a slash, so a caller completes that URL by appending a single
     * path segment naming the row to expand. Pointing these three at another controller means
     * editing each path, since none of them derives from the others.
     */
    public static final String URL_COACH_GET_CLASS_STATISTICS_DAY = BASE_URL + "/coach/app/classCourse/getClassStatisticsDayList";
    /** 查询单日上单条数据的明细 **/
    public static final String URL_COACH_GET_CLASS_STATISTICS_DAY_DETAIL = BASE_URL + "/coach/app/classCourse/getClassStatisticsDetail/";
    /** 添加职员考勤记录 **/
    public static final String URL_COACH_ADD_STAFF_CHECK_RECORD = BASE_URL + "/coach/app/staffCheckRecord/addStaffCheckRecord";
    /** 签到 **/
    public static final String URL_COACH_ADD_CHECK_RECORD = BASE_URL + "/check/checkRecord/addCheckRecord";
    /** 课后点评 **/
    public static final String URL_COACH_ADD_REVIEW_AFTER_CLASS = BASE_URL + "/check/reviewAfterClass/addReviewAfterClass";
    /** 分页查询课后点评 **/
    public static final String URL_COACH_GET_REVIEW_PAGE_LIST = BASE_URL + "/check/reviewAfterClass/getReviewAfterClassPageList";
    /** 通过id查询课后点评 **/
    public static final String URL_COACH_GET_REVIEW = BASE_URL + "/check/reviewAfterClass/getReviewAfterClass/";
    /** 修改课后点评状态 **/
    public static final String URL_COACH_POST_ELIMINATE_CLASS = BASE_URL + "/check/checkRecord/postEliminateClass";
    /** 查询课后点评回复列表 **/
    public static final String URL_COACH_GET_EXAMINES_REPLY = BASE_URL + "/check/reviewAfterClass/geyExaminesReplyList";
    /** 提交结课点评 **/
    public static final String URL_COACH_CHECK_FINISH_CLASS = BASE_URL + "/check/checkRecord/finishClass";

    /**
     * 新建基础门店
     **/
    public static final String URL_COACH_ADD_SHOP = BASE_URL + "/coach/app/baseShop/addBaseShop";
    /**
     * 修改基础门店
     **/
    public static final String URL_COACH_UPDATE_SHOP = BASE_URL + "/coach/app/baseShop/updateBaseShop";
    /**
     * 删除基础门店
     **/
    public static final String URL_COACH_DELETE_SHOP = BASE_URL + "/coach/app/baseShop/deleteBaseShop/";
    /**
     * 基础门店上线下线
     **/
    public static final String URL_COACH_PUT_SHOP_ONLINE = BASE_URL + "/coach/app/baseShop/putShopOnline";
    /**
     * 分页查询基础门店表
     **/
    public static final String URL_COACH_GET_SHOP_PAGE_LIST = BASE_URL + "/coach/app/baseShop/getBaseShopPageList";

    /**
     * 通过id查询人脸识别学生信息
     **/
    public static final String URL_COACH_GET_FACE_STUDENT = BASE_URL + "/coach/app/student/getFaceStudentById/";
    /**
     * 新建场馆
     **/
    public static final String URL_COACH_ADD_VENUE_BASE = BASE_URL + "/coach/app/venueBase/addVenueBase";
    /**
     * 修改场馆
     **/
    public static final String URL_COACH_UPDATE_VENUE_BASE = BASE_URL + "/coach/app/venueBase/updateVenueBase";
    /**
     * 修改场馆是否上下线
     **/
    public static final String URL_COACH_UPDATE_VENUE_STATUS = BASE_URL + "/coach/app/venueBase/updateVenueStatus";
    /**
     * 通过id查询场馆
     **/
    public static final String URL_COACH_GET_VENUE_BASE = BASE_URL + "/coach/app/venueBase/getVenueBase/";
    /**
     * 查询场馆
     **/
    public static final String URL_COACH_GET_VENUE_MASTER_TYPE = BASE_URL + "/coach/app/venueBase/getVenueMasterTypePageList";
    /**
     * 新建排课
     **/
    public static final String URL_COACH_ADD_ARRANGE_COURSE = BASE_URL + "/coach/app/baseArrangeCourse/addBaseArrangeCourse";
    /**
     * 修改排课
     **/
    public static final String URL_COACH_UPDATE_ARRANGE_COURSE = BASE_URL + "/coach/app/baseArrangeCourse/updateBaseArrangeCourse";
    /**
     * 删除排课
     **/
    public static final String URL_COACH_DELETE_ARRANGE_COURSE = BASE_URL + "/coach/app/baseArrangeCourse/deleteBaseArrangeCourse/";
    /**
     * 场馆排课列表 排课班级
     **/
    public static final String URL_COACH_GET_VENUE_LIST = BASE_URL + "/coach/app/venueBase/getVenueList/";
    /**
     * 分页查询基础排课表
     **/
    public static final String URL_COACH_GET_ARRANGE_COURSE_PAGE_LIST = BASE_URL + "/coach/app/baseArrangeCourse/getBaseArrangeCoursePageList";
    /**
     * 通过id查询具体门店排课
     **/
    public static final String URL_COACH_GET_ARRANGE_COURSE = BASE_URL + "/coach/app/baseArrangeCourse/getBaseArrangeCourse/";
    /**
     * 添加银行卡
     */
    public static final String URL_COACH_ADD_BANKCARD = BASE_URL + "/coach/app/baseBankcard/addBaseBankcard";
    /**
     * 分页查询基础银行卡表
     */
    public static final String URL_COACH_GET_BANKCARD_PAGE_LIST = BASE_URL + "/coach/app/baseBankcard/getBaseBankcardPageList";
    /**
     * 分页查询课目表
     */
    public static final String URL_COACH_GET_COURSE_SUBJECT_LIST = BASE_URL + "/coach/app/courseSubject/getCourseSubjectList";
    /**
     * 保存教练功能关联
     */
    public static final String URL_COACH_ADD_FUNCTION = BASE_URL + "/coach/app/functionRelation/addFunctionRelation";
    /**
     * 删除教练功能关联
     */
    public static final String URL_COACH_DELETE_FUNCTION = BASE_URL + "/coach/app/functionRelation/deleteFunctionRelation/";
    /**
     * 查询字典功能列表
     */
    public static final String URL_COACH_GET_FUNCTION_LIST = BASE_URL + "/coach/app/functionRelation/getFunctionDictionaryList";
    /**
     * 新增加分字典
     **/
    public static final String URL_COACH_ADD_ENTRY = BASE_URL + "/coach/app/basicAwardDictionary/AddUserEntry";
    /**
     * 删除加分字典
     **/
    public static final String URL_COACH_DELETE_ENTRY = BASE_URL + "/coach/app/basicAwardDictionary/deleteUserEntry/";
    /**
     * 根据id查询加减分字典
     **/
    public static final String URL_COACH_GET_AWARD_ENTRY = BASE_URL + "/coach/app/basicAwardDictionary/getAwardEntryById/";
    /**
     * 根据id查询扣分字典
     **/
    public static final String URL_COACH_GET_PUNISHMENT_ENTRY = BASE_URL + "/coach/app/basicAwardDictionary/getPunishmentEntryById/";
    /**
     * 选取加减分项 多选
     **/
    public static final String URL_COACH_ENTRY_COMPLETE = BASE_URL + "/coach/app/basicAwardDictionary/entryChooseComplete";
    /**
     * 查询加分或减分字典（分页）
     **/
    public static final String URL_COACH_GET_BASIC_AWARD_LIST = BASE_URL + "/coach/app/basicAwardDictionary/getBasicAwardDictionaryPageList";
    /**
     * 查询字典主页（功能表与首页关联）
     **/
    public static final String URL_COACH_DICTIONARY_HOME = BASE_URL + "/coach/app/functionRelation/getFunctionDictionaryHome";
    /**
     * 查询积分
     */
    public static final String URL_COACH_GET_SCORE_RECORD_PAGE_LIST = BASE_URL + "/coach/app/scoreRecord/getScoreRecordPageList";

    /**
     * 查询加减分管理
     */
    public static final String URL_COACH_GET_ENTRY_MANAGEMENT = BASE_URL + "/coach/app/basicAwardDictionary/getEntryManagement";
    /**
     * 新建订单
     */
    public static final String URL_COACH_ADD_PAYMENT_RECORDS = BASE_URL + "/coach/app/baseShopOrder/addPaymentRecords";
    /**
     * 分页查询基础订单表
     */
    public static final String URL_COACH_GET_ORDER_PAGE_LIST = BASE_URL + "/coach/app/baseShopOrder/getBaseShopOrderPageList";
    /**
     * 通过id查询具体购买服务
     */
    public static final String URL_COACH_GET_ORDER_DETAIL = BASE_URL + "/coach/app/baseShopOrder/getBaseShopOrder/";
    /**
     * 分页查询请假
     */
    public static final String URL_COACH_GET_LEAVE_RECORD = BASE_URL + "/coach/app/leaveRecord/getLeaveRecordPageList";
    /**
     * 审批请假
     */
    public static final String URL_COACH_LEAVE_APPROVAL = BASE_URL + "/coach/app/leaveRecord/leaveApproval";
    /**
     * 添加学生
     */
    public static final String URL_COACH_ADD_STUDENT = BASE_URL + "/coach/app/student/addStudent";
    /**
     * 保存人脸识别
     */
    public static final String URL_COACH_ADD_FACE_ENTITY = BASE_URL + "/face/recognition/addFaceEntity";
    /**
     * 分页查询学生信息
     */
    public static final String URL_COACH_GET_STUDENT_PAGE_LIST = BASE_URL + "/coach/app/student/getStudentPageList";
    /**
     * 学员详情 更新学生信息
     */
    public static final String URL_COACH_UPLOAD_STUDENT = BASE_URL + "/coach/app/student/updateStudent";
    /**
     * 更新学生信息
     */
    public static final String URL_COACH_UPDATE_STUDENT = BASE_URL + "/coach/app/student/updateStudent";
    /**
     * 通过id查询学生信息
     */
    public static final String URL_COACH_GET_STUDENT = BASE_URL + "/coach/app/student/getStudent/";
    /**
     * 查询学生积分
     */
    public static final String URL_COACH_GET_SCORE_RECORD_LIST = BASE_URL + "/coach/app/studentScore/getStudentScorePageList";
    /**
     * 通过学生id查询学生所对应的班级
     */
    public static final String URL_COACH_GET_STUDENT_CLASS_LIST = BASE_URL + "/coach/app/bClass/getStudentClassList";
    /**
     * 删除学生
     */
    public static final String URL_COACH_DELETE_STUDENT = BASE_URL + "/coach/app/student/deleteStudent/";
    /**
     * 查询消息表
     */
    public static final String URL_COACH_GET_MESSAGE_PAGE_LIST = BASE_URL + "/message/message/messageRecord/getMessageRecordPageList";
    /**
     * 批量修改信息状态
     */
    public static final String URL_COACH_MESSAGE_BATCH_READ = BASE_URL + "/message/message/messageRecord/batchRead";
    /**
     * 删除消息
     */
    public static final String URL_COACH_DELETE_MESSAGE = BASE_URL + "/message/message/messageRecord/deleteMessageRecord/";
    /**
     * 查询课时排课（当天）
     */
    public static final String URL_COACH_GET_BOOKING_LESSON = BASE_URL + "/coach/app/baseBookingLesson/getBaseBookingLessonPageList";
    /**
     * 查询首页未读消息数量
     */
    public static final String URL_COACH_GET_HOME_READ_MSG = BASE_URL + "/message/message/messageRecord/getHomeUnreadMsg/";
    /**
     * 通过教练ID 查询A类课程课种、排期
     */
    public static final String URL_COACH_GET_CLASS_COURSE_PAGE_LIST = BASE_URL + "/coach/app/classCourse/getClassCoursePageList";
    /**
     * 新增班级课程
     */
    public static final String URL_COACH_ADD_CLASS_COURSE = BASE_URL + "/coach/app/classCourse/addClassCourse";
    /**
     * 删除班级课程
     */
    public static final String URL_COACH_DELETE_CLASS_COURSE = BASE_URL + "/coach/app/classCourse/deleteClassCourse/";
    /**
     * 通过id获取学生排课表中信息
     */
    public static final String URL_COACH_GET_SCHEDULE = BASE_URL + "/coach/app/studentSchedule/getStudentSchedule/";
    /**
     * 通过教练ID 查询报读信息
     */
    public static final String URL_COACH_GET_SCHEDULE_PAGE_LIST = BASE_URL + "/coach/app/studentSchedule/getStudentSchedulePageList";
    /**
     * 通过教练ID 查询报读信息  无分页
     */
    public static final String URL_COACH_GET_SCHEDULE_LIST = BASE_URL + "/coach/app/studentSchedule/getStudentScheduleList";
    /**
     * 通过id删除学生排课相关信息
     */
    public static final String URL_COACH_DELETE_SCHEDULE = BASE_URL + "/coach/app/studentSchedule/deleteStudentSchedule/";
    /**
     * 新增学生排课
     */
    public static final String URL_COACH_ADD_SCHEDULE = BASE_URL + "/coach/app/studentSchedule/addStudentSchedule";
    /**
     * 留言
     */
    public static final String URL_COACH_SEND_MESSAGE_RECORD = BASE_URL + "/coach/app/noticeIssued/sendMessageRecord";
    /**
     * 查询职员每月实操
     */
    public static final String URL_COACH_REPORT_GET_STAFF_MONTH = BASE_URL + "/coach/app/staffCheckRecord/getStaffCheckRecordMonthPageList";
    /**
     * Day-level partner of URL_COACH_REPORT_GET_STAFF_MONTH just above. Both read from
     * /coach/app/staffCheckRecord, the same controller that serves URL_COACH_GET_VIEW_STATUS and
     * URL_COACH_ADD_STAFF_CHECK_RECORD earlier in the class, but only these two end in PageList.
     * Neither path ends with a slash, so neither takes an appended segment, and any month or day
     * selection must be sent outside the URL. Moving that controller's prefix means updating all
     * four staffCheckRecord constants by hand.
     */
    public static final String URL_COACH_REPORT_GET_STAFF_DAY = BASE_URL + "/coach/app/staffCheckRecord/getStaffCheckRecordDayPageList";
    /**
     * 查询订单实操
     */
    public static final String URL_COACH_REPORT_GET_MAKE_ORDER = BASE_URL + "/coach/app/coachReport/getMakeOrder";
    /**
     * The constant name says MAKE_MONEY, but the path segment is getOrderMoney under
     * /coach/app/coachReport. Search for uses by the constant name and for server handlers by the
     * path, because the two do not match word for word. It shares that report prefix with
     * URL_COACH_REPORT_GET_MAKE_ORDER above and with the finance and student report constants
     * below, and like them it has no trailing slash, so it is used unchanged.
     */
    public static final String URL_COACH_REPORT_GET_MAKE_MONEY = BASE_URL + "/coach/app/coachReport/getOrderMoney";
    /**
     * The name says MAKE_TOTAL while the path segment is getOrderTotal. Together with the
     * getMakeOrder and getOrderMoney constants just above, it forms a group of three order report
     * endpoints on the same /coach/app/coachReport controller. Each is spelled out in full rather
     * than built from a shared prefix constant, so renaming that controller path on the server
     * means editing each of these lines and the other coachReport constants below separately.
     */
    public static final String URL_COACH_REPORT_GET_MAKE_TOTAL = BASE_URL + "/coach/app/coachReport/getOrderTotal";
    /**
     * 查询财务收入统计
     */
    public static final String URL_COACH_REPORT_GET_FINANCE_INCOME = BASE_URL + "/coach/app/coachReport/getFinanceIncome";
    /**
     * 查询学生人均分析
     */
    public static final String URL_COACH_REPORT_GET_STUDENT_ANALYSE = BASE_URL + "/coach/app/coachReport/getStudentAnalyse";
    /**
     * 查询学生考勤统计
     */
    public static final String URL_COACH_REPORT_GET_STUDENT_ATTENDANCE = BASE_URL + "/coach/app/coachReport/getStudentAttendance";
    /**
     * 查询课学生男女
     */
    public static final String URL_COACH_REPORT_GET_STUDENT_SEX = BASE_URL + "/coach/app/coachReport/getStudentSex";
    /**
     * 查询学生年龄段统计
     */
    public static final String URL_COACH_REPORT_GET_STUDENT_AGE = BASE_URL + "/coach/app/coachReport/getStudentAge";
    /**
     * 查询积分等级统计
     */
    public static final String URL_COACH_REPORT_GET_STUDENT_INTEGRAL = BASE_URL + "/coach/app/coachReport/getStudentIntegral";
    /**
     * 查询学生作业统计
     */
    public static final String URL_COACH_REPORT_GET_STUDENT_WORK = BASE_URL + "/coach/app/coachReport/getStudentWorkTj";
    /**
     * 查询教职工课时
     */
    public static final String URL_COACH_REPORT_GET_COACH_WORK = BASE_URL + "/coach/app/coachReport/getCoachWork";
    /**
     * 查询A类课主面
     */
    public static final String URL_COACH_REPORT_GET_COACH_EDUCATIONAL = BASE_URL + "/coach/app/coachReport/getCoachReportMainEducational";
    /**
     * 分页查询班型信息
     **/
    public static final String URL_COACH_GET_CLASS_PAGE_LIST = BASE_URL + "/coach/app/bClass/getBClassPageList";
    /**
     * 获取班级人员信息
     **/
    public static final String URL_COACH_GET_CLASS_STUDENT_LIST = BASE_URL + "/coach/app/bClass/getClassStudentList";
    /**
     * 获取整个班级信息
     **/
    public static final String URL_COACH_GET_CLASS_DETAIL = BASE_URL + "/coach/app/bClass/getBClass/";
    /**
     * 通过id查询班级信息
     **/
    public static final String URL_COACH_GET_CLASS = BASE_URL + "/coach/app/bClass/getBClass/";
    /**
     *  获取班级信息
     **/
    public static final String URL_COACH_GET_CLASS_LIST = BASE_URL + "/coach/app/bClass/getClassList";


    /**
     * 修改班级信息
     **/
    public static final String URL_COACH_UPLOAD_CLASS = BASE_URL + "/coach/app/bClass/updateBClass";
    /**
     * 新建班级信息
     **/
    public static final String URL_COACH_ADD_CLASS = BASE_URL + "/coach/app/bClass/addBClass";
    /**
     * 删除班级信息
     **/
    public static final String URL_COACH_DELETE_CLASS = BASE_URL + "/coach/app/bClass/deleteBClass/";
    /**
     * 设置退课
     **/
    public static final String URL_COACH_RETURN_CLASS = BASE_URL + "/coach/app/bClass/returnClass/";
    /**
     * 调整班期
     **/
    public static final String URL_COACH_CHANGE_SHIFT = BASE_URL + "/coach/app/bClass/changeShift";
    /**
     * 学生加入班级
     **/
    public static final String URL_COACH_STUDENT_JOIN_CLASS = BASE_URL + "/coach/app/bClass/studentJoinClass";
    /**
     * 获取作业
     **/
    public static final String URL_COACH_GET_WORK_PAGE_LIST = BASE_URL + "/coach/app/studentWork/getStudentWorkPageList";
    /**
     * 通过id删除学员作业相关信息
     **/
    public static final String URL_COACH_DELETE_WORK = BASE_URL + "/coach/app/studentWork/deleteWork/";
    /**
     * 新建学员作业
     **/
    public static final String URL_COACH_SAVE_WORK = BASE_URL + "/coach/app/studentWork/saveWork";
    /**
     * 已发布作业批阅
     **/
    public static final String URL_COACH_GET_WORK_LIST_BY_CLASS_WORK_ID = BASE_URL + "/coach/app/studentWork/getWorkListByClassWorkId/";
    /**
     * 通过id查询学员作业所有相关信息
     **/
    public static final String URL_COACH_GET_STUDENT_WORK = BASE_URL + "/coach/app/studentWork/getStudentWork/";
    /**
     * 查询场馆当日总营收
     **/
    public static final String URL_COACH_GET_VENUE_DATA = BASE_URL + "/coach/app/dataReport/getVenueDataReport/";
    /**
     * 查询钱包
     **/
    public static final String URL_COACH_GET_BASE_WALLET = BASE_URL + "/coach/app/withdraw/getBaseWallet/";
    /**
     * 添加提现记录
     **/
    public static final String URL_COACH_ADD_WITHDRAW_RECORD = BASE_URL + "/coach/app/withdraw/addWithdrawRecord";
    /**
     * 查询账单列表
     **/
    public static final String URL_COACH_GET_BILLING_LIST = BASE_URL + "/coach/app/withdraw/getBillingList";
    /**
     * 设置预警提醒
     **/
    public static final String URL_COACH_PUT_EARLY_EARNING_REMIND = BASE_URL + "/coach/app/studentContract/putEarlyWarningRemind";
    /**
     * 查看学生合同的本息
     **/
    public static final String URL_COACH_GET_STUDENT_CONTRACT_LIST = BASE_URL + "/coach/app/studentContract/getStudentContractPageList";
    /**
     * 发布学生作业
     **/
    public static final String URL_COACH_PUBLISH_WORK = BASE_URL + "/coach/app/studentWork/publishStudentWork";
    /**
     * Reads from the same /coach/app/studentWork controller as URL_COACH_GET_WORK_PAGE_LIST, but
     * calls getWorkListVoPageList rather than getStudentWorkPageList. The two are separate
     * endpoints, not aliases, and switching a caller from one to the other changes which server
     * handler answers. It has no trailing slash, unlike URL_COACH_GET_WORK_LIST_BY_CLASS_WORK_ID
     * and URL_COACH_GET_STUDENT_WORK, which both expect one segment appended after their final
     * slash.
     */
    public static final String URL_COACH_GET_VO_WORK_PAGE_LIST = BASE_URL + "/coach/app/studentWork/getWorkListVoPageList";
    /**
     * Unlike the coach constants around it, this path sits under /business rather than /coach/app,
     * beside the config, app version and health report paths near the top of the class. Moving it
     * into the coach group would change the request target, because only the text after BASE_URL
     * decides which server controller receives the call. It ends without a slash, so callers use
     * it as written and pass the feedback content outside the URL.
     */
    public static final String URL_COACH_ADD_FEEDBACK = BASE_URL + "/business/feedback/addFeedback";

    /**
     * Targets updateStudentWorkGrade on the /coach/app/studentWork controller, which also serves
     * saving, publishing, deleting and listing work in the constants above. The path is complete
     * without an appended segment, so the work being graded must be identified outside the URL.
     * This is unlike URL_COACH_DELETE_WORK, whose trailing slash expects the segment appended
     * directly after it.
     */
    public static final String URL_COACH_UPDATE_WORK_GRADE = BASE_URL + "/coach/app/studentWork/updateStudentWorkGrade";
    /**
     * Last of the studentWork endpoints: homeworkReview sits on the same controller as the grade
     * update above but is a separate path, so the two are not interchangeable. As with every field
     * here, its value is copied into referring classes at compile time, so editing this path takes
     * effect in callers only once they are rebuilt against the new text.
     */
    public static final String URL_COACH_HOMEWORK_REVIEW = BASE_URL + "/coach/app/studentWork/homeworkReview";
}
