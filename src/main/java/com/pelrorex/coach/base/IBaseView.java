/*
 * Callbacks a view implements to switch among loading, content, failure-message and empty states.
 */
package com.pelrorex.coach.base;

public interface IBaseView {

    /**
     * 加载数据
     */
    void showLoading();

    /**
     * 显示内容
     */
    void showContent();

    /**
     * 显示失败信息
     */
    void showFailure(String message);

    /**
     * 空数据
     */
    void showEmpty();
}
