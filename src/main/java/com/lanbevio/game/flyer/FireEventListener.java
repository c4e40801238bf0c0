/*
 * Forwards only the Player skeleton's "fire" event, matched by identity with the object from
 * Player's constructor, to player.game.fire().
 */
package com.lanbevio.game.flyer;

final class FireEventListener extends com.a.a.q {
    final Player player;
    private final com.a.a.y fireEvent;

    FireEventListener(Player player, com.a.a.y fireEvent) {

        super();
        this.player = player;
        this.fireEvent = fireEvent;

    }

    @Override
    public final void a(com.a.a.x event) {
        if (event.a() == this.fireEvent) {


            player.game.fire();
        }

    }
}
