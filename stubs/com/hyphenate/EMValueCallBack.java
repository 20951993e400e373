// Stand-in for the Hyphenate IM SDK's EMValueCallBack: the result callback of an IM call that returns a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
