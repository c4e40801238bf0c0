/* Stand-in for libGDX's Rectangle (obfuscated name i): x, y, width, height and overlap test. */
package com.badlogic.gdx.math;

public class i {
    public float c;
    public float d;
    public float e;
    public float f;

    public i(float x, float y, float width, float height) {
        a(x, y, width, height);
    }

    public void a(float x, float y, float width, float height) {
        c = x;
        d = y;
        e = width;
        f = height;
    }

    public boolean a(i r) {
        return c < r.c + r.e && c + e > r.c && d < r.d + r.f && d + f > r.d;
    }
}
