/*
 * Lists the venue's classes page by page. The list can be filtered by a typed keyword and by a
 * course id and teacher id delivered through RefreshClassListEvent. Search, cancel and the event
 * all end in refreshLayout.autoRefresh, whose refresh listener calls refreshData, so every filter
 * change reloads from page 1 through getClassPageList. The callback merges records into
 * recordsBeanList according to state and updates the class count label, and total then bounds
 * load-more. Tapping a row opens ClassDetailsAct, its edit view opens AddClassAct with the class
 * id, and the add button opens AddClassAct without one.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ClassPageListAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ClassPageListInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshClassListEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupClassFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班级列表
 */
public class ClassListAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_class_num)
    TextView tvClassNum;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_add_class)
    LinearLayout layoutAddClass;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.layout_choose)
    LinearLayout layoutChoose;
    private ClassPageListAdapter mAdapter;

    private UserInfo.LoginResultVoBean loginResultVoBean;

    /**
     * pageSize is sent with each request and also divides total into a page count for the
     * load-more check.
     */
    private final int pageSize = 10;
    private int pageIndex = 1;
    private int total;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_MORE = 2;
    /**
     * venueId comes from MkUtils storage in initView rather than from the intent, since
     * startActivity passes no extras.
     */
    private String venueId;
    /**
     * keyword stays null until a search or cancel sets it and is sent as is, so the first load
     * goes out with a null keyword.
     */
    private String keyword;
    /**
     * state is set only by refreshData and loadMoreData and never returns to STATE_NORMAL here.
     */
    private int state = STATE_NORMAL;
    private List<ClassPageListInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    private ClassPageListInfo classPageListInfo;
    private PopupClassFilter popupClassFilter;
    /**
     * arrangeCourseId and beginTeacherId are null until a RefreshClassListEvent sets them, and
     * they stay applied across searches until the next event replaces them.
     */
    private String arrangeCourseId; // 排课id
    private String beginTeacherId; //  老师id
    private int roleType; //  角色类型

    @Override
    protected int bindLayout() {
        return R.layout.act_class_list;
    }

    @Override
    protected void onNetReload(View v) {
        showLoading();
        getClassPageList();
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("班级列表");
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ClassListAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        isUseEventBus(true);
        setLoadSir(refreshLayout);
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);

    }

    @Override
    protected void initData() {
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        tvSchool.setText(loginResultVoBean.getVenueName());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This is ceiling division of total by pageSize. A total of 15 gives 1 + 1 = 2
                // pages, so load-more runs once from page 1 and then reports no more data.
                int totalPage = (total / pageSize) + (total % pageSize == 0 ? 0 : 1);
                if (pageIndex < totalPage) {
                    loadMoreData();
                } else {
                    //  已没有更多数据可以加载
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        //  搜索监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text becomes the keyword, so an empty box sends an empty
                    // keyword.
                    keyword = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = "";
                    }
                    KeyboardUtils.hideSoftInput(etSearch);
                    // autoRefresh goes through the refresh listener above, so the search restarts
                    // at page 1 and replaces the list.
                    refreshLayout.autoRefresh();
                }
                // Returning false does not consume the action, so the editor's default handling
                // also runs.
                return false;
            }
        });

        //  列表监听
        mAdapter = new ClassPageListAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The position indexes recordsBeanList directly, so the list must stay in the
                // adapter's order.
                ClassPageListInfo.RecordsBean bean = recordsBeanList.get(i);
                ClassDetailsAct.startActivity(mContext, bean.getClassId(),bean.getClassName());
            }
        });

        // tv_edit is registered here so that the child-click listener below receives its taps.
        mAdapter.addChildClickViewIds(R.id.tv_edit);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.tv_edit) {
                    ClassPageListInfo.RecordsBean bean = recordsBeanList.get(position);
                    // This overload takes the class id, whereas the add button below calls the one
                    // without it.
                    AddClassAct.startActivity(mContext, bean.getClassId());
                }
            }
        });

        getClassPageList();
    }

    private void getClassPageList() {
        HttpManager.getInstance().getClassPageList(venueId, pageIndex, pageSize, keyword,
                beginTeacherId, arrangeCourseId,new HttpEngine.HttpResponseResultCallback<HttpResponse.getClassPageListResponse>() {
                    @Override
                    public void onResponse(boolean success, String resultMsg, HttpResponse.getClassPageListResponse data) {
                        // Only a successful response touches the list; a failure leaves the
                        // current rows in place.
                        if (success) {
                            classPageListInfo = data.data;
                            // A refresh or the first load replaces the rows, while a load-more
                            // appends after the ones already shown.
                            if (state != STATE_MORE) {
                                recordsBeanList.clear();
                            }
                            if (success) {
                                // With null records, total and the empty or content state are left
                                // unchanged, but showClassList still updates the count label.
                                if (classPageListInfo.getRecords() != null) {
                                    recordsBeanList.addAll(classPageListInfo.getRecords());
                                    total = StringUtils.toInt(classPageListInfo.getTotal());
                                    if (classPageListInfo.getRecords().size() > 0) {
                                        showContent();
                                    } else {
                                        showEmpty();
                                    }
                                }
                                showClassList();
                            } else {
                                showClassList();
                                if (state != STATE_MORE) {
                                    recordsBeanList.clear();
                                }
                                ToastUtils.show(resultMsg);
                            }

                            // Both finish calls run because either a refresh or a load-more may be
                            // pending.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                        }else{
                            ToastUtils.show(resultMsg);
                            // Stepping back means the next load-more requests the same page again.
                            if (state == STATE_MORE) {
                                pageIndex--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void showClassList() {
        roleType = MkUtils.decodeInt(MKParameter.ROLE_TYPE);
        // The count label shows total as the response gives it, so this method needs
        // classPageListInfo from a successful response, which is the only case that calls it.
        tvClassNum.setText(classPageListInfo.getTotal());
        switch (state) {
            // A refresh scrolls back to the top, including one triggered by search, cancel or a
            // filter event.
            case STATE_REFRESH:
                mAdapter.notifyDataSetChanged();
                recyclerview.scrollToPosition(0);
                break;
            case STATE_MORE:
            case STATE_NORMAL:
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void loadMoreData() {
        state = STATE_MORE;
        // pageIndex advances before the request and steps back if the request fails.
        pageIndex = ++pageIndex;
        getClassPageList();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        state = STATE_REFRESH;
        pageIndex = 1;
        getClassPageList();
    }

    /**
     * 设置白底黑字
     */
    @Override
    protected void setStatusBar() {
        setLightStatusBarForM(this, true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }

    @OnClick({R.id.tv_cancel, R.id.iv_search, R.id.tv_filter, R.id.layout_add_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                // The popup is created on first use and then reused for later taps.
                if (popupClassFilter == null) {
                    popupClassFilter = new PopupClassFilter(mContext);
                    popupClassFilter.setMaxHeight(1000);
                }
                popupClassFilter.showPopupWindow(tvFilter);
                break;
            case R.id.tv_cancel:
                // Cancel hides the search bar and shows the choose bar again, the reverse of the
                // iv_search case.
                layoutChoose.setVisibility(View.VISIBLE);
                layoutSearch.setVisibility(View.GONE);
                // Cancel clears the keyword and reloads the list from page 1.
                keyword = "";
                refreshLayout.autoRefresh();
                break;
            case R.id.iv_search:
                // Opening the search bar sends no request by itself; the search runs when the
                // keyboard's search action fires.
                layoutChoose.setVisibility(View.GONE);
                layoutSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_add_class:
                AddClassAct.startActivity(mContext);
                break;
        }
    }

    //  按事件中的课程和老师筛选后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshClassListEvent(RefreshClassListEvent event) {
        // Both ids are replaced together, so a null id in the event is sent as null while the
        // keyword stays as it was. The main-thread mode matters because refreshLayout is touched
        // here.
        arrangeCourseId = event.getCourseId();
        beginTeacherId = event.getTeacherId();
        refreshLayout.autoRefresh();
    }
}
