/* Stand-in for libGDX's MathUtils under its obfuscated name c: inclusive random int and a lower clamp. */
package com.badlogic.gdx.math;

public final class c {
    private c() {
    }

    public static int a(int start, int end) {
        return MathUtils.random(start, end);
    }

    public static float b(float value, float min) {
        return Math.max(value, min);
    }
}
