package com.lanbevio.game.flyer;

/**
 * Marks the player dead at the dead key of its death animation, and no longer hit at the reset key
 * that ends the hurt animation.
 */
final class DeathEventListener extends com.a.a.q {
    final Player player;
    private final com.a.a.y deadEvent;
    private final com.a.a.y resetEvent;

    /**
     * Events are compared by identity, so both must be the exact objects the skeleton data fires.
     */
    DeathEventListener(Player player, com.a.a.y deadEvent, com.a.a.y resetEvent) {

        super();
        this.player = player;
        this.deadEvent = deadEvent;
        this.resetEvent = resetEvent;
    }

    @Override
    public final void a(com.a.a.x event) {
        // isDead() reports the death once this is set and the death timer has run out.
        if (event.a() == this.deadEvent) player.deathPending = true;
        // After this the player can be hit again.
        if (event.a() == this.resetEvent) player.tookHit = false;
    }
}
