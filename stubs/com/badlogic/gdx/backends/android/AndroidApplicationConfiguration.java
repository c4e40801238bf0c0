/* Stand-in for libGDX's AndroidApplicationConfiguration: only the flag the game sets (k = useWakelock). */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean k;

    public AndroidApplicationConfiguration() {
    }
}
