/*
 * Holds the game's art, skeletons, sounds and tracks in public fields of one shared instance.
 * setAssetManager keeps the manager and gives it two atlas paths, nine sound paths and two music
 * paths. initGuiAssets then takes each one back by the same path, into fields and into the nested
 * holders. loadMainScreen and unloadMainScreen work as a pair around the menu atlas, and
 * startScreenRegion is null whenever that atlas is not held.
 */
package com.lanbevio.game.assets;

import com.a.a.SkeletonJson;
import com.a.a.ac;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.u;

/**
 * Every region, skeleton, sound and music of the game. setAssetManager queues the loads while the
 * logo shows; initGuiAssets takes them once loaded. The menu's own art is loaded and freed with
 * the menu.
 */
public final class Assets {

    /**
     * The constructor is private, so every screen reads this one instance.
     */
    public static final Assets instance = new Assets();

    static final String GUI = "images/gui.atlas";
    static final String GAME = "images/game.atlas";
    static final String MENU = "images/menu.atlas";
    /**
     * These are base names only; sound() builds the path both when queueing and when taking, so
     * the two always match.
     */
    static final String[] SOUNDS = {"click", "coin", "flyingbird", "gameover", "hurt", "jump", "jumper",
            "platformbreaks", "win"};

    /**
     * Null until setAssetManager runs; initGuiAssets and loadMainScreen use it without a check.
     */
    private f assetManager;

    public HudRegions guiAssets;
    public MenuAssets menuAssets;
    public ScreenAssets screenAssets;

    // Menu art, there between loadMainScreen and unloadMainScreen
    public ab startScreenRegion, stopRegion, playOffRegion, playOnRegion, musicOffRegion, musicOnRegion,
            soundOffRegion, soundOnRegion, hdButtonOffRegion, hdButtonOnRegion, moreOffRegion, moreOnRegion,
            storyOffRegion, storyOnRegion, fbOffRegion, fbOnRegion;

    // Level, map and story art
    public ab coinRegion, woodenLogRegion, woodenLogDnRegion, groundRegion, storyRegion, levelMapRegion,
            levelOpenRegion, levelOpenOnRegion, levelLockedRegion;
    /** Sky backdrop of each level variant, 1 to 4. */
    public final ab[] backdropRegions = new ab[4];

    // More-games links
    public ab bunnyRegion, turtleAdventureRegion, monkeyRegion, pandaRegion, chickenRegion, cavemanRegion,
            zombieRegion, crocodileAdventureRegion, za2Region, crocodileRegion;

    /**
     * Many of these end up as the same object; see the chained assignments in initGuiAssets.
     */
    public ac monkeySkeleton, monkeyMainSkeleton, snailSkeleton, monsterSkeleton, titleSkeleton,
            breakableSkeleton, baraniSkeleton, spring1Skeleton, spring2Skeleton, spring3Skeleton,
            idlebird1Skeleton, idlebird2Skeleton, idlebird3Skeleton, idlebird4Skeleton, waterSkeleton,
            tree1Skeleton, tree2Skeleton, tree3Skeleton, tree4Skeleton, tree5Skeleton, tree6Skeleton,
            tree7Skeleton, tree8Skeleton, tree9Skeleton;

    /**
     * Written fully qualified because this package has its own Sound class.
     */
    public com.badlogic.gdx.audio.Sound coinSound, flyingBirdSound, gameOverSound, hurtSound, jumpSound,
            jumperSound, platformBreaksSound, winSound;
    public Music menuMusic, gameMusic;

    private Assets() {
    }

    public f getAssetManager() {
        return assetManager;
    }

    public void setAssetManager(f manager) {
        // Kept before queueing, so later calls find the same manager that got these paths.
        assetManager = manager;
        manager.a(GUI, u.class);
        manager.a(GAME, u.class);
        // All nine sounds, click among them; click goes to ScreenAssets and the other eight to
        // fields.
        for (String name : SOUNDS) manager.a(sound(name), com.badlogic.gdx.audio.Sound.class);
        manager.a("music/menu.wav", Music.class);
        manager.a("music/game.wav", Music.class);
    }

    private static String sound(String name) {
        // For example, coin becomes sounds/coin.wav.
        return "sounds/" + name + ".wav";
    }

