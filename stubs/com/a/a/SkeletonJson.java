/* Stand-in for Spine's SkeletonJson: reads skins, events and animations (duration, event keys) with org.json. */
package com.a.a;

import com.badlogic.gdx.files.FileHandle;
import java.util.ArrayList;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkeletonJson {
    public SkeletonJson() {
    }

    public ac a(FileHandle file) {
        if (file == null) throw new IllegalArgumentException("file cannot be null.");
        ac data = new ac();
        try {
            // Only skins, events and animations are read here. Spine's SkeletonJson also builds
            // bones, slots, attachments and every timeline, not just event keys.
            JSONObject root = new JSONObject(file.c());

            Object skins = root.opt("skins");
            if (skins instanceof JSONObject) {
                for (Iterator<String> it = ((JSONObject) skins).keys(); it.hasNext(); ) data.skins.a(new af(it.next()));
            } else if (skins instanceof JSONArray) {
                JSONArray array = (JSONArray) skins;
                for (int i = 0; i < array.length(); i++) data.skins.a(new af(array.getJSONObject(i).getString("name")));
            }

            JSONObject events = root.optJSONObject("events");
            if (events != null) {
                for (Iterator<String> it = events.keys(); it.hasNext(); ) data.events.add(new y(it.next()));
            }

            JSONObject animations = root.optJSONObject("animations");
            if (animations != null) {
                for (Iterator<String> it = animations.keys(); it.hasNext(); ) {
                    String name = it.next();
                    data.animations.add(readAnimation(name, animations.getJSONObject(name), data));
                }
            }
        } catch (JSONException ex) {
            throw new IllegalArgumentException("Error reading skeleton file: " + file, ex);
        }
        return data;
    }

    private static Animation readAnimation(String name, JSONObject map, ac data) throws JSONException {
        ArrayList<Float> times = new ArrayList<>();
        ArrayList<x> keys = new ArrayList<>();
        JSONArray events = map.optJSONArray("events");
        if (events != null) {
            for (int i = 0; i < events.length(); i++) {
                JSONObject key = events.getJSONObject(i);
                String eventName = key.getString("name");
                y eventData = data.e(eventName);
                if (eventData == null) throw new IllegalArgumentException("Event not found: " + eventName);
                float time = (float) key.getDouble("time");
                int at = keys.size();
                while (at > 0 && times.get(at - 1) > time) at--; // keep keys sorted, stable
                times.add(at, time);
                // Each key keeps only its EventData. Spine's SkeletonJson also fills the int,
                // float and string values of each Event.
                keys.add(at, new x(eventData));
            }
        }
        float[] keyTimes = new float[keys.size()];
        for (int i = 0; i < keyTimes.length; i++) keyTimes[i] = times.get(i);
        return new Animation(name, (float) largestTime(map, 0), keyTimes, keys.toArray(new x[0]));
    }

    // The duration: the largest "time" value anywhere inside the animation.
    private static double largestTime(Object node, double max) throws JSONException {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                Object value = object.get(key);
                if (key.equals("time") && value instanceof Number) max = Math.max(max, ((Number) value).doubleValue());
                else max = largestTime(value, max);
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) max = largestTime(array.get(i), max);
        }
        return max;
    }
}
