package com.pelrorex.coach.event;

/**
 *  Description :教练端-选择学生事件
 */
public class GetSelectStudentEvent {

    private int studentNum;//选中学生数
    private String firstName;//第一个选中学生的名字
    private String studentIds;//选中学生id，逗号分隔

    public GetSelectStudentEvent(int studentNum, String firstName, String studentIds) {
        this.studentNum = studentNum;
        this.firstName = firstName;
        this.studentIds = studentIds;
    }

    public int getStudentNum() {
        return studentNum;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getStudentIds() {
        return studentIds;
    }
}
