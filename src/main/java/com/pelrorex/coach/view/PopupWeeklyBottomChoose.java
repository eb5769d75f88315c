/*
 * A bottom popup list of ChooseWeeklyInfo entries that reports the tapped entry's weekly and
 * dayTime values. The constructor builds the list with no row highlighted. setData then supplies
 * the preselected row and the type to send back. A tap highlights the row, calls the shared static
 * listener with type, index, weekly and dayTime, and dismisses the popup.
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ChooseWeeklyBottomAdapter;
import com.pelrorex.coach.bean.ChooseWeeklyInfo;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PopupWeeklyBottomChoose extends BasePopupWindow {
    private List<ChooseWeeklyInfo> strList = new ArrayList<>();
    private Context mContext;
    /**
     * Static, shared by every instance; the latest registration wins and it must be set before a
     * row is tapped.
     */
    private static ChooseListener mChooseListener;

    private int position;
    private RecyclerView recyclerView;
    private ChooseWeeklyBottomAdapter mAdapter;

    /**
     * Stays 0 until setData supplies a value, so a tap before that reports type 0.
     */
    private int type;
    //定义接口回调
    public interface ChooseListener{
        void dispatch(int type, int index,String weekly,String dayTime);
    }
    public static void universalChooseListener(ChooseListener chooseListener){
        mChooseListener=chooseListener;
    }
    //构造方法
    public PopupWeeklyBottomChoose(Context context, List<ChooseWeeklyInfo> WeeklyInfos) {
        super(context);
        mContext=context;
        this.strList=WeeklyInfos;
        setContentView(R.layout.popup_universal_bottom_choose);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        recyclerView=findViewById(R.id.recyclerview);
        mAdapter=new ChooseWeeklyBottomAdapter(strList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The index reads from strList, the list the adapter displays, so entry and index
                // always match.
                mAdapter.setClickPosition(position);
                ChooseWeeklyInfo info=strList.get(position);
                mChooseListener.dispatch(type,position,info.getWeekly(),info.getDayTime());
                dismiss();
            }
        });
    }

    /**
     * Safe to call any time after construction, because the constructor has already created
     * mAdapter. setData(-1, 2) stores type 2 but leaves every row unhighlighted.
     */
    public void setData(int position, int type){
        this.type = type;
        this.position = position;
        if(position>=0){
            mAdapter.setClickPosition(position);
            // Needed because the adapter is already attached, and a changed highlight would
            // otherwise not redraw.
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Enters from the bottom and leaves downward on dismiss.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }


}
