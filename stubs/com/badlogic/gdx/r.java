/* Stand-in for libGDX's Preferences (obfuscated name r): wraps Android SharedPreferences; puts wait for flush. */
package com.badlogic.gdx;

import android.content.SharedPreferences;

public final class r {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public r(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean b(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public float b(String key) {
        return prefs.getFloat(key, 0f);
    }

    public int a(String key) {
        return prefs.getInt(key, 0);
    }

    public void a(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    public void a(String key, float value) {
        edit().putFloat(key, value);
    }

    public void a(String key, int value) {
        edit().putInt(key, value);
    }

    public void a() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }
}
