/*
 * A Screen whose draw, update and dispose methods are all empty, so it draws nothing and runs no
 * logic of its own each frame.
 */
package com.lanbevio.game.screen;

import com.lanbevio.game.screens.Screen;
import com.lanbevio.game.widgets.ScreenManager;

public final class BlankScreen extends Screen
{
    public BlankScreen(ScreenManager screenManager)
    {
        super(screenManager);
    }
    @Override
    public void draw()
    {
    }
    @Override
    public void update(float delta)
    {
    }
    @Override
    public void dispose()
    {
    }
}
