/*
 * Binds a teacher's monthly attendance summary to a row: month, day count, total hours and
 * minutes, name and head picture. Majors arrive as one comma-separated string, are split into a
 * list and shown as wrapping tags in a nested RecyclerView, driven by a new VenueTextAdapter on
 * each bind.
 */
package com.pelrorex.coach.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.EmployeeAttendanceListInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmployeeAttendanceListAdapter extends BaseQuickAdapter<EmployeeAttendanceListInfo.RecordsBean, BaseViewHolder> {

    public EmployeeAttendanceListAdapter(List<EmployeeAttendanceListInfo.RecordsBean> data) {
        super(R.layout.item_employee_attendance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeAttendanceListInfo.RecordsBean item) {
        helper.setText(R.id.tv_month, item.getAttendanceMonth())
                .setText(R.id.tv_day_num, item.getAttendanceDays() + "天")
                .setText(R.id.tv_hour_num, item.getAttendanceHour() + "小时" + item.getAttendanceMinute() + "分钟")
                .setText(R.id.tv_name, item.getTeacherName());
        ImageView imageView = helper.getView(R.id.iv_cover);
        GlideUtil.loadImage(getContext(), item.getHeadPicture(), imageView);
        // TextUtils.isEmpty is true for both null and empty, so either skips the split; the other
        // branch then clears the nested list's adapter so a recycled row does not keep the
        // previous teacher's tags.
        if (!TextUtils.isEmpty(item.getMajor())) {
            List<String> majorList = new ArrayList<>();
            // Split on commas: "A,B" gives two tags, "A,,B" gives three with an empty middle one,
            // and trailing empty pieces are dropped. Copying into an ArrayList gives a resizable
            // list, since Arrays.asList alone is fixed-size.
            majorList.addAll(Arrays.asList(item.getMajor().split(",")));
            RecyclerView recyclerView = helper.getView(R.id.recyclerview);
            // The flexbox manager wraps tags into rows from the start edge; it and the tag adapter
            // are created anew on every bind.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            manager.setAlignItems(AlignItems.FLEX_START);
            VenueTextAdapter adapter = new VenueTextAdapter(majorList);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        } else {
            ((RecyclerView) helper.getView(R.id.recyclerview)).setAdapter(null);
        }

    }

}
