// Stand-in for the CityPicker library (com.lljjcoder): told of the picked place or of a cancel.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public interface OnCityItemClickListener {

    /** district is null when the picker shows provinces and cities only. */
    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    void onCancel();
}
