/*
 * Shows the venue's orders as a paged list that can be filtered by order type and status,
 * refreshed by pulling down and extended by scrolling to the end. initData fills the two filter
 * option lists, hooks up the refresh layout and adapter, then fetches the first page. Every later
 * fetch goes through refreshData or loadMoreData, which set the shared state and pageIndex before
 * calling getBaseShopOrderPageList. Its callback reads state to decide whether to replace or
 * append to recordsBeanList, the list the adapter displays. Choices made in the two filter popups
 * come back through the listener registered in initView.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.OrderListAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ChooseInfo;
import com.pelrorex.coach.bean.OrderListInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupUniversalChoose;

import java.util.ArrayList;
import java.util.List;

public class OrderManagementAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_choose_order_type)
    TextView tvChooseOrderType;
    @BindView(R.id.tv_choose_order_status)
    TextView tvChooseOrderStatus;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_choose_order_type)
    LinearLayout layoutChooseOrderType;
    @BindView(R.id.layout_choose_order_status)
    LinearLayout layoutChooseOrderStatus;

    /**
     * Read once from stored settings in initView and sent with every page request.
     */
    private String venueId;//场馆id
    /**
     * Never assigned in this class, so requests always send its default null.
     */
    private String keyWord;//关键字
    /**
     * One-based. It is reset to 1 on refresh, incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int pageIndex = 1;//页码
    private final int pageSize =10;//每页的条数
    /**
     * Holds the option id picked in the type popup; initType builds those ids from positions 0..2,
     * so the position doubles as the type code.
     */
    private String orderType ="0";//订单类型(0：全部类型，1：课程订单，2：积分订单)
    /**
     * Same scheme as orderType, with ids 0..5 taken from positions in orderStatuses.
     */
    private String queryStatus ="0";//订单状态(0：全部，1：已完成，2：已支付，3：未核销，4：已核销，5：已退款)

    /**
     * Tells the shared response callback why a request was made. It keeps its last value until
     * refreshData or loadMoreData sets it again.
     */
    private int state = STATE_NORMAL;//默认刷新状态
    private OrderListAdapter mAdapter;
    private OrderListInfo orderListInfo;

    /**
     * Record count reported by the server, used to work out how many pages exist.
     */
    private int total;
    private static final int STATE_NORMAL = 0;//默认刷新状态
    private static final int STATE_REFRESH = 1;//下拉刷新状态
    private static final int STATE_MORE = 2;//加载更多

    private PopupUniversalChoose popupChooseType;
    private PopupUniversalChoose popupChooseStatus;
    private String[] orderTypes = new String[]{"全部订单","课程订单","积分订单"};
    private String[] orderStatuses = new String[]{"全部","已完成","已支付","未核销","已核销","已退款"};
    private List<ChooseInfo> chooseTypeList = new ArrayList<>();
    private List<ChooseInfo> chooseStatusList = new ArrayList<>();
    /**
     * The adapter is built on this same list, so the screen updates by changing the list and then
     * calling notifyDataSetChanged.
     */
    private List<OrderListInfo.RecordsBean> recordsBeanList = new ArrayList<>();

    /**
     * Index of the current choice, handed to each popup when it is first created.
     */
    private int typePosition = 0;
    private int statusPosition = 0;

    public static void startActivity(Context context){
        Intent intent = new Intent(context, OrderManagementAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_order_management;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("订单管理");
    }

    @Override
    protected void initView() {
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
        // One listener receives choices from both popups; the entrance number tells them apart and
        // matches the 2 and 3 passed when the popups are built in onViewClicked.
        PopupUniversalChoose.universalChooseListener(new PopupUniversalChoose.ChooseListener() {
            @Override
            public void dispatch(int entrance, int position , String id, String name) {
                switch (entrance) {
                    case 2://订单类型
                        // The id is the option's position as a string, so it is sent as the order
                        // type code unchanged; any new choice restarts from page 1.
                        orderType = id;
                        typePosition = position;
                        tvChooseOrderType.setText(name);
                        refreshData();
                        break;
                    case 3://订单状态
                        queryStatus = id;
                        statusPosition = position;
                        tvChooseOrderStatus.setText(name);
                        refreshData();
                        break;
                    default:
                }
            }
        });
    }

    @Override
    protected void initData() {
        initType();
        initStatus();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ceiling division: with total 23 and pageSize 10 this gives 2 + 1 = 3 pages,
                // while total 20 gives exactly 2. Another page is requested only while the current
                // page number is below that count.
                int totalPage = total / pageSize + (total % pageSize == 0 ? 0 : 1);
                if (pageIndex < totalPage) {
                    loadMoreData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        mAdapter = new OrderListAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions map straight onto recordsBeanList because the adapter displays that
                // same list.
                OrderListInfo.RecordsBean recordsBean = recordsBeanList.get(position);
                OrderDetailsAct.startActivity(mContext,recordsBean.getOrderOn());
            }
        });
        //查询订单信息
        getBaseShopOrderPageList();
    }

    @Override
    protected void onNetReload(View v) {

    }

    private void initType(){
        for(int i = 0 ; i < orderTypes.length ;i++){
            // The loop index becomes the option id, so the order of orderTypes must match the
            // numeric codes sent as orderType.
            ChooseInfo type = new ChooseInfo(i+"",orderTypes[i]);
            chooseTypeList.add(type);
        }
    }

    private void initStatus(){
        for(int i = 0 ; i < orderStatuses.length ;i++){
            // As in initType, status ids are array positions, so orderStatuses must stay in the
            // order of the queryStatus codes.
            ChooseInfo type = new ChooseInfo(i+"",orderStatuses[i]);
            chooseStatusList.add(type);
        }
    }


    private void getBaseShopOrderPageList(){
        HttpManager.getInstance().getBaseShopOrderPageList(venueId, keyWord, queryStatus, orderType, pageIndex, pageSize, new HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseShopOrderPageListResponse>() {
            @Override
            public void onResponse(boolean Success, String error, HttpResponse.getBaseShopOrderPageListResponse result) {
                // On a first load or a refresh the old rows are dropped before the outcome is
                // checked, so a failed refresh leaves an empty list. On load-more the new page is
                // appended.
                if (state !=STATE_MORE){
                    recordsBeanList.clear();
                }
                if (Success){
                    orderListInfo = result.data;
                    // When records is null, total and the empty or content view keep their earlier
                    // state, but the adapter is still notified.
                    if (orderListInfo.getRecords()!=null){
                        recordsBeanList.addAll(orderListInfo.getRecords());
                        total = StringUtils.toInt(orderListInfo.getTotal());
                        // Emptiness is judged by this page alone, not by the whole accumulated
                        // list.
                        if (orderListInfo.getRecords().size()>0){
                            showContent();
                        }else {
                            showEmpty();
                        }
                    }
                    showOrderPageListList();
                }else {
                    showOrderPageListList();
                    if (state !=STATE_MORE){
                        recordsBeanList.clear();
                    } else {
                        // Undoes the increment made in loadMoreData, so the next load-more asks
                        // for the same page again.
                        pageIndex--;
                    }
                    ToastUtils.show(error);
                }
                // Both are called whatever the outcome, so the pull-down and load-more indicators
                // always stop.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void showOrderPageListList(){
        // NORMAL and MORE only redraw the list; a refresh also jumps back to the top because the
        // list now starts again from page 1.
        switch (state){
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
     * 加载更多
     */
    private void loadMoreData() {
        // State and pageIndex must be set before the request, because the callback reads state and
        // its failure path rolls pageIndex back.
        state = STATE_MORE;
        pageIndex++;
        getBaseShopOrderPageList();
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // Page 1 together with STATE_REFRESH makes the callback replace the list and scroll to the
        // top.
        state = STATE_REFRESH;
        pageIndex = 1;
        getBaseShopOrderPageList();
    }
    
    @OnClick({R.id.tv_choose_order_type, R.id.tv_choose_order_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_order_type:
                // Each popup is built on its first tap, with the position remembered at that
                // moment, and is reused afterwards. Its entrance number, 2 or 3, selects the
                // branch in the listener from initView.
                if (popupChooseType == null) {
                    popupChooseType = new PopupUniversalChoose(mContext, chooseTypeList, 2,typePosition);
                    popupChooseType.setMaxHeight(1000);
                }
                popupChooseType.showPopupWindow(layoutChooseOrderType);
                break;
            case R.id.tv_choose_order_status:
                if (popupChooseStatus == null) {
                    popupChooseStatus = new PopupUniversalChoose(mContext, chooseStatusList, 3,statusPosition);
                    popupChooseStatus.setMaxHeight(1000);
                }
                popupChooseStatus.showPopupWindow(layoutChooseOrderStatus);
                break;
        }
    }
}
