/*
 * Gives ActionRunnable the second market details link to open when run.
 */
package com.lanbevio.game;

/** Opens more-games link 2. */
final class SecondActionRunnable extends ActionRunnable {

    SecondActionRunnable(MainActivity activity) {
        super(activity, "market://details?id=com.lanbevio.placeholder2");
    }
}
