/*
 * Lists the students of one class, ten per page, filtered by a keyword. Refresh, load-more and the
 * search key all end in getClassStudentList. Before each request, the state field and pageIndex
 * are set, and the callback reads them to decide whether to replace or append rows and whether to
 * scroll to the top. Row buttons either open ShiftAct for that student or confirm and call
 * returnClass, which reloads from page 1 on success. A RefreshClassStudentEvent on the main thread
 * also reloads from page 1.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ClassStudentListAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ClassStudentListInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshClassStudentEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班级学员列表
 * <p>
 * Paged students of one class with a keyword search. A row can move its student to another class
 * (调班) or take the student out of the class (退班); tv_right adds students to the class.
 */
public class ClassStudentListAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read from local storage under MKParameter.VENUE_ID, not from the intent.
     */
    private String venueId;//场馆id
    private String classId;//班级id
    private String className;//班级名称
    /**
     * Sent with every request. It changes only when the search key is pressed, so refresh and
     * load-more keep the last search.
     */
    private String keyWord = "";//搜索关键字
    /**
     * One-based. Load-more increases it before the request, and a failed load-more sets it back.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * It is never set back to STATE_NORMAL. After the first refresh or load-more, every response
     * is handled in the last mode set.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 0;//正常
    private static final int STATE_REFRESH = 1;//刷新中
    private static final int STATE_MORE = 2;//加载更多
    /**
     * The total count reported by the server. It drives the page count in the load-more listener
     * and is reset to 0 when the response carries no records.
     */
    private int total;
    private ClassStudentListAdapter mAdapter;
    private ClassStudentListInfo classStudentListInfo;
    /**
     * Backs the adapter. Rows are cleared or appended in place, and adapter positions index it
     * directly.
     */
    private List<ClassStudentListInfo.RecordsBean> recordsBeanList = new ArrayList<>();

    public static void startActivity(Context context, String classId, String className) {
        Intent intent = new Intent(context, ClassStudentListAct.class);
        // These keys must match the ones read in initView.
        intent.putExtra("intent_id", classId);
        intent.putExtra("intent_name", className);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_class_student_list;
    }

    @Override
    protected void initView() {
        // Sets up the loading, empty and failure states over refreshLayout, which showLoading,
        // showContent, showEmpty and showFailure below switch between.
        setLoadSir(refreshLayout);
        // Turned on because this activity has a @Subscribe method.
        isUseEventBus(true);
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
        classId = getIntent().getStringExtra("intent_id");
        className = getIntent().getStringExtra("intent_name");
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Falls back to a fixed title when no class name was passed, either null or empty.
        if (StringUtils.isEmpty(className)) {
            tvTitle.setText("班级学员");
        } else {
            tvTitle.setText(className);
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Rounds up. For example, total 23 gives 2 + 1 = 3 pages, so load-more runs from
                // page 1 to 2 and from 2 to 3, and then stops with no more data. With total 0 it
                // stops at once.
                int pages = total / pageSize + (total % pageSize == 0 ? 0 : 1);
                if (pageIndex < pages) {
                    loadMoreData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false leaves the event to the
                // default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = etSearch.getText().toString().trim();
                    hideSoftInput();
                    // autoRefresh triggers the refresh listener, which resets to page 1 and sends
                    // the new keyword.
                    refreshLayout.autoRefresh();
                }
                return false;
            }
        });
        mAdapter = new ClassStudentListAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        // Only clicks on these two child views reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_shift, R.id.tv_return_class);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes recordsBeanList directly, because that list backs the adapter.
                ClassStudentListInfo.RecordsBean recordsBean = recordsBeanList.get(position);
                if (view.getId() == R.id.tv_shift) {
                    // 调班: the student and the source class are preset.
                    ShiftAct.startActivity(mContext, 2, recordsBean);
                } else if (view.getId() == R.id.tv_return_class) {
                    new AlertView("提示", "确认将" + recordsBean.getStudentName() + "退班吗？",
                            null, null,
                            new String[]{"取消", "确定"},
                            mContext, AlertView.Style.Alert,
                            new com.bigkoo.alertview.OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int which) {
                                    // which is the button index: 0 is "取消" and 1 is "确定", so only
                                    // confirming takes the student out.
                                    if (which == 1) {
                                        returnClass(recordsBean.getClassStudentId());
                                    }
                                }
                            }).show();
                }
            }
        });
        // Only the first load shows the loading state. Later loads use the refresh layout's own
        // indicators.
        showLoading();
        getClassStudentList();
    }

    /**
     * 获取班级学员列表
     */
    private void getClassStudentList() {
        HttpManager.getInstance().getClassStudentList(venueId, pageIndex, pageSize, keyWord, "", classId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getClassStudentListResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getClassStudentListResponse response) {
                // refreshLayout is null after unbind. A response that arrives after the screen
                // closed stops here, before touching any view.
                if (refreshLayout == null) {
                    return;
                }
                // A refresh or normal load replaces the rows. A load-more keeps them and appends.
                if (state != STATE_MORE) {
                    recordsBeanList.clear();
                }
                if (success) {
                    classStudentListInfo = response.data;
                    // Missing data or records count as zero, so load-more will not request further
                    // pages.
                    if (classStudentListInfo != null && classStudentListInfo.getRecords() != null) {
                        recordsBeanList.addAll(classStudentListInfo.getRecords());
                        total = StringUtils.toInt(classStudentListInfo.getTotal());
                    } else {
                        total = 0;
                    }
                    // The whole list is checked, not this page. A load-more page with no rows
                    // keeps the content shown.
                    if (recordsBeanList.size() > 0) {
                        showContent();
                    } else {
                        showEmpty();
                    }
                } else {
                    // On failure the rows are kept on load-more and cleared on any other load. The
                    // failure state is shown in both cases.
                    showFailure(msg);
                    if (state == STATE_MORE) {
                        // Rolls back the increment from loadMoreData, so the next load-more asks
                        // for the same page again.
                        pageIndex--;
                    }
                }
                // Runs on success and on failure, so the adapter always matches recordsBeanList.
                mAdapter.notifyDataSetChanged();
                // Only a refresh jumps back to the top. Load-more keeps the scroll position.
                if (state == STATE_REFRESH) {
                    recyclerview.scrollToPosition(0);
                }
                // Both indicators are finished every time, whichever one started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Keeps the current keyword and reloads from page 1.
     */
    private void refreshData() {
        state = STATE_REFRESH;
        pageIndex = 1;
        getClassStudentList();
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // Advanced before the request. The callback undoes it on failure.
        pageIndex += 1;
        getClassStudentList();
    }

    /**
     * 退班
     *
     * @param classStudentId 班级学员id
     */
    private void returnClass(String classStudentId) {
        // Sends the class-student id of the row, not a student id.
        HttpManager.getInstance().returnClass(classStudentId, new HttpEngine.HttpResponseResultCallback<HttpResponse.returnClassResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.returnClassResponse response) {
                if (success) {
                    ToastUtils.show("退班成功！");
                    // Reloads from page 1 after a successful removal, so the removed student
                    // disappears and total is updated.
                    refreshData();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    protected void onNetReload(View v) {
        showLoading();
        // Retries from page 1 after a network error, with the loading state shown.
        refreshData();
    }

    /**
     * 添加学员
     */
    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // Opens student selection for this class. The class id is passed so the chosen students go
        // to it.
        ChooseStudentsAct.startActivity(mContext, 1, classId, "");
    }

    /**
     * Students were added to the class or moved to another one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshClassStudentEvent(RefreshClassStudentEvent event) {
        // Reloads from page 1 whenever such an event is posted, whichever screen posts it.
        refreshData();
    }
}
