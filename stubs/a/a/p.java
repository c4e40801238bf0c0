/* Stand-in for the Universal Tween Engine's TweenManager (obfuscated p): a plain list of running tweens. */
package a.a;

import java.util.ArrayList;

public class p {
    private final ArrayList<i> tweens = new ArrayList<>();

    public p() {
    }

    // update: drops the tweens that were killed.
    public void b() {
        tweens.removeIf(tween -> tween.killed);
    }

    // killAll
    public void a() {
        for (i tween : tweens) tween.killed = true;
        tweens.clear();
    }
}
