/*
 * Lays out buttons for levels 0 to levelCount in a grid and picks open or locked art by comparing
 * each level with the saved maxLevel. draw paints the map, the buttons, one-based level numbers
 * and three star slots filled from levelStars. update handles back before any button, and sets
 * currentLevel before opening the intro overlay.
 */
package com.lanbevio.game.screens;

import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.widgets.AudioManager;
import com.lanbevio.game.widgets.Button;
import com.lanbevio.game.widgets.ScreenManager;

/**
 * The level map: a button per level with its number and saved stars. Levels above the highest one
 * reached are locked; an open one opens the level intro. Back returns to the menu.
 */
public final class SplashScreen extends Screen {

    /**
     * levelCount + 1 slots, since levels run from 0 to levelCount inclusive.
     */
    private final Button[] levelButtons = new Button[GameState.levelCount + 1];
    GameSettings progress = GameSettings.instance;

    public SplashScreen(ScreenManager state) {
        super(state);
        // Must load before the loop so that maxLevel reflects saved progress.
        progress.load();
        camera.a(800, 480);
        for (int level = 0; level < levelButtons.length; level++) {
            if (level <= progress.maxLevel)
                levelButtons[level] = new Button(Assets.instance.levelOpenRegion, Assets.instance.levelOpenOnRegion, centerX(level), centerY(level), 90f, 70f, camera);
            else
                levelButtons[level] = new Button(Assets.instance.levelLockedRegion, Assets.instance.levelLockedRegion, centerX(level), centerY(level), 90f, 70f, camera);
        }
    }

    //Six levels a row, from the top left
    private static float centerX(int level) {
        // For level 7, the column is 7 % 6 = 1, so x = 220.
        return 100 + (level % 6) * 120;
    }

    private static float centerY(int level) {
        // For level 7, the row is 1, so y = 400 - 105 = 295.
        return 400 - (level / 6) * 105;
    }

    @Override
    public void draw() {
        spriteBatch.a(camera.f);
        spriteBatch.b();
        spriteBatch.a(Assets.instance.levelMapRegion, 0, 0, 800, 480);
        spriteBatch.c();
        for (Button button : levelButtons) button.render(spriteBatch);

        spriteBatch.b();
        for (int level = 0; level < levelButtons.length; level++) {
            Assets.instance.menuAssets.font.a(spriteBatch, String.valueOf(level + 1), centerX(level) - 8, centerY(level) + 8);
            // Filled up to the saved count, so a count of 2 gives two stars and one empty slot.
            for (int star = 0; star < 3; star++)
                spriteBatch.a(star < progress.levelStars[level] ? Assets.instance.guiAssets.star : Assets.instance.guiAssets.noStar,
                        centerX(level) - 33 + star * 22, centerY(level) - 58, 20, 20);
        }
        spriteBatch.c();
    }

    @Override
    public void update(float delta) {
        if (AudioManager.backPressed) {
            state.replaceScreen(83774392);
            // Skips the buttons for this frame once the menu has been requested.
            return;
        }
        for (int level = 0; level < levelButtons.length; level++) {
            levelButtons[level].update();
            if (levelButtons[level].isClicked()) {
                levelButtons[level].clearClick();
                // Locked buttons still report clicks; this check keeps them from starting a level.
                if (level <= progress.maxLevel) {
                    GameState.currentLevel = level;
                    state.replaceOverlay(999777555);
                }
            }
        }
    }

    @Override
    public void dispose() {
    }
}
