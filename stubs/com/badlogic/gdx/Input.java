/* Stand-in for libGDX's Input (the type of Gdx.input): setInputProcessor and setCatchBackKey(true). */
package com.badlogic.gdx;

public interface Input {
    void a(p processor);

    void c();
}
