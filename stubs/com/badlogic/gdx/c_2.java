/* Stand-in for libGDX's ApplicationListener (obfuscated name c_2): create, render, resume. */
package com.badlogic.gdx;

public interface c_2 {
    void a();

    void b();

    void c();
}
