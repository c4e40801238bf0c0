/* Stand-in for libGDX's Box2D Body: wraps a jbox2d body (positions in metres). */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.contacts.ContactEdge;

public class Body {
    private final org.jbox2d.dynamics.Body body;

    Body(org.jbox2d.dynamics.Body body) {
        this.body = body;
    }

    // getPosition
    public Vector2 b() {
        // A new Vector2 each call; libGDX's Body reuses one instance.
        Vec2 position = body.getPosition();
        return new Vector2(position.x, position.y);
    }

    // getLinearVelocity
    public Vector2 f() {
        Vec2 velocity = body.getLinearVelocity();
        return new Vector2(velocity.x, velocity.y);
    }

    // setTransform, keeping the angle; wakes the body.
    public void a(float x, float y) {
        body.setTransform(new Vec2(x, y), body.getAngle());
        body.setAwake(true);
    }

    // setLinearVelocity
    public void b(float vx, float vy) {
        body.setLinearVelocity(new Vec2(vx, vy));
    }

    // applyLinearImpulse at the centre of mass; a sleeping body ignores it unless wake is true.
    public void c(float ix, float iy, boolean wake) {
        if (!wake && !body.isAwake()) return;
        body.applyLinearImpulse(new Vec2(ix, iy), body.getWorldCenter());
    }

    // Whether one of this body's contacts with other is touching.
    public boolean a(Body other) {
        for (ContactEdge edge = body.getContactList(); edge != null; edge = edge.next) {
            if (edge.other == other.body && edge.contact.isTouching()) return true;
        }
        return false;
    }
}
