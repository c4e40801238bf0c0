/*
 * Spring prop whose skeleton is one of three spring skeleton data sets picked at random when
 * built, then tied to its physics body. It starts on "idle"; playAction plays the jumper sound and
 * switches to "action", restarting it on every call. update must run each frame to advance the
 * animation and put the skeleton at the body position times 100, and draw renders it only near
 * GameState.cameraBounds.
 */
package com.lanbevio.game.flyer;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Sound;
import com.lanbevio.game.screens.GameState;

public final class Prop {
    Body body;
    com.a.a.ac skeletonData;
    private com.a.a.ae skeletonRenderer;
    private com.a.a.ab skeleton;
    private com.a.a.t stateData;
    private com.a.a.o animationState;

    public Prop(Body body) {
        this.body = body;

        // Both ends are included, so each skeleton has a one-in-three chance.
        switch (MathUtils.random(1,3)) {

            case 1:
                skeletonData = Assets.instance.spring1Skeleton;
                break;
            case 2:
                skeletonData = Assets.instance.spring2Skeleton;
                break;
            case 3:
                skeletonData = Assets.instance.spring3Skeleton;
                break;
            default:
                skeletonData = Assets.instance.spring1Skeleton;
        }

        skeleton = new com.a.a.ab(skeletonData);
        stateData = new com.a.a.t(skeletonData);
        skeletonRenderer = new com.a.a.ae();
        skeleton.a(skeletonData.a().c());
        skeleton.a(0.0f);
        skeleton.b(-200.0f);
        skeleton.a();
        animationState = new com.a.a.o(stateData);
        animationState.a("idle", true);

    }

    public void playAction() {

        Sound.play(Assets.instance.jumperSound);

        animationState.a();
        skeleton.b();
        animationState.a("action", false);
        animationState.b(2.5f);
    }


    public void update(float deltaTime) {

        animationState.a(deltaTime);
        animationState.a(skeleton);
        skeleton.a();
        skeleton.a(body.b().x * 100.0f);
        skeleton.b(body.b().y * 100.0f);

    }

    public void draw(com.badlogic.gdx.graphics.g2d.r batch) {
        batch.a();

        // Only draw when inside the visible area
        if (this.body.b().x * 100.0f + 60 > GameState.cameraBounds.c && (this.body.b().x * 100.0f) - 60 <= GameState.cameraBounds.c + GameState.cameraBounds.e)
            if (this.body.b().y * 100.0f + 200 > GameState.cameraBounds.d && this.body.b().y * 100.0f - 200 <= GameState.cameraBounds.d + GameState.cameraBounds.f) {
                // Margins of 60 across and 200 up and down; the batch calls still run when the
                // prop is off screen.
                this.skeletonRenderer.a(batch, this.skeleton);
            }
        batch.b();
    }

    public Body getBody() {
        return body;
    }
}
