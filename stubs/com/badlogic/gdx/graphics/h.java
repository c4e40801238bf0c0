/* Stand-in for libGDX's OrthographicCamera (obfuscated name h): position, viewport, combined matrix, unproject. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.g;
import com.badlogic.gdx.math.Matrix4;

public class h {
    public com.badlogic.gdx.math.k a = new com.badlogic.gdx.math.k();
    public final Matrix4 f = new Matrix4();
    public float j;
    public float k;

    public h() {
    }

    /** setToOrtho(false, width, height). */
    public void a(float width, float height) {
        j = width;
        k = height;
        a.a(width / 2f, height / 2f, 0f);
        b();
    }

    /** update(): the combined matrix for the view centred on the position. */
    public void b() {
        // Zoom and rotation are ignored here, unlike OrthographicCamera.
        f.a(a.a - j / 2f, a.a + j / 2f, a.b - k / 2f, a.b + k / 2f);
    }

    /** unproject in place: screen pixels (top-left origin, y down) to world units. */
    public void a(com.badlogic.gdx.math.k v) {
        float screenWidth = g.b.b();
        float screenHeight = g.b.c();
        v.a(a.a + (v.a / screenWidth - 0.5f) * j, a.b + (0.5f - v.b / screenHeight) * k, v.c);
    }
}
