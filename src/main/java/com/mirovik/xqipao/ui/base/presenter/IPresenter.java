/*
 * Single teardown hook that the hosting activity calls when it is destroyed.
 */
package com.mirovik.xqipao.ui.base.presenter;

public interface IPresenter {
    void detachView();
}
