/*
 * Lists students in pages of ten through one response callback. That callback either replaces or
 * extends the shared recordsBeanList, depending on the state set just before each request.
 * Pull-to-refresh, a search submitted from the keyboard and a filter event all return to page one
 * through refreshData. Load-more advances the page only while the server's total shows more pages
 * remain. Search and filter values persist in fields and are sent again with every page.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.StudentManageAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.StudentManageInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshStudentListEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupStudentFilter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员管理: paged students of the venue, searched by name or phone and filtered by class and course
 * (PopupStudentFilter); an item opens StudentDetailAct, a long press opens the student's edit form.
 */
public class StudentManageAct extends BaseActivity {

    /**
     * 当前页码-默认第一页
     */
    private int pageIndex = 1;

    /**
     * 分页大小
     */
    private final int pageSize = 10;

    /**
     * 总条数
     */
    private int total;

    /**
     * The request in flight decides how its response treats the list: NORMAL and REFRESH replace
     * it, MORE appends to it.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_MORE = 2;
    private int state = STATE_NORMAL;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * This is the same list the adapter is built on. It is changed in place and the adapter is
     * then notified; the field is never reassigned.
     */
    private List<StudentManageInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    private StudentManageAdapter mAdapter;
    private PopupStudentFilter popupStudentFilter;
    /**
     * Read once in initView. Every page request is scoped to this venue.
     */
    private String venueId;
    /**
     * Set only when a search is submitted, so typing alone does not change the query.
     */
    private String keyWord;
    private String classId;//班级筛选
    private String courseId;//课程筛选

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, StudentManageAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_student_manage;
    }

    @Override
    protected void onNetReload(View v) {
        // A reload asks again for the current page with the current filters instead of going back
        // to page one.
        showLoading();
        getStudentPageList();
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("学员管理");
        tvRight.setText("筛选");
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        // Without this registration, refreshStudentListEvent never receives filter choices or
        // edits made on other screens.
        isUseEventBus(true);
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page count is total divided by ten, rounded up. Total 23 gives 2 + 1 = 3
                // pages, so load-more runs from pages 1 and 2 and stops once pageIndex is 3. Total
                // 0 gives 0 pages and ends load-more at once.
                int page = (total / pageSize) + (total % pageSize == 0 ? 0 : 1);
                if (pageIndex < page) {
                    loadMoreData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor action id 3 submits the query. Returning false leaves the editor's
                // default handling in place.
                if (actionId == 3) {
                    keyWord = etSearch.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(etSearch);
                    refreshData();
                }
                return false;
            }
        });

        mAdapter = new StudentManageAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes recordsBeanList directly because the adapter was built on that
                // list.
                StudentDetailAct.startActivity(mContext, recordsBeanList.get(position).getStudentId());
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AddStudentAct.startActivity(mContext, recordsBeanList.get(position).getStudentId());
                return true;
            }
        });
        // First load, with state still NORMAL, so the response replaces the list.
        getStudentPageList();
    }

    /**
     * 分页获取学员列表
     */
    private void getStudentPageList() {
        HttpManager.getInstance().getStudentPageList(venueId, pageIndex, pageSize, keyWord, courseId, classId,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentPageListResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String message, HttpResponse.getStudentPageListResponse response) {
                        // The list is cleared before the outcome is known, for every request other
                        // than load-more.
                        if (state != STATE_MORE) {
                            recordsBeanList.clear();
                        }
                        if (isSuccess) {
                            StudentManageInfo studentManageInfo = response.data;
                            if (studentManageInfo.getRecords() != null) {
                                recordsBeanList.addAll(studentManageInfo.getRecords());
                                // total arrives as text in the response and is kept for the
                                // load-more page count. It is updated only when records are
                                // present.
                                total = StringUtils.toInt(studentManageInfo.getTotal());
                            }
                            // The empty or content state reflects the whole accumulated list, not
                            // just this page.
                            if (recordsBeanList.size() > 0) {
                                showContent();
                            } else {
                                showEmpty();
                            }
                        } else {
                            if (state == STATE_MORE) {
                                // Undoes the increment in loadMoreData, so the next load-more asks
                                // for the same page again.
                                pageIndex--;
                            }
                            ToastUtils.show(message);
                        }
                        mAdapter.notifyDataSetChanged();
                        // After a refresh the list is shown from its first item.
                        if (state == STATE_REFRESH) {
                            recyclerview.scrollToPosition(0);
                        }
                        // Both are finished on every response, whichever gesture started the
                        // request, so no spinner is left running.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // Advances the page before requesting. The failure branch of the response rolls it back.
        pageIndex = ++pageIndex;
        getStudentPageList();
    }

    private void refreshData() {
        state = STATE_REFRESH;
        // Returning to page one makes the response replace the list rather than append to it.
        pageIndex = 1;
        getStudentPageList();
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // The popup is created on first use, reused after that, and shown anchored to the toolbar.
        if (popupStudentFilter == null) {
            popupStudentFilter = new PopupStudentFilter(mContext);
        }
        popupStudentFilter.showPopupWindow(toolbar);
    }

    /**
     * The filter's choice (an empty or null id stands for all); AddStudentAct posts ("", "") after a
     * student is added or edited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStudentListEvent(RefreshStudentListEvent event) {
        // The event's ids replace the stored filters outright, so a null id clears a filter rather
        // than keeping the old one. The list then reloads from page one.
        classId = event.getClassId();
        courseId = event.getCourseId();
        refreshData();
    }
}
