/* Stand-in for libGDX's Graphics (the type of Gdx.graphics): GL, screen size, frame delta and FPS. */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public interface Graphics {
    GL20 a();

    int b();

    int c();

    float d();

    int e();
}
