/*
 * Shows a pause panel that slides in from the right with resume, restart and exit buttons, and
 * also reacts to the back key. update() moves panelX from 800 toward 245, and after a choice moves
 * it back to the right. On the way out it replaces the overlay and, for restart or exit, also
 * replaces the screen through the inherited state.
 */
package com.lanbevio.game.screen;

import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.b;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.screens.Screen;
import com.lanbevio.game.widgets.AudioManager;
import com.lanbevio.game.widgets.Button;
import com.lanbevio.game.widgets.ScreenManager;

public final class PauseScreen extends Screen
{
    boolean leaving;
    /**
     * The horizontal slide position. All drawing and button centres are offsets from it, while
     * panelY stays at 120.
     */
    private float panelX = 800;
    private float panelY = 120;
    int idleLimit = 100;
    /**
     * 0 means no choice yet, 1 resume, 2 restart, 3 exit, 4 back key. Options 0, 1 and 4 only
     * replace the overlay.
     */
    int selectedOption = 0;
    b textFont = Assets.instance.menuAssets.font;
    private ab panelTexture = Assets.instance.guiAssets.layerBase;
    /**
     * Field initializers run after the Screen constructor returns, so these buttons see whatever
     * it stored in this.camera.
     */
    private Button resumeButton = new Button(Assets.instance.guiAssets.resumeOff, Assets.instance.guiAssets.resumeOn, panelTexture.n() / 2, panelTexture.o() / 2 - 25, 120, 120, this.camera);
    private Button restartButton = new Button(Assets.instance.guiAssets.restartOff, Assets.instance.guiAssets.restartOn, panelTexture.n() / 2, panelTexture.o() / 2 - 25, 70, 70, this.camera);
    private Button exitButton = new Button(Assets.instance.guiAssets.mainMenuOff, Assets.instance.guiAssets.mainMenuOn, panelTexture.n() / 2, panelTexture.o() / 2 - 25, 70, 70, this.camera);
            
    public PauseScreen(ScreenManager screenManager)
    {
        super(screenManager);
        this.camera.a(800.0F, 480.0F);
    }
    @Override
    public void draw()
    {
        this.spriteBatch.a(this.camera.f);
        this.spriteBatch.b();
        this.spriteBatch.a(this.panelTexture, this.panelX + 320, this.panelY - 140, 240, 420);
        this.spriteBatch.a(Assets.instance.guiAssets.layerTop, this.panelX + 320, this.panelY + 245, 240, 60);
        this.textFont.a(spriteBatch, "Paused", this.panelX + 370, this.panelY + 290);
        this.spriteBatch.c();
        this.resumeButton.render(this.spriteBatch);
        this.exitButton.render(this.spriteBatch);
        this.restartButton.render(this.spriteBatch);
    }
    @Override
    public void update(float delta)
    {
        // Slides left from 800 in steps of 15 and stops at 245, the first value not above 250.
        if ((!this.leaving) && (this.panelX > 250)) {
            this.panelX -= 15;
        }
        // This test uses >= 750 instead of an exact match. From 245 the switch first runs at 755
        // and then on every later frame until panelX passes 1000 at 1010.
        if ((this.leaving) && (this.panelX <= 1000)) {
            this.panelX += 15;
            if (this.panelX >= 750) {
                switch (this.selectedOption) {
                    case 0:
                    	state.replaceOverlay(7952679);
                        break;
                    case 1:
                    	state.replaceOverlay(7952679);
                        break;
                    case 2:
                    	state.replaceScreen(83774392);
                    	state.replaceOverlay(7952679);
                        break;
                    case 3:
	                	state.replaceScreen(388031654);
	                	state.replaceOverlay(7952679);
                    	break;
                    default: 
                    	state.replaceOverlay(7952679);
                    	break;
                }
            }
        }
        this.resumeButton.update();
        if (this.resumeButton.isClicked()) {
            this.leaving = true;
            this.selectedOption = 1;
        }
        this.resumeButton.setCenter(this.panelX + 440, this.panelY + 150);
        this.restartButton.update();
        if (this.restartButton.isClicked()) {
            this.leaving = true;
            this.selectedOption = 2;
        }
        this.restartButton.setCenter(this.panelX + 440, this.panelY + 40);
        this.exitButton.update();
        if (this.exitButton.isClicked()) {
            this.leaving = true;
            this.selectedOption = 3;
        }
        this.exitButton.setCenter(this.panelX + 440, this.panelY - 50);
        // panelY is never changed in this class, so this reacts to the back key on any frame,
        // including while the panel is still moving.
        if ((AudioManager.backPressed) && (this.panelY == 120)) {
            this.leaving = true;
            this.selectedOption = 4;
        }
    }
    @Override
    public void dispose() {}
}
