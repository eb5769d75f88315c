/*
 * Marks a list row as a TEXT (0) or ITEM (1) row; getItemType returns the type given at
 * construction so a multi-type adapter can pick the row layout.
 */
package com.pelrorex.coach.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class JobMultiItemInfo implements MultiItemEntity {
    public static final int TEXT = 0;
    public static final int ITEM = 1;

    public JobMultiItemInfo(int fieldType){
        this.fieldType = fieldType;
    }

    private int fieldType;

    @Override
    public int getItemType() {
        return fieldType;
    }
}
