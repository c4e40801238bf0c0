/* Stand-in for libGDX's TextureAtlas (obfuscated name u): parses the text .atlas format (pages, regions' xy and size). */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.n;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps only each region's page, xy and size and drops rotation, offsets, original size and index.
 * A region given by bounds rather than xy and size fails here, though libGDX accepts both.
 */
public class u {
    private final Map<String, w> regions = new LinkedHashMap<>();

    public u(FileHandle packFile) {
        n page = null;
        String region = null;
        int[] xy = null;
        int[] size = null;
        for (String rawLine : packFile.c().split("\r?\n", -1)) {
            String line = rawLine.trim();
            if (line.isEmpty()) {
                add(region, page, xy, size, packFile);
                region = null;
                page = null;
            } else if (page == null) {
                page = new n(packFile.a(line));
            } else if (line.indexOf(':') >= 0) {
                if (region == null) {
                    continue; // page settings (size, format, filter, repeat) do not matter here
                }
                String key = line.substring(0, line.indexOf(':')).trim();
                String value = line.substring(line.indexOf(':') + 1);
                if (key.equals("xy")) {
                    xy = ints(value, packFile);
                } else if (key.equals("size")) {
                    size = ints(value, packFile);
                }
            } else {
                add(region, page, xy, size, packFile);
                region = line;
                xy = null;
                size = null;
            }
        }
        add(region, page, xy, size, packFile);
    }

    public w a(String name) {
        return regions.get(name);
    }

    private void add(String name, n page, int[] xy, int[] size, FileHandle packFile) {
        if (name == null) {
            return;
        }
        if (xy == null || size == null) {
            throw new RuntimeException("Region " + name + " in " + packFile + " needs xy and size");
        }
        regions.putIfAbsent(name, new w(page, xy[0], xy[1], size[0], size[1]));
    }

    private static int[] ints(String value, FileHandle packFile) {
        String[] parts = value.split(",");
        if (parts.length != 2) {
            throw new RuntimeException("Invalid line in " + packFile + ": " + value.trim());
        }
        return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }
}
