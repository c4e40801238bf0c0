/*
 * Shows the result panel after a level is won. The constructor rates the run with one to three
 * stars from the share of coins collected, keeps the best rating per level in GameSettings, picks
 * a random message and plays the win sound. update() slides the panel down from y 480 to 75, and
 * after a button is pressed slides it back up. When it reaches 480 again it advances
 * GameState.currentLevel, records a newly unlocked level and, by the chosen button, replaces the
 * screen and overlay through the ScreenManager. draw() places the stars, the coin count and the
 * buttons relative to panelX and panelY, which update() moves.
 */
package com.lanbevio.game.screen;

import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.b;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.assets.Sound;
import com.lanbevio.game.core.MainGame;
import com.lanbevio.game.screens.GameState;
import com.lanbevio.game.screens.Screen;
import com.lanbevio.game.widgets.Button;
import com.lanbevio.game.widgets.ScreenManager;

public final class LevelClearedScreen extends Screen {

    /**
     * The button chosen: 1 next, 2 restart, 3 exit. It stays 0 until a click, and the switch in
     * update() does nothing for 0. Each click overwrites it, so the last click before the panel
     * reaches the top wins.
     */
    int selectedOption;
    /**
     * Set by any button click; it turns the slide around so the panel climbs instead of falling.
     */
    boolean leaving;
    private float panelX = 150;
    /**
     * Starts at 480 and always moves by 15, so every value it takes is 480 minus a multiple of 15;
     * the exact test panelY == 480 in update() depends on that.
     */
    private float panelY = 480;
    int titleSize = 12;
    String message = "Good Job!";
    boolean shown = false;
    /**
     * The same object passed to super, kept to call getPendingResult, replaceScreen and
     * replaceOverlay.
     */
    ScreenManager manager;
    private ab panelTexture;
    b titleFont;
    b scoreFont;
    private Button nextButton;
    private Button restartButton;
    private Button exitButton;
    /**
     * One to three, set once in the constructor and read only by draw().
     */
    int starCount;
    /**
     * A copy of GameSettings.maxLevel taken in the constructor; update() raises it when the next
     * level is unlocked.
     */
    int highestLevel;

