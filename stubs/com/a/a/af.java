/* Stand-in for Spine's Skin (obfuscated af): a named skin. */
package com.a.a;

public class af {
    final String name;

    public af(String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null.");
        this.name = name;
    }
}
