package com.qq.e.comm.datadetect;

/**
 * Stand-in for the anti-addiction real-name service's callback type.
 */
public interface HSI {

    interface CallBack {

        void onUserStatusResponse(String jsonResult);

        void onUserIdentificationResponse(String jsonResult);

        void onError(int method, int code, String message);
    }
}
