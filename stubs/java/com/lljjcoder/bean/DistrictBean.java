// Stand-in for the CityPicker library (com.lljjcoder): a district in the picker's table.
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
