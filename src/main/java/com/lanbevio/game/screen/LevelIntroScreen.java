/*
 * Shows a panel before a level starts with the level number and the stars already earned on it.
 * The constructor reads the saved stars for GameState.currentLevel. update() slides the panel down
 * from y 480 to 75 and, after the play or menu button is pressed, back up to 480. There it either
 * resets the player state and replaces the screen and overlay, or replaces only the overlay.
 * draw() places everything relative to panelX and panelY.
 */
package com.lanbevio.game.screen;

import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.b;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.screens.GameState;
import com.lanbevio.game.screens.Screen;
import com.lanbevio.game.widgets.Button;
import com.lanbevio.game.widgets.ScreenManager;

public final class LevelIntroScreen extends Screen {

    /**
     * 1 for play, 2 for the menu button. It stays 0 until a click, and the switch in update() has
     * no case for 0.
     */
    int selectedOption;
    boolean leaving;
    private float panelX = 150;
    /**
     * Moves in steps of 15 starting from 480, so on the way back it lands on 480 exactly.
     */
    private float panelY = 480;
    int titleSize = 12;
    String message = "Good Job!";
    boolean ready = false;
    /**
     * This field initializer runs after super() and before the constructor body, so it captures
     * currentLevel at construction. The title shows it one-based: index 0 is shown as Level 1.
     */
    int levelNumber = GameState.currentLevel + 1;
    int starCount = 0;
    ScreenManager manager;
    GameSettings progress;
    private ab panelTexture;
    b titleFont;
    b smallFont;
    private Button playButton;
    private Button menuButton;
    
