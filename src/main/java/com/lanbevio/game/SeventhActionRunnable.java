/*
 * Gives ActionRunnable the seventh market details link to open when run.
 */
package com.lanbevio.game;

/** Opens more-games link 7. */
final class SeventhActionRunnable extends ActionRunnable {

    SeventhActionRunnable(MainActivity activity) {
        super(activity, "market://details?id=com.lanbevio.placeholder7");
    }
}
