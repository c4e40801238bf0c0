/*
 * Runs the main menu. The constructor builds the background, eight buttons and four skeleton
 * animations, reloads settings and starts the menu music. Each update acts on every clicked button
 * while no overlay is active, then advances the buttons, a bob counter and the four animations.
 * draw paints the background, then the start image, then the skeletons through uiBatch, then the
 * buttons, and finally off icons over disabled toggles. The three toggle flags are local copies of
 * GameSettings that saveSettings writes back together.
 */
package com.lanbevio.game.screens;

import com.a.a.ae;
import com.a.a.o;
import com.a.a.t;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.ab;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.assets.Sound;
import com.lanbevio.game.widgets.AudioManager;
import com.lanbevio.game.widgets.Button;
import com.lanbevio.game.widgets.ScreenManager;
import com.lanbevio.game.widgets.ScrollBackground;

/**
 * Main menu; it holds buttons for play, settings toggles, the story, more games and social links,
 * plus four looping skeleton animations.
 */
public final class MenuScreen extends Screen {

//-------------------------------------------------------------------------------------------------
    //UI Elements
    private ab offIcon;
    private ScrollBackground background;

    //Buttons
    private Button playButton;
    private Button musicToggle;
    private Button soundToggle;
    private Button hdToggle;
    private Button moreGamesButton;
    private Button storyButton;
    private Button facebookButton;
    private Button exitButton;

    boolean soundOn;
    boolean hdOn;
    boolean musicOn;

    float bobOffset = 0.0f;
    boolean bobUp = false;

    //Load Settings object
    GameSettings settings = GameSettings.instance;

    private ae monkeyMainRenderer;
    private com.a.a.ab monkeyMainSkeleton;
    private t monkeyMainStateData;
    private o monkeyMainAnimationState;

    private ae snailRenderer;
    private com.a.a.ab snailSkeleton;
    private t snailStateData;
    private o snailAnimationState;

    private ae monsterRenderer;
    private com.a.a.ab monsterSkeleton;
    private t monsterStateData;
    private o monsterAnimationState;

    private ae titleRenderer;
    private com.a.a.ab titleSkeleton;
    private t titleStateData;
    private o titleAnimationState;

    //-------------------------------------------------------------------------------------------------

