/*
 * Holds the HUD and dialog regions as final fields, filled once in the constructor by calling
 * atlas.a with a lowercase key that spells each field's name. The keys come in off and on pairs
 * for the pause, resume, restart, main menu, yes and no buttons, plus the two layer panels and the
 * coin, star and no-star icons. Nothing is reassigned after construction.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;

/*
 * Lightweight container for gui elements.
 */
public final class HudRegions {

    /**
     * Stored exactly as passed to the constructor.
     */
    final Assets assets;

    public final w layerBase;
    public final w layerTop;
    public final w pauseButtonOff;
    public final w pauseButtonOn;
    public final w resumeOff;
    public final w restartOff;
    public final w mainMenuOff;
    public final w resumeOn;
    public final w restartOn;
    public final w mainMenuOn;
    public final w yesOn;
    public final w yesOff;
    public final w noOn;
    public final w noOff;
    public final w coin;
    public final w star;
    public final w noStar;

    public HudRegions(Assets assets, u atlas) {

        this.assets = assets;

        layerBase = atlas.a("layerbase");
        layerTop = atlas.a("layertop");
        pauseButtonOff = atlas.a("pausebuttonoff");
        pauseButtonOn = atlas.a("pausebuttonon");
        resumeOff = atlas.a("resumeoff");
        restartOff = atlas.a("restartoff");
        mainMenuOff = atlas.a("mainmenuoff");
        resumeOn = atlas.a("resumeon");
        restartOn = atlas.a("restarton");
        mainMenuOn = atlas.a("mainmenuon");
        yesOn = atlas.a("yeson");
        yesOff = atlas.a("yesoff");
        noOn = atlas.a("noon");
        noOff = atlas.a("nooff");
        coin = atlas.a("coin");
        star = atlas.a("star");
        noStar = atlas.a("nostar");

    }


}
