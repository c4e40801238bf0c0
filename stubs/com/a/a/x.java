/* Stand-in for Spine's Event (obfuscated x): one firing of an event key, pointing at its EventData. */
package com.a.a;

public class x {
    private final y data;

    public x(y data) {
        if (data == null) throw new IllegalArgumentException("data cannot be null.");
        this.data = data;
    }

    public y a() {
        return data;
    }
}
