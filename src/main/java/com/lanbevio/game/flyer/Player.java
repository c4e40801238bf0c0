/*
 * Player character: holds the physics body, lives, hurt blinking and an animated skeleton, and
 * turns the game's requests into animation changes. Each play method picks animation names and
 * sets the flags jumping, doubleJumping, idle, dead, slopeActive and swimStarted, which stop a
 * call repeated every frame from restarting its animation. updateSwim reads body.f() to choose
 * between slope and run animations. update runs once per frame to count down hurtTimer,
 * cooldownTimer and deathTimer, place the skeleton on the body and advance it before draw renders
 * it. Listeners attached in the constructor take the skeleton's dead, reset and fire events.
 */
package com.lanbevio.game.flyer;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.assets.Sound;
import com.lanbevio.game.screens.GameState;

public final class Player {
    public boolean paused;
    Body body;
    boolean slopeActive;
    GameSettings settings;
    int lives;
    boolean slopingUp;
    int maxLives;
    boolean hasCompanion;
    boolean idleStarted;
    boolean slopingDown;
    int runFrames;
    float width;
    float height;
    int idleCounter;
    boolean jumping;
    int idleCountdown;
    Companion companion;
    boolean controlEnabled;
    boolean idle;
    int cooldownTimer;
    int sinkOffset;
    GameState game;
    int deathTimer;
    int slopeTimer;
    boolean onGround;
    boolean visible;
    boolean wasGrounded;
    boolean swimStarted;
    int lastState;
    boolean dead;
    boolean deathPending;
    float offset;
    boolean doubleJumping;
    int hurtTimer;
    private com.a.a.ae skeletonRenderer;
    private com.a.a.ab skeleton;
    private com.a.a.t stateData;
    private com.a.a.o animationState;

    boolean hurtPlaying;

    boolean tookHit;

    public Player(Body physicsBody, GameState game) {
        this.idleCounter = 0;
        // update lowers cooldownTimer only while it is above 0 and not paused, so it stays at -1
        // until something sets it.
        this.cooldownTimer = -1;
        this.lastState = -2;
        this.controlEnabled = true;
        this.wasGrounded = false;
        this.offset = 0.0f;
        // Starting at 100 means a new player blinks and playHurt costs no life until 91 updates
        // have passed.
        this.hurtTimer = 100;
        onGround = false;
        this.settings = GameSettings.instance;
        this.lives = 4;
        this.maxLives = 4;
        this.hasCompanion = false;
        this.visible = true;
        this.idleCountdown = 200;
        // Lowered on every update; isDead needs it below 0, which takes 101 updates after
        // construction or setControlEnabled.
        this.deathTimer = 100;
        this.sinkOffset = 0;
        this.width = 100;
         this.height = 200;
        this.body = physicsBody;
        onGround = false;
        this.skeletonRenderer = new com.a.a.ae();
        this.game = game;
        skeleton = new com.a.a.ab(Assets.instance.monkeySkeleton);

        skeleton.a(-400);
        skeleton.b(-400);
        skeleton.a(GameState.playerFlipped);

        skeleton.a();

        stateData = new com.a.a.t(Assets.instance.monkeySkeleton);

        animationState = new com.a.a.o(stateData);

        skeleton.a(Assets.instance.monkeySkeleton.a().c());
        stateData.a("slop down", "run");
        stateData.a("run", "run");
        animationState.a("run", true);
        animationState.b(1.2f);
        com.a.a.y resetEvent = Assets.instance.monkeySkeleton.e("reset");
        com.a.a.y deadEvent = Assets.instance.monkeySkeleton.e("dead");
        // One DeathEventListener takes both the dead and reset events.
        animationState.a(new DeathEventListener(this, deadEvent, resetEvent));


        com.a.a.y fireEvent = Assets.instance.monkeySkeleton.e("fire");


        animationState.a(new FireEventListener(this, fireEvent));

    }


    /**
     * Picks slope or run animations from the y of body.f(): above 0.5 starts "slop up" and sets
     * slopeTimer to 20, below -0.5 starts "slop down" only once slopeTimer is negative. Because
     * the method ends by setting slopeActive true, the run branch fires only when slopeActive was
     * false on entry, as other play methods and update leave it, or when that y is exactly 0 while
     * sloping.
     */
    public void updateSwim() {

        if (this.body.f().y > 0.5 && !slopingUp) {

            animationState.a();
            skeleton.b();
            animationState.a("slop up", true);
            animationState.b(1.5f);
            slopingUp = true;
            slopingDown = false;
            slopeActive = true;
            slopeTimer = 20;
            if(hasCompanion) companion.playSlopeUp();


        }
        // slopeTimer does not fall while slopingUp is set, so after "slop up" this waits for the
        // run branch to clear slopingUp and then 21 more updates (20 down to -1).
        if (this.body.f().y < -0.5 && !slopingDown &&slopeTimer < 0) {

            animationState.a();
            skeleton.b();
            animationState.a("slop down", true);
            animationState.b(1.5f);
            slopingDown = true;
            slopingUp = false;
            slopeActive = true;
            if(hasCompanion) companion.playSlopeDown();



        }
        if( this.body.f().y == 0 && (slopingDown ||slopingUp))
        {
            slopeActive = false;
        }

        if (!slopeActive) {
            animationState.a();
            skeleton.b();
            if (!GameState.swimMode) animationState.a("run", true);
            else animationState.a("swim run", true);
            animationState.b(1.5f);
            runFrames = 20;
            if(hasCompanion) companion.playRun();

            slopingDown = false;
            slopingUp = false;

        }

        // Set so the next call does not restart the run animation.
        slopeActive =true;
        jumping = false;
        idle = false;
        dead = false;
        doubleJumping = false;
        swimStarted = false;


    }

