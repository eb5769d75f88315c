/*
 * Represents one row of a mixed list for the BaseRecyclerViewAdapterHelper multi-type adapter. A
 * row is either a date heading or a homework entry, and the int type returned by getItemType tells
 * the adapter which. One constructor fills the homework fields and the other fills only the date
 * text. Fields the chosen constructor skips stay null.
 */
package com.pelrorex.coach.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiJobInfo implements MultiItemEntity {
    /**
     * These are the two type values this class offers for getItemType. The constructors and
     * setType accept any int and do not check it against them.
     */
    public static final int ITEM_TIME = 1;
    public static final int ITEM_MESSAGE = 2;
    private String classWorkId;
    private String workName;//作业的课程名称
    private String workTotal;//库存的作业份数
    private String submitted;//已提交作业份数
    private String noEvaluation;//未评份数
    private String workCompleteEndTime;//作业完成的结束时间
    private String templateSurfacePlot;//作业的示意图
    /**
     * This is the only field the heading constructor fills besides type.
     */
    private String dateNum;//时间
    private int type;

    /**
     * Builds a homework row and leaves dateNum null. The counts remain strings: for example,
     * submitted "8" against workTotal "10" needs parsing before comparing.
     */
    public MultiJobInfo(String classWorkId, String workName, String workTotal, String submitted, String noEvaluation, String workCompleteEndTime,String templateSurfacePlot, int type) {
        this.type = type;
        this.workName = workName;
        this.classWorkId = classWorkId;
        this.workTotal = workTotal;
        this.submitted = submitted;
        this.noEvaluation = noEvaluation;
        this.templateSurfacePlot = templateSurfacePlot;
        this.workCompleteEndTime = workCompleteEndTime;
    }

    /**
     * Builds a heading row. Every homework field stays null, so code handling this type must not
     * read them.
     */
    public MultiJobInfo(String dateNum, int type) {
        this.type = type;
        this.dateNum = dateNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDateNum() {
        return dateNum;
    }

    public void setDateNum(String dateNum) {
        this.dateNum = dateNum;
    }


    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }


    public String getWorkTotal() {
        return workTotal;
    }

    public void setWorkTotal(String workTotal) {
        this.workTotal = workTotal;
    }

    public String getSubmitted() {
        return submitted;
    }

    public void setSubmitted(String submitted) {
        this.submitted = submitted;
    }

    public String getNoEvaluation() {
        return noEvaluation;
    }

    public void setNoEvaluation(String noEvaluation) {
        this.noEvaluation = noEvaluation;
    }

    public String getWorkCompleteEndTime() {
        return workCompleteEndTime;
    }

    public void setWorkCompleteEndTime(String workCompleteEndTime) {
        this.workCompleteEndTime = workCompleteEndTime;
    }

    public String getClassWorkId() {
        return classWorkId;
    }

    public void setClassWorkId(String classWorkId) {
        this.classWorkId = classWorkId;
    }

    @Override
    public int getItemType() {
        // Returns the same value as getType, so setType also changes what the adapter sees here.
        return type;
    }

    public String getTemplateSurfacePlot() {
        return templateSurfacePlot;
    }

    public void setTemplateSurfacePlot(String templateSurfacePlot) {
        this.templateSurfacePlot = templateSurfacePlot;
    }
}
