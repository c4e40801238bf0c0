/* Stand-in for libGDX's Sprite (obfuscated name s): a region with position and size; draw goes through the batch. */
package com.badlogic.gdx.graphics.g2d;

public class s {
    private final ab region;
    private float x;
    private float y;
    private float width;
    private float height;

    public s(ab region) {
        this.region = region;
        width = region.n();
        height = region.o();
    }

    public void a(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void a(t batch) {
        batch.a(region, x, y, width, height);
    }

    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void b(float y) {
        this.y = y;
    }

    public float b() {
        return x;
    }

    public float c() {
        return y;
    }
}
