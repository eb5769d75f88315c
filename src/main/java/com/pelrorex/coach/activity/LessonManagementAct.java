/*
 * Shows a paged list of class lessons for one venue and teacher, filtered by course subject,
 * class, finish status and start date, with pull-to-refresh, load-more and delete. Every filter
 * change, deletion, date pick and incoming RefreshLessonManagementEvent leads to refreshData,
 * which resets to page 1. Load-more goes through loadMoreData, which advances pageIndex. Both set
 * state and then call getClassCoursePageList, whose callback reads state to decide whether to
 * replace or append to recordsBeanList, the list the adapter displays. Filter choices come back
 * through one popup listener keyed by the flag each popup is built with.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.LessonManagementAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ChooseInfo;
import com.pelrorex.coach.bean.ClassListInfo;
import com.pelrorex.coach.bean.CourseSubjectListInfo;
import com.pelrorex.coach.bean.LessonManagementInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshLessonManagementEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.util.TimeUtils;
import com.pelrorex.coach.view.PopupUniversalChoose;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LessonManagementAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_course_selection)
    TextView tvCourseSelection;
    @BindView(R.id.tv_status_selection)
    TextView tvStatusSelection;
    @BindView(R.id.tv_time_selection)
    TextView tvTimeSelection;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_class_selection)//班级
    TextView tvClassSelection;

    private TimePickerDialog startDialog;
    private UserInfo.LoginResultVoBean loginResultVoBean;
    /**
     * Filters sent with every page request. venueId and beginTeacherId come from the stored login
     * in initView; the others stay null until a filter or date is picked.
     */
    private String venueId, //	场馆ID
            classId,  //	班级ID
            classroomId,//	教室ID
            courserSubjectId, // 课程科目id
            beginTeacherId, //	授课老师ID
            isBegin,//结课状态
            startTime;   //课程开始时间
    private LessonManagementInfo lessonManagementInfo;
    private LessonManagementAdapter mAdapter;
    /**
     * Kind of request in flight: STATE_NORMAL for the first load, STATE_REFRESH after refreshData,
     * STATE_MORE after loadMoreData. The response callback reads it, so it must be set before the
     * request is sent.
     */
    private int state;
    /**
     * Page number sent to the server, starting at 1. total holds the record count from the last
     * successful response and is used with pageSize to decide whether another page exists.
     */
    private int pageIndex = 1;
    private int total;
    private final int pageSize = 10;
    private PopupUniversalChoose popupChooseCourse, popupChooseStatus,//课程，状态
            popupChooseClass;

    private static final int STATE_NORMAL = 0;     //普通
    private static final int STATE_REFRESH = 1;    //刷新
    private static final int STATE_MORE = 2;       //更多


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LessonManagementAct.class));
    }

    /**
     * Retry hook of the status layout set up by setLoadSir: shows loading and reloads with the
     * current filters, page and state.
     */
    @Override
    protected void onNetReload(View v) {
        showLoading();
        getClassCoursePageList();
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_lesson_management;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("课节管理");
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        this.isUseEventBus(true);
        // Login data must already be stored under MKParameter.LOGIN. The venue and teacher ids
        // read here scope every list, class and course request for the life of this screen.
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = loginResultVoBean.getVenueId();
        beginTeacherId = loginResultVoBean.getId();
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayouts) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayouts) {
                // Ceiling division. With total 23 and pageSize 10, 23/10 is 2, plus 1 for the
                // remainder, giving 3 pages. At pageIndex 3 no request is made and the footer
                // shows no more data.
                int totalPage = total / pageSize + (total % pageSize == 0 ? 0 : 1);
                if (pageIndex < totalPage) {
                    loadMoreData();
                } else {
                    refreshLayouts.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // The adapter wraps recordsBeanList itself. The page callback changes that list and then
        // redraws through showClassCourseList.
        mAdapter = new LessonManagementAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);


        mAdapter.addChildClickViewIds(R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes recordsBeanList directly, which matches the rows because the
                // adapter shows that same list.
                final LessonManagementInfo.RecordsBean recordsBean = recordsBeanList.get(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // Buttons are indexed in array order, so index 1 is 确定 and only it
                        // deletes; index 0 just closes the alert.
                        new AlertView("提示", "确认删除吗？", null, null, new String[]{
                                "取消", "确定"}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int index) {
                                if (index == 1) {
                                    deleteClassCourse(recordsBean.getClassCourseId());
                                }
                            }
                        }).show();
                        break;
                }
            }
        });

        // Date filter picker limited to the span from ten years ago up to now. Picking a day
        // stores it as startTime, shows it on the time chip and reloads from page 1.
        startDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        startTime = TimeUtils.getDay(millseconds);
                        tvTimeSelection.setText(startTime);
                        refreshData();
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("开始时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setMinMillseconds(System.currentTimeMillis() - years)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCyclic(false)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(14)
                .build();
        // One listener serves all three filter popups; flag matches the number each popup is
        // created with in onViewClicked (2 course, 3 class, 4 status). Each branch remembers the
        // picked position so the popup can reselect it, stores the id as the request filter and
        // puts the name on the chip, falling back to the placeholder text when the 全部 (all) entry
        // is picked.
        PopupUniversalChoose.universalChooseListener(new PopupUniversalChoose.ChooseListener() {
            @Override
            public void dispatch(int flag, int position, String id, String name) {
                switch (flag) {
                    case 2://课程
                        coursePosition = position;
                        courserSubjectId = id;
                        if (name.equals("全部")) {
                            tvCourseSelection.setText("选择课程");
                        } else {
                            tvCourseSelection.setText(name);

                        }
                        refreshData();

                        break;
                    case 3:
                        classPosition = position;
                        classId = id;
                        if (name.equals("全部")) {
                            tvClassSelection.setText("选择班级");
                        } else {
                            tvClassSelection.setText(name);

                        }
                        refreshData();

                        break;
                    case 4://状态
                        statusPosition = position;
                        // Status ids are the option's index as text, so 全部 sends "0", 未结课 "1" and
                        // 已结课 "2".
                        isBegin = id;
                        if (name.equals("全部")) {
                            tvStatusSelection.setText("选择状态");
                        } else {
                            tvStatusSelection.setText(name);

                        }
                        refreshData();

                        break;
                    default:
                        break;
                }
            }
        });

        // Status options are built locally, while the first page, course subjects and classes are
        // requested together. The course and class option lists stay empty until their responses
        // arrive.
        initStatus();
        getClassCoursePageList();
        getCourseSubjectListList();
        getClassList();
    }

    /**
     * Sends all current filters with pageIndex and pageSize. On success, a first load or refresh
     * clears recordsBeanList before adding the new records, while load-more appends. total is then
     * updated, and the content or empty view is chosen from this page's record count. On failure
     * the message is toasted, and a load-more rolls pageIndex back so the next attempt asks for
     * the same page. Both paths end the refresh and load-more animations.
     */
    private void getClassCoursePageList() {
        HttpManager.getInstance().getClassCoursePageList(venueId, courserSubjectId, beginTeacherId, classId, isBegin, startTime, pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getClassCoursePageListResponse>() {
            @Override
            public void onResponse(boolean success, String message, HttpResponse.getClassCoursePageListResponse response) {
                if (success) {
                    lessonManagementInfo = response.data;
                    if (state != STATE_MORE) {
                        recordsBeanList.clear();
                    }
                    if (success) {
                        // If the response has no records list, the list stays cleared (except
                        // during load-more), total keeps its old value and the content or empty
                        // view is not switched.
                        if (lessonManagementInfo.getRecords() != null) {
                            recordsBeanList.addAll(lessonManagementInfo.getRecords());
                            total = StringUtils.toInt(lessonManagementInfo.getTotal());
                            if (lessonManagementInfo.getRecords().size() > 0) {
                                showContent();
                            } else {
                                showEmpty();
                            }
                        }
                        showClassCourseList();
                    } else {
                        showClassCourseList();
                        if (state != STATE_MORE) {
                            recordsBeanList.clear();
                        }
                        ToastUtils.show(message);

                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    ToastUtils.show(message);
                    if (state == STATE_MORE) {
                        pageIndex--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Refresh results also jump back to the top, since the list was rebuilt from page 1; first
     * load and load-more only redraw.
     */
    private void showClassCourseList() {
        switch (state) {
            case STATE_NORMAL:
            case STATE_MORE:
                mAdapter.notifyDataSetChanged();
                break;
            case STATE_REFRESH:
                mAdapter.notifyDataSetChanged();
                recyclerview.scrollToPosition(0);
                break;
        }
    }

    /**
     * pageIndex is advanced before the request; the failure branch of getClassCoursePageList
     * decrements it again.
     */
    private void loadMoreData() {
        state = STATE_MORE;
        pageIndex++;
        getClassCoursePageList();
    }


    private void refreshData() {
        state = STATE_REFRESH;
        pageIndex = 1;
        getClassCoursePageList();
    }

    /**
     * Deletes one lesson by its classCourseId. On failure only the server message is shown and the
     * list is left as it is.
     */
    private void deleteClassCourse(String classCourseId) {
        HttpManager.getInstance().deleteClassCourse(classCourseId, new HttpEngine.HttpResponseResultCallback<HttpResponse.deleteClassCourseResponse>() {
            @Override
            public void onResponse(boolean success, String message, HttpResponse.deleteClassCourseResponse response) {
                if (success) {
                    // Reloads from page 1 with the current filters, so the deleted row drops
                    // out.
                    refreshData();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Fixed status options; initStatus turns each into a ChooseInfo whose id is its index.
     */
    private String[] statuses = new String[]{"全部", "未结课", "已结课"};
    /**
     * Selected row in each popup, starting at the 全部 row. These are kept so a reopened popup shows
     * the last choice.
     */
    private int classPosition = 0, coursePosition = 0, statusPosition = 0;
    private List<ChooseInfo> chooseClassList = new ArrayList<>(),
            chooseCourseList = new ArrayList<>(),
            chooseStatusesList = new ArrayList<>();

    private List<ClassListInfo> classListInfoList = new ArrayList<>();
    private List<CourseSubjectListInfo> courseListInfoList = new ArrayList<>();

    /**
     * Fetches course subjects for the venue with two empty extra arguments, then rebuilds
     * chooseCourseList from them.
     */
    private void getCourseSubjectListList() {
        HttpManager.getInstance().getCourseSubjectListList(venueId, "", "", new HttpEngine.HttpResponseResultCallback<HttpResponse.getCourseSubjectListResponse>() {
            @Override
            public void onResponse(boolean success, String message, HttpResponse.getCourseSubjectListResponse response) {
                if (success) {
                    courseListInfoList = response.data;
                    getCourseList(courseListInfoList);
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Rebuilds the course options in the same list object that onViewClicked hands to the course
     * popup. The 全部 entry comes first with an empty id, so choosing it sends an empty
     * courserSubjectId, followed by one entry per subject in server order. Clearing first keeps a
     * repeated call from duplicating entries.
     */
    private void getCourseList(List<CourseSubjectListInfo> data) {
        chooseCourseList.clear();
        chooseCourseList.add(new ChooseInfo("", "全部"));
        for (int i = 0; i < data.size(); i++) {
            ChooseInfo info = new ChooseInfo(data.get(i).getId(), data.get(i).getSubjectName());
            chooseCourseList.add(info);

        }
    }


    /**
     * Fetches this teacher's classes in the venue; the overload below turns them into options.
     */
    private void getClassList() {
        HttpManager.getInstance().getClassList(venueId, beginTeacherId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getClassListResponse>() {
            @Override
            public void onResponse(boolean success, String message, HttpResponse.getClassListResponse response) {
                if (success) {
                    classListInfoList = response.data;
                    getClassList(classListInfoList);
                } else {
                    ToastUtils.show(message);

                }
            }
        });
    }

    /**
     * Same layout as getCourseList: index 0 is 全部 with an empty id, followed by one entry per
     * class.
     */
    private void getClassList(List<ClassListInfo> data) {
        chooseClassList.clear();
        chooseClassList.add(new ChooseInfo("", "全部"));
        for (int i = 0; i < data.size(); i++) {
            ChooseInfo info = new ChooseInfo(data.get(i).getClassId(), data.get(i).getClassName());
            chooseClassList.add(info);

        }
    }


    /**
     * Called once from initData. It appends without clearing, so a second call would duplicate the
     * options.
     */
    private void initStatus() {
        for (int i = 0; i < statuses.length; i++) {
            ChooseInfo info = new ChooseInfo(i + "", statuses[i]);
            chooseStatusesList.add(info);
        }
    }

    /**
     * White status bar with dark icons; alpha 0 leaves the bar plain white.
     */
    @Override
    protected void setStatusBar() {
        setLightStatusBarForM(this, true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }

    /**
     * Filter popups are built on the first tap and reused. setData restores the remembered
     * position each time before the popup is shown under the tapped chip.
     */
    @OnClick({R.id.tv_course_selection, R.id.tv_right, R.id.tv_class_selection, R.id.tv_status_selection, R.id.tv_time_selection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_class_selection:
                if (popupChooseClass == null) {
                    popupChooseClass = new PopupUniversalChoose(mContext, chooseClassList, 3, classPosition);
                    popupChooseClass.setMaxHeight(1000);
                }
                popupChooseClass.setData(classPosition);
                popupChooseClass.showPopupWindow(tvClassSelection);
                break;
            case R.id.tv_course_selection:
                if (popupChooseCourse == null) {
                    popupChooseCourse = new PopupUniversalChoose(mContext, chooseCourseList, 2, coursePosition);
                    popupChooseCourse.setMaxHeight(1000);

                }
                popupChooseCourse.setData(coursePosition);
                popupChooseCourse.showPopupWindow(tvCourseSelection);
                break;
            case R.id.tv_right://新增
                AddCourseSchedulingAct.startActivity(mContext);
                break;
            case R.id.tv_status_selection:
                if (popupChooseStatus == null) {
                    popupChooseStatus = new PopupUniversalChoose(mContext, chooseStatusesList, 4, statusPosition);
                    popupChooseStatus.setMaxHeight(1000);

                }
                popupChooseStatus.setData(statusPosition);
                popupChooseStatus.showPopupWindow(tvStatusSelection);
                break;
            case R.id.tv_time_selection:
                // Showing the dialog fragment again while it is still added would fail, so taps
                // while it is open are ignored.
                if (!startDialog.isAdded()) {
                    startDialog.show(getSupportFragmentManager(), "all");
                }
                break;
        }
    }

    //删除或者添加刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLessonManagementEvent(RefreshLessonManagementEvent event) {
        // Delivered on the main thread. autoRefresh runs the refresh listener, which calls
        // refreshData, so the list reloads from page 1 with the current filters.
        refreshLayout.autoRefresh();
    }

    /**
     * Rows shown by the adapter. It is declared after its use but initialized with the other
     * fields before initData runs, so mAdapter receives this instance.
     */
    private List<LessonManagementInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    /**
     * Ten years in milliseconds for the picker's lower bound. 3600*24*365*10 is 315,360,000, which
     * fits in an int, and 1000L makes the last multiply long, giving 315,360,000,000.
     */
    private long years = 3600 * 24 * 365 * 10 * 1000L;
}
