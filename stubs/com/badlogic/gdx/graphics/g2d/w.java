/* Stand-in for libGDX's TextureAtlas.AtlasRegion (obfuscated name w): a named region of an atlas page. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

public class w extends ab {
    public w(n texture, int x, int y, int width, int height) {
        super(texture, x, y, width, height);
    }
}
