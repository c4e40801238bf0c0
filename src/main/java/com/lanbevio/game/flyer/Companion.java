/*
 * Wraps one animation and turns each move into a clip name and a loop flag. Slope, run and idle
 * clips loop, while the jumps, spring jump and dead play once.
 */
package com.lanbevio.game.flyer;

/**
 * A second skeleton that mirrors the player's moves, for a player that carries one (hasCompanion).
 */
public final class Companion {

    private final com.a.a.o animation;

    public Companion(com.a.a.o animation) {
        this.animation = animation;
    }

    /**
     * Always calls a() before a(name, loop), keeping that two-call order for every move.
     */
    private void play(String name, boolean loop) {
        animation.a();
        animation.a(name, loop);
    }

    public void playSlopeUp() {
        play("slop up", true);
    }

    public void playSlopeDown() {
        play("slop down", true);
    }

    public void playRun() {
        play("run", true);
    }

    public void playJump() {
        play("jmp", false);
    }

    public void playDoubleJump() {
        play("djmp", false);
    }

    public void playIdle() {
        play("idle", true);
    }

    public void playDead() {
        play("dead", false);
    }

    public void playSpringJump() {
        play("spring jmp", false);
    }
}
