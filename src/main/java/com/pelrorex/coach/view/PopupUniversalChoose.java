/*
 * A bottom-anchored popup list that shows ChooseInfo items and reports the tapped row. The
 * constructor stores the list, type and preselected index, then builds the RecyclerView and
 * adapter in initView. A tap highlights the row and sends the type, index, id and title to the one
 * static ChooseListener before the popup dismisses itself.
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
import com.pelrorex.coach.adapter.ChooseAdapter;
import com.pelrorex.coach.bean.ChooseInfo;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PopupUniversalChoose extends BasePopupWindow {
    private List<ChooseInfo> strList = new ArrayList<>();
    private Context mContext;
    /**
     * Static, so every instance shares the most recently registered listener, which must be set
     * before any row is tapped.
     */
    private static ChooseListener mChooseListener;



    /**
     * Preselected row index; a negative value leaves every row unhighlighted.
     */
    private int position;
    private RecyclerView recyclerView;
    private ChooseAdapter mAdapter;

    /**
     * Returned unchanged in dispatch, so one listener can tell which popup a result came from.
     */
    private int type;
    //定义接口回调
    public interface ChooseListener{
        void dispatch(int type, int index,String id,String title);
    }
    public static void universalChooseListener(ChooseListener chooseListener){
        mChooseListener=chooseListener;
    }
    //构造方法
    public PopupUniversalChoose(Context context, List<ChooseInfo> stringList,int type,int clickPosition) {
        super(context);
        mContext=context;
        this.type=type;
        this.strList=stringList;
        position=clickPosition;
        // Must run before initView, because findViewById searches this content layout.
        setContentView(R.layout.popup_universal_choose);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        recyclerView=findViewById(R.id.recyclerview);
        mAdapter=new ChooseAdapter(strList);
        mAdapter.setClickPosition(position);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        if(position>=0){
            mAdapter.setClickPosition(position);
            mAdapter.notifyDataSetChanged();
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The index selects from strList, the same list the adapter shows; tapping the
                // third row sends index 2.
                mAdapter.setClickPosition(position);
                ChooseInfo info=strList.get(position);
                mChooseListener.dispatch(type,position,info.getId(),info.getTitle());
                dismiss();
            }
        });
    }

    /**
     * Only stores the index; the adapter's highlight was already set in initView during
     * construction.
     */
    public void setData(int position){
        this.position=position;
    }





    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the top and slides back out to the top on dismiss.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP)
                .toDismiss();
    }


}
