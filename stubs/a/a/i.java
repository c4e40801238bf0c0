/* Stand-in for the Universal Tween Engine's Tween (obfuscated i): the static registry of accessors by target class. */
package a.a;

import java.util.HashMap;

public class i {
    private static final HashMap<Class<?>, TweenAccessor<?>> accessors = new HashMap<>();

    boolean killed;

    i() {
    }

    // registerAccessor
    public static void a(Class<?> type, TweenAccessor<?> accessor) {
        accessors.put(type, accessor);
    }
}
