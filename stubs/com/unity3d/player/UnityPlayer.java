package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player: a message sent to the game is written to the log under
 * tag "Unity" as "gameObject.method(message)".
 */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Unity's own call invokes the method on the named GameObject; this stub only writes a log
        // line.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
