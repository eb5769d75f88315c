/*
 * Pairs an image URL string with a skill name. It is Serializable, so an instance can be written
 * or passed as a whole.
 */
package com.pelrorex.coach.bean;

import java.io.Serializable;

/**
 * ================================================
 * 基本功Bean类
 * ================================================
 */
public class BasicSkillsBean implements Serializable {

    /**
     * 图片地址
     */
    private String imgUrl;
    /**
     * 基本功名称
     */
    private String basicSkillName;

    /**
     * This is the only constructor and it takes both values. Either may be null because nothing is
     * checked, and the setters can replace them later.
     */
    public BasicSkillsBean(String imgUrl, String basicSkillName) {
        this.imgUrl = imgUrl;
        this.basicSkillName = basicSkillName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBasicSkillName() {
        return basicSkillName;
    }

    public void setBasicSkillName(String basicSkillName) {
        this.basicSkillName = basicSkillName;
    }
}