    public LevelIntroScreen(ScreenManager screenManager)
    {
        super(screenManager);
        this.manager = screenManager;
        this.progress = GameSettings.instance;
        this.progress.load();
        this.panelTexture = Assets.instance.guiAssets.layerBase;
        this.titleFont = Assets.instance.menuAssets.font;
        this.smallFont = Assets.instance.menuAssets.smallFont;
        this.playButton = new Button(Assets.instance.guiAssets.resumeOff, Assets.instance.guiAssets.resumeOn, this.panelTexture.n() / 2, this.panelTexture.o() / 2 - 25, 120, 120, this.camera);
        this.menuButton = new Button(Assets.instance.guiAssets.noOff, Assets.instance.guiAssets.noOn, this.panelTexture.n() / 2, this.panelTexture.o() / 2 - 25, 40, 40, this.camera);
        // Copies the saved stars only when they are 0 to 3; any other stored value leaves
        // starCount at 0. currentLevel must be a valid index into levelStars.
        if (this.progress.levelStars[GameState.currentLevel] == 0) {
            this.starCount = 0;
        }
        if (this.progress.levelStars[GameState.currentLevel] == 1) {
            this.starCount = 1;
        }
        if (this.progress.levelStars[GameState.currentLevel] == 2) {
            this.starCount = 2;
        }
        if (this.progress.levelStars[GameState.currentLevel] == 3) {
            this.starCount = 3;
        }
        this.camera.a(800.0F, 480.0F);
        this.ready = true;
    }
    @Override
    public void draw()
    {
        this.spriteBatch.a(this.camera.f);
        this.spriteBatch.b();
        // The panel and star slots move with panelX and panelY: 50 by 50 slots on the left at x +
        // 150 and on the right at x + 310, and a 70 by 70 middle slot at x + 220.
        this.spriteBatch.a(panelTexture, panelX + 50, panelY + 50, 400, 250);
        this.spriteBatch.a(Assets.instance.guiAssets.layerTop, this.panelX + 130, this.panelY + 265, 250, 80);
        // Stars fill the left slot, then the middle, then the right; unfilled slots draw noStar.
        if (this.starCount == 0) {
            this.spriteBatch.a(Assets.instance.guiAssets.noStar, this.panelX + 150, this.panelY + 160, 50, 50);
            this.spriteBatch.a(Assets.instance.guiAssets.noStar, this.panelX + 220, this.panelY + 180, 70, 70);
            this.spriteBatch.a(Assets.instance.guiAssets.noStar, this.panelX + 310, this.panelY + 160, 50, 50);
        }
        if (this.starCount == 1) {
            this.spriteBatch.a(Assets.instance.guiAssets.star, this.panelX + 150, this.panelY + 160, 50, 50);
            this.spriteBatch.a(Assets.instance.guiAssets.noStar, this.panelX + 220, this.panelY + 180, 70, 70);
            this.spriteBatch.a(Assets.instance.guiAssets.noStar, this.panelX + 310, this.panelY + 160, 50, 50);
        }
        if (this.starCount == 2) {
            this.spriteBatch.a(Assets.instance.guiAssets.star, this.panelX + 220, this.panelY + 180, 70, 70);
            this.spriteBatch.a(Assets.instance.guiAssets.star, this.panelX + 150, this.panelY + 160, 50, 50);
            this.spriteBatch.a(Assets.instance.guiAssets.noStar, this.panelX + 310, this.panelY + 160, 50, 50);
        }
        if (this.starCount == 3) {
            this.spriteBatch.a(Assets.instance.guiAssets.star, this.panelX + 310, this.panelY + 160, 50, 50);
            this.spriteBatch.a(Assets.instance.guiAssets.star, this.panelX + 150, this.panelY + 160, 50, 50);
            this.spriteBatch.a(Assets.instance.guiAssets.star, this.panelX + 220, this.panelY + 180, 70, 70);
        }
        this.titleFont.a(1.0F, 1.0F, 1.0F);
        this.titleFont.a(spriteBatch, "Level " + this.levelNumber, this.panelX + 180, this.panelY + 320);
        this.spriteBatch.c();
        this.playButton.render(this.spriteBatch);
        this.menuButton.render(this.spriteBatch);
    }
    @Override
    public void update(float delta)
    {
        // Slides down from 480 in steps of 15 and stops at 75, the first value not above 80.
        if ((!this.leaving) && (this.panelY > 80)) {
            this.panelY -= 15;
        }
        // After a click the panel climbs back in steps of 15. It equals 480 on exactly one frame,
        // because the next step takes it to 495, so the switch below runs once.
        if ((this.leaving) && (this.panelY <= 480)) {
            this.panelY += 15;
            if (this.panelY == 480) {
                switch (this.selectedOption) {
                    case 1:
                        // Resets lives, the start position and the flags before switching. The
                        // break skips the following check, which handles a currentLevel past
                        // levelCount by replacing the screen and overlay with other ids.
                        if (GameState.currentLevel <= GameState.levelCount) {
                            GameState.playerStart.set(2, 3.2F);
                            GameState.lives = 3;
                            GameState.gameOver = false;
                            GameState.bossReady = true;
                            this.manager.replaceScreen(388031654);
                            this.manager.replaceOverlay(7952679);
                            break;
                        }
                        if (GameState.currentLevel > GameState.levelCount) {
                            GameState.playerStart.set(2,3.2F);
                            GameState.lives = 3;
                            GameState.gameOver = false;
                            GameState.bossReady = true;
                            this.manager.replaceScreen(83774392);
                            this.manager.replaceOverlay(9927716);
                        }
                        break;
                    case 2:
                        // leaving is already true at this point; only the overlay is replaced, and
                        // the screen stays as it is.
                        this.leaving = true;
                        this.manager.replaceOverlay(7952679);
                        break;
                }
            }
        }
        // Polled after the slide logic. setCenter then puts the play button at panelX + 255,
        // panelY + 100 and the menu button near the top right corner at panelX + 425, panelY +
        // 290.
        this.playButton.update();
        if (this.playButton.isClicked()) {
            this.leaving = true;
            this.selectedOption = 1;
        }
        this.playButton.setCenter(this.panelX + 255, this.panelY + 100);
        this.menuButton.update();
        if (this.menuButton.isClicked()) {
            this.leaving = true;
            this.selectedOption = 2;
        }
        this.menuButton.setCenter(this.panelX + 425, this.panelY + 290);
    }
    @Override
    public void dispose()
    {
        this.panelTexture = null;
    }
}
