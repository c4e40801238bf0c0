/*
 * One level platform whose behaviour comes from constructor flags: a plain log that patrols
 * between two limits, a lowered log pinned to the middle of its range, a breakable log that cracks
 * while GameState.playerBounds passes its check against hitRect and rebuilds after a timer, or a
 * reactive one that switches from idle to run. Breakable and reactive kinds own a skeleton driven
 * by playStage and by BrokenEventListener, which shares the breakTimer, breakTimerRunning and
 * brokenY fields. draw rebuilds hitRect, so each update tests the rectangle from the previous
 * draw, or the constructor's 52-high one on the first frame.
 */
package com.lanbevio.game.flyer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.screens.GameState;

public final class Enemy {
    float width;
    boolean reactive;
    float height;
    Body body;
    int runTimer;
    boolean startedRunning;
    boolean fixed;
    float scale;
    int breakTimer;
    boolean vertical;
    Body hitBody;
    boolean breakTimerRunning;
    com.badlogic.gdx.math.i hitRect;
    private com.a.a.ae skeletonRenderer;
    private com.a.a.ab skeleton;
    private com.a.a.t stateData;
    private com.a.a.o animationState;

    boolean stage3Active;
    boolean breakable;
    boolean breaking;
    boolean lowered;
    int variant;

    float brokenY;
    float upperLimit;
    float lowerLimit;
    float health;
    int maxHealth;
    float speed;
    boolean movingUp;

    com.badlogic.gdx.graphics.g2d.ab region;

    /**
     * dragons sets both health and maxHealth to dragons*10, bounce becomes the reactive flag, and
     * type is kept only as variant; with breakable and bounce both set, the breakable skeleton
     * data wins.
     */
    public Enemy(float scale, int moveSpeed, Body hitBody, Body body, boolean vertical, int type, boolean lowered, boolean breakable, int dragons, boolean fixed, boolean bounce) {

        width = 156;
        height = 52;
        breakTimer = 100;
        startedRunning = false;
        runTimer = 70;

        this.body = body;
        this.scale = scale;
        this.hitBody = hitBody;

        this.fixed = fixed;
        this.reactive = bounce;

        if (!lowered) this.region = Assets.instance.woodenLogRegion;
        else this.region = Assets.instance.woodenLogDnRegion;
        this.variant = type;
        this.lowered = lowered;
        this.breakable = breakable;

        health = dragons * 10;
        // Health starts full at dragons times 10, so heavier logs take longer to crack.
        maxHealth = dragons * 10;

        if (breakable || bounce) {
            com.a.a.ac skeletonData;
            if (breakable) skeletonData = Assets.instance.breakableSkeleton;
            else skeletonData = Assets.instance.baraniSkeleton;


            skeletonRenderer = new com.a.a.ae();
            skeleton = new com.a.a.ab(skeletonData);

            skeleton.a(0);
            skeleton.b(-200);
            skeleton.a();

            stateData = new com.a.a.t(skeletonData);
            animationState = new com.a.a.o(stateData);

            skeleton.a(skeletonData.a().c());


            // BrokenEventListener compares events against this object by identity, so it has to
            // come from the same skeletonData.
            com.a.a.y brokenEvent = skeletonData.e("broken");

            animationState.a(new BrokenEventListener(this, brokenEvent));
        }

        // Limits sit 0.64*scale/100 each side of the start on the travel axis, pulled in by 0.8
        // more horizontally: scale 200 at x = 3 gives upper 3 + 1.28 - 0.8 = 3.48 and lower 3 -
        // 1.28 + 0.8 = 2.52.
        if (vertical) {
            upperLimit = this.body.b().y + ((64.0f * scale) / 100);
            lowerLimit = this.body.b().y - ((64.0f * scale) / 100);
        } else {
            upperLimit = this.body.b().x + ((64.0f * scale) / 100) - 0.8f;
            lowerLimit = this.body.b().x - ((64.0f * scale) / 100) + 0.8f;


        }
        // moveSpeed 14 gives a speed of 2.0.
        this.speed = moveSpeed / 7.0f;
        this.vertical = vertical;

        if (breakable || bounce) {
            // hitRect uses body units times 100, centred on the body: a body at (3, 2) gives a 156
            // by 52 rectangle from x 300 - 78 = 222, y 200 - 26 = 174.
            hitRect = new com.badlogic.gdx.math.i((this.body.b().x * 100.0f) - (width / 2), (this.body.b().y * 100.0f) - (height / 2), width, height);
            if (bounce) {
                animationState.a("idle", true);
                animationState.b(1);
            }

            if (breakable) playStage(1);
        }

    }


