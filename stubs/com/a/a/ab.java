/* Stand-in for Spine's Skeleton (obfuscated ab): position, flip and skin state; has no bones, so poses are no-ops. */
package com.a.a;

public class ab {
    private final ac data;
    private af skin;
    private float x, y;
    private boolean flipX;
    boolean complete; // written by o.a(ab)

    public ab(ac data) {
        if (data == null) throw new IllegalArgumentException("data cannot be null.");
        this.data = data;
    }

    public void a(float x) {
        this.x = x;
    }

    public void b(float y) {
        this.y = y;
    }

    // updateWorldTransform: no bones to transform.
    public void a() {
    }

    // setToSetupPose: no bones or slots to reset.
    public void b() {
    }

    public void a(af skin) {
        this.skin = skin;
    }

    public void a(boolean flipX) {
        this.flipX = flipX;
    }

    public ac c() {
        return data;
    }

    // True once the animation last applied is a non-looping one that has run its full duration.
    public boolean g() {
        return complete;
    }
}
