/*
 * Keeps the game's saved settings and progress in one shared instance, and other code reads and
 * changes its public fields directly. The constructor binds prefs once. load copies every stored
 * key into the fields, and save writes the same keys back and then calls prefs.a() with no
 * arguments. load must run before save, because levelStars is created only in load and save loops
 * over it.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.g;
import com.badlogic.gdx.r;
import com.lanbevio.game.screens.GameState;

//Lightweight container to save Game Settings
public class GameSettings {

    public static final String className = GameSettings.class.getName();
    /**
     * Created eagerly when the class is initialised, so the prefs binding in the constructor
     * happens the first time GameSettings is used.
     */
    public static final GameSettings instance = new GameSettings();

    public boolean soundEnabled;
    public boolean hdEnabled;
    public boolean musicEnabled;
    public boolean rated;

    public float soundVolume;
    public float musicVolume;

    public int coins;
    public int[] levelStars;
    public int launchCount;
    public int maxLevel;
    public int lastPlayed;
    public int nextLevelToPlay;

    private r prefs;

//----------------------------------------------------------------------------------------------------------------------

    //private constructor to enforce Singleton property
    private GameSettings() {
        prefs = g.a.a("stemmonkeyadventure.prefs");
    }

    public final void load() {
        // Sized GameState.lastLevel + 1 so that indices 0 through lastLevel each get a key; with
        // lastLevel 20 the keys run from level0 to level20. Each load builds a new array, so star
        // counts that were changed in memory but not saved are dropped.
        levelStars = new int[GameState.lastLevel + 1];
        soundEnabled = prefs.b("sound", true);
        musicEnabled = prefs.b("music", true);
        rated = prefs.b("rated", false);
        hdEnabled = prefs.b("hd", true);
        // Math.max raises a negative stored volume to 0; a stored 0.6 passes through unchanged.
        soundVolume = Math.max(prefs.b("volSound"), 0.0f);
        musicVolume = Math.max(prefs.b("volMusic"), 0.0f);
        nextLevelToPlay = prefs.a("nextleveltoplay");
        lastPlayed = prefs.a("lastplayed");
        launchCount = prefs.a("notime");
        maxLevel = prefs.a("maxlvl");
        coins = prefs.a("coin");
        for (int i = 0; i < levelStars.length; i++) {
            levelStars[i] = prefs.a("level" + i);
        }
    }

    public final void save() {

        prefs.a("hd", hdEnabled);

        prefs.a("sound", soundEnabled);

        prefs.a("music", musicEnabled);

        prefs.a("volSound", soundVolume);

        prefs.a("volMusic", musicVolume);

        prefs.a("notime", launchCount);

        prefs.a("maxlvl", maxLevel);

        prefs.a("coin", coins);

        prefs.a("rated", rated);

        prefs.a("lastplayed", lastPlayed);

        prefs.a("nextleveltoplay", nextLevelToPlay);

        for (int i = 0; i < levelStars.length; i++) {
            prefs.a("level" + i, levelStars[i]);
        }

        prefs.a();
    }

}
