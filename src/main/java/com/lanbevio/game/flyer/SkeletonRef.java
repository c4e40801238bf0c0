/*
 * Carries one ScreenManager, set only by the constructor and readable within the flyer package.
 */
package com.lanbevio.game.flyer;

import com.lanbevio.game.widgets.ScreenManager;

/**
 * Holds a ScreenManager.
 */
public final class SkeletonRef {
    ScreenManager screenManager;

    public SkeletonRef(ScreenManager screenManager) {
        this.screenManager = screenManager;
    }
}
