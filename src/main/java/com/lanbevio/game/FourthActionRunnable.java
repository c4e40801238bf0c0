/*
 * Gives ActionRunnable the fourth market details link to open when run.
 */
package com.lanbevio.game;

/** Opens more-games link 4. */
final class FourthActionRunnable extends ActionRunnable {

    FourthActionRunnable(MainActivity activity) {
        super(activity, "market://details?id=com.lanbevio.placeholder4");
    }
}
