/*
 * Runs one animated skeleton placed in the world, in one of two modes chosen by the constructor.
 * The first constructor builds a fixed decoration: the type picks one of nine tree skeletons or
 * the water skeleton, and the looping "animation" track is set. The second builds a bird tied to a
 * Player: the type picks one of four idle-bird skeletons, sets a looping "idle" track, and passes
 * the "over" event to a FlyerAnimationListener. On each update the skeleton is moved to the
 * position multiplied by 100. A bird also starts its flight once the owner comes close. render
 * culls against GameState.cameraBounds.
 */
package com.lanbevio.game.flyer;

import com.a.a.ab;
import com.a.a.ac;
import com.a.a.ae;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Sound;
import com.lanbevio.game.screens.GameState;

public final class Flyer {

    int baseY = -20;

    boolean collected = false;
    boolean exploded = false;
    boolean tracking = false;
    boolean visible = false;
    boolean flying = false;

    /**
     * Read only by an untracked type 1 flyer in update; every other flyer adds a fixed 60 instead.
     */
    int yOffset = 70;

    Player owner;
    ac skeletonData;
    private ab skeleton;
    private t stateData;
    private ae renderer;
    private o animationState;

    int type;

    Vector2 position;

    public Vector2 getPosition() { return position; }

    /**
     * Types outside 1 to 10 fall back to the first tree skeleton. tracking stays false, so update
     * never starts a flight.
     */
    public Flyer(Vector2 pos, int type) {
        tracking = false;
        switch (type) {
            case 1 : skeletonData = Assets.instance.tree1Skeleton; yOffset = 60; break;
            case 2 : skeletonData = Assets.instance.tree2Skeleton; break;
            case 3 : skeletonData = Assets.instance.tree3Skeleton; break;
            case 4 : skeletonData = Assets.instance.tree4Skeleton; break;
            case 5 : skeletonData = Assets.instance.tree5Skeleton; break;
            case 6 : skeletonData = Assets.instance.tree6Skeleton; break;
            case 7 : skeletonData = Assets.instance.tree7Skeleton; break;
            case 8 : skeletonData = Assets.instance.tree8Skeleton; break;
            case 9 : skeletonData = Assets.instance.tree9Skeleton; break;
            case 10 : skeletonData = Assets.instance.waterSkeleton; break;
            default : skeletonData = Assets.instance.tree1Skeleton; yOffset = 80; break;
        }
        skeleton = new ab(skeletonData);
        stateData = new t(skeletonData);
        skeleton.a(skeletonData.a().c());
        renderer = new ae();
        skeleton.a(0);
        skeleton.b(-200);
        skeleton.a();
        animationState = new o(stateData);
        animationState.a("animation", true);
        animationState.b(0.5f);
        this.type = type;
        this.position = pos;
    }

    /**
     * Types outside 1 to 4 fall back to the first idle bird. tracking makes update compare this
     * flyer with the owner on every call.
     */
    public Flyer(Vector2 pos, int type, Player player) {
        this.owner = player;
        this.type = type;
        tracking = true;
        switch (type) {
            case 1 : skeletonData = Assets.instance.idlebird1Skeleton; break;
            case 2 : skeletonData = Assets.instance.idlebird2Skeleton; break;
            case 3 : skeletonData = Assets.instance.idlebird3Skeleton; break;
            case 4 : skeletonData = Assets.instance.idlebird4Skeleton; break;
            default : skeletonData = Assets.instance.idlebird1Skeleton; break;
        }
        skeleton = new ab(skeletonData);
        stateData = new t(skeletonData);
        skeleton.a(skeletonData.a().c());
        renderer = new ae();
        skeleton.a(0);
        skeleton.b(-200);
        skeleton.a();
        animationState = new o(stateData);
        animationState.a("idle", true);
        y overEvent = skeleton.c().e("over");
        // Listens for the "over" event of the idle animation
        animationState.a(new FlyerAnimationListener(this, overEvent));
        this.position = pos;
    }

    /**
     * The flying flag makes this run at most once per flyer, so the "fly" track is set and the
     * sound plays a single time. Type 4 never plays the sound.
     */
    public final void startFlight() {
        if (!flying) {
            animationState.a();
            skeleton.b();
            animationState.a("fly", false);
            animationState.b(1.5f);
            flying = true;
            if (type != 4) Sound.play(Assets.instance.flyingBirdSound);
        }
    }

    public final void update(float deltaTime) {
        animationState.a(deltaTime);
        animationState.a(skeleton);
        skeleton.a();
        // For example, position (2.5, 1.0) gives 250 and 100 * 1.0 + 60 = 160.
        if (type != 1 || tracking)  { skeleton.a(position.x * 100); skeleton.b(position.y * 100 + 60);}
        else {  skeleton.a(position.x * 100); skeleton.b(position.y * 100 + yOffset); }
        // For a bird at x 10, the flight starts as soon as the owner's body x is above 7, whether
        // it is behind the bird or past it.
        if (tracking && (position.x - 3) < owner.body.b().x) startFlight();
    }

    /**
     * The margins are 60 horizontally and 400 vertically in the scaled units, so a skeleton partly
     * outside the camera area is still drawn. The calls on the batch before and after the test run
     * whether or not the skeleton is drawn.
     */
    public final void render(r batch) {
        batch.a();
        // Draw only when close to the visible camera area
        if (position.x * 100 + 60 > GameState.cameraBounds.c &&
                position.x * 100 - 60 <= (GameState.cameraBounds.c + GameState.cameraBounds.e) &&
                position.y * 100 + 400 > GameState.cameraBounds.d &&
                (position.y * 100 - 400) <= (GameState.cameraBounds.d + GameState.cameraBounds.f))
            renderer.a(batch, skeleton);
        batch.b();
    }

}
