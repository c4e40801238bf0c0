/* Stand-in for Spine's AnimationStateData (obfuscated t): the skeleton data plus the mix pairs that were set. */
package com.a.a;

import java.util.HashSet;
import java.util.List;

public class t {
    final ac data;
    private final HashSet<List<Animation>> mixes = new HashSet<>();

    public t(ac data) {
        if (data == null) throw new IllegalArgumentException("skeletonData cannot be null.");
        this.data = data;
    }

    // setMix (the duration is not part of this API).
    public void a(String from, String to) {
        mixes.add(List.of(animation(from), animation(to)));
    }

    Animation animation(String name) {
        Animation animation = data.d(name);
        if (animation == null) throw new IllegalArgumentException("Animation not found: " + name);
        return animation;
    }
}
