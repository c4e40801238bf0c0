package com.lanbevio.game.items;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.s;

/**
 * Lets the tween engine read and set a sprite's position (x, y).
 */
public final class SpriteAccessor implements TweenAccessor<s> {

    @Override
    public int getValues(s target, int tweenType, float[] returnValues) {
        returnValues[0] = target.b();
        returnValues[1] = target.c();
        // Two values, x then y; tweenType is ignored, so every tween moves the position.
        return 2;
    }

    @Override
    public void setValues(s target, int tweenType, float[] newValues) {
        target.b(newValues[0], newValues[1]);
    }
}
