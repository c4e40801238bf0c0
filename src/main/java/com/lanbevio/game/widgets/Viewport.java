package com.lanbevio.game.widgets;

import com.badlogic.gdx.graphics.h;

/**
 * The game's fixed 800x480 view: the orthographic camera under the game's name.
 */
public final class Viewport extends h {
}
