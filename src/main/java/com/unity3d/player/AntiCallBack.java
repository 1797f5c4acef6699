/*
 * Forwards service results as raw JSON strings to the Unity object AntiAddictionController, with
 * one receiver method per result type.
 */
package com.unity3d.player;

import android.util.Log;

import com.qq.e.comm.datadetect.HSI;

public class AntiCallBack implements HSI.CallBack {
    @Override
    public void onUserStatusResponse(String jsonResult) {
        UnityPlayer.UnitySendMessage("AntiAddictionController",
                "didReceiveDeviceAntiAddictionState",
                jsonResult);
    }

    @Override
    public void onUserIdentificationResponse(String jsonResult) {
        UnityPlayer.UnitySendMessage("AntiAddictionController",
                "didReceiveIDCardState",
                jsonResult);
    }

    @Override
    public void onError(int method, int code, String message) {
        String methodName = "初始化";
        // Method 1 is the status request and 2 is the identification; any other value keeps the
        // initialization label.
        switch (method) {
            case 1:
                methodName = "请求用户认证状态";
                break;
            case 2:
                methodName = "实名认证";
                break;
        }

        // Errors go to the same receiver as identification results, as "label,code,message", so
        // the Unity side must tell the two formats apart.
        UnityPlayer.UnitySendMessage("AntiAddictionController", "didReceiveIDCardState", methodName + "," + code + "," + message);

        Log.d("anti", methodName + "请求异常，\n错误码：" + code + "\n错误信息：" + message);
    }
}
