package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.graphics.g2d.t;
import com.lanbevio.game.core.MainGame;
import com.lanbevio.game.widgets.ScreenManager;
import com.lanbevio.game.widgets.Viewport;

//this class can be extended to create concrete screens. E.g menu screen, level screen etc.
public abstract class Screen {

//----------------------------------------------------------------------------------------------------------------------
    //References to common game variables from MainGame fetched once and reused.
    protected ScreenManager state;
    protected MainGame game;
    protected t spriteBatch;
    protected r uiBatch;
    protected Viewport viewport;
    protected com.badlogic.gdx.graphics.h camera;

//----------------------------------------------------------------------------------------------------------------------

    //Simple subclass constructor used to set a reference to state manager
    protected Screen(ScreenManager state) {

        // The game must have been created before any screen, since the references are copied only
        // once here.
        this.state = state;
        game = state.getGame();
        spriteBatch = game.getSpriteBatch();
        uiBatch = game.getUiBatch();
        viewport = game.getViewport();
        camera = game.getCamera();
    }

    //the following methods must be implemented by the subclass depending on what the screen will do
    public abstract void draw();

    public abstract void update(float delta);

    public abstract void dispose();
}
