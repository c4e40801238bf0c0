/* Stand-in for libGDX's Music: checks the file exists, tracks playing, looping and volume, makes no sound. */
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;
import java.io.IOException;
import java.io.UncheckedIOException;

public class Music {
    private boolean playing;
    private boolean looping;
    private float volume = 1f;

    public Music(FileHandle file) {
        try {
            file.b().close(); // opened only so that a missing file fails, as in libGDX
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void a() {
        playing = true;
    }

    public void b() {
        playing = false;
    }

    public void a(float volume) {
        this.volume = volume;
    }

    public void a(boolean looping) {
        this.looping = looping;
    }

    public boolean c() {
        return playing;
    }
}
