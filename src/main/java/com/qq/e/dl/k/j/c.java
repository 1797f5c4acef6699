/*
 * Wraps the effect's JSON config; f passes it whole to the effect it builds.
 */
package com.qq.e.dl.k.j;

import org.json.JSONObject;

/**
 * Config of a view effect.
 */
public class c {

    public final JSONObject c; // 擦除配置: dm, et, er, ers, erf

    public c(JSONObject eraseConfig) {
        c = eraseConfig;
    }
}
