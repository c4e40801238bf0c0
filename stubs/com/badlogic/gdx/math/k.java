/* Stand-in for libGDX's Vector3 (obfuscated name k): x = a, y = b, z = c. */
package com.badlogic.gdx.math;

public class k {
    public float a;
    public float b;
    public float c;

    public k() {
    }

    public void a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
    }
}
