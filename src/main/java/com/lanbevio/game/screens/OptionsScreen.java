package com.lanbevio.game.screens;

import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.widgets.Button;
import com.lanbevio.game.widgets.ScreenManager;

/**
 * The story: a picture and a continue button. On the screen stack it leads on to the level map;
 * opened as an overlay it just closes.
 */
public final class OptionsScreen extends Screen {

    private final Button continueButton;

    public OptionsScreen(ScreenManager state) {
        super(state);
        // Fixed 800 by 480 view, the size the story picture is drawn at.
        camera.a(800, 480);
        continueButton = new Button(Assets.instance.guiAssets.resumeOff, Assets.instance.guiAssets.resumeOn, 720.0f, 70.0f, 100f, 100f, camera);
    }

    @Override
    public void draw() {
        spriteBatch.a(camera.f);
        spriteBatch.b();
        spriteBatch.a(Assets.instance.storyRegion, 0, 0, 800, 480);
        spriteBatch.c();
        // Drawn after the picture's batch ends, so the button sits on top.
        continueButton.render(spriteBatch);
    }

    @Override
    public void update(float delta) {
        continueButton.update();
        if (continueButton.isClicked()) {
            // Cleared before switching, so one click acts once.
            continueButton.clearClick();
            // Its own update runs under an active overlay only when it is that overlay.
            if (state.isOverlayActive()) state.replaceOverlay(7952679);
            else state.replaceScreen(9947551);
        }
    }

    @Override
    public void dispose() {
    }
}
