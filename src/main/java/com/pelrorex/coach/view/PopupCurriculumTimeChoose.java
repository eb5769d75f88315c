/*
 * Shows a bottom sheet where the user can tick several course-time rows and then confirm. Tapping
 * a row flips that item's choose flag and redraws only that row. The confirm button joins the
 * titles of every ticked item into one comma-separated string, posts it on the default EventBus as
 * a ReturnCurriculumChooseEvent, and closes the popup. All the selection state lives in the
 * passed-in item objects, not in the popup.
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
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ChooseCurriculumAdapter;
import com.pelrorex.coach.bean.ChooseCurriculumInfo;
import com.pelrorex.coach.event.ReturnCurriculumChooseEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * desc:课程时间选择器
 */
public class PopupCurriculumTimeChoose extends BasePopupWindow {

    private int type;//请求码
    private Context mContext;
    private RecyclerView recyclerView;
    private ChooseCurriculumAdapter mAdapter;
    private List<ChooseCurriculumInfo> chooseInfoList = new ArrayList<>();
    private int position;
    private String curriculumTime="";
    private TextView tvSure;

    public PopupCurriculumTimeChoose(Context context, List<ChooseCurriculumInfo> strList, int type) {
        super(context);
        this.mContext = context;
        this.type = type;
        // The list is kept by reference, so the flags toggled below are set on the caller's own
        // item objects and stay set after the popup closes or is built again from the same list.
        this.chooseInfoList=strList;
        setContentView(R.layout.popup_curriculum_choose);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerview);
        tvSure =  findViewById(R.id.tv_sure);
        mAdapter = new ChooseCurriculumAdapter(chooseInfoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                // A plain toggle: a ticked row becomes unticked and the reverse, so any number of
                // rows can be ticked at once, including none.
                if (chooseInfoList.get(pos).isChoose()){
                    chooseInfoList.get(pos).setChoose(false);
                }else {
                    chooseInfoList.get(pos).setChoose(true);
                }
                // Only the tapped row is rebound so its look matches the new flag; the other rows
                // are left as they are.
                mAdapter.notifyItemChanged(pos);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string must be rebuilt before the post, because the event carries whatever
                // curriculumTime holds at that moment.
                getCurriculumTime();
                EventBus.getDefault().post(new ReturnCurriculumChooseEvent(curriculumTime));
                dismiss();
            }
        });


    }

    private void getCurriculumTime() {
        // Cleared on each call so that a second confirm does not add on to the titles from an
        // earlier one.
        curriculumTime="";
        for (int i=0;i<chooseInfoList.size();i++){
            if (chooseInfoList.get(i).isChoose()){
                curriculumTime+=chooseInfoList.get(i).getTitle()+",";
            }
        }
        // Drops the trailing comma, e.g. ticked titles "A" and "B" build "A,B," and become "A,B";
        // with nothing ticked the length is 0 and the result is the empty string.
        if (curriculumTime.length()>0){
            curriculumTime=curriculumTime.substring(0,curriculumTime.length()-1);
        }else {
            curriculumTime="";
        }
    }

    /**
     * Only stores the index; nothing else in this popup reads it.
     */
    public void setData(int position) {
        this.position=position;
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
