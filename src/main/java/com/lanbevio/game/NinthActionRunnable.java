/*
 * Gives ActionRunnable the ninth market details link to open when run.
 */
package com.lanbevio.game;

/** Opens more-games link 9. */
final class NinthActionRunnable extends ActionRunnable {

    NinthActionRunnable(MainActivity activity) {
        super(activity, "market://details?id=com.lanbevio.placeholder9");
    }
}
