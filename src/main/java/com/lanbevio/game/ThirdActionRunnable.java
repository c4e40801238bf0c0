/*
 * Gives ActionRunnable the third market details link to open when run.
 */
package com.lanbevio.game;

/** Opens more-games link 3. */
final class ThirdActionRunnable extends ActionRunnable {

    ThirdActionRunnable(MainActivity activity) {
        super(activity, "market://details?id=com.lanbevio.placeholder3");
    }
}
