/*
 * Bottom popup that loads the list of venue types from the server, lets the user tick several, and
 * reports the choice through the EventBus. Construction starts the request at once. Only a
 * successful response builds the adapter, so a failed request leaves the list empty and shows the
 * server message. Every tap toggles an item in the adapter and then rebuilds the comma-joined id
 * and name strings from the adapter's current selection, so the two strings follow the latest tap.
 * Confirming posts those strings in a GetCampusTypeEvent and closes the popup.
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.CampusTypeAdapter;
import com.pelrorex.coach.bean.CampusTypeInfo;
import com.pelrorex.coach.event.GetCampusTypeEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 功能描述：校区类型选择
 */
public class PopupCampusTypeChoose extends BasePopupWindow {
    private Context mContext;
    private TextView tvSure;
    /**
     * Rebuilt on each tap. It is null until the first tap, and "" once every item is unticked.
     */
    private String typeIds;//选中类型id的集合
    private String typeNames;//选中类型name的集合
    private RecyclerView recyclerView;
    private CampusTypeInfo campusTypeInfo;
    private List<CampusTypeInfo.RecordsBean> recordsBeanList = new ArrayList<>();
    private CampusTypeAdapter mAdapter;
    private String venueId;

    public PopupCampusTypeChoose(Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.popup_campus_type_choose);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerview);
        tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts whatever the last tap produced, so confirming before any tap sends null
                // for both values.
                EventBus.getDefault().post(new GetCampusTypeEvent(typeIds,typeNames));
                dismiss();
            }
        });
        getVenueMasterTypePageList();
    }

    private void getVenueMasterTypePageList() {
        HttpManager.getInstance().getVenueMasterTypePageList(new HttpEngine.HttpResponseResultCallback<HttpResponse.getVenueMasterTypePageListResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getVenueMasterTypePageListResponse response) {
                if (success) {
                    campusTypeInfo = response.data;
                    // The adapter is created only here, after data arrives, so item clicks cannot
                    // happen before campusTypeInfo is set.
                    initAdapter();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void initAdapter() {
        mAdapter = new CampusTypeAdapter(campusTypeInfo.getRecords());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Toggles the item first so that getChooseData reads a selection that includes
                // this tap.
                mAdapter.click(position);
                getChooseData();
            }
        });
    }

    /**
     * Joins the selected records in adapter order, appending a comma after each one and then
     * dropping the final comma. Example: ids 4 and 9 give "4,9," and then "4,9". Names follow the
     * same steps.
     */
    private void getChooseData() {
        List<CampusTypeInfo.RecordsBean> data = mAdapter.getClickData();
        int size = data.size();
        StringBuilder typeIdSbr = new StringBuilder();
        StringBuilder typeNameSbr = new StringBuilder();
        // With no selection the strings are set to "" rather than trimmed, because substring(0,
        // -1) on an empty builder would throw StringIndexOutOfBoundsException.
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                CampusTypeInfo.RecordsBean bean = data.get(i);
                typeIdSbr.append(bean.getTypeId()).append(",");
                typeNameSbr.append(bean.getTypeName()).append(",");
            }
            typeIds = typeIdSbr.toString().substring(0,typeIdSbr.toString().length()-1);
            typeNames = typeNameSbr.toString().substring(0,typeNameSbr.toString().length()-1);
        } else {
            typeIds = "";
            typeNames = "";
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }
}