    public void update(float deltaTime) {

        // Blink while invulnerable after a hit
        if (hurtTimer > 0) {
            // After a hit it counts down from 100, hiding the sprite every fifth frame.
            hurtTimer--;
            // The step from 1 to 0 also hides one frame; after that, visible stays true.
            if (hurtTimer % 5 == 0)

                visible = false;
            else
                visible = true;
        } else visible = true;

        if(!paused && cooldownTimer > 0) cooldownTimer -- ;

        if (skeleton != null) {

            skeleton.a(this.body.b().x * 100.0f);

            // The skeleton sits height/3.2 = 62.5 units below the body point, in the same
            // times-100 units as Enemy.
            skeleton.b(this.body.b().y * 100.0f - height / 3.2f);
            // Facing follows body.f().x only while GameState.direction is negative; between -1 and
            // 1 the last facing is kept.
            if(GameState.direction <0) {
                if (this.body.f().x > 1)
                    skeleton.a(false);
                if (this.body.f().x < -1) skeleton.a(true);
            }

            if(onGround) {
                // Grows by one per update while onGround is set and lowers the skeleton by twice
                // that: 10 updates after setOnGround it sits 20 units lower.
                sinkOffset ++;
                skeleton.b(this.body.b().y * 100.0f - height / 3.2f- sinkOffset*2);
            }
        }


       // 51 updates after playHurt, once hurtTimer is under 50, hurt gives way to run or slope
       // unless idle; slopeActive is cleared first because updateSwim's run branch needs it false.
       if( hurtPlaying&& hurtTimer<50)
        {
            if(!idle)
            {      slopeActive = false;

                updateSwim();

            }

            hurtPlaying=false;
        }


        deathTimer--;
        runFrames--;

        if(!slopingUp) slopeTimer --;
        animationState.a(deltaTime);
        animationState.a(skeleton);
        skeleton.a();

        if (idle)
            idleCountdown--;


    }

    /**
     * A disabled or hidden blink frame renders nothing, but the batch calls still run.
     */
    public void draw(com.badlogic.gdx.graphics.g2d.r batch) {

        batch.a();
        if (this.controlEnabled && visible == true){

            this.skeletonRenderer.a(batch, skeleton);
        }
        batch.b();
    }

    public void setFlipX(boolean flip) {
        this.skeleton.a(flip);

    }

    /**
     * "swim" is requested only on the first call after another play method cleared swimStarted.
     */
    public void playSwimIdle() {

        if (!this.swimStarted) {

            animationState.a();
            skeleton.b();
            animationState.a("swim", true);
            animationState.b(1.2f);
        }
        slopeActive = false;
        jumping = false;
        idle = false;
        dead = false;
        doubleJumping = false;
        swimStarted = true;

    }


    public void setControlEnabled(boolean enabled) {
        deathTimer = 100;
        controlEnabled = enabled;
    }


    /**
     * MathUtils.random(1, 3) includes both ends, so jmp, jmp2 and jmp3 are equally likely; the
     * jumping flag keeps repeated calls from restarting the jump.
     */
    public void playJump() {

        if (!jumping) {
            animationState.a();
            skeleton.b();

            int anim = MathUtils.random(1, 3);

            if (anim == 1) animationState.a("jmp", false);
            if (anim == 2) animationState.a("jmp2", false);
            if (anim == 3) animationState.a("jmp3", false);

            animationState.b(1.0f);


            if(hasCompanion) companion.playJump();


        }

        this.slopingDown = false;
        this.slopingUp = false;
        this.jumping = true;

        slopeActive = false;
        idle = false;
        dead = false;
        doubleJumping = false;
        swimStarted = false;

    }

    /**
     * Clears jumping, so a later playJump starts a fresh jump animation.
     */
    public void playDoubleJump() {

        if (!doubleJumping) {

            animationState.a();
            skeleton.b();
            animationState.a("djmp", false);

            animationState.b(1.5f);
            if(hasCompanion) companion.playDoubleJump();
        }

        this.jumping = false;

        slopeActive = false;
        idle = false;
        dead = false;
        doubleJumping = true;
        swimStarted = false;


    }

