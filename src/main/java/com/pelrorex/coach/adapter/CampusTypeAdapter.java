/*
 * Shows campus types as a multi-select list whose selection is kept per position in clickData,
 * apart from the items. click toggles one position, and setAllDataClickType sets every position at
 * once. getAllDataChoiceType reports whether all are selected, and getClickData returns the
 * selected items in list order. Binding records false for positions seen for the first time, then
 * shows or hides the check mark from the stored flag.
 */
package com.pelrorex.coach.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.CampusTypeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CampusTypeAdapter extends BaseQuickAdapter<CampusTypeInfo.RecordsBean, BaseViewHolder> {
    SparseArray<CampusTypeInfo.RecordsBean> chooseInfoSparseArray = new SparseArray<>();

    /**
     * Maps position to a selected flag; a missing key counts as unselected.
     */
    private HashMap<Integer, Boolean> clickData = new HashMap<>();
    private List<CampusTypeInfo.RecordsBean> mDataList;

    public CampusTypeAdapter(@Nullable List<CampusTypeInfo.RecordsBean> data) {
        super(R.layout.item_popup_campus_type_choose, data);
        mDataList = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CampusTypeInfo.RecordsBean recordsBean) {
        helper.setText(R.id.tv_title, recordsBean.getTypeName());
        ImageView iv_choose = helper.getView(R.id.iv_choose);
        // The first bind of a position records false, so later reads of that position never see
        // null.
        if (clickData.get(helper.getAdapterPosition()) == null) {
            clickData.put(helper.getAdapterPosition(), false);
        }
        if (clickData.get(helper.getAdapterPosition())) {
            chooseInfoSparseArray.put(helper.getLayoutPosition(), recordsBean);
            iv_choose.setVisibility(View.VISIBLE);
        } else {
            chooseInfoSparseArray.delete(helper.getLayoutPosition());
            iv_choose.setVisibility(View.INVISIBLE);
        }

    }

    public void setAllDataClickType(boolean allClick) {
        // Writes a flag for every index, so afterwards click and getAllDataChoiceType work even
        // for positions never bound.
        for (int i = 0; i < mDataList.size(); i++) {
            clickData.put(i, allClick);
        }
        notifyDataSetChanged();
    }

    public List<CampusTypeInfo.RecordsBean> getClickData() {
        List<CampusTypeInfo.RecordsBean> list = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            // items that were never bound have no entry yet
            if (Boolean.TRUE.equals(clickData.get(i))) {
                list.add(mDataList.get(i));
            }
        }
        return list;
    }

    public void click(int position) {
        // The position must already have an entry, from binding or setAllDataClickType, or
        // unboxing null throws.
        clickData.put(position, !clickData.get(position));
        notifyItemChanged(position);
    }
    public boolean getAllDataChoiceType() {
        for (int i = 0; i < mDataList.size(); i++) {
            // A position with no entry counts as unselected, so true means every item is selected.
            // An empty list gives true.
            if (clickData.get(i)==null){
                return false;
            }
            if (!clickData.get(i)) {
                return false;
            }
        }
        return true;
    }

}