    /** Takes everything setAssetManager queued; the manager must have finished loading. */
    public void initGuiAssets() {
        // HudRegions must come first, because coinRegion is copied from its coin field just below.
        guiAssets = new HudRegions(this, assetManager.b(GUI));
        menuAssets = new MenuAssets();
        // The click sound is taken by the same sound() path it was queued under.
        screenAssets = new ScreenAssets(assetManager.b(sound("click")));
        coinRegion = guiAssets.coin;

        // Every region below comes from this one atlas by entry name.
        u game = assetManager.b(GAME);
        woodenLogRegion = game.a("woodenlog");
        woodenLogDnRegion = game.a("woodenlogdn");
        groundRegion = game.a("ground");
        storyRegion = game.a("story");
        levelMapRegion = game.a("levelmap");
        levelOpenRegion = game.a("levelopen");
        levelOpenOnRegion = game.a("levelopenon");
        levelLockedRegion = game.a("levellocked");
        // Index i takes entry backdrop(i+1), so variant 1 is at index 0, which is how GameState
        // indexes it.
        for (int i = 0; i < backdropRegions.length; i++) backdropRegions[i] = game.a("backdrop" + (i + 1));
        bunnyRegion = game.a("bunny");
        turtleAdventureRegion = game.a("turtleadventure");
        monkeyRegion = game.a("monkey");
        pandaRegion = game.a("panda");
        chickenRegion = game.a("chicken");
        cavemanRegion = game.a("caveman");
        zombieRegion = game.a("zombie");
        crocodileAdventureRegion = game.a("crocodileadventure");
        za2Region = game.a("za2");
        crocodileRegion = game.a("crocodile");

        SkeletonJson json = new SkeletonJson();
        monkeySkeleton = json.a(g.e.b("skeletons/monkey.json"));
        monkeyMainSkeleton = json.a(g.e.b("skeletons/monkeymain.json"));
        breakableSkeleton = json.a(g.e.b("skeletons/breakable.json"));
        baraniSkeleton = json.a(g.e.b("skeletons/barani.json"));
        // One call fills three fields, so all springs share the same returned object, and the four
        // birds below do likewise.
        spring1Skeleton = spring2Skeleton = spring3Skeleton = json.a(g.e.b("skeletons/spring.json"));
        idlebird1Skeleton = idlebird2Skeleton = idlebird3Skeleton = idlebird4Skeleton =
                json.a(g.e.b("skeletons/idlebird.json"));
        // Scenery and the menu's looping figures share one skeleton that only loops "animation".
        snailSkeleton = monsterSkeleton = titleSkeleton = waterSkeleton = tree1Skeleton = tree2Skeleton =
                tree3Skeleton = tree4Skeleton = tree5Skeleton = tree6Skeleton = tree7Skeleton = tree8Skeleton =
                tree9Skeleton = json.a(g.e.b("skeletons/loop.json"));

        coinSound = assetManager.b(sound("coin"));
        flyingBirdSound = assetManager.b(sound("flyingbird"));
        gameOverSound = assetManager.b(sound("gameover"));
        hurtSound = assetManager.b(sound("hurt"));
        jumpSound = assetManager.b(sound("jump"));
        jumperSound = assetManager.b(sound("jumper"));
        platformBreaksSound = assetManager.b(sound("platformbreaks"));
        winSound = assetManager.b(sound("win"));
        menuMusic = assetManager.b("music/menu.wav");
        gameMusic = assetManager.b("music/game.wav");
    }

    /** Loads the menu's art, unless it is already there. */
    public void loadMainScreen() {
        // startScreenRegion serves as the loaded flag, so a second call does nothing.
        if (startScreenRegion != null) return;
        assetManager.a(MENU, u.class);
        // The menu atlas is queued and taken within this one call, with b() called between the
        // two.
        assetManager.b();
        takeMenuRegions(assetManager.b(MENU));
    }

    public void unloadMainScreen() {
        if (startScreenRegion == null) return;
        // Nulling the fields first also clears startScreenRegion, the flag both guards test,
        // before c(MENU) is called.
        takeMenuRegions(null);
        assetManager.c(MENU);
    }

    /**
     * With a null atlas, region() makes all sixteen menu fields null.
     */
    private void takeMenuRegions(u menu) {
        startScreenRegion = region(menu, "startscreen");
        stopRegion = region(menu, "stop");
        playOffRegion = region(menu, "playoff");
        playOnRegion = region(menu, "playon");
        musicOffRegion = region(menu, "musicoff");
        musicOnRegion = region(menu, "musicon");
        soundOffRegion = region(menu, "soundoff");
        soundOnRegion = region(menu, "soundon");
        hdButtonOffRegion = region(menu, "hdoff");
        hdButtonOnRegion = region(menu, "hdon");
        moreOffRegion = region(menu, "moreoff");
        moreOnRegion = region(menu, "moreon");
        storyOffRegion = region(menu, "storyoff");
        storyOnRegion = region(menu, "storyon");
        fbOffRegion = region(menu, "fboff");
        fbOnRegion = region(menu, "fbon");
    }

    private static ab region(u atlas, String name) {
        // The null check lets unloading reuse the same field list as loading.
        return atlas == null ? null : atlas.a(name);
    }

    /** Fonts of the menus and overlays. */
    public static final class MenuAssets {
        /**
         * MenuAssets takes nothing from the manager; each font is a fresh no-argument instance.
         */
        public final b defaultFont = new b();
        public final b font = new b();
        public final b headerFont = new b();
        public final b smallFont = new b();
        public final b textFont = new b();
    }

    /** Sounds shared by every screen. */
    public static final class ScreenAssets {
        /**
         * Final, so the click sound is fixed when initGuiAssets builds this holder.
         */
        public final com.badlogic.gdx.audio.Sound click;

        ScreenAssets(com.badlogic.gdx.audio.Sound click) {
            this.click = click;
        }
    }
}
