/* Stand-in for libGDX's Texture (obfuscated name n): reads the image size from the PNG or JPEG header, holds no pixels. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class n {
    private final int width;
    private final int height;
    private p minFilter;
    private p magFilter;
    private boolean disposed;

    /**
     * Reads only the header; libGDX's Texture decodes and uploads the pixels.
     */
    public n(FileHandle file) {
        try (InputStream raw = file.b(); DataInputStream in = new DataInputStream(new BufferedInputStream(raw))) {
            int[] size = readSize(in);
            if (size == null || size[0] <= 0 || size[1] <= 0) {
                throw new RuntimeException("Couldn't load file: " + file + " (not a PNG or JPEG image)");
            }
            width = size[0];
            height = size[1];
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load file: " + file, e);
        }
    }

    /**
     * Only stored; libGDX's Texture applies them to the GL texture.
     */
    public void a(p min, p mag) {
        minFilter = min;
        magFilter = mag;
    }

    public void d() {
        disposed = true;
    }

    /** {width, height}, or null when the stream is neither a PNG nor a JPEG with a frame header. */
    private static int[] readSize(DataInputStream in) throws IOException {
        int b0 = in.readUnsignedByte();
        int b1 = in.readUnsignedByte();
        if (b0 == 0x89 && b1 == 'P') {
            in.skipNBytes(6 + 4); // rest of the signature, IHDR length
            if (in.readInt() != 0x49484452) { // "IHDR"
                return null;
            }
            return new int[] {in.readInt(), in.readInt()};
        }
        if (b0 != 0xFF || b1 != 0xD8) {
            return null;
        }
        while (true) {
            if (in.readUnsignedByte() != 0xFF) {
                return null;
            }
            int marker;
            do {
                marker = in.readUnsignedByte();
            } while (marker == 0xFF);
            if (marker == 0x01 || (marker >= 0xD0 && marker <= 0xD7)) {
                continue; // markers without a length
            }
            if (marker == 0xD9 || marker == 0xDA) {
                return null; // end of image or scan data before any frame header
            }
            int length = in.readUnsignedShort();
            if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                in.readUnsignedByte(); // sample precision
                int h = in.readUnsignedShort();
                int w = in.readUnsignedShort();
                return new int[] {w, h};
            }
            in.skipNBytes(length - 2);
        }
    }
}
