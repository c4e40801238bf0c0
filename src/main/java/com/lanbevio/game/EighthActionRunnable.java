/*
 * Passes the eighth fixed market details link to ActionRunnable, whose run opens it.
 */
package com.lanbevio.game;

/** Opens more-games link 8. */
final class EighthActionRunnable extends ActionRunnable {

    EighthActionRunnable(MainActivity activity) {
        super(activity, "market://details?id=com.lanbevio.placeholder8");
    }
}