    /**
     * idleCounter is set to 100 on the first call and lowered on every call including that one, so
     * the longer variant starts on the 100th call in a row and, as the counter then goes negative,
     * only once per idle spell.
     */
    public void playIdle() {

        if (!idle) {
            animationState.a();
            skeleton.b();
            if (!GameState.swimMode) animationState.a("idle", true);
            else animationState.a("swim idle", true);
            animationState.b(0.5f);
            idleCounter = 100;

            if(hasCompanion)companion.playIdle();

            idleStarted = false;
        }

        idleCounter--;


        idle = true;
        jumping = false;

        slopeActive = false;
        dead = false;
        doubleJumping = false;
        swimStarted = false;

        // After a while of idling, switch to one of the longer idle variations
        if(idleCounter == 0 && !GameState.swimMode) {


            // Either choice passes "idle" once and then a looping "idle2" or "idle3"; swim mode
            // never reaches this.
            int v = MathUtils.random(1,2);
            animationState.a();
            skeleton.b();
            if(v ==1){
                animationState.a("idle",false,2.0f);
                animationState.b(1.0f);

                animationState.a("idle2", true, 0.0f);
                animationState.b(1.0f);
            }
            else if(v ==2){
                animationState.a("idle",false,2.0f);
                animationState.b(1.0f);

                animationState.a("idle3", true, 0.0f);
                animationState.b(1.0f);
            }
        }


    }


    public void playDead() {



        // The dead flag makes the game-over sound and music stop happen once, until a play method
        // that clears dead runs.
        if (!dead) {
            animationState.a();
            skeleton.b();
            if (!GameState.swimMode) {
                if (MathUtils.randomBoolean()) animationState.a("dead", false);
                else animationState.a("dead2", false);
                animationState.b(0.5f);
            } else {
                animationState.a("swim dead", false);

                animationState.b(1.5f);
            }


            Sound.play(Assets.instance.gameOverSound);

            Sound.instance.stopMusic();

            if(hasCompanion)companion.playDead();


            idle = false;
            jumping = false;
            slopeActive = false;
            dead = true;
            doubleJumping = false;
        }

    }


    /**
     * Unlike the guarded play methods, this restarts its animation on every call.
     */
    public void playFall() {

        animationState.a();
        skeleton.b();
        animationState.a("fall", false);
        animationState.b(1.0f);
    }

    public void playPowerUp() {

        animationState.a();
        skeleton.b();
        // levelVariant 3 maps to "powerup w4" and 4 to "powerup w3"; values other than 1, 3 and 4
        // pass no animation name before b(1.0f).
        if (GameState.levelVariant == 1) animationState.a("powerup w1", false);
        if (GameState.levelVariant == 3) animationState.a("powerup w4", false);
        if (GameState.levelVariant == 4) animationState.a("powerup w3", false);
        animationState.b(1.0f);
    }

    public boolean isAnimationDone() {
        return (skeleton.g());

    }

    /**
     * With lives 1 and hurtTimer 5 the life goes to 0 and the sound plays, but hurtTimer is not
     * reset, so no blink or hurt animation follows. With lives left, hurtTimer restarts at 100,
     * which also blocks further life loss for 91 updates, and "hurt" plays only while the state
     * manager reports playing.
     */
    public void playHurt() {


        // A life is lost only when hit while hurtTimer is under 10, i.e. not within the blink window.
        if (hurtTimer < 10) lives--;

        if (!dead) {

            Sound.play(Assets.instance.hurtSound);
        }

        if (lives > 0) {
            hurtTimer = 100;
            tookHit=true;
            if(game.getStateManager().isPlaying()) {
                animationState.a();
                skeleton.b();
                animationState.a("hurt", false);

                animationState.b(1.0f);
                hurtPlaying=true;
            }

        }


    }



    public boolean isDead() {
        // Setting deathPending is not enough: deathTimer must also be below 0, and
        // setControlEnabled restarts that wait.
        if (deathPending && deathTimer < 0) return true;
        else return false;

    }

    public boolean isAlive() {
        if (lives > 0) return true;
        else return false;

    }

    public Body getBody() {
        return body;
    }

    public Vector2 getPosition() {
        return body.b();
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * The int count widened to float.
     */
    public float getLives() {
        return lives;
    }

    /**
     * After this, update and draw must not be called, since both use these references.
     */
    public void dispose() {
        this.skeleton = null;

        this.skeletonRenderer = null;
        this.animationState = null;
        this.stateData = null;
    }

    public Companion getCompanion() {
        return companion;
    }

    /**
     * No guard flag: each call restarts "spring jmp" and clears jumping and doubleJumping, so the
     * next playJump or playDoubleJump animates fresh.
     */
    public void playSpringJump() {

        animationState.a();
        skeleton.b();
        animationState.a("spring jmp",false);
        animationState.b(1.5f);

        if(hasCompanion) companion.playSpringJump();
        slopeActive = false;
        idle = false;
        jumping = false;
        dead = false;
        doubleJumping = false;

    }

    public void setOnGround(){
        this.onGround=true;
    }

    /**
     * Uses the "djmp" animation with the companion's spring jump, and like playSpringJump restarts
     * on every call.
     */
    public void playDoubleJumpSpring() {


        animationState.a();
        skeleton.b();
        animationState.a("djmp", false);

        animationState.b(1.5f);
        if(hasCompanion) companion.playSpringJump();
        slopeActive = false;
        idle = false;
        jumping = false;
        dead = false;
        doubleJumping = false;

    }
}
