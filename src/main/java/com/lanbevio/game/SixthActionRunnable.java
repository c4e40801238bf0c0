/*
 * Gives ActionRunnable the sixth market details link to open when run.
 */
package com.lanbevio.game;

/** Opens more-games link 6. */
final class SixthActionRunnable extends ActionRunnable {

    SixthActionRunnable(MainActivity activity) {
        super(activity, "market://details?id=com.lanbevio.placeholder6");
    }
}
