/*
 * Slides a confirmation panel down from panelY 480 to 135 and draws it with a yes and a no button.
 * Pressing no slides the panel back up, and at 480 the screen asks the ScreenManager to replace
 * this overlay with id 7952679. Both buttons are re-centred on the panel in every update, so they
 * move with it.
 */
package com.lanbevio.game.screen;

import com.badlogic.gdx.graphics.g2d.ab;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.screens.Screen;
import com.lanbevio.game.widgets.Button;
import com.lanbevio.game.widgets.ScreenManager;

public final class ExitScreen extends Screen
{
	/**
	 * Set only by the no button; it switches update from sliding down to sliding up.
	 */
	boolean exiting;
	private ab panelTexture;
	private float panelX, panelY;
	com.badlogic.gdx.graphics.g2d.b font;
	private Button yesButton, noButton;

	public ExitScreen(ScreenManager manager)
	{
		super(manager);
		panelX = 200;
		panelY = 480;
		
		panelTexture = Assets.instance.guiAssets.layerBase;
		font = Assets.instance.menuAssets.headerFont;
		yesButton = new Button(Assets.instance.guiAssets.yesOff,
				Assets.instance.guiAssets.yesOn, panelTexture.n() / 2, panelTexture.o() / 2 - 25, 70, 70,
				this.camera);
		noButton = new Button(Assets.instance.guiAssets.noOff,
				Assets.instance.guiAssets.noOn, panelTexture.n() / 2, panelTexture.o() / 2 - 25, 70, 70,
				this.camera);
		camera.a(800, 480);
	}

	@Override
	public void draw()
	{
		spriteBatch.a(camera.f);
		spriteBatch.b();
		
		spriteBatch.a(panelTexture, panelX + 25, panelY + 30, 300, 150);
		spriteBatch.a(Assets.instance.guiAssets.layerTop, panelX + 80, panelY + 160, 200, 40);
		font.a(1, 1, 1);
		font.a(spriteBatch, "Exit ?", panelX + 135, panelY + 190);
		font.a(1, 1, 1);
		
		spriteBatch.c();
		
		yesButton.render(spriteBatch);
		noButton.render(spriteBatch);
	}

	@Override
	public void update(float delta)
	{
		// Moves 15 per update while above 140, so the panel stops at 135: 480, 465, ..., 150, 135.
		if (!exiting)
			if (panelY > 140)
				panelY -= 15;

		if (exiting)
			if (panelY <= 480)
			{
				panelY += 15;
				// The exact float comparison holds because 135 plus 23 steps of 15 lands on 480.
				if (panelY == 480)
					state.replaceOverlay(7952679);
			}

		yesButton.update();
		if (yesButton.isClicked())
			com.badlogic.gdx.g.a.d();
		// Each button's update runs before setCenter, so a hit test uses the centre from the
		// previous update.
		yesButton.setCenter(panelX + 250, panelY + 85);

		noButton.update();
		if (noButton.isClicked())
		{
			exiting = true;
			noButton.clearClick();
		}
		noButton.setCenter(panelX + 100, panelY + 85);
	}

	@Override
	public void dispose()
	{
	}

}
