package com.lanbevio.game.flyer;

import com.lanbevio.game.widgets.ScreenManager;

/**
 * Holds a ScreenManager under the name skeleton.
 */
public final class SkeletonRef {
    ScreenManager skeleton;

    public SkeletonRef(ScreenManager skeletonWidget) {
        skeleton = skeletonWidget;
    }
}
