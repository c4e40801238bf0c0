/* Stand-in for Spine's SkeletonRenderer (obfuscated ae): draws nothing, but needs a drawing batch like the real one. */
package com.a.a;

import com.badlogic.gdx.graphics.g2d.r;

public class ae {
    public ae() {
    }

    public void a(r batch, ab skeleton) {
        if (skeleton == null) throw new IllegalArgumentException("skeleton cannot be null.");
        if (!batch.d()) throw new IllegalStateException("PolygonSpriteBatch.begin must be called before draw.");
    }
}
