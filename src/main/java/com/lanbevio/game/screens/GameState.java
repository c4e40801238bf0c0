package com.lanbevio.game.screens;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.i;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Sound;
import com.lanbevio.game.flyer.Enemy;
import com.lanbevio.game.flyer.Flyer;
import com.lanbevio.game.flyer.Player;
import com.lanbevio.game.flyer.Prop;
import com.lanbevio.game.items.Pickup;
import com.lanbevio.game.widgets.Button;
import com.lanbevio.game.widgets.GroundBackdrop;
import com.lanbevio.game.widgets.LoadingScreen;
import com.lanbevio.game.widgets.ScreenManager;
import com.lanbevio.game.widgets.ScrollBackground;

import java.util.ArrayList;

/**
 * The level being played: a Box2D world with the player running over logs and springs, coins,
 * scenery and birds, read from one line of the level data. Physics is in metres, drawing in
 * pixels (100 per metre).
 */
public final class GameState extends Screen {

//----------------------------------------------------------------------------------------------------------------------
    //Levels are 0 to levelCount; lastLevel sizes the saved stars, with a slot for the level after the last.
    public static int levelCount = 23;
    public static int lastLevel = 24;
    public static int currentLevel;
    /** Picks the backdrop and the player's power-up, 1 to 4. */
    public static int levelVariant = 1;
    public static boolean swimMode;

    //Shared with the pieces of the level, in pixels
    public static final i playerBounds = new i(0, 0, 0, 0);
    public static final i cameraBounds = new i(0, 0, 800, 480);
    public static final Vector2 collisionPadding = new Vector2(10, 10);
    /** Where the player starts, and is put back after a fall, in metres. */
    public static final Vector2 playerStart = new Vector2(2, 3.2f);
    public static Player player;
    public static boolean playerFlipped;
    public static int direction = 1;

    public static int coinsCollected;
    public static int score;
    /** Lives left; set to 3 before a level is started or replayed. */
    public static int lives = 3;
    /** Set once the game over overlay has opened; cleared before a level is started or replayed. */
    public static boolean gameOver;
    public static boolean bossReady;
    public static boolean running;

    static final String LEVELS = "data/levels.txt";
    static final float RUN_SPEED = 3;
    static final float JUMP_SPEED = 7;
    static final float SPRING_SPEED = 12;
    static final float FALL_Y = -1;

    int lastKeyCode;
    boolean inputEnabled = true;
    boolean paused;
    float leftButtonScale = 1;
    float rightButtonScale = 1;
    final k touchPoint = new k();

    /**
     * Gravity of 20 downward, in the world's metres per second squared.
     */
    final World world = new World(new Vector2(0, -20));
    final ArrayList<Enemy> logs = new ArrayList<>();
    final ArrayList<Prop> springs = new ArrayList<>();
    final ArrayList<Pickup> coins = new ArrayList<>();
    final ArrayList<Flyer> flyers = new ArrayList<>();
    float endX;
    boolean onGround;
    boolean doubleJumped;
    /** A jump waits for the fire key of its animation to take off. */
    boolean jumpPending;

    private final ScrollBackground background;
    private final GroundBackdrop ground;
    private final Button pauseButton;

//----------------------------------------------------------------------------------------------------------------------

