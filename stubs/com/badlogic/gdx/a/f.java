/* Stand-in for libGDX's AssetManager (obfuscated name f): queues loads and loads one asset per update. */
package com.badlogic.gdx.a;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.g2d.u;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class f {
    private final Map<String, Class<?>> queue = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    public f() {
    }

    public void a(String fileName, Class<?> type) {
        if (type != n.class && type != u.class && type != Sound.class && type != Music.class) {
            throw new IllegalArgumentException("No loader for type: " + type.getName());
        }
        if (!loaded.containsKey(fileName)) {
            queue.putIfAbsent(fileName, type);
        }
    }

    public boolean a() {
        if (!queue.isEmpty()) {
            Map.Entry<String, Class<?>> next = queue.entrySet().iterator().next();
            queue.remove(next.getKey());
            loaded.put(next.getKey(), load(next.getKey(), next.getValue()));
        }
        return queue.isEmpty();
    }

    public void b() {
        while (!a()) {
            // load until the queue is empty
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T b(String fileName) {
        Object asset = loaded.get(fileName);
        if (asset == null) {
            throw new RuntimeException("Asset not loaded: " + fileName);
        }
        return (T) asset;
    }

    /**
     * Drops the asset at once and disposes nothing. libGDX's AssetManager instead keeps a
     * reference count and unloads and disposes an asset only when that count reaches zero.
     */
    public void c(String fileName) {
        loaded.remove(fileName);
        queue.remove(fileName);
    }

    private static Object load(String fileName, Class<?> type) {
        if (type == n.class) {
            return new n(g.e.b(fileName));
        }
        if (type == u.class) {
            return new u(g.e.b(fileName));
        }
        if (type == Sound.class) {
            return new Sound(g.e.b(fileName));
        }
        return new Music(g.e.b(fileName));
    }
}
