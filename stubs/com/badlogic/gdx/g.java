/* Stand-in for libGDX's Gdx (obfuscated name g): the static holders the Android backend fills in. */
package com.badlogic.gdx;

public final class g {
    public static Application a;
    public static Graphics b;
    public static Input d;
    public static Files e;
    public static com.badlogic.gdx.graphics.GL20 g;

    private g() {
    }
}