    /**
     * Guards stop restarts: 2 and 4 run only while breaking is false, 3 only while stage3Active is
     * false, 1 and 5 always run. Stage 3 clears breaking so stage 4 can follow it, and stage 5
     * clears both flags for the next cycle.
     */
    private void playStage(int id) {
        switch (id) {
            case 1:
                animationState.a();
                skeleton.b();
                animationState.a("stage1loop", true);
                animationState.b(1f);
                break;
            case 2:
                if (!breaking) {

                    animationState.a();
                    skeleton.b();
                    animationState.a("stage1break", false, 2.0f);
                    animationState.b(0.5f);
                    animationState.a("stage2loop", true, 0.0f);
                    animationState.b(1.5f);
                    breaking = true;
                }
                break;
            case 3:
                if (!stage3Active) {
                    animationState.a();
                    skeleton.b();
                    animationState.a("stage2break", false, 2.0f);
                    animationState.b(0.5f);

                    animationState.a("stage3loop", true, 0.0f);
                    animationState.b(1.5f);
                    stage3Active = true;
                    breaking = false;

                }
                break;
            case 4:
                if (!breaking) {

                    animationState.a();
                    skeleton.b();
                    animationState.a("fullbreak", false);
                    animationState.b(1f);
                    breaking = true;

                }
                break;
            case 5:
                {
                    animationState.a();
                    skeleton.b();
                    animationState.a("rebuild", false, 2.0f);
                    animationState.b(0.5f);


                    animationState.a("stage1loop", true, 0.0f);
                    animationState.b(1.5f);
                    stage3Active = false;
                    breaking = false;
                }
                break;
        }
    }

    /**
     * Body coordinates times 100, the same scale used for hitRect and the skeleton.
     */
    public Vector2 getPosition() {
        return new Vector2(this.body.b().x * 100.0f, this.body.b().y * 100.0f);

    }

