/* Stand-in for libGDX's MathUtils: inclusive random ints and random booleans. */
package com.badlogic.gdx.math;

import java.util.Random;

public final class MathUtils {
    static final Random RANDOM = new Random();

    private MathUtils() {
    }

    public static int random(int start, int end) {
        return start + RANDOM.nextInt(end - start + 1);
    }

    public static boolean randomBoolean() {
        return RANDOM.nextBoolean();
    }
}
