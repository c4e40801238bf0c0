/* Stand-in for libGDX's Vector2 under its real name (as returned by the Box2D Body stand-in). */
package com.badlogic.gdx.math;

public class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
