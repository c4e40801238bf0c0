/*
 * Asks the player to rate the game with a panel that slides down, then back up after yes or no. A
 * yes stores GameSettings.rated immediately. When the panel is back at 480 the overlay is replaced
 * and, after a yes, the platform's rate page is opened.
 */
package com.lanbevio.game.screen;

import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.b;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.screens.Screen;
import com.lanbevio.game.widgets.Button;
import com.lanbevio.game.widgets.ScreenManager;

public final class RateScreen extends Screen
{
    boolean leaving;
    private float panelX = 200;
    /**
     * From 480 in steps of 15 the panel stops at 135, and on the way back it reaches 480 exactly
     * after 23 steps.
     */
    private float panelY = 480;
    /**
     * Set only by the rate button; a later click on dismiss does not clear it.
     */
    boolean rated = false;
    private ab panelTexture = Assets.instance.guiAssets.layerBase;
    b textFont;
    private Button rateButton;
    private Button dismissButton;
    
    public RateScreen(ScreenManager screenManager)
    {
        super(screenManager);
        this.textFont = Assets.instance.menuAssets.textFont;
        this.rateButton = new Button(Assets.instance.guiAssets.yesOff, Assets.instance.guiAssets.yesOn, this.panelTexture.n() / 2, this.panelTexture.o() / 2 - 25, 70, 70, this.camera);
        this.dismissButton = new Button(Assets.instance.guiAssets.noOff, Assets.instance.guiAssets.noOn, this.panelTexture.n() / 2, this.panelTexture.o() / 2 - 25, 70, 70, this.camera);
        this.camera.a(800.0F, 480.0F);
    }
    @Override
    public void draw()
    {
        this.spriteBatch.a(this.camera.f);
        this.spriteBatch.b();
        this.spriteBatch.a(this.panelTexture, this.panelX + 20, this.panelY, 350, 170);
        this.textFont.a(1.0F, 1.0F, 1.0F);
        this.textFont.a(spriteBatch, "Please Rate ", this.panelX + 100, this.panelY + 140);
        this.textFont.a(1.0F, 1.0F, 1.0F);
        this.spriteBatch.c();
        this.rateButton.render(this.spriteBatch);
        this.dismissButton.render(this.spriteBatch);
    }
    @Override
    public void update(float delta) {
        if ((!this.leaving) && (this.panelY > 140)) {
            this.panelY -= 15;
        }
        if ((this.leaving) && (this.panelY <= 480)) {
            this.panelY += 15;
            // 480 is reached on a single frame, because the next step takes the panel to 495, so
            // the overlay is replaced and the rate page opened once.
            if (this.panelY == 480) {
            	state.replaceOverlay(7952679);
                if (this.rated) {
                	game.platform.openRatePage();
                }
            }
        }
        this.rateButton.update();
        if (this.rateButton.isClicked()) {
            // Saved at click time, before the slide out ends, so the flag is stored even if the
            // panel never returns to 480.
            GameSettings progress = GameSettings.instance;
            progress.rated = true;
            progress.save();
            this.rated = true;
            this.leaving = true;
            this.rateButton.clearClick();
        }
        // The buttons follow the panel: rate at panelX + 280 and dismiss at panelX + 110, both at
        // panelY + 50.
        this.rateButton.setCenter(this.panelX + 280, this.panelY + 50);
        this.dismissButton.update();
        if (this.dismissButton.isClicked()) {
            this.leaving = true;
            this.dismissButton.clearClick();
        }
        this.dismissButton.setCenter(this.panelX + 110, this.panelY + 50);
    }
    @Override
    public void dispose() {}
}
