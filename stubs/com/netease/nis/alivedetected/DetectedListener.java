// Stand-in for NetEase's liveness SDK DetectedListener: the detector's callbacks.
package com.netease.nis.alivedetected;

public interface DetectedListener {
    void onReady(boolean success);

    void onActionCommands(ActionType[] actions);

    void onStateTipChanged(ActionType actionType, String stateTip);

    void onPassed(boolean isAllPassed, String token);

    void onError(int code, String msg, String token);

    void onOverTime();
}
