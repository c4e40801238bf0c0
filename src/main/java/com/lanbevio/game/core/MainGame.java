/*
 * Drives the game from startup. a() shows a logo, starts asset loading, increments and saves the
 * launch count, and builds the shared viewport, camera and two batches that every Screen fetches
 * through the getters. Each b() call either keeps drawing the logo or, once loading is done and
 * the intro countdown has run out, builds the ScreenManager once and then updates and renders it
 * each call. c() may add an overlay over screen mode 2. The getters return null until a() has run.
 */
package com.lanbevio.game.core;

import android.opengl.GLES20;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.graphics.g2d.s;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.widgets.AudioManager;
import com.lanbevio.game.widgets.LoadingScreen;
import com.lanbevio.game.widgets.ScreenManager;
import com.lanbevio.game.widgets.Viewport;

public final class MainGame implements c_2 {
//----------------------------------------------------------------------------------------------------------------------

    public static boolean initialized = false;
    r uiBatch;
    public AdsListener platform;
    GameSettings settings;
    float delta;
    boolean started;

    private t spriteBatch;
    private Viewport viewport;
    private h camera;
    private ScreenManager screenManager;
    private n logoTexture;
    private ab logoRegion;
    private s logoView;

    /**
     * The minimum number of b() calls that the logo stays up; if b() runs 60 times a second, 75
     * calls last 1.25 seconds.
     */
    int introFrames = 75;
    /**
     * Used only as the divisor in the delta cap in b().
     */
    float maxFps = 60.0f;

//----------------------------------------------------------------------------------------------------------------------

    public MainGame(AdsListener adsListener) {
    this.platform = adsListener;
    }

//----------------------------------------------------------------------------------------------------------------------

    @Override
    public final void a() {

        g.d.a(new LoadingScreen());
        g.d.c();

        //Intro image to show during loading
        logoTexture = new n(g.e.b("images/stemlogo.jpg"));
        logoTexture.a(p.Linear, p.Linear);
        logoRegion = new ab(logoTexture, 0, 0, 800, 480);
        logoView = new s(logoRegion);
        logoView.a(g.b.b(), g.b.c());
        Assets.instance.setAssetManager(new com.badlogic.gdx.a.f());

        //Initialize Game Settings
        settings = GameSettings.instance;
        settings.load();

        // Incremented before save so the stored count includes this launch; b() later tests it
        // with % 3 and % 5.
        settings.launchCount++;

        settings.save();

        //Global Viewport and matching Camera
        viewport = new Viewport();
        viewport.a(800, 480);
        camera = new h();
        camera.a(800, 480);

        //Global Sprite Batch instance
        spriteBatch = new t();
        uiBatch = new r();

        initialized = false;

    }

    @Override
    public final void b() {

        String title = "Bunny Run 2 -- FPS: " + g.b.e();

        if (introFrames > 0) introFrames--;
        // The asset check and the countdown matter only until started is set. After that, started
        // alone keeps this branch, so the logo is never drawn again.
        if ((Assets.instance.getAssetManager().a() && (introFrames == 0)) || started) {
            // Runs only on the first ready frame, because screenManager is never cleared afterwards.
            if (screenManager == null) {
                //Assets are ready: set up the screen manager once.
                Assets.instance.initGuiAssets();
                Assets.instance.loadMainScreen();
                screenManager = new ScreenManager(this);
                // The logo texture is released here because the else branch is its only user, and
                // that branch cannot run once started is true.
                logoTexture.d();
                started = true;

                //Every third launch until rated
                if (!settings.rated && settings.launchCount % 3 == 0) screenManager.replaceOverlay(7971975);

                // On launch 15 both tests pass, since 15 % 3 and 15 % 5 are both 0. If the game is
                // not rated, both overlay calls run and 9955719 is requested last.
                if (settings.launchCount % 5 == 0) screenManager.replaceOverlay(9955719);

            }
                //Cap the frame delta at 1 / maxFps
                delta = Math.min(g.b.d(), 1.0f / maxFps);
                // For example, a value of 0.1 from g.b.d() becomes 1/60, about 0.0167, so update
                // never receives more than that.
                screenManager.update(delta);
                screenManager.render();
        } else {
            //While user waits for preload, keep drawing intro screen.
            g.g.glClearColor(0.9f, 0.9f, 0.7f, 1);
            g.g.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            spriteBatch.b();
            logoView.a(spriteBatch);
            spriteBatch.c();
        }

        // Runs on every call, in both branches, including while the logo is shown.
        AudioManager.update();
    }

    //When application resumed from Background.
    @Override
    public final void c() {

        //When resumed in screen mode 2 with no overlay open, show overlay 4852679
        if ((screenManager != null) && (screenManager.currentMode == 2) && (!screenManager.isOverlayActive())) {
            // Skipped while assets are still loading, so resuming during loading adds no overlay.
            if (Assets.instance.getAssetManager().a()) {
                screenManager.replaceOverlay(4852679);
            }
        }
    }

//----------------------------------------------------------------------------------------------------------------------

    public final t getSpriteBatch() {
        return spriteBatch;
    }

    public final r getUiBatch() {
        return uiBatch;
    }

    public final Viewport getViewport() {
        return viewport;
    }

    public final h getCamera() {
        return camera;
    }
}
