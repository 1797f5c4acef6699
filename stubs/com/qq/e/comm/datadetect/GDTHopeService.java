package com.qq.e.comm.datadetect;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the anti-addiction real-name service, which needs its maker's servers: it answers
 * the registered callbacks at once.
 */
public class GDTHopeService {

    private static final GDTHopeService INSTANCE = new GDTHopeService();
    private final List<HSI.CallBack> callBacks = new ArrayList<>();
    private boolean identified;

    public static GDTHopeService getInstance() {
        return INSTANCE;
    }

    public GDTHopeService addCallback(HSI.CallBack callBack) {
        callBacks.add(callBack);
        return this;
    }

    public void judgeUserStatus(HSI.CallBack callBack) {
        for (HSI.CallBack each : callBacks) {
            each.onUserStatusResponse("{\"identified\":" + identified + "}");
        }
    }

    public void judgeUserIdentification(String playerId, String token, HSI.CallBack callBack) {
        String missing = TextUtils.isEmpty(playerId) ? "playerId" : TextUtils.isEmpty(token) ? "token" : null;
        identified |= missing == null;
        for (HSI.CallBack each : callBacks) {
            if (missing != null) {
                each.onError(2, 1001, missing + " is empty");
            } else {
                each.onUserIdentificationResponse("{\"playerId\":" + JSONObject.quote(playerId) + ",\"identified\":true}");
            }
        }
    }
}
