/* Stand-in for libGDX's SpriteBatch (obfuscated name t): keeps begin/end, colour and projection state, draws nothing. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;
import java.util.Objects;

/**
 * Draw calls only check that begin came first and that the region is not null, then draw nothing,
 * unlike libGDX's SpriteBatch, which renders the region.
 */
public class t {
    boolean drawing;
    private final Matrix4 projection = new Matrix4();
    private float red = 1f;
    private float green = 1f;
    private float blue = 1f;

    public t() {
    }

    public void b() {
        if (drawing) {
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        }
        drawing = true;
    }

    public void c() {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        }
        drawing = false;
    }

    public void a(Matrix4 matrix) {
        System.arraycopy(matrix.a, 0, projection.a, 0, 16);
    }

    public void a(float r, float g, float b) {
        red = r;
        green = g;
        blue = b;
    }

    public void a(ab region, float x, float y, float width, float height) {
        checkDraw(region);
    }

    public void a(ab region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        checkDraw(region);
    }

    private void checkDraw(ab region) {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
        Objects.requireNonNull(region, "region");
    }
}
