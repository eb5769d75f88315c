// Stand-in for the CityPicker library (com.lljjcoder): a city in the picker's table.
package com.lljjcoder.bean;

public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
