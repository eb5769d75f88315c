/*
 * Shows a paged product list with pull-to-refresh and load-more, plus per-item delete, online
 * toggle and edit, and a button to add a product. getBaseShopPageList is the only loader:
 * refreshData and loadMoreData set state and pageIndex first, and its callback reads state to
 * replace or append rows in recordsBeanList. The adapter shows that same list object. A delete
 * removes its row locally, while an online toggle reloads from page 1.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ShopListAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ShopListInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商品列表
 */
public class ProductListAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ShopListInfo shopListInfo;
    private ShopListAdapter mAdapter;
    /**
     * 1-based page of the last request; loadMoreData raises it before asking, and a failed
     * load-more lowers it again.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * Total count reported by the server; it sets the page count in onLoadMore and the number in
     * tvCourseNum.
     */
    private int total;//全部数据

    private static final int STATE_NORMAL = 0;       //界面普通状态
    private static final int STATE_REFRESH = 1;      //正在刷新数据
    private static final int STATE_MORE = 2;         //正在获取更多数据

    /**
     * Only the first load runs in STATE_NORMAL; after that it keeps the last action, refresh or
     * load-more.
     */
    private int state = STATE_NORMAL;                //当前界面的状态

    /**
     * The same list object is given to the adapter, so it must be changed in place and the adapter
     * notified, not replaced.
     */
    private List<ShopListInfo.RecordsBean> recordsBeanList = new ArrayList<>();//商品列表数据

    @Override
    protected int bindLayout() {
        return R.layout.act_product_list;
    }

    /**
     * Shows the loading view and requests again with the current pageIndex and state.
     */
    @Override
    protected void onNetReload(View v) {
        showLoading();
        getBaseShopPageList();
    }

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, ProductListAct.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//添加默认的返回图标
            getSupportActionBar().setDisplayShowTitleEnabled(false);//禁用title
        }
        tvTitle.setText("商品列表");
    }

    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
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
                // Page count rounds up: total 25 with pageSize 10 gives 2 + 1 = 3, so more pages
                // load until pageIndex reaches 3; total 0 gives 0 pages and loading more stops at
                // once.
                int pageCount = total / pageSize + (total % pageSize == 0 ? 0 : 1);
                if (pageIndex < pageCount) {
                    loadMoreData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mAdapter = new ShopListAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes recordsBeanList directly because the adapter holds the same
                // list; the item is opened with argument 2 and its record.
                ShopListInfo.RecordsBean recordsBean = recordsBeanList.get(position);
                AddProductAct.startActivity(mContext, 2, recordsBean);
            }
        });
        // Only views registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_delete, R.id.tv_online_type);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopListInfo.RecordsBean recordsBean = recordsBeanList.get(position);
                if (view.getId() == R.id.iv_delete) {
                    new AlertView("提示", "确认删除吗？",
                            null, null,
                            new String[]{"取消", "确定"},
                            mContext, AlertView.Style.Alert,
                            new com.bigkoo.alertview.OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int which) {
                                    // which is the button index: 1 is 确定, the second button, so
                                    // only it deletes, and 0 (取消) does nothing.
                                    if (which == 1) {
                                        deleteBaseShop(recordsBean.getShopId(), position);
                                    }
                                }
                            }).show();
                } else if (view.getId() == R.id.tv_online_type) {
                    // A status of "0" sends 1, and any other value sends 0.
                    if (recordsBean.getShopOnline().equals("0")) {
                        putShopOnline(recordsBean.getShopId(), 1);
                    } else {
                        putShopOnline(recordsBean.getShopId(), 0);
                    }
                }
            }
        });
        // The first load runs with pageIndex 1 and STATE_NORMAL.
        getBaseShopPageList();
    }

    /**
     * 获取商品分页列表
     */
    private void getBaseShopPageList() {
        HttpManager.getInstance().getBaseShopPageList(pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseShopPageListResponse>() {
            @Override
            public void onResponse(boolean interfaceRequestStatus, String msg, HttpResponse.getBaseShopPageListResponse response) {
                shopListInfo = response.data;
                // Rows are kept only when appending a page; an initial load or refresh starts from
                // an empty list.
                if (state != STATE_MORE) {
                    recordsBeanList.clear();
                }
                if (interfaceRequestStatus) {
                    // If records is null, the list, total and the content or empty view stay as
                    // they were, but the adapter is still notified. Otherwise the content or empty
                    // view follows the size of the page just received.
                    if (shopListInfo.getRecords() != null) {
                        recordsBeanList.addAll(shopListInfo.getRecords());
                        total = StringUtils.toInt(shopListInfo.getTotal());
                        tvCourseNum.setText(total + "");
                        if (shopListInfo.getRecords().size() > 0) {
                            showContent();
                        } else {
                            showEmpty();
                        }
                    }
                    showShopList();
                } else {
                    showShopList();
                    // After a failed load-more, pageIndex goes back so the next attempt asks for
                    // the same page again, for example 3 back to 2; other failures leave the list
                    // empty.
                    if (state != STATE_MORE) {
                        recordsBeanList.clear();
                    } else {
                        pageIndex--;
                    }
                    ToastUtils.show(msg);
                }
                // Both indicators are stopped whichever gesture started the request, and on
                // success or failure.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 更新商品列表
     */
    private void showShopList() {
        // Each state redraws the whole list; a refresh also scrolls back to the top.
        switch (state) {
            case STATE_NORMAL:
                mAdapter.notifyDataSetChanged();
                break;
            case STATE_REFRESH:
                mAdapter.notifyDataSetChanged();
                recyclerview.scrollToPosition(0);
                break;
            case STATE_MORE:
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // state must be set before the request because the response handler reads it.
        state = STATE_MORE;
        pageIndex++;
        getBaseShopPageList();
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // Going back to page 1 with STATE_REFRESH makes the handler replace the list.
        state = STATE_REFRESH;
        pageIndex = 1;
        getBaseShopPageList();
    }

    /**
     * 删除基础商品
     *
     * @param shopId
     * @param position
     */
    private void deleteBaseShop(String shopId, int position) {
        HttpManager.getInstance().deleteBaseShop(shopId, new HttpEngine.HttpResponseResultCallback<HttpResponse.deleteBaseShopResponse>() {
            @Override
            public void onResponse(boolean interfaceRequestStatus, String msg, HttpResponse.deleteBaseShopResponse response) {
                if (interfaceRequestStatus) {
                    // The row is found by shopId rather than by the tapped position, which stays
                    // correct if the list changed while the request ran; only the first match is
                    // removed, and total and tvCourseNum are left unchanged.
                    for (int i = 0; i < recordsBeanList.size(); i++) {
                        if (shopId.equals(recordsBeanList.get(i).getShopId())) {
                            recordsBeanList.remove(i);
                            mAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 上下架
     *
     * @param shopId
     * @param online
     */
    private void putShopOnline(String shopId, int online) {
        // The new status is sent as the string "0" or "1".
        HttpManager.getInstance().putShopOnline(shopId, online + "", new HttpEngine.HttpResponseResultCallback<HttpResponse.putShopOnlineResponse>() {
            @Override
            public void onResponse(boolean interfaceRequestStatus, String msg, HttpResponse.putShopOnlineResponse response) {
                if (interfaceRequestStatus) {
                    // After a status change, the list is reloaded from page 1 to show the new
                    // state.
                    refreshData();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Opens AddProductAct with argument 1 and no record, while item taps pass 2 and the record.
     */
    @OnClick(R.id.img_product_add)
    public void onViewClicked() {
        AddProductAct.startActivity(mContext, 1);
    }
}
