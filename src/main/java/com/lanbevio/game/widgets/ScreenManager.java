/*
 * Keeps two stacks, a base screen and an overlay drawn over it. Each stack holds exactly one
 * Screen after construction, because the only later changes are replaceScreen and replaceOverlay,
 * which pop and dispose before pushing. Integer ids choose which Screen gets built. render draws
 * the base and then the overlay; update always runs the overlay but runs the base only while
 * overlayActive is false, so overlays such as exit or game over hold the screen beneath still.
 */
package com.lanbevio.game.widgets;

import android.opengl.GLES20;

import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.MainGame;
import com.lanbevio.game.screens.GameState;
import com.lanbevio.game.screens.MenuScreen;
import com.lanbevio.game.screens.MoreGamesScreen;
import com.lanbevio.game.screens.OptionsScreen;
import com.lanbevio.game.screens.Screen;
import com.lanbevio.game.screens.SplashScreen;
import com.lanbevio.game.screen.BlankScreen;
import com.lanbevio.game.screen.ExitScreen;
import com.lanbevio.game.screen.GameOverScreen;
import com.lanbevio.game.screen.LevelClearedScreen;
import com.lanbevio.game.screen.LevelIntroScreen;
import com.lanbevio.game.screen.PauseScreen;
import com.lanbevio.game.screen.RateScreen;

import java.util.Stack;

public final class ScreenManager
{
	public int currentMode;
	SplashScreen splashScreen;
	MenuScreen menuScreen;
	GameState gameScreen;
	MoreGamesScreen moreGamesScreen;
	OptionsScreen optionsScreen;
	public int gameOverCount;
	GameOverScreen gameOverScreen;
	LevelClearedScreen levelClearedScreen;
	LevelIntroScreen levelIntroScreen;
	ExitScreen exitScreen;
	PauseScreen pauseScreen;
	BlankScreen blankScreen;
	private MainGame game;
	private Stack<Screen> screens;
	private Stack<Screen> overlays;
	private int pendingResult;
	/**
	 * Set by every push: true for every overlay except the blank one, and also set true by the
	 * options base screen.
	 */
	private boolean overlayActive = false;

	public ScreenManager(MainGame game)
	{
		this.game = game;

		screens = new Stack<>();
		overlays = new Stack<>();

		pushScreen(83774392); // menu

		pushOverlay(7952679); // blank overlay

		currentMode = 1;
	}

	/**
	 * The menu and game ids also load or unload main-screen assets and set currentMode to 1 or 2.
	 * An id that matches no branch pushes null, and the next peek().draw() then throws a
	 * NullPointerException.
	 */
	private void pushScreen(int id)
	{
		Screen push = null;

		if (id == 83774392) // menu
		{
			Assets.instance.loadMainScreen();
			currentMode = 1;
			menuScreen = new MenuScreen(this);
			push = menuScreen;
		}
		else if (id == 388031654) // game
		{
			Assets.instance.unloadMainScreen();
			currentMode = 2;
			gameScreen = new GameState(this);
			push = gameScreen;
		}
		else if (id == 9927716) // options
		{
			overlayActive = true;
			optionsScreen = new OptionsScreen(this);
			push = optionsScreen;
		}
		else if (id == 9947551) // splash
		{
			Assets.instance.unloadMainScreen();
			splashScreen = new SplashScreen(this);
			push = splashScreen;
		}

		screens.push(push);
	}

	private void pushOverlay(int id)
	{
		Screen push = null;

		if (id == 4852679) // pause
		{
			overlayActive = true;
			pauseScreen = new PauseScreen(this);
			push = pauseScreen;
		}
		else if (id == 94571675) // game over
		{
			overlayActive = true;
			// Incremented before construction, so GameOverScreen reads the updated count when it
			// chooses its ad order.
			gameOverCount += 1;
			gameOverScreen = new GameOverScreen(this);
			push = gameOverScreen;
		}
		else if (id == 957179) // level cleared
		{
			overlayActive = true;
			levelClearedScreen = new LevelClearedScreen(this);
			push = levelClearedScreen;
		}
		else if (id == 7952679) // blank overlay
		{
			overlayActive = false;
			blankScreen = new BlankScreen(this);
			push = blankScreen;
		}
		else if (id == 999777555) // level intro
		{
			overlayActive = true;
			levelIntroScreen = new LevelIntroScreen(this);
			push = levelIntroScreen;
		}
		else if (id == 3561675) // exit
		{
			overlayActive = true;
			exitScreen = new ExitScreen(this);
			push = exitScreen;
		}
		else if (id == 7971975) // rate
		{
			overlayActive = true;
			push = new RateScreen(this);
		}
		else if (id == 9955719) // more games
		{
			overlayActive = true;
			moreGamesScreen = new MoreGamesScreen(this);
			push = moreGamesScreen;
		}
		else if (id == 9927716) // options
		{
			overlayActive = true;
			optionsScreen = new OptionsScreen(this);
			push = optionsScreen;
		}

		overlays.push(push);
	}

	public void render()
	{
		com.badlogic.gdx.g.b.a().glClearColor(1, 1, 1, 1);
		com.badlogic.gdx.g.b.a().glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

		// Only while an overlay is active, the sprite batch gets (0.5, 0.5, 0.5) before the base
		// screen draws and (1, 1, 1) again before the overlay draws.
		if (overlayActive)
		{
			game.getSpriteBatch().a(0.5f, 0.5f, 0.5f);
			game.getUiBatch().c();
			
		}
		screens.peek().draw();

		if (overlayActive)
			game.getSpriteBatch().a(1, 1, 1);
		overlays.peek().draw();
	}

	public void update(float delta)
	{
		if (!overlayActive)
		{
			// GameState.running is set true on every update in game mode while no overlay is
			// active.
			if (currentMode == 2)
				GameState.running = true;
			screens.peek().update(delta);
		}
		overlays.peek().update(delta);
	}

	public void replaceScreen(int id)
	{
		screens.pop().dispose();
		pushScreen(id);
	}

	public MainGame getGame()
	{
		return this.game;
	}

	public void replaceOverlay(int id)
	{
		// Disposing before the push means the outgoing overlay is disposed before the new
		// overlay's constructor runs.
		overlays.pop().dispose();
		pushOverlay(id);
	}

	/**
	 * Stored for getPendingResult; nothing in this class reads it.
	 */
	public void setPendingResult(int result)
	{
		pendingResult = result;
	}

	public boolean isOverlayActive()
	{
		return overlayActive;
	}

	public int getPendingResult()
	{
		return pendingResult;
	}
}
