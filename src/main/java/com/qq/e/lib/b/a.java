/*
 * Tracks flags by index and counts how many are set; setting one index twice counts once.
 */
package com.qq.e.lib.b;

import java.util.BitSet;

/**
 * Fixed-size array of flags.
 */
public class a {

    private final BitSet a = new BitSet();
    private final int b;

    public a(int size) {
        b = size;
    }

    public void a(int index, boolean value) {
        a.set(index, value);
    }

    // 已设置的个数
    public int a() {
        // Only true bits count, so clearing a flag lowers the result.
        return a.cardinality();
    }

    public int b() {
        return b;
    }
}
