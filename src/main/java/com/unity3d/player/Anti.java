/*
 * Static bridge that lets the Unity player trigger user-status and identification checks on the
 * shared GDTHopeService, whose results come back through AntiCallBack.
 */
package com.unity3d.player;

import com.qq.e.comm.datadetect.GDTHopeService;

public class Anti {
    static GDTHopeService mHopeService = GDTHopeService.getInstance().addCallback(new AntiCallBack());

    public static void judgeUserStatus() {
        mHopeService.judgeUserStatus(null);
    }

    public static void judgeUserIdentification(String playerId, String token) {
        mHopeService.judgeUserIdentification(playerId, token, null);
    }
}