    public GameState(ScreenManager state) {
        super(state);
        //The level's own camera follows the player; menus and overlays keep the shared one.
        camera = new h();
        camera.a(800, 480);
        // Per-level counts restart with each GameState; lives and gameOver are reset by whoever
        // starts the level.
        coinsCollected = 0;
        score = 0;
        swimMode = false;

        // Built before the level line is read, because "B" flyers take the player.
        player = new Player(world.a(2, playerStart.x, playerStart.y, 0.25f, 0.5f, 1000), this);
        // Line currentLevel of the file, counting from 0; a level beyond the last line throws.
        String line = g.e.b(LEVELS).c().split("\n")[currentLevel];
        // Items split on ";" and fields on single spaces; trim drops stray spaces and a trailing
        // carriage return.
        for (String item : line.trim().split(";")) {
            String[] v = item.trim().split(" ");
            // Unknown letters, and empty items from a doubled ";", fall through and are skipped.
            switch (v[0]) {
                // Every level needs an E item; without one endX stays 0, already behind the start
                // at x 2.
                case "E": endX = number(v, 1); break;
                case "W": swimMode = true; break;
                case "L": addLog(v); break;
                case "S": springs.add(new Prop(world.a(0, number(v, 1), number(v, 2), 0.3f, 0.15f, 1))); break;
                case "C": coins.add(new Pickup(new i(number(v, 1), number(v, 2), number(v, 3), number(v, 4)), this)); break;
                case "T": flyers.add(new Flyer(new Vector2(number(v, 1), number(v, 2)), (int) number(v, 3))); break;
                case "B": flyers.add(new Flyer(new Vector2(number(v, 1), number(v, 2)), (int) number(v, 3), player)); break;
            }
        }

        // levelVariant outside 1 to 4 indexes past backdropRegions and throws.
        background = new ScrollBackground(Assets.instance.backdropRegions[levelVariant - 1], camera, 0.5f, 1.0f, 480.0f);
        background.scrollLeft();
        ground = new GroundBackdrop(Assets.instance.groundRegion, camera);
        pauseButton = new Button(Assets.instance.guiAssets.pauseButtonOff, Assets.instance.guiAssets.pauseButtonOn, 755.0f, 435.0f, 70f, 70f, viewport);

        //Touches and keys reach the level while AudioManager still gets them.
        LoadingScreen.next = new GameInputProcessor(this);
        state.setPendingResult(coins.size());
        // playMusic only switches the current track, so the old music is stopped first.
        Sound.instance.stopMusic();
        Sound.instance.playMusic(Assets.instance.gameMusic);
    }

    /**
     * An empty field, as from two spaces in a row, throws NumberFormatException; a missing one is
     * out of bounds.
     */
    private static float number(String[] v, int index) {
        return Float.parseFloat(v[index]);
    }

    //L x y scale speed vertical type lowered breakable dragons fixed bounce
    private void addLog(String[] v) {
        // A flag counts only when its field is exactly 1; 0 and 2 both read as off.
        boolean lowered = number(v, 7) == 1, breakable = number(v, 8) == 1, fixed = number(v, 10) == 1;
        // Only moving logs are kinematic; the others are moved, if at all, by setting their position.
        Body body = world.a(lowered || breakable || fixed ? 0 : 1, number(v, 1), number(v, 2), 0.78f, 0.26f, 1);
        logs.add(new Enemy(number(v, 3), (int) number(v, 4), body, body, number(v, 5) == 1, (int) number(v, 6),
                lowered, breakable, (int) number(v, 9), fixed, number(v, 11) == 1));
    }

//----------------------------------------------------------------------------------------------------------------------

    @Override
    public void update(float delta) {
        // Cleared each frame, so it is true only for the frame whose click opened the pause
        // button's overlay.
        paused = false;
        world.a(delta);
        Body body = player.getBody();
        // RUN_SPEED is reapplied every frame while input is on; vertical speed is left to jumps
        // and gravity.
        if (inputEnabled) body.b(RUN_SPEED, body.f().y);
        Vector2 position = body.b();
        land(body, position);

        // Metres to pixels: at x 2, y 3.2 the 50 by 100 box starts at 175, 270.
        playerBounds.a(position.x * 100 - 25, position.y * 100 - 50, 50, 100);
        // Centre 200 px ahead of the player, never under 400, half the view width: at x 5 it is
        // 700.
        camera.a.a = Math.max(400, position.x * 100 + 200);
        camera.b();
        cameraBounds.a(camera.a.a - 400, camera.a.b - 240, 800, 480);

        background.update(delta);
        for (Enemy log : logs) log.update(delta);
        for (Prop spring : springs) spring.update(delta);
        for (Pickup coin : coins) coin.update();
        for (Flyer flyer : flyers) flyer.update(delta);
        player.update(delta);

        // Only while input is on, so after the last life or after finishing, further falls cost
        // nothing.
        if (inputEnabled && position.y < FALL_Y) fall(body);
        if (inputEnabled && position.x > endX) {
            // Input goes off first, so this block runs once per level.
            inputEnabled = false;
            body.b(0, body.f().y);
            player.playPowerUp();
            state.replaceOverlay(957179);
        }
        // gameOver stops the overlay from reopening on the frames after death.
        if (player.isDead() && !gameOver) {
            gameOver = true;
            state.replaceOverlay(94571675);
        }

        pauseButton.update();
        if (pauseButton.isClicked()) {
            pauseButton.clearClick();
            paused = true;
            state.replaceOverlay(4852679);
        }
    }

