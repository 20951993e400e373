package com.mirovik.xqipao.data.api;

/**
 * Observer of the calls that go to the Java order/skill service (the absolute
 * https://api.service.example URLs in ApiServer). They answer in the same envelope, so it behaves
 * as BaseObserver: onError shows the error.
 */
public abstract class JavaBaseObserver<T> extends BaseObserver<T> {
}
