/* Stand-in for libGDX's FileHandle: an internal file, read from the classpath resource "assets/" + path. */
package com.badlogic.gdx.files;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads only classpath resources under assets/, whatever the file type; failures throw
 * RuntimeException, unlike libGDX's GdxRuntimeException.
 */
public class FileHandle {
    private final String path;

    public FileHandle(String path) {
        this.path = path;
    }

    public InputStream b() {
        InputStream in = FileHandle.class.getClassLoader().getResourceAsStream("assets/" + path);
        if (in == null) {
            throw new RuntimeException("File not found: " + path);
        }
        return in;
    }

    public String c() {
        try (InputStream in = b()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("Error reading file: " + path, e);
        }
    }

    public FileHandle a(String name) {
        int slash = path.lastIndexOf('/');
        return new FileHandle(slash < 0 ? name : path.substring(0, slash + 1) + name);
    }

    @Override
    public String toString() {
        return path;
    }
}
