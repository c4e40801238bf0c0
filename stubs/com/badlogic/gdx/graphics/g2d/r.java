/* Stand-in for libGDX's PolygonSpriteBatch (obfuscated name r): keeps begin/end and projection state, draws nothing. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class r {
    private boolean drawing;
    private final Matrix4 projection = new Matrix4();

    public r() {
    }

    public void a() {
        if (drawing) {
            throw new IllegalStateException("PolygonSpriteBatch.end must be called before begin.");
        }
        drawing = true;
    }

    public void b() {
        if (!drawing) {
            throw new IllegalStateException("PolygonSpriteBatch.begin must be called before end.");
        }
        drawing = false;
    }

    public void a(Matrix4 matrix) {
        System.arraycopy(matrix.a, 0, projection.a, 0, 16);
    }

    public void c() {
        // flush: nothing is ever queued
    }

    public boolean d() {
        return drawing;
    }
}
