// Stand-in for the CityPicker library (com.lljjcoder): a dialog of three cascading lists
// (province, city, district) built from a small table in this file; reports the picked place,
// or a cancel, to the OnCityItemClickListener.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a province to city to district map from TABLE on each showCityPicker call and shows it as
 * side-by-side lists in an AlertDialog. Picking a province refills the city list; picking a city
 * refills the district list, or ends the pick when there are no districts. This stub offers only
 * the few places in TABLE, unlike the library, which ships a nationwide table of provinces.
 */
public class JDCityPicker {

    /** Rows of "province|city|district,district,...". */
    private static final String[] TABLE = {
            "北京市|北京市|东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市|上海市|黄浦区,徐汇区,长宁区,静安区,浦东新区",
            "广东省|广州市|越秀区,海珠区,天河区,白云区",
            "广东省|深圳市|福田区,罗湖区,南山区,宝安区",
            "浙江省|杭州市|上城区,西湖区,滨江区,余杭区",
            "浙江省|宁波市|海曙区,江北区,鄞州区",
            "四川省|成都市|锦江区,青羊区,武侯区,成华区",
    };

    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        Map<String, Map<String, List<String>>> places = new LinkedHashMap<>();
        for (String row : TABLE) {
            String[] parts = row.split("\\|");
            places.computeIfAbsent(parts[0], k -> new LinkedHashMap<>())
                    .put(parts[1], Arrays.asList(parts[2].split(",")));
        }
        boolean withDistricts = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) (300 * context.getResources().getDisplayMetrics().density);
        ListView provinceList = addList(content, height);
        ListView cityList = addList(content, height);
        ListView districtList = withDistricts ? addList(content, height) : null;

        List<String> provinces = new ArrayList<>(places.keySet());
        List<String> cities = new ArrayList<>();
        List<String> districts = new ArrayList<>();
        ArrayAdapter<String> cityAdapter = adapter(cities);
        ArrayAdapter<String> districtAdapter = adapter(districts);
        provinceList.setAdapter(adapter(provinces));
        cityList.setAdapter(cityAdapter);
        if (districtList != null) {
            districtList.setAdapter(districtAdapter);
        }

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, (d, which) -> cancelled())
                .setOnCancelListener(d -> cancelled())
                .create();
        String[] picked = new String[2];
        provinceList.setOnItemClickListener((parent, view, position, id) -> {
            picked[0] = provinces.get(position);
            cities.clear();
            cities.addAll(places.get(picked[0]).keySet());
            cityAdapter.notifyDataSetChanged();
            districts.clear();
            districtAdapter.notifyDataSetChanged();
        });
        cityList.setOnItemClickListener((parent, view, position, id) -> {
            picked[1] = cities.get(position);
            if (districtList == null) {
                dialog.dismiss();
                selected(picked[0], picked[1], null);
            } else {
                districts.clear();
                districts.addAll(places.get(picked[0]).get(picked[1]));
                districtAdapter.notifyDataSetChanged();
            }
        });
        if (districtList != null) {
            districtList.setOnItemClickListener((parent, view, position, id) -> {
                dialog.dismiss();
                selected(picked[0], picked[1], districts.get(position));
            });
        }
        dialog.show();
    }

    private ListView addList(LinearLayout content, int height) {
        ListView list = new ListView(context);
        content.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        return list;
    }

    private ArrayAdapter<String> adapter(List<String> items) {
        return new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
    }

    private void selected(String province, String city, String district) {
        if (listener != null) {
            listener.onSelected(new ProvinceBean(province), new CityBean(city),
                    district != null ? new DistrictBean(district) : null);
        }
    }

    private void cancelled() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
