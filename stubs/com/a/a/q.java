/* Stand-in for Spine's AnimationState listener adapter (obfuscated q): override a(x) to hear event keys. */
package com.a.a;

public class q {
    public q() {
    }

    public void a(x event) {
    }
}
