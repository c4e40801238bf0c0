/*
 * Holds one coin at an area taken from the level and records whether the player has taken it.
 * update is called once per frame. It bobs the sprite when hdEnabled is set and resizes the
 * collision box from GameState.playerBounds. On the first overlap with the area it notifies the
 * GameState listener, counts the coin and plays the coin sound. draw shows the coin only until it
 * is collected and only near the camera. dispose drops the references, so update and draw must not
 * be called after it.
 */
package com.lanbevio.game.items;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.s;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.math.i;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.assets.Sound;
import com.lanbevio.game.screens.GameState;

public final class Pickup {

    boolean scored;
    boolean collected;
    float elapsed;
    boolean falling;
    float time;

    boolean trailing = false;
    int countdown = 15;
    float bobAngle = 0;
    boolean dropped = false;

    GameSettings settings = GameSettings.instance;
    GameState listener;

    i area;
    s sprite;

    float width;
    float height;
    float positionX;
    float topY;

    private TweenManager sparkles;
    private TweenManager glow;

    i collisionBox;

    /**
     * The sprite and positionX start at area.c and area.d, and topY is area.d plus 10. The sprite
     * accessor is registered again for every pickup created.
     */
    public Pickup(i area, GameState listener) {
        this.listener = listener;
        this.area = area;
        sprite = new s(Assets.instance.guiAssets.coin);
        sprite.b(area.c, area.d);
        width = area.e;
        height = area.f;
        positionX = area.c;
        topY = area.d + 10;
        Tween.registerAccessor(s.class, new SpriteAccessor());
        sparkles = new TweenManager();
        glow = new TweenManager();
        collisionBox = new i(GameState.playerBounds.c, GameState.playerBounds.d, GameState.collisionPadding.x, GameState.collisionPadding.y);
    }

    public final void update() {
        // time counts calls, not seconds, so sin(time/10) repeats about every 63 calls, with an
        // amplitude of 1.
        time++;
        // Bobbing motion
        if (sprite != null && settings.hdEnabled) sprite.b((float)(sprite.c() + Math.sin(time/10) * 1));
        elapsed += g.b.d();
        collisionBox.a(GameState.playerBounds.c, GameState.playerBounds.d, GameState.playerBounds.e + GameState.collisionPadding.x, GameState.playerBounds.f + GameState.collisionPadding.y);
        if (trailing) glow.update(g.b.d());
        if (collected) sparkles.update(g.b.d());
        // collected becomes true inside this branch, so the sound plays only once. dropped and
        // scored guard the listener call and the coin count on their own.
        if (GameState.playerBounds.a(area) && !collected) {
            if (!dropped) {
                listener.onPickupCollected(new Vector2(sprite.b(), sprite.c()));
                dropped = true;
                if (!scored) {GameState.coinsCollected++; scored = true;}
            }
            Sound.play(Assets.instance.coinSound);
            collected = true;
        }
        if (collected && falling) sprite.b(-100, 400);
    }

    public final void draw(t batch) {
        // The margin is 30 on each side. Once collected, nothing is drawn. The coin is always
        // drawn at 40 by 50.
        if (sprite.b() + 30 > GameState.cameraBounds.c && sprite.b() - 30 <= GameState.cameraBounds.c + GameState.cameraBounds.e &&
                sprite.c() + 30 > GameState.cameraBounds.d && sprite.c() - 30 <= GameState.cameraBounds.d + GameState.cameraBounds.f)
            if (!collected) batch.a(Assets.instance.coinRegion, sprite.b(), sprite.c(), 40, 50);
    }

    public final float getPositionX() { return positionX; }

    public final void dispose() {
        if (sprite != null) sprite = null;
        if (sparkles != null) sparkles.killAll();
        sparkles = null;
        if (glow != null) glow.killAll();
        glow = null;
        collisionBox = null;
        area = null;
        trailing = false;
    }

}