    /**
     * Standing on a log puts the player on the ground in the run pose; falling onto a spring throws
     * it up.
     */
    private void land(Body body, Vector2 position) {
        boolean grounded = false;
        // Skipped while a jump waits or the player rises at 1.5 or faster, so take-off is not read
        // as landing.
        if (!jumpPending && body.f().y < 1.5f) {
            for (Enemy log : logs)
                if (body.a(log.getBody()) && position.y > log.getBody().b().y) grounded = true;
        }
        for (Prop spring : springs) {
            // A spring throws only a player falling or at rest, above its centre.
            if (body.a(spring.getBody()) && body.f().y <= 0 && position.y > spring.getBody().b().y) {
                spring.playAction();
                player.playSpringJump();
                body.b(body.f().x, SPRING_SPEED);
                // A waiting jump is dropped and the double jump given back.
                jumpPending = false;
                doubleJumped = false;
                grounded = false;
            }
        }
        if (grounded) {
            doubleJumped = false;
            player.setOnGround();
            player.updateSwim();
        }
        onGround = grounded;
    }

    /** A fall below the level costs a life and puts the player back; the last one ends the game. */
    private void fall(Body body) {
        // At 0 lives the player plays dead, and update opens the game over overlay once isDead
        // reports it.
        lives--;
        jumpPending = false;
        if (lives > 0) {
            player.playHurt();
            // Put back at rest, so the fall's speed does not carry into the restart.
            body.a(playerStart.x, playerStart.y);
            body.b(0, 0);
        } else {
            inputEnabled = false;
            player.playDead();
        }
    }

    /**
     * From the ground a jump, in the air one double jump, then nothing until landing or a spring.
     */
    void jump() {
        if (onGround) {
            player.playJump();
            onGround = false;
            // Cleared at once, so a second press before the next update counts as the double jump.
            jumpPending = true;
        } else if (!doubleJumped) {
            player.playDoubleJump();
            doubleJumped = true;
            jumpPending = true;
        }
    }

    /** The fire key of a jump animation: the player takes off. */
    public void fire() {
        // At most one take-off per jump; a fire key with no jump waiting does nothing.
        if (!jumpPending) return;
        Body body = player.getBody();
        body.b(body.f().x, JUMP_SPEED);
        jumpPending = false;
    }

    void applyImpulse(Vector2 impulse, boolean wake) {
        player.getBody().c(impulse.x, impulse.y, wake);
    }

    void restartLevel() {
        state.replaceScreen(388031654);
    }

    public void onPickupCollected(Vector2 position) {
        score++;
    }

    public GameState getStateManager() {
        return this;
    }

    /** True while the level runs with no overlay over it. */
    public boolean isPlaying() {
        return running;
    }

//----------------------------------------------------------------------------------------------------------------------

    @Override
    public void draw() {
        spriteBatch.a(camera.f);
        // Drawn back to front: backdrop, ground and coins, then flyers, logs, springs, and the
        // player last.
        background.render(spriteBatch);
        spriteBatch.b();
        ground.render(spriteBatch);
        for (Pickup coin : coins) coin.draw(spriteBatch);
        spriteBatch.c();

        uiBatch.a(camera.f);
        for (Flyer flyer : flyers) flyer.render(uiBatch);
        for (Enemy log : logs) log.draw(spriteBatch, uiBatch);
        for (Prop spring : springs) spring.draw(uiBatch);
        player.draw(uiBatch);

        //HUD in the fixed 800x480 view
        spriteBatch.a(viewport.f);
        pauseButton.render(spriteBatch);
        spriteBatch.b();
        spriteBatch.a(Assets.instance.coinRegion, 20.0f, 425.0f, 40.0f, 50.0f);
        Assets.instance.menuAssets.font.a(spriteBatch, "X " + coinsCollected, 70.0f, 460.0f);
        spriteBatch.c();
    }

    @Override
    public void dispose() {
        // Detaches the level's input processor so no more touches or keys reach this level.
        LoadingScreen.next = null;
        running = false;
        player.dispose();
        for (Pickup coin : coins) coin.dispose();
    }
}
