/* Stand-in for libGDX's Box2D World: hands on to a jbox2d world; a(...) makes a body with one box fixture. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;

public class World {
    private final org.jbox2d.dynamics.World world;

    public World(Vector2 gravity) {
        world = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
    }

    // type 0 static, 1 kinematic, 2 dynamic (fixed rotation); position and half extents in metres; friction 0.
    public Body a(int type, float x, float y, float halfWidth, float halfHeight, float density) {
        if (type < 0 || type > 2) throw new IllegalArgumentException("Unknown body type: " + type);
        BodyDef def = new BodyDef();
        def.type = BodyType.values()[type];
        def.position.set(x, y);
        def.fixedRotation = def.type == BodyType.DYNAMIC;
        PolygonShape box = new PolygonShape();
        box.setAsBox(halfWidth, halfHeight);
        FixtureDef fixture = new FixtureDef();
        fixture.shape = box;
        fixture.density = density;
        fixture.friction = 0;
        org.jbox2d.dynamics.Body body = world.createBody(def);
        body.createFixture(fixture);
        return new Body(body);
    }

    // step with 6 velocity and 2 position iterations.
    public void a(float timeStep) {
        // Iterations are fixed; libGDX's World.step takes them as arguments.
        world.step(timeStep, 6, 2);
    }
}
