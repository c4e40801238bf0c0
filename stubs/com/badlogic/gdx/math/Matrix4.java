/* Stand-in for libGDX's Matrix4: a column-major 4x4 matrix with the 2D orthographic projection. */
package com.badlogic.gdx.math;

import java.util.Arrays;

public class Matrix4 {
    public final float[] a = new float[16];

    public Matrix4() {
        a[0] = a[5] = a[10] = a[15] = 1f;
    }

    /** Orthographic projection of [left, right] x [bottom, top] with near 0 and far 1. */
    public void a(float left, float right, float bottom, float top) {
        float near = 0f;
        float far = 1f;
        Arrays.fill(a, 0f);
        a[0] = 2f / (right - left);
        a[5] = 2f / (top - bottom);
        a[10] = -2f / (far - near);
        a[12] = -(right + left) / (right - left);
        a[13] = -(top + bottom) / (top - bottom);
        a[14] = -(far + near) / (far - near);
        a[15] = 1f;
    }
}
