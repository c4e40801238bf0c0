package com.lanbevio.game.assets;

import com.badlogic.gdx.audio.Music;

/**
 * Plays sounds and the current music track at full volume as GameSettings' sound and music
 * switches allow.
 */
public final class Sound {

    public static final Sound instance = new Sound();

    private Music music;

    private Sound() {
    }

    public static void play(com.badlogic.gdx.audio.Sound sound) {
        GameSettings settings = GameSettings.instance;
        // With sound off the sound is skipped, not muted.
        if (settings.soundEnabled) sound.a(1f);
    }

    /** Makes the track the current one and loops it, if music is switched on. */
    public void playMusic(Music track) {
        // The previous track is left as it was; GameState calls stopMusic before switching.
        music = track;
        music.a(true);
        applySettings();
    }

    public void stopMusic() {
        if (music != null) music.b();
    }

    /** Stops the current track when music is off; otherwise keeps it playing at full volume. */
    public void applySettings() {
        // Nothing to apply until playMusic has chosen a track.
        if (music == null) return;
        GameSettings settings = GameSettings.instance;
        if (!settings.musicEnabled) {
            music.b();
            return;
        }
        music.a(1f);
        if (!music.c()) music.a();
    }
}