    public LevelClearedScreen(ScreenManager screenManager)
    {
        super(screenManager);
        manager = screenManager;
        GameSettings.instance.load();
        this.game = screenManager.getGame();
        // Both platform calls run each time this screen is constructed, before any assets are
        // read.
        this.game.platform.showInterstitial();
        this.game.platform.loadAd();
        this.panelTexture = Assets.instance.guiAssets.layerBase;
        this.titleFont = Assets.instance.menuAssets.font;
        this.scoreFont = Assets.instance.menuAssets.font;
        // All three buttons start at the same position; update() moves each to its place on the
        // panel every frame with setCenter.
        this.nextButton = new Button(Assets.instance.guiAssets.resumeOff, Assets.instance.guiAssets.resumeOn, this.panelTexture.n() / 2, this.panelTexture.o() / 2 - 25, 70, 70, this.camera);
        this.restartButton = new Button(Assets.instance.guiAssets.restartOff, Assets.instance.guiAssets.restartOn, this.panelTexture.n() / 2, this.panelTexture.o() / 2 - 25, 70, 70, this.camera);
        this.exitButton = new Button(Assets.instance.guiAssets.mainMenuOff, Assets.instance.guiAssets.mainMenuOn, this.panelTexture.n() / 2, this.panelTexture.o() / 2 - 25, 70, 70, this.camera);
        // Stars depend on the share of coins collected in the level
        this.starCount = 1;
        // The cast makes this a float division. With a pending result of 20: 5 coins give 0.25 and
        // keep 1 star, 6 give 0.3 and 10 give 0.5 for 2 stars, 11 give 0.55 for 3 stars. With a
        // divisor of 0, any coins give Infinity and 3 stars, while no coins give NaN, which fails
        // every test and leaves 1 star.
        if (((float) GameState.coinsCollected / this.manager.getPendingResult()) >= 0.3F && ((float) GameState.coinsCollected / this.manager.getPendingResult()) <= 0.5F) {
            this.starCount = 2;
        } else if (((float) GameState.coinsCollected / this.manager.getPendingResult()) > 0.5F) {
            this.starCount = 3;
        }
        GameSettings progress = GameSettings.instance;
        progress.load();
        // Stored stars only go up: a stored 3 with a new 2 is kept, while a stored 1 with a new 2
        // is replaced and saved. currentLevel must be a valid index into levelStars.
        if (progress.levelStars[GameState.currentLevel] < this.starCount) {
            progress.levelStars[GameState.currentLevel] = this.starCount;
            progress.save();
        }
        this.highestLevel = progress.maxLevel;
        this.camera.a(800.0F, 480.0F);
        // (int)(Math.random() * 5) is always between 0 and 4 because Math.random() is below 1, so
        // the default branch never runs.
        switch ((int) (Math.random() * 5.0)) {
            case 0:
                this.message = "    Nice work";
                break;
            case 1:
                this.message = "  Good work!";
                break;
            case 2:
                this.message = "     That's it!";
                break;
            case 3:
                this.message = "Way to go...";
                break;
            case 4:
                this.message = "That's great!";
                break;
            default:
                break;
        }
        this.shown = true;
        Sound.play(Assets.instance.winSound);
    }
    @Override
    public void draw()
    {
        this.spriteBatch.a(this.camera.f);
        this.spriteBatch.b();
        // Every position below is an offset from panelX and panelY, so the whole panel moves as
        // update() changes panelY.
        this.spriteBatch.a(panelTexture, panelX + 10, panelY, 480, 350);
        this.spriteBatch.a(Assets.instance.guiAssets.layerTop, this.panelX + 30, this.panelY + 300, 450, 80);
        this.titleFont.a(1.0F, 1.0F, 1.0F);
        this.titleFont.a(spriteBatch, "Level Cleared", this.panelX + 125, this.panelY + 350);
        this.titleFont.a(1.0F, 1.0F, 1.0F);
        this.scoreFont.a(1.0F, 1.0F, 1.0F);
        // The coin count is drawn to the right of the coin image placed at panelX + 150 further
        // down.
        this.scoreFont.a(spriteBatch, "X   " + GameState.coinsCollected, this.panelX + 240, this.panelY + 120);
        // Three star slots: left at x + 120 and right at x + 310, both 70 by 70, and a larger 100
        // by 100 slot in the middle at x + 200. Stars fill the left slot, then the middle, then
        // the right; the remaining slots show noStar.
        if (this.starCount == 1) {
            this.spriteBatch.a(Assets.instance.guiAssets.star, this.panelX + 120, this.panelY + 180, 70, 70);
            this.spriteBatch.a(Assets.instance.guiAssets.noStar, this.panelX + 200, this.panelY + 195, 100, 100);
            this.spriteBatch.a(Assets.instance.guiAssets.noStar, this.panelX + 310, this.panelY + 180, 70, 70);
        }
        if (this.starCount == 2) {
            this.spriteBatch.a(Assets.instance.guiAssets.star, this.panelX + 200, this.panelY + 195, 100, 100);
            this.spriteBatch.a(Assets.instance.guiAssets.star, this.panelX + 120, this.panelY + 180, 70, 70);
            this.spriteBatch.a(Assets.instance.guiAssets.noStar, this.panelX + 310, this.panelY + 180, 70, 70);
        }
        if (this.starCount == 3) {
            this.spriteBatch.a(Assets.instance.guiAssets.star, this.panelX + 310, this.panelY + 180, 70, 70);
            this.spriteBatch.a(Assets.instance.guiAssets.star, this.panelX + 120, this.panelY + 180, 70, 70);
            this.spriteBatch.a(Assets.instance.guiAssets.star, this.panelX + 200, this.panelY + 195, 100, 100);
        }
        this.spriteBatch.a(Assets.instance.coinRegion, this.panelX + 150, this.panelY + 80, 40, 60);
        this.spriteBatch.c();
        this.nextButton.render(this.spriteBatch);
        this.exitButton.render(this.spriteBatch);
        this.restartButton.render(this.spriteBatch);
    }
    @Override
    public void update(float delta)
    {
        // Slide in: from 480 in steps of 15 the panel stops at 75, the first value not above 80.
        if ((!this.leaving) && (this.panelY > 80)) {
            this.panelY -= 15;
        }
        // Slide out after a click. From 75 it takes 27 steps to reach exactly 480; at 480 the test
        // still passes once more and moves the panel to 495, so the block inside runs on a single
        // frame. A click during the slide in also lands on 480, for example from 300 after 12
        // steps.
        if ((this.leaving) && (this.panelY <= 480)) {
            this.panelY += 15;
            if (this.panelY == 480) {
            	// Incremented for every option. Restart and exit undo it below, but the
            	// highest-level check that follows still sees the incremented value.
            	GameState.currentLevel++;
                // Unlocks the next level only while it exists. For example, with highestLevel 4,
                // finishing level index 4 makes currentLevel 5, and with levelCount 24 maxLevel
                // becomes 5 and is saved.
                if ((this.highestLevel < GameState.currentLevel) && (GameState.currentLevel <= GameState.levelCount)) {
                    this.highestLevel = GameState.currentLevel;
                    GameSettings progress = GameSettings.instance;
                    // Compares against the stored value, which may have changed since the
                    // constructor's copy, so the stored maximum is never lowered.
                    if (this.highestLevel > progress.maxLevel) {
                        progress.maxLevel =  this.highestLevel;
                        progress.save();
                    }
                }
                switch (this.selectedOption) {
                    case 1:
                        GameState.playerStart.set(2, 3.2F);
                        // Variant of the level that was just finished
                        switch (GameState.currentLevel - 1) {
                            case 0: 
                            	GameState.levelVariant = 1;
                                break;
                            case 1: 
                            	GameState.levelVariant = 1;
                                break;
                            case 2: 
                            	GameState.levelVariant = 3;
                                break;
                            case 3: 
                            	GameState.levelVariant = 3;
                                break;
                            case 4: 
                            	GameState.levelVariant = 4;
                                break;
                            case 5: 
                            	GameState.levelVariant = 2;
                                break;
                            case 6: 
                            	GameState.levelVariant = 4;
                                break;
                            case 7: 
                            	GameState.levelVariant = 1;
                                break;
                            case 8: 
                            	GameState.levelVariant = 3;
                                break;
                            case 9: 
                            	GameState.levelVariant = 4;
                                break;
                            case 10: 
                            	GameState.levelVariant = 2;
                                break;
                            case 11: 
                            	GameState.levelVariant = 2;
                                break;
                            case 12: 
                            	GameState.levelVariant = 1;
                                break;
                            case 13: 
                            	GameState.levelVariant = 1;
                                break;
                            case 14: 
                            	GameState.levelVariant = 3;
                                break;
                            case 15: 
                            	GameState.levelVariant = 4;
                                break;
                            case 16: 
                            	GameState.levelVariant = 3;
                                break;
                            case 17: 
                            	GameState.levelVariant = 2;
                                break;
                            case 18: 
                            	GameState.levelVariant = 2;
                                break;
                            case 19: 
                            	GameState.levelVariant = 2;
                                break;
                            case 20: 
                            	GameState.levelVariant = 4;
                                break;
                            case 21: 
                            	GameState.levelVariant = 1;
                                break;
                            case 22: 
                            	GameState.levelVariant = 3;
                                break;
                            case 23: 
                            	GameState.levelVariant = 4;
                                break;
                            default:
                                break;
                        }
                        // This test and the next one are complementary, so exactly one of them
                        // runs: the first while a next level exists, the second after the last
                        // level.
                        if (GameState.currentLevel <= GameState.levelCount) {
                            GameState.bossReady = true;
                            GameState.lives = 3;
                            GameState.gameOver = false;
                            this.manager.replaceScreen(9947551);
                            this.manager.replaceOverlay(7952679);
                        }
                        // After the last level: resets lives and the start position, sets
                        // MainGame.initialized, and replaces the screen twice in a row before
                        // replacing the overlay.
                        if (GameState.currentLevel > GameState.levelCount) {
                            GameState.playerStart.set(2, 3.2F);
                            GameState.lives = 3;
                            GameState.gameOver = false;
                            MainGame.initialized = true;
                            this.manager.replaceScreen(83774392);
                            this.manager.replaceScreen(9927716);
                            this.manager.replaceOverlay(7952679);
                        }
                        break;
                    case 2:
                    	// Undoes the increment above, so currentLevel points back at the level
                    	// just cleared.
                    	GameState.currentLevel--;
                        this.manager.replaceScreen(9947551);
                        this.manager.replaceOverlay(7952679);
                        break;
                    case 3:
                    	// As in case 2, currentLevel returns to the cleared level before the
                    	// screen is replaced.
                    	GameState.currentLevel--;
                        this.manager.replaceScreen(388031654);
                        this.manager.replaceOverlay(7952679);
                        break;
                    default:
                        break;
                }
            }
        }
        // Buttons are polled after the slide logic, so a click takes effect on later frames.
        // setCenter then keeps each button on the panel: next at panelX + 400, restart at + 250
        // and exit at + 100, all at panelY + 30.
        this.nextButton.update();
        if (this.nextButton.isClicked()) {
            this.leaving = true;
            this.selectedOption = 1;
        }
        this.nextButton.setCenter(this.panelX + 400, this.panelY + 30);
        this.restartButton.update();
        if (this.restartButton.isClicked()) {
            this.leaving = true;
            this.selectedOption = 2;
        }
        this.restartButton.setCenter(this.panelX + 250, this.panelY + 30);
        this.exitButton.update();
        if (this.exitButton.isClicked()) {
            this.leaving = true;
            this.selectedOption = 3;
        }
        this.exitButton.setCenter(this.panelX + 100, this.panelY + 30);
    }
    @Override
    public void dispose()
    {
        // Only drops this reference; the fonts and buttons are left untouched.
        this.panelTexture = null;
    }
}
