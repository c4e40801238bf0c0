package com.lanbevio.game.flyer;

/**
 * Marks the flyer visible once its first idle pass is over.
 */
final class FlyerAnimationListener extends com.a.a.q {
    final Flyer flyer;
    private final com.a.a.y overEvent;

    FlyerAnimationListener(Flyer flyer, com.a.a.y overEvent) {

        super();
        this.flyer = flyer;
        this.overEvent = overEvent;
    }

    @Override
    public final void a(com.a.a.x event) {
        // Compared by identity; this listener sets the flag true and never clears it.
        if (event.a() == this.overEvent) flyer.visible = true;
    }
}
