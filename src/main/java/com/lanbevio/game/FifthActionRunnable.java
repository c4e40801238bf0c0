/*
 * Supplies the fifth market details link, which ActionRunnable's run hands to a VIEW intent.
 */
package com.lanbevio.game;

/** Opens more-games link 5. */
final class FifthActionRunnable extends ActionRunnable {

    FifthActionRunnable(MainActivity activity) {
        super(activity, "market://details?id=com.lanbevio.placeholder5");
    }
}
