/*
 * View contract: the host activity, plus showing and hiding a loading indicator.
 */
package com.mirovik.xqipao.ui.base.view;

public interface IView<T> {

    T getSelfActivity();

    //显示加载
    void showLoadings();

    //隐藏加载
    void disLoadings();
}
