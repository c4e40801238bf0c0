/*
 * Fixes link one for ActionRunnable, which opens it through a VIEW intent.
 */
package com.lanbevio.game;

/** Opens more-games link 1. */
final class FirstActionRunnable extends ActionRunnable {

    FirstActionRunnable(MainActivity activity) {
        super(activity, "market://details?id=com.lanbevio.placeholder1");
    }
}