    public MenuScreen(ScreenManager state) {
        super(state);

        // In draw, this icon is painted over a toggle whenever that toggle's flag is false.
        offIcon = Assets.instance.stopRegion;

        //Background image
        background = new ScrollBackground(Assets.instance.startScreenRegion, viewport, 1.0f, 1.0f, 480.0f);
        background.scrollLeft();

        playButton = new Button(Assets.instance.playOffRegion, Assets.instance.playOnRegion, 400.0f, 200.0f, 150f, 150f, viewport);

        {
            musicToggle = new Button(Assets.instance.musicOffRegion, Assets.instance.musicOnRegion, 40.0f, 40.0f, 70f, 70f, viewport);
            soundToggle = new Button(Assets.instance.soundOffRegion, Assets.instance.soundOnRegion, 117.0f, 40.0f, 70f, 70f, viewport);
            hdToggle = new Button(Assets.instance.hdButtonOffRegion, Assets.instance.hdButtonOnRegion, 400.0f, 30.0f, 50f, 50f, viewport);

            moreGamesButton = new Button(Assets.instance.moreOffRegion, Assets.instance.moreOnRegion, 760.0f, 40.0f, 70f, 70f, viewport);
            storyButton = new Button(Assets.instance.storyOffRegion, Assets.instance.storyOnRegion, 685.0f, 40.0f, 70f, 70f, viewport);
            facebookButton = new Button(Assets.instance.fbOffRegion, Assets.instance.fbOnRegion, 765.0f, 445.0f, 70f, 70f, viewport);
            exitButton = new Button(Assets.instance.guiAssets.noOff, Assets.instance.guiAssets.noOn, 35.0f, 445.0f, 70f, 70f, viewport);

            viewport.a(800, 480);

            // load overwrites every GameSettings field from storage, so in-memory changes made
            // elsewhere and not yet saved are dropped before the three flags are copied.
            settings.load();
            soundOn = settings.soundEnabled;
            hdOn = settings.hdEnabled;
            musicOn = settings.musicEnabled;

            // applySettings runs only after the flags have been loaded.
            Sound.instance.applySettings();
            Sound.instance.stopMusic();
            Sound.instance.playMusic(Assets.instance.menuMusic);
        }
        //Spline Monkey Main Title
        monkeyMainRenderer = new ae();
        // All four skeletons are set up the same way. Each is built from its Assets data, given
        // -500 through a and b, and has a() called. Then state data and an animation state are
        // created, and the named animation is started with true. Only the monkey uses
        // "mainscreen"; the others use "animation". The -500 values last only until the first
        // update, which passes fixed values instead.
        monkeyMainSkeleton = new com.a.a.ab(Assets.instance.monkeyMainSkeleton);
        monkeyMainSkeleton.a(-500);
        monkeyMainSkeleton.b(-500);
        monkeyMainSkeleton.a();

        monkeyMainStateData = new t(Assets.instance.monkeyMainSkeleton);
        monkeyMainAnimationState = new o(monkeyMainStateData);
        monkeyMainSkeleton.a(Assets.instance.monkeyMainSkeleton.a().c());
        monkeyMainAnimationState.a("mainscreen", true);
        monkeyMainSkeleton.a(false);

        //Spline Snail
        snailRenderer = new ae();
        snailSkeleton = new com.a.a.ab(Assets.instance.snailSkeleton);
        snailSkeleton.a(-500);
        snailSkeleton.b(-500);
        snailSkeleton.a();

        snailStateData = new t(Assets.instance.snailSkeleton);
        snailAnimationState = new o(snailStateData);
        snailSkeleton.a(Assets.instance.snailSkeleton.a().c());
        snailAnimationState.a("animation", true);
        snailSkeleton.a(false);

        //Spline Monster
        monsterRenderer = new ae();
        monsterSkeleton = new com.a.a.ab(Assets.instance.monsterSkeleton);
        monsterSkeleton.a(-500);
        monsterSkeleton.b(-500);
        monsterSkeleton.a();

        monsterStateData = new t(Assets.instance.monsterSkeleton);
        monsterAnimationState = new o(monsterStateData);
        monsterSkeleton.a(Assets.instance.monsterSkeleton.a().c());
        monsterAnimationState.a("animation", true);
        monsterSkeleton.a(false);

        //Spline Title
        titleRenderer = new ae();
        titleSkeleton = new com.a.a.ab(Assets.instance.titleSkeleton);
        titleSkeleton.a(-500);
        titleSkeleton.b(-500);
        titleSkeleton.a();

        titleStateData = new t(Assets.instance.titleSkeleton);
        titleAnimationState = new o(titleStateData);
        titleSkeleton.a(Assets.instance.titleSkeleton.a().c());
        titleAnimationState.a("animation", true);
        titleSkeleton.a(false);
    }
//----------------------------------------------------------------------------------------------------------------------

    private void saveSettings() {
        // All three flags are written even when only one has changed. save also stores every other
        // GameSettings field as it stands in memory, such as coins and levelStars.
        settings.soundEnabled = soundOn;
        settings.hdEnabled = hdOn;
        settings.musicEnabled = musicOn;
        settings.save();
        // Called after the fields are updated, matching the order in the constructor.
        Sound.instance.applySettings();
    }

    @Override
    public final void draw() {

        // background.render is called before spriteBatch.b(). The start image is then drawn at 800
        // by 480 between b() and c().
        spriteBatch.a(viewport.f);

        background.render(spriteBatch);
        spriteBatch.b();
        spriteBatch.a(Assets.instance.startScreenRegion, 0, 0, 800, 480);

        spriteBatch.c();

        // The skeletons go through uiBatch, which gets its own viewport.f and its own a()/b()
        // pair. They are drawn after the start image and before the buttons.
        uiBatch.a(viewport.f);
        uiBatch.a();
        monkeyMainRenderer.a(uiBatch, monkeyMainSkeleton);
        snailRenderer.a(uiBatch, snailSkeleton);
        monsterRenderer.a(uiBatch, monsterSkeleton);
        titleRenderer.a(uiBatch, titleSkeleton);

        uiBatch.b();

        playButton.render(spriteBatch);
        musicToggle.render(spriteBatch);
        soundToggle.render(spriteBatch);
        hdToggle.render(spriteBatch);
        moreGamesButton.render(spriteBatch);
        storyButton.render(spriteBatch);
        facebookButton.render(spriteBatch);
        exitButton.render(spriteBatch);

        spriteBatch.b();

        // The icon at (5, 5) with size 70 is centred on (40, 40), the same pair given to
        // musicToggle. The sound and HD icons centre on (120, 40) and (400, 28), close to their
        // toggles' (117, 40) and (400, 30).
        if (!musicOn) spriteBatch.a(offIcon, 5.0f, 5.0f, 70.0f, 70.0f);

        if (!soundOn) spriteBatch.a(offIcon, 85.0f, 5.0f, 70.0f, 70.0f);

        if (!hdOn) spriteBatch.a(offIcon, 365.0f, -7.0f, 70.0f, 70.0f);

        spriteBatch.c();
    }

