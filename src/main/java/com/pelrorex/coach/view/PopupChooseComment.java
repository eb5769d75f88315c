/*
 * Centered popup that lists the signed-in user's review labels and posts the user's picks when
 * confirmed. Construction reads the login record to get the user id, builds a wrapping flexbox
 * list over labelList, wires the buttons and starts the label request. The response refills
 * labelList and refreshes the adapter. Confirm takes the adapter's current selection as a
 * SparseArray and posts it in a ChooseReviewEvent on the EventBus before dismissing.
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.FlowLayoutCommentAdapter;
import com.pelrorex.coach.bean.LabelInfo;
import com.pelrorex.coach.bean.LabelManageInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.ChooseReviewEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 功能描述：选择课堂点评
 */
public class PopupChooseComment extends BasePopupWindow {
    private Context mContext;
    private static ChooseListener mChooseListener;
    private RecyclerView recyclerView;
    private TextView tvCancel;
    private TextView tvSure;
    private int position;
    private String venueId; //场馆id
    private String userId;
    /**
     * The list handed to the adapter. The label request clears and refills this same instance, and
     * it is never reassigned.
     */
    private List<LabelInfo> labelList = new ArrayList<>();
    private FlowLayoutCommentAdapter mAdapter;
    private LabelManageInfo labelManageInfo;
    private UserInfo.LoginResultVoBean loginResultVoBean;

    public PopupChooseComment(Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.popup_comment);
        setPopupGravity(Gravity.CENTER);
        initView();
    }

    public static void universalChooseListener(ChooseListener l) {
        mChooseListener = l;
    }

    private void initView() {
        // The stored login record supplies the ids. It is dereferenced straight away, so a login
        // must have been saved before this popup is built.
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = loginResultVoBean.getVenueId();
        userId = loginResultVoBean.getId();
        recyclerView = findViewById(R.id.recyclerview);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);

        // The adapter is created over the still-empty list, so labels appear only after the
        // request completes.
        mAdapter = new FlowLayoutCommentAdapter(labelList);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//是否换行,这里换行
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // SPACE_AROUND spreads each wrapped row of labels across the width, unlike the
        // left-aligned status popup.
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND); /*对齐方式*/
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        // 设置RecyclerView
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Snapshot of the adapter's selection at the moment of confirm. Posting it hands
                // the same SparseArray reference to subscribers.
                SparseArray<LabelInfo> sparseLabels = mAdapter.getSparseLabels();
                EventBus.getDefault().post(new ChooseReviewEvent(sparseLabels));
                dismiss();
            }
        });
        getEntryManagement();
    }

    private void getEntryManagement() {
        // Runs once per popup, from initView, and requests the labels for the logged-in user id.
        HttpManager.getInstance().getEntryManagement(userId, 0, 1, new HttpEngine.HttpResponseResultCallback<HttpResponse.getEntryManagementResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getEntryManagementResponse response) {
                // The list is cleared before checking success, so a failure leaves an empty list
                // instead of stale labels. Both branches notify the adapter to redraw.
                labelList.clear();
                if (success) {
                    labelManageInfo = response.data;
                    // Only the getMyEntry() part of the response is shown.
                    labelList.addAll(labelManageInfo.getMyEntry());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show(msg);
                }
            }
        });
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

    public interface ChooseListener {
        void dispatch(int status);
    }
}
