/*
 * Declares one presenter method, detachView, taking no arguments and returning nothing.
 */
package com.torbeno.libcommon.base;

public interface IPresenter {
    void detachView();
}
