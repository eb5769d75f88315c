/*
 * Shows a bottom sheet with a single-choice list of id/title items. Tapping a row marks it in the
 * adapter, posts a ReturnBottomChooseEvent carrying the caller's type code, the row index, the
 * item id and the title, and closes the sheet at once. The type code only rides along so the
 * receiver can tell which chooser answered.
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ChooseBottomAdapter;
import com.pelrorex.coach.bean.ChooseInfo;
import com.pelrorex.coach.event.ReturnBottomChooseEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 底部通用选择框
 */
public class PopupUniversalBottomChoose extends BasePopupWindow {
    private int type;
    private Context mContext;
    private RecyclerView recyclerView;
    private ChooseBottomAdapter mAdapter;
    private List<ChooseInfo> strList = new ArrayList<>();
    private int position;

    public PopupUniversalBottomChoose(Context context, List<ChooseInfo> strList, int type) {
        super(context);
        this.mContext = context;
        this.type = type;
        // The caller's list is kept by reference and read directly when a row is tapped, so the
        // indices posted always refer to that same list.
        this.strList = strList;
        setContentView(R.layout.popup_universal_bottom_choose);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerview);
        mAdapter = new ChooseBottomAdapter(strList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // initView runs from the constructor, before setData can be called, so position still
        // holds its default 0 here and item 0 is marked as selected.
        if (position >=0 ){
            mAdapter.setClickPosition(position);
            mAdapter.notifyDataSetChanged();
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                // The highlight is set and then the event is posted and the sheet dismissed right
                // away, so every tap both chooses a row and closes the sheet.
                mAdapter.setClickPosition(pos);
                ChooseInfo chooseInfo = strList.get(pos);
                EventBus.getDefault().post(new ReturnBottomChooseEvent(type, pos, chooseInfo.getId(), chooseInfo.getTitle()));
                dismiss();
            }
        });
    }

    /**
     * Can only be called after construction; it stores the index and hands it to the adapter, with
     * no refresh call made here.
     */
    public void setData(int position) {
        this.position=position;
        mAdapter.setClickPosition(position);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    public interface ChooseListener {
        void dispatch(int requesttype, int intemtype, String pre, String item);
    }
}