    public void update(float deltaTime) {
        if (this.body != null) {
            // Only plain logs patrol; fixed blocks patrolling, pinning and damage, but not the
            // reactive handling further down.
            if (!this.lowered && !this.breakable && !fixed) {
                // Move up down if requested
                if (!movingUp) {

                    if (vertical) {


                        // Moving down until the lower limit turns it up again.
                        this.body.b(0.0f, -speed);
                    } else
                        this.body.b(-speed, 0.0f);

                } else {

                    if (vertical) {
                        this.body.b(0.0f, speed);
                    } else
                        this.body.b(speed, 0.0f);

                }

                // The direction flips only once the position is past a limit; movingUp starts
                // false, so a new log first heads toward lowerLimit.
                if (vertical) {
                    if (this.body.b().y > upperLimit) {
                        movingUp = false;
                    }
                    if (this.body.b().y < lowerLimit) {
                        movingUp = true;
                    }
                } else {
                    if (this.body.b().x > upperLimit) {
                        movingUp = false;
                    }
                    if (this.body.b().x < lowerLimit) {
                        movingUp = true;
                    }
                }

            } else {
                if (this.lowered && !this.breakable && !fixed) {
                    // Lowered logs are pinned to the middle of their travel range, on its own axis,
                    // each frame.
                    float median = (upperLimit + lowerLimit) / 2;

                    this.body.a(vertical ? this.body.b().x : median, vertical ? median : this.body.b().y);
                } else {
                    if (this.breakable && !this.lowered && !fixed) {

                        // Restore the platform once the break timer runs out
                        if (breakTimerRunning) {
                            // breakTimer goes from the 100 set by BrokenEventListener down to -1,
                            // so the rebuild happens on the 101st update after the break event.
                            breakTimer--;

                            if (breakTimer < 0) {

                                // The body goes back to the y saved in brokenY with its current x,
                                // health refills and stage 5 restarts the crack cycle.
                                this.body.a(this.body.b().x, brokenY);
                                breakTimerRunning = false;
                                health = maxHealth;
                                playStage(5);




                            }

                        }


                        if (GameState.playerBounds.a(hitRect)) {
                            if (breakable) {


                                // One point per update while the check holds, whatever deltaTime
                                // is.
                                health--;
                            }

                            // health is a float, so the ratio is not truncated. With maxHealth 10,
                            // health 7 down to 5 gives stage 2, 3 down to 1 gives stage 3, and
                            // stage 4 starts at -1; exact ratios of 0.8 or 0.4 and health 0 pick
                            // nothing.
                            if (health/maxHealth <0.8 && health/maxHealth >0.4) {
                                playStage(2);

                            } else if (health/maxHealth < 0.4 && health > 0) {

                                playStage(3);
                            } else if (health < 0) {

                                playStage(4);
                            }
                        }

                    }
                }


            }

            // Runs for any reactive enemy with a body, fixed or not.
            if (reactive) {


                if (GameState.playerBounds.a(hitRect)) {
                    // Nothing in this class clears startedRunning, so "run" is requested once per
                    // enemy.
                    if (!startedRunning) {
                        skeleton.b();
                        animationState.a("run", true);
                        animationState.b(1.5f);
                        startedRunning = true;
                    }
                }


                if (startedRunning)
                    runTimer--;


                // runTimer counts down 70 updates after the first touch and keeps going negative,
                // so this test returns the skeleton to "idle" only once.
                if (runTimer == 0) {
                    skeleton.b();
                    animationState.a("idle", true);
                    animationState.b(1.5f);
                }


            }

        }

        // Advances the breakable skeleton even with no body; its position follows the y of
        // body.b(), 10 lower, only while that y is above 0, so while the body is held below 0 the
        // skeleton stays where it was last placed.
        if (breakable) {
            this.animationState.a(deltaTime);
            this.animationState.a(skeleton);

            this.skeleton.a();
            if (skeleton != null) {

                if (this.body != null) {
                    if (!breakable) {

                        skeleton.a(this.body.b().x * 100.0f);
                        skeleton.b(this.body.b().y * 100.0f);
                    } else if (this.body != null && breakable && this.body.b().y > 0) {

                        skeleton.a(this.body.b().x * 100.0f);
                        skeleton.b(this.body.b().y * 100.0f - 10);
                    }
                }
            }
        }


        // Unlike the breakable block this reads body without a null check, so a reactive enemy
        // needs a body.
        if (reactive) {
            this.animationState.a(deltaTime);
            this.animationState.a(skeleton);
            this.skeleton.a();

            this.skeleton.a(this.body.b().x * 100.0f);
            this.skeleton.b(this.body.b().y * 100.0f);

        }

    }

    /**
     * Rebuilt from the body on each draw, 20 taller than the constructor's rectangle.
     */
    public void draw(com.badlogic.gdx.graphics.g2d.t batch, com.badlogic.gdx.graphics.g2d.r skeletonBatch) {
        if (breakable || reactive)
            hitRect.a((this.body.b().x * 100.0f - width / 2), (this.body.b().y * 100.0f - height / 2), width, height + 20);

        batch.b();
        if (!breakable && !reactive) {
            // Only draw when inside the visible area
            if (this.body.b().x * 100.0f + 100 > GameState.cameraBounds.c && (this.body.b().x * 100.0f) - 100 <= GameState.cameraBounds.c + GameState.cameraBounds.e)
                if (this.body.b().y * 100.0f + 50 > GameState.cameraBounds.d && this.body.b().y * 100.0f - 50 <= GameState.cameraBounds.d + GameState.cameraBounds.f) {


                    // Margins of 100 across and 50 up and down keep partly visible logs drawn; the
                    // log is drawn 156 by 42, 10 shorter than height.
                    batch.a(this.region, (this.body.b().x * 100.0f - width / 2),
                            (this.body.b().y * 100.0f - height / 2), width, height - 10);
                }
        }
        batch.c();

        // Breakable and reactive enemies draw only through the skeleton, with no visibility check.
        if (breakable || reactive) {
            skeletonBatch.a();
            this.skeletonRenderer.a(skeletonBatch, skeleton);
            skeletonBatch.b();
        }
    }

    public Body getBody() {
        return body;
    }

    public int getVariant() {
        return variant;
    }
}
