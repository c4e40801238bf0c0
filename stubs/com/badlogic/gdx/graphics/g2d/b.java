/* Stand-in for libGDX's BitmapFont (obfuscated name b): keeps its colour; draw checks the batch and draws nothing. */
package com.badlogic.gdx.graphics.g2d;

public class b {
    private float red = 1f;
    private float green = 1f;
    private float blue = 1f;

    public b() {
    }

    public void a(float r, float g, float b) {
        red = r;
        green = g;
        blue = b;
    }

    /**
     * Draws nothing, unlike BitmapFont.
     */
    public void a(t batch, String text, float x, float y) {
        if (!batch.drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
    }
}
