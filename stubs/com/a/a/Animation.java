/* Stand-in for Spine's Animation: a name, a duration and the event keys (time, EventData) sorted by time. */
package com.a.a;

final class Animation {
    final String name;
    final float duration;
    final float[] keyTimes;
    final x[] keyEvents;

    Animation(String name, float duration, float[] keyTimes, x[] keyEvents) {
        this.name = name;
        this.duration = duration;
        this.keyTimes = keyTimes;
        this.keyEvents = keyEvents;
    }
}
