/* Stand-in for Spine's pre-tracks AnimationState (obfuscated o): sets and queues named animations, advances time,
   fires listeners at the event keys crossed and records completion on the skeleton it is applied to. */
package com.a.a;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class o {
    private static final class Entry {
        final Animation animation;
        final boolean loop;
        float delay; // start time, in seconds after the previous entry started
        float time; // time into this entry
        float firedTo = -1; // event keys in (-1, firedTo] have been fired

        Entry(Animation animation, boolean loop) {
            this.animation = animation;
            this.loop = loop;
        }
    }

    private final t data;
    private final ArrayList<q> listeners = new ArrayList<>();
    private final ArrayDeque<Entry> queue = new ArrayDeque<>();
    private Entry current;
    private float timeScale = 1;

    public o(t data) {
        if (data == null) throw new IllegalArgumentException("data cannot be null.");
        this.data = data;
    }

    // setAnimation: plays at once and clears the queue.
    public void a(String name, boolean loop) {
        // Switches at once with no crossfade, even for a pair given to t.a; Spine mixes such
        // pairs.
        Entry entry = new Entry(data.animation(name), loop);
        queue.clear();
        current = entry;
    }

    // addAnimation: starts delay seconds after the previous entry started; delay <= 0 means its duration + delay.
    public void a(String name, boolean loop, float delay) {
        Entry entry = new Entry(data.animation(name), loop);
        if (current == null) {
            current = entry;
            return;
        }
        if (delay <= 0) delay += (queue.isEmpty() ? current : queue.peekLast()).animation.duration;
        entry.delay = delay;
        queue.add(entry);
    }

    public void b(float timeScale) {
        this.timeScale = timeScale;
    }

    // clearAnimation: nothing playing, nothing queued (listeners stay).
    public void a() {
        queue.clear();
        current = null;
    }

    public void a(float delta) {
        float remaining = delta * timeScale;
        Entry entry = current;
        while (entry != null) {
            Entry next = queue.peekFirst();
            float target = entry.time + remaining;
            boolean due = next != null && target >= next.delay;
            if (due) target = Math.max(entry.time, next.delay);
            remaining = Math.max(0, remaining - (target - entry.time));
            entry.time = target;
            if (!fire(entry, target)) return; // a listener changed the animation
            if (!due) return;
            queue.pollFirst();
            current = entry = next;
        }
    }

    // Fires the keys in (entry.firedTo, to], passing round the duration for looping entries.
    private boolean fire(Entry entry, float to) {
        Animation animation = entry.animation;
        float from = entry.firedTo;
        entry.firedTo = to;
        float duration = animation.duration;
        int pass = entry.loop && duration > 0 ? (int) Math.floor(Math.max(from, 0) / duration) : 0;
        for (;; pass++) {
            float base = pass * duration;
            if (pass > 0 && base > to) break;
            for (int i = 0; i < animation.keyTimes.length; i++) {
                float time = base + animation.keyTimes[i];
                if (time <= from || time > to) continue;
                for (q listener : listeners.toArray(new q[0])) {
                    listener.a(animation.keyEvents[i]);
                    if (current != entry) return false;
                }
            }
            if (!entry.loop || duration <= 0) break;
        }
        return true;
    }

    // apply: no bones to pose; records whether a non-looping animation has run its full duration.
    public void a(ab skeleton) {
        if (skeleton == null) throw new IllegalArgumentException("skeleton cannot be null.");
        if (current != null) skeleton.complete = !current.loop && current.time >= current.animation.duration;
    }

    public void a(q listener) {
        if (listener == null) throw new IllegalArgumentException("listener cannot be null.");
        listeners.add(listener);
    }
}
