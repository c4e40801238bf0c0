package com.lanbevio.game.widgets;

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

/**
 * Two stacks: the screen below and an overlay above, each drawn and updated from its top entry
 * only.
 */
public final class ScreenManager
{
	public int currentMode;
	SplashScreen splashScreen;
	MenuScreen menuScreen;
	GameState gameScreen;
	MoreGamesScreen helpScreen;
	OptionsScreen optionsScreen;
	public int transitionCount;
	GameOverScreen gameOverScreen;
	LevelClearedScreen introScreen;
	LevelIntroScreen levelSelectScreen;
	ExitScreen exitScreen;
	PauseScreen shopScreen;
	BlankScreen titleScreen;
	private MainGame game;
	private Stack screens;
	private Stack overlays;
	private int pendingResult;
	private boolean overlayActive = false;

	public ScreenManager(MainGame game)
	{
		this.game = game;

		screens = new Stack();
		overlays = new Stack();

		// The bottom screen starts on the menu and the overlay on the blank one, so both stacks
		// are never empty for peek.
		pushScreen(83774392); // menu

		pushOverlay(7952679); // blank overlay

		currentMode = 1;
	}

	private void pushScreen(int i)
	{
		Stack s = screens;
		Screen push = null;

		// Any code not listed pushes null, and the next peek then fails when drawn.
		if (i == 83774392) // menu
		{
			Assets.instance.loadMainScreen();
			currentMode = 1;
			menuScreen = new MenuScreen(this);
			push = menuScreen;
		}
		else if (i == 388031654) // game
		{
			Assets.instance.unloadMainScreen();
			currentMode = 2;
			gameScreen = new GameState(this);
			push = gameScreen;
		}
		else if (i == 9927716) // options
		{
			// Options on the screen stack still sets overlayActive, which pauses that screen's
			// update.
			overlayActive = true;
			optionsScreen = new OptionsScreen(this);
			push = optionsScreen;
		}
		else if (i == 9947551) // splash
		{
			Assets.instance.unloadMainScreen();
			splashScreen = new SplashScreen(this);
			push = splashScreen;
		}

		s.push(push);
	}

	private void pushOverlay(int i)
	{
		Stack s = overlays;
		Screen push = null;

		if (i == 4852679) // pause
		{
			overlayActive = true;
			shopScreen = new PauseScreen(this);
			push = shopScreen;
		}
		else if (i == 94571675) // game over
		{
			overlayActive = true;
			// Counts game overs; GameOverScreen reads it to alternate behaviour.
			transitionCount += 1;
			gameOverScreen = new GameOverScreen(this);
			push = gameOverScreen;
		}
		else if (i == 957179) // level cleared
		{
			overlayActive = true;
			introScreen = new LevelClearedScreen(this);
			push = introScreen;
		}
		else if (i == 7952679) // blank overlay
		{
			// Only the blank overlay clears overlayActive; every other overlay freezes the screen
			// below.
			overlayActive = false;
			titleScreen = new BlankScreen(this);
			push = titleScreen;
		}
		else if (i == 999777555) // level intro
		{
			overlayActive = true;
			levelSelectScreen = new LevelIntroScreen(this);
			push = levelSelectScreen;
		}
		else if (i == 3561675) // exit
		{
			overlayActive = true;
			exitScreen = new ExitScreen(this);
			push = exitScreen;
		}
		else if (i == 7971975) // rate
		{
			overlayActive = true;
			push = new RateScreen(this);
		}
		else if (i == 9955719) // more games
		{
			overlayActive = true;
			helpScreen = new MoreGamesScreen(this);
			push = helpScreen;
		}
		else if (i == 9927716) // options
		{
			overlayActive = true;
			optionsScreen = new OptionsScreen(this);
			push = optionsScreen;
		}

		s.push(push);
	}

	public void render()
	{
		com.badlogic.gdx.g.b.a().glClearColor(1, 1, 1, 1);
		// clear color and depth buffers
		com.badlogic.gdx.g.b.a().glClear(16640);

		if (overlayActive)
		{
			// Dims the screen under an active overlay; the tint is set back to white before the
			// overlay is drawn.
			game.getSpriteBatch().a(0.5f, 0.5f, 0.5f);
			game.getUiBatch().c();
			
		}
		((Screen) screens.peek()).draw();

		if (overlayActive)
			game.getSpriteBatch().a(1, 1, 1);
		((Screen) overlays.peek()).draw();
	}

	public void update(float f)
	{
		if (!overlayActive)
		{
			// Mode 2 is the game screen, marked running again each time no overlay is up.
			if (currentMode == 2)
				GameState.running = true;
			((Screen) screens.peek()).update(f);
		}
		((Screen) overlays.peek()).update(f);
	}

	public void replaceScreen(int i)
	{
		((Screen) screens.pop()).dispose();
		pushScreen(i);
	}

	public MainGame getGame()
	{
		return this.game;
	}

	public void replaceOverlay(int i)
	{
		((Screen) overlays.pop()).dispose();
		pushOverlay(i);
	}

	public void setPendingResult(int i)
	{
		pendingResult = i;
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
