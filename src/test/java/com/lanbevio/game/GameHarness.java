package com.lanbevio.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.g;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.MainGame;
import com.lanbevio.game.screens.GameState;
import com.lanbevio.game.screens.Screen;
import com.lanbevio.game.widgets.AudioManager;
import com.lanbevio.game.widgets.LoadingScreen;
import com.lanbevio.game.widgets.ScreenManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Stack;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity as the host does and drives it: the looper's clock, touches at 800x480 world
 * positions, the back key, and a look at the screen and overlay on top of the ScreenManager.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /**
     * The game's statics outlive a test in Robolectric's sandbox; each test starts afresh, with the
     * settings kept in this test's own preferences.
     */
    @Before
    public void resetGame() throws Exception {
        // Set only when absent, so the object made for the first test serves all later ones.
        if (g.a == null) {
            // Only until the first game starts: GameSettings is made once, on the first Gdx.app.
            g.a = new Application() {
                @Override
                public com.badlogic.gdx.r a(String name) {
                    return new com.badlogic.gdx.r(prefs());
                }

                @Override
                public void d() {
                }
            };
        }
        set(GameSettings.instance, "prefs", new com.badlogic.gdx.r(prefs()));
        // Back to level 0, variant 1, three lives and no coins, as in a fresh game.
        GameState.currentLevel = 0;
        GameState.levelVariant = 1;
        GameState.lives = 3;
        GameState.gameOver = false;
        GameState.coinsCollected = 0;
        // Drops the previous level's processor so no input is forwarded to it.
        LoadingScreen.next = null;
        // Clears one-frame touch and back flags left by the previous test.
        AudioManager.update();
        MainGame.initialized = false;
    }

    /** The preferences the game's settings are saved in during a test. */
    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    }

    protected void start() {
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Starts the game and waits until the logo has given way to the menu. */
    protected void startToMenu() {
        start();
        // The logo holds 75 frames, so 800 ms is not enough and 1500 ms is.
        run(1500);
    }

    /** Starts the game and plays the level, as the level intro does. */
    protected GameState startLevel(int level) {
        startToMenu();
        GameState.currentLevel = level;
        // The same screen code the level intro uses to start play.
        manager().replaceScreen(388031654);
        return (GameState) screen();
    }

    protected void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected View gameView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Relies on the game view being the first child of the content's first child.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** Touches and releases the screen where the 800x480 view shows (x, y), then runs a few frames. */
    protected void tap(float x, float y) {
        // x is scaled from 800 and y is flipped: world (400, 240) lands at half of g.b.b() and
        // half of g.b.c(), and world y 480 at screen y 0.
        float screenX = x / 800 * g.b.b();
        float screenY = (1 - y / 480) * g.b.c();
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and one position; the 100 ms run lets frames see the touch.
        gameView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screenX, screenY, 0));
        gameView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, screenX, screenY, 0));
        run(100);
    }

    protected void key(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    protected void back() {
        key(KeyEvent.KEYCODE_BACK);
        run(50);
    }

    protected MainGame game() {
        // The private listener field is declared on AndroidApplication, not on MainActivity.
        return (MainGame) get(activity, AndroidApplication.class, "listener");
    }

    protected ScreenManager manager() {
        return (ScreenManager) get(game(), MainGame.class, "screenManager");
    }

    protected Screen screen() {
        // Top of the private stack; peek() throws if the stack is empty.
        return (Screen) ((Stack<?>) get(manager(), ScreenManager.class, "screens")).peek();
    }

    protected Screen overlay() {
        return (Screen) ((Stack<?>) get(manager(), ScreenManager.class, "overlays")).peek();
    }

    protected static Object get(Object target, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Reflection failures fail the test instead of surfacing as checked exceptions.
            throw new AssertionError(e);
        }
    }

    protected static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        // Looks only on the target's own class, so a field declared in a superclass is not found.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
