/* Stand-in for libGDX's TextureRegion (obfuscated name ab): a rectangle of a texture. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

public class ab {
    private final n texture;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public ab(n texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int n() {
        return width;
    }

    public int o() {
        return height;
    }
}
