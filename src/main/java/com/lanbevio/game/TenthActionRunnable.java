/*
 * Gives ActionRunnable the tenth market details link to open when run.
 */
package com.lanbevio.game;

/** Opens more-games link 10. */
final class TenthActionRunnable extends ActionRunnable {

    TenthActionRunnable(MainActivity activity) {
        super(activity, "market://details?id=com.lanbevio.placeholder10");
    }
}
