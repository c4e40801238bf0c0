/*
 * Shows a panel with three other games and a back button; each game is picked at random from its
 * own number range. The panel slides from menuY 480 down to 120, and after any pick it slides back
 * up. When menuY reaches exactly 600, the pick is carried out once, through ScreenManager and, for
 * a game, game.platform.dispatchAction. Every position in draw and update is an offset from menuY.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.math.MathUtils;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.widgets.AudioManager;
import com.lanbevio.game.widgets.Button;
import com.lanbevio.game.widgets.ScreenManager;

public final class MoreGamesScreen extends Screen {

//----------------------------------------------------------------------------------------------------------------------

    private float menuY = 480.0f;
    /**
     * 0 means nothing has been picked yet, 2 means back, and 3 to 5 mean the first to third game
     * button. Value 1 has its own branch in update.
     */
    int pickedChoice = 0;
    boolean started = false;
    boolean pickedAny;

    /**
     * MathUtils.random(int, int) includes both ends, so firstChoice is 1 or 2, secondChoice is 3
     * to 6, and thirdChoice is 7 to 10. Each number also chooses its button's image below and is
     * later passed to dispatchAction.
     */
    int firstChoice = MathUtils.random(1, 2);
    int secondChoice = MathUtils.random(3, 6);
    int thirdChoice = MathUtils.random(7, 10);

    com.badlogic.gdx.graphics.g2d.b font = Assets.instance.menuAssets.font;

    private Button button1;
    private Button button2;
    private Button button3;
    private ab background;
    private Button backButton;

//----------------------------------------------------------------------------------------------------------------------

    public MoreGamesScreen(ScreenManager state) {
        super(state);

        switch (firstChoice) {
            case 1:
                // The -100 and 100 given to these buttons do not last, because update calls
                // setCenter on every button each time with values based on menuY.
                button1 = new Button(Assets.instance.bunnyRegion, -100f, camera);
                break;
            case 2:
                button1 = new Button(Assets.instance.turtleAdventureRegion, -100f, camera);
                break;
            default:
                button1 = new Button(Assets.instance.bunnyRegion, -100f, camera);
                break;
        }

        switch (secondChoice) {
            case 3:
                button2 = new Button(Assets.instance.monkeyRegion, 100f, camera);
                break;
            case 4:
                button2 = new Button(Assets.instance.pandaRegion, 100f, camera);
                break;
            case 5:
                button2 = new Button(Assets.instance.chickenRegion, 100f, camera);
                break;
            case 6:
                button2 = new Button(Assets.instance.cavemanRegion, 100f, camera);
                break;
            default:
                button2 = new Button(Assets.instance.chickenRegion, 100f, camera);
                break;
        }

        switch (thirdChoice) {
            case 7:
                button3 = new Button(Assets.instance.zombieRegion, 100f, camera);
                break;
            case 8:
                button3 = new Button(Assets.instance.crocodileAdventureRegion, 100f, camera);
                break;
            case 9:
                button3 = new Button(Assets.instance.za2Region, 100f, camera);
                break;
            case 10:
                button3 = new Button(Assets.instance.crocodileRegion, 100f, camera);
                break;
            default:
                button3 = new Button(Assets.instance.chickenRegion, 100f, camera);
                break;
        }

        background = Assets.instance.guiAssets.layerBase;
        backButton = new Button(Assets.instance.guiAssets.noOff, Assets.instance.guiAssets.noOn, -100f, -100f, 50f, 50f, camera);
        camera.a(800, 480);
        started = true;
    }

//----------------------------------------------------------------------------------------------------------------------

    @Override
    public final void draw() {
        spriteBatch.a(camera.f);
        spriteBatch.b();
        spriteBatch.a(background, 150.0f, menuY, 500.0f, 240.0f);
        spriteBatch.a(Assets.instance.guiAssets.layerTop, 200.0f, menuY + 180.0f, 400.0f, 70f);
        font.a(1, 1, 1);
        font.a(spriteBatch, "More Games", 280.0f, menuY + 230.0f);
        font.a(1, 1, 1);
        spriteBatch.c();
        backButton.render(spriteBatch);
        button1.render(spriteBatch);
        button2.render(spriteBatch);
        button3.render(spriteBatch);
    }

    @Override
    public final void update(float delta) {
        // The back button and the shared backPressed flag both count as back, choice 2. If several
        // tests pass in one update, the last one wins, so button3 overrides the others.
        if (backButton.isClicked() || AudioManager.backPressed) {
            pickedAny = true;
            pickedChoice = 2;
            backButton.clearClick();
        }

        if (button1.isClicked()) {
            pickedAny = true;
            pickedChoice = 3;
            button1.clearClick();
        }

        if (button2.isClicked()) {
            pickedAny = true;
            pickedChoice = 4;
            button2.clearClick();
        }

        if (button3.isClicked()) {
            pickedAny = true;
            pickedChoice = 5;
            button3.clearClick();
        }

        // On the way in, menuY falls by 15 per update. From 480 it stops at exactly 120 after 24
        // updates, because 120 is not greater than 120.
        if (!pickedAny && (menuY > 120.0f)) menuY -= 15.0f;

        // On the way out, 32 updates take menuY from 120 to exactly 600. The next update adds 15
        // again (600 <= 600) and gives 615, so the == 600 test passes on one update only. Every
        // value stays a multiple of 15, which keeps the float equality exact.
        if (pickedAny && menuY <= 600.0f)
            menuY += 15.0f;

        if (menuY == 600.0f) {
            if (pickedChoice == 1) {
                state.replaceScreen(388031654);
                state.replaceOverlay(7952679);
            } else if (pickedChoice == 2) {
                // In mode 1, back only requests overlay 7952679. In mode 2 it also replaces the
                // screen with 83774392. Any other mode does nothing.
                if (state.currentMode == 1) {
                    state.replaceOverlay(7952679);
                } else if (state.currentMode == 2) {
                    state.replaceOverlay(7952679);
                    state.replaceScreen(83774392);
                }
            } else if (pickedChoice == 3) {
                // dispatchAction receives the random number that chose this button's image, not
                // pickedChoice.
                game.platform.dispatchAction(firstChoice);
                state.replaceOverlay(7952679);
                state.replaceScreen(83774392);
            } else if (pickedChoice == 4) {
                game.platform.dispatchAction(secondChoice);
                state.replaceOverlay(7952679);
                state.replaceScreen(83774392);
            } else if (pickedChoice == 5) {
                game.platform.dispatchAction(thirdChoice);
                state.replaceOverlay(7952679);
                state.replaceScreen(83774392);
            }
        }

        // At menuY 120 the back button is centred on (610, 330), and the game buttons on y 230 at
        // x 270, 397 and 525.
        backButton.update();
        backButton.setCenter(610.0f, menuY + 210.0f);
        button1.update();
        button1.setCenter(270.0f, menuY + 110.0f);
        button2.update();
        button2.setCenter(397.0f, menuY + 110.0f);
        button3.update();
        button3.setCenter(525.0f, menuY + 110.0f);
    }

//----------------------------------------------------------------------------------------------------------------------

    @Override
    public final void dispose() {

        background = null;

    }
}
