/* Stand-in for Spine's EventData (obfuscated y): the name of an event declared by the skeleton data. */
package com.a.a;

public class y {
    final String name;

    public y(String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null.");
        this.name = name;
    }
}
