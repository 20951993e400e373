package com.torbeno.libcommon.base;

public interface IView<T> {

    /**
     * Returns the host activity.
     */
    T getSelfActivity();

    //显示加载
    void showLoadings();

    //隐藏加载
    void disLoadings();
}
