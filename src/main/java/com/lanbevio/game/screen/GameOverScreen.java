/*
 * Shows the game-over overlay: a panel slides down from panelY 480 to 60 with a replay button and
 * a main-menu button. Clicking either button records an action and slides the panel up to 750.
 * There the chosen action swaps the overlay for id 7952679 and the base screen for a game or menu
 * id. The constructor also triggers ads, and the order of the calls alternates with the manager's
 * gameOverCount.
 */
package com.lanbevio.game.screen;

import com.badlogic.gdx.graphics.g2d.ab;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.MainGame;
import com.lanbevio.game.screens.GameState;
import com.lanbevio.game.screens.Screen;
import com.lanbevio.game.widgets.Button;
import com.lanbevio.game.widgets.ScreenManager;

public final class GameOverScreen extends Screen
{
	boolean slidingIn;

	private ab panelTexture;
	private float panelX = 200, panelY = 480;
	com.badlogic.gdx.graphics.g2d.b font, smallFont;
	private Button replayButton, quitButton;
	int selectedAction = 0, blinkTimer, blinkState = 1, frameCount;
	GameSettings settings = GameSettings.instance;
	MainGame game;

	public GameOverScreen(ScreenManager manager)
	{
		super(manager);

		this.game = manager.getGame();
		font = Assets.instance.menuAssets.defaultFont;
		// ScreenManager increments gameOverCount before this constructor runs. The first game over
		// therefore sees 1 and takes the odd branch (loadAd, then showPendingAd), and the second
		// takes showInterstitial, then loadAd.
		if (manager.gameOverCount % 2 == 0)
		{
			game.platform.showInterstitial();
			game.platform.loadAd();

		}
		else
		{
			game.platform.loadAd();
			game.platform.showPendingAd();
		}
		panelTexture = Assets.instance.guiAssets.layerBase;
		smallFont = Assets.instance.menuAssets.smallFont;

		replayButton = new Button(Assets.instance.guiAssets.restartOff,
				Assets.instance.guiAssets.restartOn, 100, 100, 80, 80,
				super.camera);
		quitButton = new Button(Assets.instance.guiAssets.mainMenuOff,
				Assets.instance.guiAssets.mainMenuOn, 100, 100, 80, 80,
				super.camera);

		camera.a(800, 480);
	}

	@Override
	public void draw()
	{
		spriteBatch.a(camera.f);
		spriteBatch.b();

		spriteBatch.a(panelTexture, panelX + 35, panelY + 100, 350, 150);
		spriteBatch.a(Assets.instance.guiAssets.layerTop, panelX + 65, panelY + 220, 300, 60);
		font.a(spriteBatch, "Game Over", panelX + 110, panelY + 270);

		spriteBatch.c();

		replayButton.render(spriteBatch);

		quitButton.render(spriteBatch);
	}

	@Override
	public void update(float delta)
	{
		// blinkTimer counts down to 0 and is then reset to 20 while blinkState flips between 0 and
		// 1, so the state toggles once every 20 updates.
		if (blinkTimer > 0)
			blinkTimer--;

		if (blinkTimer == 0)
		{
			blinkTimer = 20;
			switch (blinkState)
			{
			case 0:
				blinkState = 1;
				break;

			case 1:
				blinkState = 0;
				break;
			}
		}

		// Climbs by one per update but never past the current GameState.score.
		frameCount = Math.min(GameState.score, frameCount + 1);

		if (!slidingIn)
			if (panelY > 70)
				panelY -= 15;

		if (slidingIn)
			if (panelY <= 750)
			{
				panelY += 15;
				// The panel rests at 60 (480 minus 28 steps of 15), so 46 steps up land exactly on
				// 750. Case 1 resets the player start, lives and gameOver before switching to id
				// 388031654; case 3 returns to id 83774392.
				if (panelY == 750)
					switch (selectedAction)
					{
					case 1:
						GameState.playerStart.set(2.0f, 3.2f);
						GameState.lives = 3;
						GameState.gameOver = false;
						state.replaceOverlay(7952679);
						state.replaceScreen(388031654);
						break;
					case 2:
						state.replaceOverlay(7952679);
						state.replaceScreen(83774392);
						break;
					case 3:
						state.replaceOverlay(7952679);
						state.replaceScreen(83774392);
						break;
					}
			}
		
		replayButton.update();
		if (replayButton.isClicked())
		{
			selectedAction = 1;
			slidingIn = true;
		}
		replayButton.setCenter(panelX + 280, panelY + 160);

		quitButton.update();
		if (quitButton.isClicked())
		{
			selectedAction = 3;
			slidingIn = true;
		}
		quitButton.setCenter(panelX + 135, panelY + 160);
		
	}

	@Override
	public void dispose()
	{
		panelTexture = null;

	}
}
