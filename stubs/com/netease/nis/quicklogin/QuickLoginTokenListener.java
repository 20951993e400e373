// Stand-in for NetEase's carrier one-click login: the answer to onePass.
package com.netease.nis.quicklogin;

public interface QuickLoginTokenListener {

    void onGetTokenSuccess(String token, String accessCode);

    void onGetTokenError(String token, String message);
}
