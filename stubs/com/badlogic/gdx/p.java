/* Stand-in for libGDX's InputProcessor (obfuscated name p): the six callbacks the game implements. */
package com.badlogic.gdx;

public interface p {
    boolean a(int keycode);

    boolean b(int keycode);

    boolean a(char character);

    boolean a(int screenX, int screenY, int pointer, int button);

    boolean b(int screenX, int screenY, int pointer, int button);

    boolean a(int screenX, int screenY, int pointer);
}
