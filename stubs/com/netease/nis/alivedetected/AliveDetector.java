// Stand-in for NetEase's liveness SDK AliveDetector: there is no liveness service here, so detection reports onReady(false) and onError.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AliveDetector {
    /** The error code reported when detection cannot run. */
    public static final int ERROR_NO_SERVICE = -1;

    private static AliveDetector instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DetectedListener listener;
    private boolean debugMode;
    private int sensitivity;
    private long timeOut;

    public static synchronized AliveDetector getInstance() {
        if (instance == null) {
            instance = new AliveDetector();
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void init(Context context, NISCameraPreview preview, String businessId) {
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    /** Reports, on the main thread, that the engine did not start and detection failed. */
    public void startDetect() {
        final DetectedListener target = listener;
        if (target == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onReady(false);
                target.onError(ERROR_NO_SERVICE, "活体检测服务不可用", "");
            }
        });
    }

    public void stopDetect() {
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
