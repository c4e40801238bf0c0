/* Stand-in for libGDX's Vector2 under its obfuscated name j (x = d, y = e). */
package com.badlogic.gdx.math;

public class j {
    public float d;
    public float e;

    public j(float x, float y) {
        a(x, y);
    }

    public void a(float x, float y) {
        d = x;
        e = y;
    }
}
