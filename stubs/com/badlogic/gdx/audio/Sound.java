/* Stand-in for libGDX's Sound: checks the file exists, counts plays, makes no sound. */
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;
import java.io.IOException;
import java.io.UncheckedIOException;

public class Sound {
    private long plays;

    public Sound(FileHandle file) {
        try {
            file.b().close(); // opened only so that a missing file fails, as in libGDX
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The volume is ignored and a play count is returned; libGDX plays at that volume and returns
     * a sound id.
     */
    public long a(float volume) {
        return ++plays;
    }
}
