/* Stand-in for libGDX's Application (the type of Gdx.app): preferences and exit. */
package com.badlogic.gdx;

public interface Application {
    r a(String name);

    void d();
}