    @Override
    public final void update(float delta) {
        // Each click branch also requires that no overlay is active. A click still set when an
        // overlay opens is not cleared, so it is acted on once the overlay closes.
        if (exitButton.isClicked() && !state.isOverlayActive()) {
            g.a.d();
            exitButton.clearClick();
        }

        if (playButton.isClicked() && !state.isOverlayActive()) {
            // When launchCount is exactly 1, the play button takes the same route as the story
            // button: screen 9927716 with overlay 7952679. Any other count goes to screen 9947551.
            if (settings.launchCount == 1) {
                state.replaceScreen(9927716);
                state.replaceOverlay(7952679);
                playButton.clearClick();
            } else {
                state.replaceScreen(9947551);
                playButton.clearClick();
            }
        }

        if (moreGamesButton.isClicked() && !state.isOverlayActive()) {

            state.replaceOverlay(9955719);
            moreGamesButton.clearClick();
        }

        if (storyButton.isClicked() && !state.isOverlayActive()) {
            state.replaceScreen(9927716);
            state.replaceOverlay(7952679);
            storyButton.clearClick();
        }

        if (facebookButton.isClicked() && !state.isOverlayActive()) {

            game.platform.openFacebookPage();
            facebookButton.clearClick();
        }

        // Each toggle flips its local flag and saves at once, rather than waiting for the menu to
        // close.
        if (musicToggle.isClicked() && !state.isOverlayActive()) {
            musicOn = !musicOn;
            saveSettings();
            musicToggle.clearClick();
        }
        if (soundToggle.isClicked() && !state.isOverlayActive()) {
            soundOn = !soundOn;
            saveSettings();
            soundToggle.clearClick();
        }

        if (hdToggle.isClicked() && !state.isOverlayActive()) {
            hdOn = !hdOn;
            saveSettings();
            hdToggle.clearClick();
        }

        // backPressed is a shared static flag. It is cleared only when this overlay opens, so a
        // press made while an overlay is active stays set.
        if (AudioManager.backPressed && !state.isOverlayActive()) {
            state.replaceOverlay(3561675);
            AudioManager.backPressed = false;
        }

        background.update(delta);

        // The buttons are not updated at all while an overlay is active.
        if (!state.isOverlayActive()) {
            playButton.update();
            musicToggle.update();
            soundToggle.update();
            hdToggle.update();
            moreGamesButton.update();
            storyButton.update();
            facebookButton.update();
            exitButton.update();
        }

        // bobOffset moves by 0.5 per update, whatever delta is. Starting from 0 it rises to 20.5,
        // where bobUp turns false. It then falls to 0.5, where the first test turns bobUp back on,
        // and from then on it cycles between 0.5 and 20.5.
        if ((bobOffset < 1) && !bobUp) bobUp = true;

        if (bobUp) {
            bobOffset += 0.5f;
        } else {
            bobOffset -= 0.5f;
        }

        if (bobOffset > 20 && bobUp) bobUp = false;

        // Every update, each animation state advances by delta and is applied to its skeleton.
        // Then the skeleton's a() is called, followed by fixed a and b values: 650 and 50 here,
        // 400 and 15 for the snail, and 400 and 0 for the monster and title.
        monkeyMainAnimationState.a(delta);
        monkeyMainAnimationState.a(monkeyMainSkeleton);
        monkeyMainSkeleton.a();
        monkeyMainSkeleton.a(650);
        monkeyMainSkeleton.b(50);

        snailAnimationState.a(delta);
        snailAnimationState.a(snailSkeleton);
        snailSkeleton.a();
        snailSkeleton.a(400);
        snailSkeleton.b(15);

        monsterAnimationState.a(delta);
        monsterAnimationState.a(monsterSkeleton);
        monsterSkeleton.a();
        monsterSkeleton.a(400);
        monsterSkeleton.b(0);

        titleAnimationState.a(delta);
        titleAnimationState.a(titleSkeleton);
        titleSkeleton.a();
        titleSkeleton.a(400);
        titleSkeleton.b(0);
    }
//----------------------------------------------------------------------------------------------------------------------

    @Override
    public final void dispose() {
    }
}
