/* Stand-in for Spine's SkeletonData (obfuscated ac): skins, event data and animations read by SkeletonJson. */
package com.a.a;

import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;

public class ac {
    final Array<af> skins = new Array<>();
    final ArrayList<y> events = new ArrayList<>();
    final ArrayList<Animation> animations = new ArrayList<>();

    public Array<af> a() {
        return skins;
    }

    /** findEvent: null when absent. */
    public y e(String name) {
        if (name == null) throw new IllegalArgumentException("eventDataName cannot be null.");
        for (y event : events) if (event.name.equals(name)) return event;
        return null;
    }

    /** findAnimation: null when absent. */
    Animation d(String name) {
        if (name == null) throw new IllegalArgumentException("animationName cannot be null.");
        for (Animation animation : animations) if (animation.name.equals(name)) return animation;
        return null;
    }
}
