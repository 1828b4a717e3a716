/*
 * Runs one level of a side-scrolling runner: the ninja moves right, the camera follows, and ground
 * ramps, bridges, diamonds, hurdles, clouds and lava are generated ahead of the camera and dropped
 * once they fall behind it. update advances timers, spawning, physics, powers, collisions and
 * button rectangles in a fixed order, and drawImages renders layers back to front before pruning
 * what has left the screen. Flings from the GestureDetector set in init start jumps or downward
 * pushes, while touches on button rectangles start powers, pause, restart or leave the level.
 * State is shared through many flags (islevelcmt, isgameover, ispausescr, isdeath, OnPause) that
 * gate each step, and through static fields on Game and Player.
 */
package screens;

import backGround.Powers;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.vellabex.ninja.rush.Ninja;

import java.util.ArrayList;
import java.util.Random;

import list.DaimondGnt;
import list.DrawBridge;
import list.Drawstones;
import list.Hurdles;
import list.PlatForm;
import list.PlayHurdles;
import list.Player;

import prefs.GamePref;

/**
 * Implements the gesture listener itself, so every GestureDetector created here routes flings back
 * into fling on this screen.
 */
public class Play extends AbstractScreen implements GestureDetector.GestureListener {

    /**
     * Clock mark for the katana power: when game.deltaTime reaches it, sumocount ticks and the
     * mark moves one second ahead.
     */
    float sumocountTime;
    /**
     * deathtime spaces the death ticks two seconds apart on game.deltaTime, while hurdleTime and
     * arrowhurdletime add real frame time and are zeroed when a hurdle or an arrow shooter is
     * considered.
     */
    private float deathtime, hurdleTime, arrowhurdletime;
    /**
     * Right edge of the lava strip; each new lava tile is placed here and the mark then moves by
     * one tile width.
     */
    private float lawaposX;
    /**
     * Seconds since a fire or ice power was last started; reset to 0 on use, advanced in
     * drawImages only outside game over and pause, and checked against the power animations to end
     * them.
     */
    float st;
    boolean isfirepwrbool = false;
    /**
     * issetrectange is true while no power runs; it keeps firepwrRect zeroed, and false lets
     * update place the power boxes ahead of the ninja.
     */
    boolean draw = false, issetrectange = true;
    boolean islevelcmt = false;
    /**
     * Game-over fade value, raised by 0.02 per update after game over until it passes 1.
     */
    protected float alpha = 0;
    boolean notdraw = false;
    private float deltaTime;

    boolean isdeath = false;
    /**
     * Set to (0, -310) in init; velocity is reset to this vector on every landing, so a grounded
     * ninja keeps a small downward speed and is snapped back onto the surface again.
     */
    protected Vector2 gravity = new Vector2(0, 0);
    /**
     * Upward speed given by a jump and, negated, by a downward fling. With gravity at -310, a 200
     * jump peaks after about 0.65 s, about 64.5 units above the takeoff point.
     */
    private float jumpVelocity;
    boolean isoverlap, isgameover, isdeathcamera, isbuddhas, ispausescr, isfling;
    public boolean isarrowoverlap;
    protected boolean isstagecmt;
    /**
     * competelvScnposX is the x where the level ends: hurdles are cleared 400 before it,
     * completion fires 100 past it, and init copies it as the seekbar's end point.
     */
    protected float scale, competelvScnposX;
    /**
     * shrinkingSumo is the hurdle currently shrinking after a spin hit; scalesumo scales down only
     * this one.
     */
    PlayHurdles shrinkingSumo, sumos;
    private boolean is_scale_sumobool;

    /**
     * Starts at (60, 40); its update is skipped during pause and after level completion.
     */
    Player player = new Player(new Vector2(60, 40));
    /**
     * Frame arrays filled in declareAssets; each array length sets how many numbered regions are
     * looked up, so changing a length needs matching region names.
     */
    protected TextureAtlas.AtlasRegion[] ninjaImg = new TextureAtlas.AtlasRegion[11],
            ninjaJumpImg = new TextureAtlas.AtlasRegion[6],
            ninjaDeathImg = new TextureAtlas.AtlasRegion[6],
            ninjaSpinImg = new TextureAtlas.AtlasRegion[5],
            redDmdImg = new TextureAtlas.AtlasRegion[50],
            fire_Pwr_Img = new TextureAtlas.AtlasRegion[16],
            ashImg = new TextureAtlas.AtlasRegion[8],
            sumoImg = new TextureAtlas.AtlasRegion[5],
            lampImg = new TextureAtlas.AtlasRegion[16],
            icePWr = new TextureAtlas.AtlasRegion[16],
            numbersImg = new TextureAtlas.AtlasRegion[11];
    protected Animation<TextureRegion> ninja_Nrm_Anim, ninja_Jmp_Anim, ninja_Dth_Anim, ninja_spin_Anim, Red_Dmd_Anim,
            fire_Pwr_Anim, ash_Anim, sumoAnim, lampAnimation,icepwrAnim, Purple_Dmd_Anim;
    protected TextureAtlas.AtlasRegion mainBg, backParallax, frontParallax, RightRampImg, LeftRampImg,
            LowerRampImg, UpperRampImg, arrowshooterImg, rock1Img, rock2Img, rock3Img, stoneball,
            bush1, bush2, arrowImg, bgImg, nextarrowImg, snowseekbar, forestseekbar, lawaImg,
            point, cloud1, cloud2, cloud3, cloud4,
            greenbuddhasImg, mountainseekbar, caveSeekbar, bg, gameovertag, homebttn, replybttn, nextbttn, log_hurdles, snowball,
            pausebutton, resumebutton, replybutton, menubutton, transparentbg, gameoverbackbg, retry, menu, stgcmtImg, checkptImg,checkptntImg,
            icelamp,SmallDaimond,backGlow,noofbnDmd, noofdthImg, noofdmdImg;
    private TextureAtlas.AtlasRegion backfogImg,secfogImg, frontfogImg, stoneImg1, stoneImg2, stoneImg3, bridge1, bridge2,
            bridgehandle, snowbridge, airRamplft, airRampmid, airRamprit, fog, tree1, tree2, tabtostart;

    /**
     * Ground and air ramps ahead of the camera; topped up to at least 10 entries by
     * removePlateForm and used for landing and fling checks.
     */
    ArrayList<PlatForm> platform = new ArrayList<>();
    ArrayList<DaimondGnt> daimondGnt = new ArrayList<>();
    /**
     * Holds cloud positions: DrawStones keeps up to three, and DrawCloud draws them on the snow
     * map only.
     */
    ArrayList<Drawstones> stones = new ArrayList<>();
    protected Rectangle icepowerRect = new Rectangle();
    /**
     * Generated obstacles such as sumo, arrow shooters and arrows; entries are disposed when they
     * are removed or cleared.
     */
    ArrayList<PlayHurdles> hurdless = new ArrayList<>();
    ArrayList<DrawBridge> bridge = new ArrayList<>();
    /**
     * Lava tiles for the cave map, kept at up to 10 by removelawa.
     */
    ArrayList<Hurdles> hurdles = new ArrayList<>();
    protected Vector2 velocity = new Vector2(), icePWrPos = new Vector2();
    /**
     * Seekbar endpoints: the camera x at init and the level end x, both copied once in init.
     */
    private Vector2 sourcePos = new Vector2(), DestinationPos = new Vector2();
    /**
     * daimondposX is where the next diamond row begins; posY is scratch height for raised ramps;
     * velY holds the last fling's vertical speed; disCovered is camera travel used by the seekbar.
     */
    private float daimondposX, posY, velY, disCovered;
    float seekbarwidth, levelWidth;
    /**
     * posX is the right edge of generated ground, where new ramps, hurdles and clouds are placed;
     * range is the random width of the last pit.
     */
    private float posX, range;
    /**
     * sumocount counts katana seconds, firbar is a tick counter in updatefirepwrAnimation, and
     * countDeth counts death ticks, the second of which raises game over.
     */
    private int firbar,sumocount,countDeth;
    protected Random random = new Random();
    float angle;
    protected Vector2 numberPos = new Vector2(0, height / 1.1f), firPwrPos = new Vector2();
    Vector2 PointPos = new Vector2();
    Powers power;
    Playassets playas ;
    /**
     * Two tiles per layer leapfrog each other: when one scrolls fully out of view it jumps ahead
     * by twice its width.
     */
    protected Vector2[] mainBgPos = new Vector2[2], frontParallaxPos = new Vector2[2], backParallaxPos = new Vector2[2];
    DaimondGnt daimond_gnt;
    protected Rectangle firepwrRect = new Rectangle(), homerect = new Rectangle(), pauserect = new Rectangle(),
            replyrect = new Rectangle(), nextrect = new Rectangle(), icepwrrect = new Rectangle(),nextarrowrect = new Rectangle(),
            retryrect = new Rectangle(), menurect = new Rectangle(), psmenurect = new Rectangle(), psreplyrect = new Rectangle(),
            psresumrect = new Rectangle();
    /**
     * Set by paused and cleared by the resume button; while true, Assignvelocity does not move the
     * ninja.
     */
    boolean OnPause;
    /**
     * Powers and Playassets are built here with the shared game; their assets are loaded later in
     * loadAssets and declareAssets.
     */
    public Play(Game game) {

        super(game);
        power = new Powers(game);
        playas = new Playassets(game);
    }

    /**
     * Starts loading Playassets' packs and the game-over, pause and seekbar packs; regions are
     * taken from them afterwards in declareAssets.
     */
    @Override
    protected void loadAssets() {
        playas.loadAssets();
        load("gameoverPack");
        load("pausePack");
        load("seekbarPack");
    }

    /**
     * Picks map regions only for the active map flag; the other maps' regions are not assigned
     * here, so drawing code checks the same flags before using them.
     */
    @Override
    protected void declareAssets() {
        get("seekbarPack");
        point = image("all");
        forestseekbar = image("forest");

        get("gameplayPack");
        // If none of the four map flags is set, none of these branches runs and no background or
        // ramp regions are assigned here.
        if (Game.isforestmap) {
            get("gameplayPack");
            mainBg = image("mainbg");
            backfogImg = image("image1");
            secfogImg = image("image2");
            frontfogImg = image("image3");
            backParallax = image("image4");
            frontParallax = image("image5");
            UpperRampImg = image("1");
            LowerRampImg = image("2");
            RightRampImg = image("3");
            LeftRampImg = image("4");
            bridge1 = image("b2");
            bridge2 = image("b1");
            greenbuddhasImg = image("yellow");
        } else if (Game.ismountainmap) {
            get("gameplayPack");
            backParallax = image("backparallax2");
            frontParallax = image("frontparallax1");
            mainBg = image("mmainbg");
            UpperRampImg = image("mairramp");
            LowerRampImg = image("ramp");
            RightRampImg = image("leftend");
            LeftRampImg = image("rightend");
            bridge1 = image("b2");
            bridge2 = image("b1");
            bush1 = image("bush1");
            bush2 = image("bush2");
            greenbuddhasImg = image("red");
            get("seekbarPack");
            mountainseekbar = image("mount");
        } else if (Game.issnowmap) {
            get("gameplayPack");
            mainBg = image("snowbg");
            backParallax = image("snowparalax1");
            RightRampImg = image("snowramplft");
            LeftRampImg = image("snowramprit");
            LowerRampImg = image("snowrampmid");
            bridgehandle = image("bridgehandle");
            snowbridge = image("snowbridge");
            cloud1 = image("cloud1");
            cloud2 = image("cloud2");
            cloud3 = image("cloud3");
            cloud4 = image("cloud4");
            tree1 = image("tree1");
            tree2 = image("tree2");
            fog = image("fog");
            snowball = image("snowball");
            greenbuddhasImg = image("green");
            get("seekbarPack");
            snowseekbar = image("snow");
        } else if (Game.iscavemap) {
            get("gameplayPack");
            mainBg = image("cavebg");
            backParallax = image("caveparalax3");
            RightRampImg = image("ramplft");
            LeftRampImg = image("ramprit");
            LowerRampImg = image("rampmid");
            snowbridge = image("cavebridge");
            airRamplft = image("airrampft");
            airRampmid = image("airrampmid");
            airRamprit = image("airramprit");
            stoneImg1 = image("stone1");
            stoneImg2 = image("stone2");
            stoneImg3 = image("stone3");
            rock1Img = image("caverock1");
            rock2Img = image("caverock2");
            rock3Img = image("caverock3");
            stoneball = image("stoneball");
            lawaImg = image("lawa");
            greenbuddhasImg = image("blue");
            get("seekbarPack");
            caveSeekbar = image("cave");
        }
        get("gameplayPack");
        log_hurdles = image("logs");
        bg = image("checkpointbg");
        homebttn = image("home");
        replybttn = image("replay");
        nextbttn = image("next");
        bgImg = image("bg");
        nextarrowImg = image("go");
        noofdmdImg = image("noofdmd");
        noofbnDmd = image("noofbndmd");
        noofdthImg = image("noofdth");
        stgcmtImg = image("stagecmt");
        backGlow = image("backglow");
        arrowImg = image("arrow");
        arrowshooterImg = image("arrowshooter");
        noofdmdImg = image("noofdmd");


        get("AnimationPack");
        checkptImg=image("check");
        checkptntImg=image("check1");
        icelamp = image("l17");
        SmallDaimond = image("srd");
        // Animation frames are named by a prefix and a 1-based index, so ninjaImg asks for r1
        // through r11.
        for (int i = 0; i < ninjaImg.length; i++) {
            ninjaImg[i] = image("r" + (i + 1));

        }
        for (int i = 0; i < ninjaJumpImg.length; i++) {
            ninjaJumpImg[i] = image("j" + (i + 1));
        }
        for (int i = 0; i < ninjaDeathImg.length; i++) {
            ninjaDeathImg[i] = image("d" + (i + 1));
        }
        for (int i = 0; i < ninjaSpinImg.length; i++) {
            this.ninjaSpinImg[i] = image("k" + (i + 1));
        }
        // Diamond frames are 0-based, rd0 through rd49.
        for (int i = 0; i < redDmdImg.length; i++) {
            redDmdImg[i] = image("rd" + i);
        }
        for (int i = 0; i < sumoImg.length; i++) {
            sumoImg[i] = image("s" + (i + 1));
        }
        for (int i = 0; i < ashImg.length; i++) {
            ashImg[i] = image("a" + (i + 1));
        }
        for (int i = 0; i < lampImg.length; i++) {
            lampImg[i] = image("l" + (i + 1));
        }
        for (int i = 0; i < fire_Pwr_Img.length; i++) {
            fire_Pwr_Img[i] = image("f" + (i + 1));
        }
        for (int i = 0; i < icePWr.length; i++) {
            icePWr[i] = image("ice" + (i + 1));
        }

        get("numberPack");
        // Digit regions are named by their index, 0 through 10, matching the 11 slots.
        for (int i = 0; i < numbersImg.length; i++) {
            numbersImg[i] = image("" + i);

        }
        get("gameoverPack");
        gameovertag = image("gameovertag");
        gameoverbackbg = image("bg");
        retry = image("retry");
        menu = image("menu");
        image("bg");


        tabtostart = image("tap");
        get("pausePack");
        pausebutton = image("pause");
        transparentbg = image("blacktransy");
        menubutton = image("psmenu");
        replybutton = image("psreplay");
        resumebutton = image("psresume");

        // Powers takes its own regions after the shared packs are declared.
        power.declareAssets();

    }

    @Override
    protected void tweenStart() {

    }

    /**
     * Sets up input, gravity, background tiles, the seekbar, the run's diamond count and all
     * animations.
     */
    @Override
    protected void init() {
        Gdx.input.setInputProcessor(new GestureDetector(this));
        // The first diamond row starts two screen widths to the right, past the opening view.
        daimondposX = 2*width;
        gravity.set(0, -310);

        for (int i = 0; i < mainBgPos.length; i++) {
            mainBgPos[i] = new Vector2(i * getWidth(mainBg), 0);
        }
        for (int i = 0; i < backParallaxPos.length; i++) {
            backParallaxPos[i] = new Vector2(i * getWidth(backParallax), 0);
        }
        // frontParallax is only assigned on the forest and mountain maps, so its positions are
        // built only there.
        if (!Game.issnowmap) {
            if (!Game.iscavemap) {
                for (int i = 0; i < frontParallaxPos.length; i++) {
                    frontParallaxPos[i] = new Vector2(i * getWidth(frontParallax), 0);
                }
            }
        }
        playas.declareLevelAssets();
        // The seekbar start is the camera x now and its end is competelvScnposX as it stands after
        // declareLevelAssets; later changes to that field do not move the seekbar end.
        sourcePos.set(game.camera.position.x, 0);
        DestinationPos.set(competelvScnposX,0);
        PointPos.set(width / 3.5f, height / 15f);
        // Diamonds are counted per run from zero; in this file they are added to the stored total
        // by the home, next, world-arrow and game-over menu buttons.
        Game.dmdcount=0;
        game.daimondcount = String.valueOf(Game.dmdcount);
        jumpVelocity = 200;
        velocity.y = 45.0f;
        // time starts at the current clock, so the first bar tick in updatefirepwrAnimation comes
        // at once.
        time = game.deltaTime;
        scale = 1.0f;
        // The run cycle loops over 11 frames at 0.18 s, about 1.98 s per cycle.
        ninja_Nrm_Anim = new Animation(0.18f, ninjaImg);
        ninja_Nrm_Anim.setPlayMode(Animation.PlayMode.LOOP);
        ninja_Jmp_Anim = new Animation(0.5f, ninjaJumpImg);
        ninja_Jmp_Anim.setPlayMode(Animation.PlayMode.LOOP);
        // Death plays once, 6 frames at 0.3 s, 1.8 s in total.
        ninja_Dth_Anim = new Animation(0.3f, ninjaDeathImg);
        ninja_Dth_Anim.setPlayMode(Animation.PlayMode.NORMAL);
        ninja_spin_Anim = new Animation(0.2f, ninjaSpinImg);
        ninja_spin_Anim.setPlayMode(Animation.PlayMode.LOOP);
        Red_Dmd_Anim = new Animation(0.05f, redDmdImg);
        Red_Dmd_Anim.setPlayMode(Animation.PlayMode.LOOP);
        sumoAnim = new Animation(0.1f, sumoImg);
        sumoAnim.setPlayMode(Animation.PlayMode.LOOP);
        lampAnimation = new Animation(0.1f, lampImg);
        lampAnimation.setPlayMode(Animation.PlayMode.LOOP);
        // Fire and ice each play once, 16 frames at 0.05 s, so a power lasts about 0.8 s of st
        // before updatefirepwrAnimation ends it.
        fire_Pwr_Anim = new Animation(0.05f, fire_Pwr_Img);
        fire_Pwr_Anim.setPlayMode(Animation.PlayMode.NORMAL);
        icepwrAnim = new Animation(0.05f, icePWr);
        icepwrAnim.setPlayMode(Animation.PlayMode.NORMAL);
        ash_Anim = new Animation(0.08f, ashImg);
        ash_Anim.setPlayMode(Animation.PlayMode.NORMAL);
        power.init();


    }

    /**
     * Runs the game logic in a fixed order: level-end checks, timers, generation, the death
     * countdown, power bars, player animation, spawning, camera follow, hurdle motion, input and
     * physics in Touch, collisions and the katana spin, and last the button rectangles.
     */
    @Override
    protected void update() {
        // Within 400 units of the level end every hurdle is disposed and hurdles and diamonds are
        // cleared; since this runs on every update past that point, anything generated there later
        // is cleared too.
        if(player.ninjaPos.x>competelvScnposX-400){
            for (PlayHurdles hrdls : hurdless)
                hrdls.dispose();
            hurdless.removeAll(hurdless);
            daimondGnt.removeAll(daimondGnt);
        }
        // 100 past the level end the run completes: any upward speed is dropped, and the home,
        // replay and next buttons are placed beside the ninja, except on level 5, which uses
        // nextarrowrect instead.
        if(player.ninjaPos.x >competelvScnposX+100){
            islevelcmt=true;
            velocity.set(gravity.x,gravity.y);
            if(game.levelcount !=5)
            setposition();
        }
        // Spawn timers count real seconds; Addhurdle and AddUpperRamp compare them with random
        // thresholds of 2 to 4 seconds.
        hurdleTime += Gdx.graphics.getDeltaTime();
        arrowhurdletime += Gdx.graphics.getDeltaTime();
        // The fade runs only after game over, going from 0 to past 1 in about 50 updates.
        if (isgameover) {
            if (alpha <= 1) {
                alpha += 0.02f;
            }
        }
        DrawStones();
        UpdateBackground();


        // deathtime starts at 0, so the first tick after isdeath comes at once and sets countDeth
        // to 1; the next comes 2 s later on game.deltaTime and, at 2, ends the run with game over,
        // counts a death and stops the running and collision sounds. If the pause screen is up at
        // that tick, the count passes 2 and game over comes from the resume button instead.
        if (isdeath) {
            if (deathtime <= game.deltaTime) {
                countDeth++;
                if (countDeth == 2) {
                    if (!ispausescr) {
                        isgameover = true;
                        ispausescr = false;
                        game.NoOfDeaths++;
                        SoundAssets.runningmusic.stop();
                        SoundAssets.colliedsound.stop();
                    }
                }
                deathtime = game.deltaTime + 2.0f;
            }
        }
        // Ends finished powers and refills the bars before the player is updated.
        updatefirepwrAnimation();
        // Player animation and state freeze while paused and after level completion.
        if (!ispausescr && !islevelcmt)
            player.update(ninja_Nrm_Anim, ninja_Jmp_Anim, ninja_Dth_Anim, ninja_spin_Anim, ninjaImg[0], getWidth(ninjaImg[0]), getHeight(ninjaImg[0]));
        removePlateForm();
        AddDaimond();
        DrawSeekbar();

        // Forward motion starts only after the first tap and past camera x 200, and only while
        // nothing has stopped the run.
        if (player.isstopscreen && !islevelcmt && !isdeathcamera && !isgameover && !ispausescr && game.camera.position.x > 200) {
            speed();
        }
        firPwrPos.x = player.ninjaPos.x;
        icePWrPos.x = player.ninjaPos.x;

        // The camera keeps the ninja 140 units left of its center once the ninja passes a fifth of
        // the screen width; isbuddhas stops the follow.
        if (player.ninjaPos.x > width / 5 && !isbuddhas) {
            game.camera.position.x = player.ninjaPos.x + 140;
        }

        // The hit box is half the first run frame's width and its full height, anchored at the
        // ninja position; Player.ninjaRect is static and read by collisions, pickups and flings.
        Player.ninjaRect.set(player.ninjaPos.x, player.ninjaPos.y, getWidth(ninjaImg[0]) - getWidth(ninjaImg[0]) / 2.0f, getHeight(ninjaImg[0]));

        // Only types 5, 6 and 10 are updated here, and only while the game is neither over nor
        // paused.
        for (PlayHurdles hrdls : hurdless) {
            if (hrdls.type == 5 && !isgameover && !ispausescr) {
                hrdls.update();
            } else if (hrdls.type == 6 && !isgameover && !ispausescr) {
                hrdls.update();
            }else if (hrdls.type == 10 && !isgameover && !ispausescr) {
                hrdls.update();
            }

        }
        // On level 5 completion only the forward arrow is placed, relative to the camera.
        if(islevelcmt && game.levelcount==5){
            nextarrowrect.set(game.camera.position.x + 160,height/8,getWidth(nextarrowImg),getHeight(nextarrowImg));
        }
        // Game-over buttons follow the camera so they stay on screen.
        if (isgameover) {
            retryrect.set(game.camera.position.x - 120, 50, getWidth(retry), getHeight(retry));
            menurect.set(game.camera.position.x + 50, 50, getWidth(menu), getHeight(menu));
        }
        // Lava is generated and pruned only on the cave map.
        if (Game.iscavemap) {
            removelawa();
        }
        // Touch moves the ninja before Collision runs, so collisions see the new position.
        Touch();

        Collision();
        scalesumo();
        // While a power runs, its boxes sit 10 units ahead of and 15 above the ninja, 100 by 50;
        // with no power active the fire box is zeroed so it overlaps nothing.
        if (!issetrectange) {
            firepwrRect.set(firPwrPos.x + 10, player.ninjaPos.y + 15, 100, 50);
            icepowerRect.set(icePWrPos.x + 10, player.ninjaPos.y + 15, 100, 50);

        } else {
            firepwrRect.set(0, 0, 0, 0);
        }
        // The pause button's rect is refreshed each update because it is placed in world space
        // relative to the moving camera.
        pauserect.set(game.camera.position.x + width / 2.5f, height / 1.1f, getWidth(pausebutton), getHeight(pausebutton));
        if (ispausescr) {
            // Pause menu rects are 5 units larger than their images on each axis.
            psmenurect.set(game.camera.position.x - 140, 100, getWidth(menubutton) + 5, getHeight(menubutton) + 5);
            psreplyrect.set(game.camera.position.x - 20, 100, getWidth(replybutton) + 5, getHeight(replybutton) + 5);
            psresumrect.set(game.camera.position.x + 100, 100, getWidth(resumebutton) + 5, getHeight(resumebutton) + 5);
        }
    }


    /**
     * Maps camera travel onto the seekbar width. For a bar 200 wide, a level of 4000 and 1000
     * travelled, PointPos.x is 200 / 4000 × 1000 = 50. The forest bar's width is used on every
     * map.
     */
    private void DrawSeekbar() {
        disCovered=game.camera.position.x-sourcePos.x;
        levelWidth=DestinationPos.x-sourcePos.x;
        seekbarwidth = getWidth(forestseekbar);
        PointPos.x = (seekbarwidth / levelWidth) * disCovered;
    }

    private void speed() {
        if (player.ninjaPos.x > competelvScnposX / 3 && player.ninjaPos.x < competelvScnposX / 3) {
            player.ninjaPos.x += 3.8f;
        } else {
            player.ninjaPos.x += 3.3f;
        }
    }

    /**
     * Tops lava up to 10 tiles, then drops tiles whose right edge is more than two thirds of a
     * screen width left of the camera.
     */
    private void removelawa() {
        if (hurdles.size() < 10) {
            Addlawa();
        }
        for (int i = 0; i < hurdles.size(); i++) {
            if (hurdles.get(i).position.x + getWidth(lawaImg) < game.camera.position.x - width / 1.5f) {
                hurdles.remove(i);
            }
        }
    }

    /**
     * Tiles lie end to end on y 0 from lawaposX, which starts at 0.
     */
    private void Addlawa() {
        hurdles.add(new Hurdles(new Vector2(lawaposX, 0), getWidth(lawaImg), getHeight(lawaImg), 2));
        lawaposX += getWidth(lawaImg);
    }

    /**
     * Adds a cloud at the ground cursor posX and height 250 while fewer than three exist; a random
     * type of 1 to 4 picks its image.
     */
    private void DrawStones() {
        if (stones.size() < 3) {
            stones.add(new Drawstones(new Vector2(posX, 250), MathUtils.random(1, 4)));
        }
    }

    /**
     * Recycles background tiles. A tile's screen x is its stored x plus a share of camera x (1/2,
     * 1/3 and 1/5 for main, back and front), so the layers scroll at different speeds, and a tile
     * moves ahead by two widths once the camera passes its drawn right edge plus half a screen.
     */
    private void UpdateBackground() {
        for (int i = 0; i < mainBgPos.length; i++) {
            // Example with tile and screen width 800: tile 0 at x 0 is drawn at cam / 2 - 120, and
            // it jumps to 1600 once cam > cam / 2 - 120 + 1200, that is once cam passes 2160.
            if (game.camera.position.x > mainBgPos[i].x - 120 + (game.camera.position.x / 2) + getWidth(mainBg) + game.width / 2) {
                mainBgPos[i].x += getWidth(mainBg) * 2;
            }
        }
        for (int i = 0; i < backParallaxPos.length; i++) {
            if (game.camera.position.x >= backParallaxPos[i].x - 80 + (game.camera.position.x / 3) + getWidth(backParallax) + game.width / 2) {
                backParallaxPos[i].x += getWidth(backParallax) * 2;
            }
        }
        if (!Game.issnowmap) {
            if (!Game.iscavemap) {
                for (int i = 0; i < frontParallaxPos.length; i++) {
                    if (game.camera.position.x >= frontParallaxPos[i].x - 48 + (game.camera.position.x / 5) + getWidth(frontParallax) + game.width / 2) {
                        frontParallaxPos[i].x += getWidth(frontParallax) * 2;
                    }
                }
            }
        }
    }

    /**
     * Keeps at least 10 diamonds queued: each call while fewer exist lays a row of touching
     * diamonds at random heights of 50 to 130, then leaves a gap of 200 to 400.
     */
    private void AddDaimond() {
        if (daimondGnt.size() < 10) {
            // The bound is drawn again on every pass, so the first diamond is always added and a
            // fourth needs a draw of 4 at that pass; a row holds 1 to 4 diamonds.
            for (int i = 0; i < MathUtils.random(1, 4); i++) {
                daimondGnt.add(new DaimondGnt(new Vector2(daimondposX, MathUtils.random(50, 130)), getWidth(redDmdImg[0]), getHeight(redDmdImg[0]), DaimondGnt.Red));
                daimondposX += getWidth(redDmdImg[0]) ;
            }
            daimondposX +=(MathUtils.random(200,400));
        }
    }
    /**
     * Handles the katana power: spin hits on sumo, the one-second countdown that ends the power,
     * and the shrinking of the hit hurdle.
     */
    protected void scalesumo() {
        // The katana power forces Spin. While spinning, touching a type-1 hurdle makes it
        // shrinkingSumo and zeroes its rectangle, so it cannot be hit again.
        if (power.sltkatanaPwr)
            Player.state = Player.Spin;
        for (int l = 0; l < hurdless.size(); l++) {
            PlayHurdles hrdle = hurdless.get(l);
            if (power.sltkatanaPwr) {
                Player.state = Player.Spin;
            }
            if (hrdle.type == 5)
                hrdle.scale = 0.0f;
            if (Player.state == Player.Spin) {
                if (Player.state != Player.Death) {
                    if (Player.ninjaRect.overlaps(hrdle.sumorectangle)) {
                        if (hrdle.type == 1){
                            shrinkingSumo = hrdle;
                            is_scale_sumobool = true;
                            hrdle.sumorectangle.set(0,0,0,0);
                        }
                    }
                }
            }
        }
        // Once per second sumocount rises, from 0 when the katana starts. The power ends when it equals
        // GamePref.getspinstate(), so a value of 3 gives about 3 s. The count only grows until it
        // matches, so a value of 0 or less never ends the power here.
        if (sumocountTime <= game.deltaTime) {
            sumocount++;
            if (sumocount == GamePref.getspinstate()) {
                power.sltkatanaPwr = false;
                sumocount = 0;
            }
            sumocountTime = game.deltaTime + 1.0f;
        }

        // Only one hurdle shrinks at a time. A later overlap replaces shrinkingSumo, and the
        // earlier hurdle keeps whatever scale it had reached. Scale is clamped at 0.
        if (is_scale_sumobool) {
            shrinkingSumo.scale = shrinkingSumo.scale - GamePref.getsumoscaling();
            if (shrinkingSumo.scale < 0) {
                shrinkingSumo.scale = 0.0f;
            }
        }
    }

    /**
     * Ends fire and ice powers when their one-shot animations run out at st, and refills the two
     * bars. While no power has been used, st keeps growing, so both animations read as finished on
     * every call, which keeps issetrectange true and both refill flags on.
     */
    protected void updatefirepwrAnimation() {
        if (fire_Pwr_Anim.isAnimationFinished(st)) {
            power.sltFirePwr = false;
            issetrectange = true;
            isfirepwrbool = false;
            power.fire_Bar_Bool = true;
        }
        if (icepwrAnim.isAnimationFinished(st)) {
            issetrectange = true;
            power.ice_Bar_Bool = true;
            power.slticePwr = false;
            power.slticePwr = false;

        }
        if (time <= game.deltaTime) {
            firbar++;
            if (firbar == 5) {
                power.fire_Bar_Bool = false;
            }
            firbar = 0;
            time = game.deltaTime + 5.0f;
        }
        // The fire bar grows by GamePref.getfirebar() per call and is clamped to exactly 1, the
        // value Touch needs before fire can be chosen. With a step of 0.01 it fills from 0 in
        // about 100 updates.
        if (power.fire_Bar_Bool) {
            if (!isgameover) {
                power.barscale += GamePref.getfirebar();
                if (power.barscale > 1) {
                    power.barscale = 1;
                }
            }
        }
        if (time <= game.deltaTime) {
            firbar++;
            if (firbar == 5) {
                power.ice_Bar_Bool = false;
            }
            firbar = 0;
            time = game.deltaTime + 5.0f;
        }
        // The ice bar fills the same way with GamePref.geticebar(), clamped to 1 for the same
        // check in Touch.
        if (power.ice_Bar_Bool) {
            if (!isgameover) {
                power.icebarscale += GamePref.geticebar();
                if (power.icebarscale > 1) {
                    power.icebarscale = 1;
                }
            }
        }
    }
    /**
     * Runs the shared hurdle checks, then lands the ninja on bridges.
     */
    protected void Collision() {
        Check.checkHurdles(game);
        for (DrawBridge brdg : bridge) {
            // Landing applies only while falling and above the bridge. The ninja is snapped to the
            // bridge top: +22 for type 1, +44 for type 2 in the cave, +40 otherwise. Death is
            // left unchanged.
            if (player.ninjaPos.y > brdg.bridgepos.y) {

                if (velocity.y < 0 && Player.ninjaRect.overlaps(brdg.bridgerect) && brdg.type==1) {
                    player.ninjaPos.y = brdg.bridgerect.y + 22;
                    velocity.set(gravity.x, gravity.y);
                    if (Player.state != Player.Death) {
                        Player.state = Player.Normal;
                    }
                }
                if (velocity.y < 0 && Player.ninjaRect.overlaps(brdg.bridgerect) && brdg.type==2) {
                    if (Player.state != Player.Death)
                        Player.state = Player.Normal;
                    if (Game.iscavemap) {
                        player.ninjaPos.y = brdg.bridgerect.y + 44;
                        velocity.set(gravity.x, gravity.y);
                        if (Player.state != Player.Death) {
                            Player.state = Player.Normal;
                        }
                    }

                  else {
                  player.ninjaPos.y = brdg.bridgerect.y + 40;
                  velocity.set(gravity.x, gravity.y);
                        if (Player.state != Player.Death) {
                            Player.state = Player.Normal;}
                    }

                }
            }
        }
    }

    /**
     * Tops the ground up to 10 pieces, then drops pieces whose x plus a lower-ramp width lies more
     * than half a screen width left of the camera.
     */
    private void removePlateForm() {
        if (platform.size() < 10) {
            AddPlateForm();
        }
        for (int i = 0; i < platform.size(); i++) {
            if (platform.get(i).plateFormPos.x + getWidth(LowerRampImg) < game.camera.position.x - width / 2) {
                platform.remove(i);

            }
        }
    }

    /**
     * Extends the ground at posX. The first branch lays a pit with ramps on both sides, maybe a
     * bridge over it, then a lower tile and, by chance, raised ramps and a sumo; otherwise one
     * flat tile is laid, possibly with a hurdle on it.
     */
    private void AddPlateForm() {
        // Two separate draws make this branch about 0.9 × 0.5 = 0.45 likely per call, and only
        // while camera x / 10 lies between game.meter / 6 and game.meter / 1.5; for a meter of 600
        // that is camera x 1000 to 4000.
        if (random.nextFloat() > 0.1f && random.nextFloat() < 0.5f && game.camera.position.x / 10 > game.meter / 6 && game.camera.position.x / 10 < game.meter / 1.5f) {
            GntPlateform(new Vector2(posX, 0), getWidth(LeftRampImg), getHeight(LeftRampImg), 3);
            // The pit is 150 to 230 wide and posX jumps over it.
            range = MathUtils.random(150, 230);
            posX += range;
            // Type 15 sits inside the pit, range / 1.8 back from its far side, 100 back for a
            // range of 180; PlateFormDraw has no case for it, so it is not drawn but still takes
            // part in landing and fling checks.
            GntPlateform(new Vector2((posX - (range) / 1.8f), 0), getWidth(LeftRampImg), getHeight(LeftRampImg), 15);
            // Only pits wider than 200, that is 201 to 230, get a bridge; its type picks the deck
            // image and the landing offset in Collision.
            if (range > 200) {
                if (Game.ismountainmap || Game.isforestmap) {
                    bridge.add(new DrawBridge(new Vector2(posX - range, 33), getWidth(bridge2), getHeight(bridge2), 1));
                }
                if (Game.issnowmap) {
                    bridge.add(new DrawBridge(new Vector2(posX - range / (1.5f), 42), getWidth(snowbridge), getHeight(snowbridge), 2));
                }
                if (Game.iscavemap) {
                    bridge.add(new DrawBridge(new Vector2(posX - 160, 42), getWidth(snowbridge), getHeight(snowbridge), 2));
                }
            }
            // The far side gets a ramp and a lower tile, and posX moves past both.
            GntPlateform(new Vector2(posX, 0), getWidth(RightRampImg), getHeight(RightRampImg), 2);
            posX += getWidth(RightRampImg);
            GntPlateform(new Vector2(posX, 0), getWidth(LowerRampImg), getHeight(LowerRampImg), 1);
            posX += getWidth(LowerRampImg);
            // About 0.5 × 0.6 = 0.3 likely: two raised ramps a screen width ahead on forest and
            // mountain, or a three-piece air ramp (types 12 to 14) at posX on the cave map; snow
            // gets none.
            if (random.nextFloat() > 0.5f && random.nextFloat() < 0.6f) {
                posY = height / 3;
                if (!Game.issnowmap) {
                    if (!Game.iscavemap) {
                        GntPlateform(new Vector2(posX + width, posY - 10), getWidth(UpperRampImg), getHeight(UpperRampImg), 4);
                        posY = height / 2.5f;
                        GntPlateform(new Vector2(posX + 2 * getWidth(UpperRampImg), posY - 10), getWidth(UpperRampImg), getHeight(UpperRampImg), 4);
                    }
                }
                if (Game.iscavemap) {
                    GntPlateform(new Vector2(posX, posY), getWidth(airRamplft), getHeight(airRamplft) - 20, 12);
                    GntPlateform(new Vector2(posX + getWidth(airRamplft), posY), getWidth(airRampmid), getHeight(airRampmid) - 20, 13);
                    GntPlateform(new Vector2(posX + 2 * getWidth(airRamplft) - 5, posY - 8), getWidth(airRamprit), getHeight(airRamprit) - 20, 14);

                }
            }
            // About 0.3 × 0.9 = 0.27 likely: a raised ramp three ramp widths back on forest and
            // mountain, topped by a sumo on levels 3 to 5.
            if (random.nextFloat() > 0.7f && random.nextFloat() < 0.9f) {
                posY = height / 2.5f;
                if (!Game.issnowmap) {
                    if (!Game.iscavemap) {
                        GntPlateform(new Vector2(posX - getWidth(UpperRampImg) * 3, posY + 20), getWidth(UpperRampImg), getHeight(UpperRampImg), 4);
                        if (Game.isforestmap || Game.ismountainmap) {
                            switch (game.levelcount) {
                                case 1:
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    AddSumoupper(posX - getWidth(UpperRampImg) * 3 + 21, posY + 50, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                    break;
                                case 4:
                                    AddSumoupper(posX - getWidth(UpperRampImg) * 3 + 21, posY + 50, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                    break;
                                case 5:
                                    AddSumoupper(posX - getWidth(UpperRampImg) * 3 + 21, posY + 50, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                    break;
                            }
                        }
                    }
                }

            }
        } else {
            // Flat stretch: a hurdle may be placed at posX first, then a lower tile is laid there.
            Addhurdle(posX);
            GntPlateform(new Vector2(posX, 0), getWidth(LowerRampImg), getHeight(LowerRampImg), 1);
            // posX advances 2 less than the tile width, so neighbouring tiles overlap by 2.
            posX += (getWidth(LowerRampImg) - 2);
        }
    }

    /**
     * Used for sumo standing on raised ramps; the int scale is passed straight to PlayHurdles.
     */
    private void AddSumoupper(float x, float y, float width, float height, int type, int scale) {
        hurdless.add(new PlayHurdles(new Vector2(x, y), width, height, type, scale));

    }

    /**
     * Chooses a hurdle type by map and level once hurdleTime passes a threshold drawn afresh on
     * each call (2 or 3 s on forest and snow, 2 to 4 on mountain and cave), then zeroes
     * hurdleTime. Hurdles sit at the lower ramp height less 25, and some choices place an arrow
     * shooter through AddUpperRamp instead.
     */
    private void Addhurdle(float posX) {
        if (Game.isforestmap) {
            if (hurdleTime > MathUtils.random(2, 3)) {
                switch (game.levelcount) {
                    case 1:AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 3, 1);
                        break;
                    case 2:AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), MathUtils.random(2,3), 1);
                        break;
                    case 3:AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                        break;
                    case 4:AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), MathUtils.random(1,2), 1);
                        break;
                    case 5:
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                break;
                            case 2:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 3, 1);
                                break;
                        }
                        break;
                    // Level counts outside 1 to 5, such as the 0 set on a world change, fall here.
                    default:
                       AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 2, 1);
                }
                hurdleTime = 0.0f;
            }
        }
        if (Game.ismountainmap) {
            if (hurdleTime > MathUtils.random(2, 4)) {
                switch (game.levelcount) {
                    case 1:
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 3, 1);
                                break;
                            case 2:
                                AddUpperRamp();
                                break;
                        }
                        break;
                    case 2:
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 2, 1);
                                break;
                            case 2:
                                AddUpperRamp();
                                break;
                        }
                        break;
                    case 3:
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                break;
                            case 2:
                                AddUpperRamp();
                                break;

                        }
                        break;
                    case 4:
                        AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), MathUtils.random(1,3), 1);
                        break;
                    case 5:
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), MathUtils.random(1,2), 1);
                                break;
                            case 2:
                                AddUpperRamp();
                                break;
                        }
                        break;
                    // Outside levels 1 to 5 the mountain map only tries an arrow shooter.
                    default:
                        AddUpperRamp();
                }
                hurdleTime = 0.0f;
            }
        }

        if (Game.issnowmap) {
            if (hurdleTime > MathUtils.random(2, 3)) {
                switch (game.levelcount) {
                    case 1:
                        switch (MathUtils.random(1, 2)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]),MathUtils.random(2,3), 1);
                                break;
                            case 2:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 6, 1);
                                break;
                        }
                        break;
                    case 2:
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 6, 1);
                                break;
                            case 2:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                break;
                            case 3:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 3, 1);
                                break;
                        }
                        break;
                    case 3:
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                break;
                            case 2:
                                AddUpperRamp();
                                break;
                            case 3:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 6, 1);
                                break;
                        }
                        break;
                    case 4:
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                AddUpperRamp();
                                break;
                            case 2:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 3, 1);
                                break;
                            case 3:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                break;
                        }
                        break;
                    case 5:
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                break;
                            case 2:
                                AddUpperRamp();
                                break;
                            case 3:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 3, 1);
                                break;
                            case 4:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 6, 1);
                                break;
                        }
                        break;
                    // Outside levels 1 to 5 the snow map places a type 6 hurdle half the time and
                    // nothing otherwise, while hurdleTime is still zeroed.
                    default:
                        if (MathUtils.randomBoolean()) {
                            AddDifferhurdles(posX, getHeight(LowerRampImg) - 25, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 6, 1);
                        }
                }
                hurdleTime = 0.0f;
            }
        }
        // The cave map sets hurdles higher, 10, 8 or 7 below the lower ramp height instead of 25,
        // and adds types 7 to 10.
        if (Game.iscavemap) {
            if (hurdleTime > MathUtils.random(2, 4)) {
                switch (game.levelcount) {
                    case 1:
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 10, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                break;
                            case 2:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 10, getWidth(sumoImg[0]), getHeight(sumoImg[0]), MathUtils.random(7,10), 1);
                                break;
                            case 3:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 10, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 3, 1);
                                break;
                        }
                        break;
                    case 2:
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 10, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 2, 1);
                                break;
                            case 2:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 7, getWidth(sumoImg[0]), getHeight(sumoImg[0]), MathUtils.random(7,10), 1);
                                break;
                            case 3:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 10, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 3, 1);
                                break;
                            case 4:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 10, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                break;
                        }
                        break;
                    case 3:
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 7, getWidth(sumoImg[0]), getHeight(sumoImg[0]), MathUtils.random(7,10), 1);
                                break;
                            case 2:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 10, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 3, 1);
                                break;
                            case 3:
                                AddUpperRamp();
                                break;
                        }
                        break;
                    case 4:
                        switch (MathUtils.random(1, 4)) {
                            case 1:
                                AddUpperRamp();
                                break;
                            case 2:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 10, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                break;
                            case 3:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 10, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 3, 1);
                                break;
                            case 4:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 7, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 10, 1);
                                break;
                        }
                        break;
                    case 5:
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 7, getWidth(sumoImg[0]), getHeight(sumoImg[0]), MathUtils.random(7,10), 1);
                                break;
                            case 2:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 10, getWidth(sumoImg[0]), getHeight(sumoImg[0]), MathUtils.random(1, 3), 1);
                                break;
                            case 3:
                                AddUpperRamp();
                                break;
                        }
                        break;
                    default:
                        switch (MathUtils.random(1, 3)) {
                            case 1:
                                AddUpperRamp();
                                break;
                            case 2:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 10, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 1, 1);
                                break;
                            case 3:
                                AddDifferhurdles(posX, getHeight(LowerRampImg) - 8, getWidth(sumoImg[0]), getHeight(sumoImg[0]), 10, 1);
                                break;
                        }
                }
                hurdleTime = 0.0f;
            }
        }
    }

    /**
     * Adds one generated obstacle; callers pass the sumo size for every type.
     */
    private void AddDifferhurdles(float x, float y, float width, float height, int type,int scale) {
        hurdless.add(new PlayHurdles(new Vector2(x, y), width, height, type,scale));
    }

    /**
     * Copies RampPos, so a caller's vector is not shared with the stored platform.
     */
    private void GntPlateform(Vector2 RampPos, float width, float hieght, int type) {
        platform.add(new PlatForm(new Vector2(RampPos), width, hieght, type));

    }

    /**
     * Places an arrow shooter with its arrows and a ramp pair at posX, only while fewer than 5
     * hurdles exist and arrowhurdletime passes a fresh draw of 2 or 3 s. arrowhurdletime is zeroed
     * on every call, placed or not, so the wait counts from the previous call rather than from the
     * previous shooter.
     */
    private void AddUpperRamp() {

        if (hurdless.size() < 5) {
            if (arrowhurdletime > MathUtils.random(2, 3)) {

                float arrowY;

                if (Game.iscavemap) {
                    arrowY = getHeight(LowerRampImg) - 10;
                } else {
                    arrowY = getHeight(LowerRampImg) - 23;
                }
                hurdless.add(new PlayHurdles(new Vector2(posX, arrowY), getWidth(arrowshooterImg), getHeight(arrowshooterImg), 4, 1));
                // The bound is redrawn each pass and is 1 or 2, so passes 0 and 1 always run and
                // pass 2 runs only on a 2: two or three arrows here, plus the lower one below.
                for (int i = 0; i <= MathUtils.random(1, 2); i++) {
                    hurdless.add(new PlayHurdles(new Vector2(posX + getWidth(LeftRampImg), (getHeight(arrowshooterImg) / 0.9f)), getWidth(arrowImg), getHeight(arrowImg), 5, 0));
                }
                // This arrow sits lower and one lower-ramp width ahead; all arrows are created at
                // scale 0.
                hurdless.add(new PlayHurdles(new Vector2(posX + getWidth(LowerRampImg), (getHeight(arrowshooterImg) / 1.6f)), getWidth(arrowImg), getHeight(arrowImg), 5,0));
                hurdleTime = 0.0f;
                if (Game.iscavemap) {
                    posY = getHeight(LowerRampImg) - 3;
                } else {
                    posY = getHeight(LowerRampImg) - 13;
                }
                // The ramp pieces do not move posX, so the lower tile that AddPlateForm lays next
                // starts at the same x under them.
                GntPlateform(new Vector2(posX + getWidth(arrowshooterImg), posY), getWidth(RightRampImg), getHeight(RightRampImg), 2);
                GntPlateform(new Vector2(posX + getWidth(LeftRampImg), posY), getWidth(LeftRampImg), getHeight(LeftRampImg), 3);
            }
        }
        arrowhurdletime = 0.0f;
    }

    /**
     * Drops diamonds left of the screen and collects those the ninja touches: a sound plays and
     * the run count and its string go up by one.
     */
    private void removeDaimond() {
        for (int i = 0; i < daimondGnt.size(); i++) {
            DaimondGnt dmd = daimondGnt.get(i);
            if (dmd.state == DaimondGnt.Red) {
                if (dmd.redDmdRect.x < game.camera.position.x - width / 2) {
                    daimondGnt.remove(i);
                } else if (Player.ninjaRect.overlaps(dmd.redDmdRect)) {
                    SoundAssets.SetdaimondSound(Game.SetSound);
                    daimondGnt.remove(i);
                    Game.dmdcount += 1;
                    game.daimondcount = String.valueOf(Game.dmdcount);
                    dmd.redDmdRect.set(0,0,0,0);

                }
            }
        }
    }

    /**
     * Applies physics first, then checks power, pause and screen buttons; each button acts only
     * under its own screen flag.
     */
    protected void Touch() {
        Assignvelocity();
        touch();
        // Ice wins over fire and katana when several report a touch, so one power starts per
        // update. Starting ice or fire needs a full bar, empties it and sets st to 0 to restart
        // its animation, and the power boxes are placed later in this same update.
        if (has(power.iceRect) && Player.state != Player.Death && player.isstopscreen && power.icebarscale == 1 && !ispausescr) {
            Gdx.input.setInputProcessor(new GestureDetector(this));
            SoundAssets.SetPowerSound(Game.SetSound);
            issetrectange = false;
            st = 0;
            power.slticePwr = true;
            power.icebarscale = 0;
        } else if (has(power.fireRect) && Player.state != Player.Death && player.isstopscreen && power.barscale == 1 && !ispausescr) {
            Gdx.input.setInputProcessor(new GestureDetector(this));
            SoundAssets.SetPowerSound(Game.SetSound);
            issetrectange = false;
            isfirepwrbool = true;
            power.sltFirePwr = true;
            power.barscale = 0;
            st = 0;
        } else if (has(power.katanRect)) {
            if (Player.state != Player.Death) {
                if (player.isstopscreen) {
                    if (!ispausescr) {
                        Gdx.input.setInputProcessor(new GestureDetector(this));
                        SoundAssets.SetPowerSound(Game.SetSound);
                        power.sltkatanaPwr = true;
                        sumocount = 0;
                        isdeathcamera = false;
                        isdeath = false;
                    }
                }
            }
        }
        // Pause is taken only after the run started and while the ninja is alive.
        if (has(pauserect)) {
            if (player.isstopscreen) {
                if (Player.state != Player.Death) {
                    ispausescr = true;
                }
            }
        }
        // Any new touch starts the run; it is checked after the power buttons, so the first tap
        // cannot also start a power.
        if (Gdx.input.justTouched()) {
            player.isstopscreen = true;
        }
        // The level-complete buttons act only once islevelcmt is set; home adds the run's diamonds
        // to the stored total and returns to level select.
        if (has(homerect)) {
            if (islevelcmt) {
                GamePref.setDaimond(Game.dmdcount+GamePref.getdaimond());
                SoundAssets.SetButtonSound(Game.SetSound);
                game.camera.position.set(width / 2, height / 2, 0);
                game.scltLevel = new SelectLevel(game);
                Game.Screen = Game.SltLevelScn;
                game.set(game.scltLevel);
            }
        }
        // Replay starts a fresh Play through setNew without adding the run's diamonds.
        if (has(replyrect)) {
            if (islevelcmt) {
                SoundAssets.SetButtonSound(Game.SetSound);
                game.camera.position.set(width / 2, height / 2, 0);
                game.play = new Play(game);
                setNew(game.play);
            }
        }
        // Next saves the diamonds, moves to the next level and raises the stored level count for
        // world index worldcount - 1 by one.
        if (has(nextrect)) {
            if (islevelcmt) {
                GamePref.setDaimond(Game.dmdcount+GamePref.getdaimond());
                SoundAssets.SetButtonSound(Game.SetSound);
                game.levelcount += 1;
                GamePref.setlevel(game.worldcount-1, (GamePref.getlevel(game.worldcount-1)+1));
                game.camera.position.set(width / 2, height / 2, 0);
                game.play = new Play(game);
                game.set(game.play);
                // An ad is loaded when the new level number is even.
                if(game.levelcount % 2 == 0)
                    game.ninja.loadStartappAd();
            }
        }
        // Level 5's arrow saves the diamonds and moves forest to mountain, mountain to snow and
        // snow to cave, each time resetting levelcount to 0, setting worldcount and storing the
        // previous world's flag. On the cave map no branch matches, so a new Play starts on the
        // same map and level.
        if (has(nextarrowrect)) {
            if (islevelcmt) {
                SoundAssets.SetButtonSound(Game.SetSound);
                GamePref.setDaimond(Game.dmdcount+GamePref.getdaimond());
                if (Game.isforestmap) {
                    Game.ismountainmap = true;
                    Game.isforestmap = false;
                    game.levelcount = 0;
                    game.worldcount = 2;
                    GamePref.setworld(0,true);
                } else if (Game.ismountainmap) {
                    Game.issnowmap = true;
                    Game.ismountainmap = false;
                    game.levelcount = 0;
                    game.worldcount = 3;
                    GamePref.setworld(1,true);
                } else if (Game.issnowmap) {
                    Game.iscavemap = true;
                    Game.issnowmap = false;
                    game.levelcount = 0;
                    game.worldcount = 4;
                    GamePref.setworld(2,true);
                }

                game.camera.position.set(width / 2, height / 2, 0);
                game.play = new Play(game);
                game.set(game.play);

            }
        }
        // Retry restarts the music and a new Play; Ninja.adCounter counts retries and an ad loads
        // on the 3rd, 6th and so on.
        if (has(retryrect)) {
            if (isgameover) {
                SoundAssets.SetButtonSound(Game.SetSound);
                if(SoundAssets.runningmusic.isPlaying())
                    SoundAssets.runningmusic.stop();
                SoundAssets.Setmusic();
                game.camera.position.set(width / 2, height / 2, 0);
                game.play = new Play(game);
                game.set(game.play);
                Ninja.adCounter += 1;
                if((Ninja.adCounter % 3 == 0)) {
                    game.ninja.loadStartappAd();
                }
            }
        }
        // The game-over menu saves the diamonds, stops the music and goes to level select.
        if (has(menurect)) {
            if (isgameover) {
                GamePref.setDaimond(Game.dmdcount+GamePref.getdaimond());
                SoundAssets.SetButtonSound(Game.SetSound);
                if(SoundAssets.runningmusic.isPlaying())
                    SoundAssets.runningmusic.stop();
                game.camera.position.set(width / 2, height / 2, 0);
                game.scltLevel = new SelectLevel(game);
                Game.Screen = Game.SltLevelScn;
                game.set(game.scltLevel);
                game.ninja.startAppAd.onBackPressed();

            }
        }
        // The pause menu goes to level select without adding the run's diamonds.
        if (has(psmenurect)) {
            if (ispausescr) {
                SoundAssets.SetButtonSound(Game.SetSound);
                game.camera.position.set(width / 2, height / 2, 0);
                game.scltLevel = new SelectLevel(game);
                Game.Screen = Game.SltLevelScn;
                game.set(game.scltLevel);
            }
        }
        // Replay from pause clears vertical speed before the new Play replaces this one.
        if (has(psreplyrect)) {
            if (ispausescr) {
                velocity.y=0;
                SoundAssets.SetButtonSound(Game.SetSound);
                game.camera.position.set(width / 2, height / 2, 0);
                game.play = new Play(game);
                setNew(game.play);
            }
        }
        // Resume clears both pause flags; if isdeath was set, game over is shown now.
        if (has(psresumrect)) {
            if (ispausescr) {
                OnPause=false;
                SoundAssets.SetButtonSound(Game.SetSound);
                ispausescr = false;
                if (isdeath) {
                    isgameover = true;
                }
                if (SoundAssets.forestmusic.isPlaying())
                    SoundAssets.forestmusic.stop();

            }
        }
    }

    /**
     * Moves the ninja with explicit Euler steps, position first with the old velocity and then
     * velocity with gravity. At 200 upward and dt 1/60, y rises 3.33 and speed drops to about
     * 194.8. Motion needs the run started, camera x above 300 and OnPause clear.
     */
    private void Assignvelocity() {
        deltaTime = Gdx.graphics.getDeltaTime();
        if (player.isstopscreen) {
            if (game.camera.position.x > 300) {
                if (!OnPause) {
                    player.ninjaPos.add(velocity.x * deltaTime, velocity.y * deltaTime);
                    velocity.add(gravity.x * deltaTime, gravity.y * deltaTime);
                }
            }
        }
        // Landing happens only while falling, above the platform's y and overlapping it; velocity
        // is then reset to gravity rather than to zero.
        for (PlatForm pl : platform) {
            if (player.ninjaPos.y > pl.plateFormPos.y) {

                if (velocity.y < 0 && Player.ninjaRect.overlaps(pl.PlatFormRect)) {
                    if (!isdeathcamera) {
                        Player.state = Player.Normal;
                    }
                    // The cave snaps to the stored y plus rect height / 1.1, other maps to the
                    // rect y plus height / 1.46; a rect height of 55 gives 50 above in the cave,
                    // and a height of 73 gives 50 above elsewhere.
                    if (Game.iscavemap) {
                        player.ninjaPos.y = pl.plateFormPos.y + pl.PlatFormRect.height / 1.1f;
                        velocity.set(gravity.x, gravity.y);
                    } else {
                        player.ninjaPos.y = pl.PlatFormRect.y + pl.height / 1.46f;
                        velocity.set(gravity.x, gravity.y);

                    }
                }
            }
        }
        // Falling below y 0 ends the run unless notdraw is set; the death count rises only on the
        // first such frame, since isgameover is already true on later ones.
        if (player.ninjaPos.y < 0) {
            if (!notdraw) {
                velocity.set(gravity.x, gravity.y);
                if (!isgameover)
                    game.NoOfDeaths++;
                isgameover = true;
                ispausescr = false;
                SoundAssets.StopPlaymusic();

            }
        }
    }

    /**
     * Draws back to front: background, clouds or lava, ground, checkpoint, hurdles, score, bridge
     * decks, diamonds, powers, the level-5 statue, the player, bridge rails, seekbar, Powers and
     * the overlay screens. After drawing it advances st and prunes items that left the screen.
     */
    @Override
    protected void drawImages(SpriteBatch bat) {
        // Game.onPause is a static flag separate from this screen's OnPause; while it is set,
        // Setmusic is not called.
        if(!Game.onPause)
        SoundAssets.Setmusic();
        Drawbackground(bat);

        if (Game.issnowmap)
            DrawCloud(bat);
        if (Game.iscavemap)
            Drawlawa(bat);
        PlateFormDraw(bat);
        playas.DrawCheckImg(bat);
        playas.DrawHurdles(bat);
        playas.DrawScore(bat);

        // Decks are drawn before the player and rails after, so the rails overlap the ninja.
        for (DrawBridge brdg : bridge) {
            if (brdg.type==1) {
                bat.draw(bridge1, brdg.bridgepos.x, brdg.bridgepos.y, getWidth(bridge1), getHeight(bridge1));
            }
            if (brdg.type==2) {
                bat.draw(snowbridge, brdg.bridgepos.x, brdg.bridgepos.y, getWidth(snowbridge), getHeight(snowbridge));
            }
        }
        playas.DaimondDraw(bat);
        playas.DrawPowers(bat);
        // Level 5 draws the end statue at competelvScnposX, behind the player.
        if(game.levelcount==5) {
            // the glow behind the final statue turns one degree per frame
            bat.draw(backGlow, competelvScnposX, height / 6, getWidth(backGlow) / 2f, getHeight(backGlow) / 2f, getWidth(backGlow), getHeight(backGlow), 1, 1, angle++ % 360);
            bat.draw(greenbuddhasImg, competelvScnposX, height / 6, getWidth(greenbuddhasImg), getHeight(greenbuddhasImg));
        }
        // The player is hidden while paused.
        if(!ispausescr)
            playas.DrawPlayer(bat);

        // Forest and mountain draw bridge2 over the deck, snow draws two handles, and the cave
        // draws no rail.
        for(DrawBridge brdg : bridge){
            if (Game.isforestmap || Game.ismountainmap) {
                bat.draw(bridge2, brdg.bridgepos.x, brdg.bridgepos.y, getWidth(bridge2), getHeight(bridge2));
            }
            if (Game.issnowmap) {
                bat.draw(bridgehandle, brdg.bridgepos.x + 30, brdg.bridgepos.y + 30, getWidth(bridgehandle), getHeight(bridgehandle));
                bat.draw(bridgehandle, brdg.bridgepos.x + getWidth(snowbridge) / 1.5f, brdg.bridgepos.y + 30, getWidth(bridgehandle), getHeight(bridgehandle));
            }
        }
        playas.DrawSeekbar(bat);
        power.render(bat);
        playas.drawpausescreen(bat);
        playas.DrawgameOverScreen(bat);
        playas.DrawCompleteLevelScreen(bat);
        playas.DrawStageCompleteScreen(bat);

        // st freezes during game over and pause, so a running power waits with the screen.
        if (!isgameover && !ispausescr)
            st += Gdx.graphics.getDeltaTime();
        // Until the first tap the start prompt is drawn and the run does not move.
        if(!player.isstopscreen){
            bat.draw(tabtostart, width/3, height/8, getWidth(tabtostart), getHeight(tabtostart));
        }
        // Pruning runs after drawing, so items removed now were still drawn this frame.
        removeDaimond();
        removeHurdles();
        if(Game.issnowmap){
            removecloud();
        }
        if(Game.issnowmap || Game.isforestmap || Game.ismountainmap || Game.iscavemap){
            removeBridge();
        }
    }

    /**
     * Drops bridges once x + 346 lies more than half a screen width left of the camera.
     */
    private void removeBridge() {
        for (int i = 0; i < bridge.size(); i++) {
            DrawBridge brdg = bridge.get(i);
            if (brdg.bridgepos.x + 346 < game.camera.position.x - width / 2) {
                bridge.remove(i);
            }
        }
    }

    /**
     * Each tile is drawn 7 units wider than its spacing, so neighbouring tiles overlap.
     */
    private void Drawlawa(SpriteBatch bat) {
        for (Hurdles hr : hurdles) {
                bat.draw(lawaImg, hr.position.x, hr.position.y, 7+getWidth(lawaImg), getHeight(lawaImg));
        }
    }
    /**
     * Clouds are pruned when x plus cloud3's width lies left of the screen; only the snow map
     * calls this.
     */
    private void removecloud() {
        for (int i = 0; i < stones.size(); i++) {
            Drawstones stns = stones.get(i);
            if (stns.stonepos.x + getWidth(cloud3) < game.camera.position.x - width / 2) {
                stones.remove(i);
            }
        }
    }
    /**
     * The cloud type, 1 to 4, picks the image; other values draw nothing.
     */
    private void DrawCloud(SpriteBatch bat) {
        for (Drawstones stns : stones) {
            switch (stns.type) {
                case 1:bat.draw(cloud1, stns.stonepos.x, stns.stonepos.y, getWidth(cloud1), getHeight(cloud1));
                    break;
                case 2:bat.draw(cloud2, stns.stonepos.x, stns.stonepos.y, getWidth(cloud2), getHeight(cloud2));
                    break;
                case 3:bat.draw(cloud3, stns.stonepos.x, stns.stonepos.y, getWidth(cloud3), getHeight(cloud3));
                    break;
                case 4:bat.draw(cloud4, stns.stonepos.x, stns.stonepos.y, getWidth(cloud4), getHeight(cloud4));
                    break;
            }
        }
    }

    /**
     * Draws each layer at its stored x plus a fraction of camera x, the same offsets
     * UpdateBackground tests; fog layers are added on the forest map, stone layers on the cave
     * map, and trees with fog on the snow map.
     */
    private void Drawbackground(SpriteBatch bat) {
        for (int i = 0; i < mainBgPos.length; i++) {
            bat.draw(mainBg, mainBgPos[i].x - 120 + (game.camera.position.x / 2), mainBgPos[i].y, getWidth(mainBg), getHeight(mainBg));
            if (!Game.ismountainmap) {
                if (!Game.issnowmap) {
                    if (!Game.iscavemap) {
                        bat.draw(backfogImg, mainBgPos[i].x + -120 + (game.camera.position.x / 2), mainBgPos[i].y, getWidth(mainBg), getHeight(mainBg));
                    }
                }
            }
            if (Game.iscavemap) {
                bat.draw(stoneImg1, mainBgPos[i].x - 120 + (game.camera.position.x / 2), mainBgPos[i].y, getWidth(stoneImg1), getHeight(stoneImg2));
                bat.draw(stoneImg2, mainBgPos[i].x - 120 + (game.camera.position.x / 2), mainBgPos[i].y, getWidth(stoneImg1), getHeight(stoneImg2));
                bat.draw(stoneImg3, mainBgPos[i].x - 120 + (game.camera.position.x / 2), mainBgPos[i].y, getWidth(stoneImg1), getHeight(stoneImg2));
            }
        }
        for (int i = 0; i < backParallaxPos.length; i++) {
            bat.draw(backParallax, backParallaxPos[i].x - 80 + (game.camera.position.x / 3), backParallaxPos[i].y, getWidth(backParallax), getHeight(backParallax));
            if (!Game.ismountainmap && !Game.issnowmap && !Game.iscavemap)
                bat.draw(secfogImg, backParallaxPos[i].x - 80 + (game.camera.position.x / 3), backParallaxPos[i].y, getWidth(backParallax), getHeight(backParallax));
            if (Game.issnowmap && !Game.isforestmap && !Game.ismountainmap && !Game.iscavemap) {
                // This indexes mainBgPos with the backParallaxPos index, so both arrays must keep
                // the same length.
                bat.draw(tree1, mainBgPos[i].x - 120 + (game.camera.position.x / 2), 100 + mainBgPos[i].y, getWidth(tree1), getHeight(tree1));
                bat.draw(tree2, mainBgPos[i].x - 120 + (game.camera.position.x / 2), 100 + mainBgPos[i].y, getWidth(tree2), getHeight(tree2));
                bat.draw(fog, mainBgPos[i].x - 120 + (game.camera.position.x / 2), mainBgPos[i].y, getWidth(mainBg), getHeight(mainBg));
            }
        }
        // The front layer exists only on forest and mountain, where init built its positions.
        if (Game.isforestmap || Game.ismountainmap) {
            for (int i = 0; i < frontParallaxPos.length; i++) {
                bat.draw(frontParallax, frontParallaxPos[i].x - 48 + (game.camera.position.x / 5), frontParallaxPos[i].y, getWidth(frontParallax), getHeight(frontParallax));
                if (!Game.ismountainmap && !Game.issnowmap && !Game.iscavemap)
                    bat.draw(frontfogImg, frontParallaxPos[i].x - 48 + (game.camera.position.x / 5), frontParallaxPos[i].y, getWidth(frontParallax), getHeight(frontParallax));
            }

        }
    }
    /**
     * Puts the three level-complete buttons 80, 160 and 250 right of game.play's ninja, at height
     * / 3.5.
     */
    private void setposition() {
            homerect.set(game.play.player.ninjaPos.x +80,height/3.5f,getWidth(homebttn),getHeight(homebttn));
            replyrect.set(game.play.player.ninjaPos.x +160,height/3.5f,getWidth(replybttn),getHeight(replybttn));
            nextrect.set(game.play.player.ninjaPos.x +250,height/3.5f,getWidth(nextbttn),getHeight(nextbttn));

    }

    /**
     * Drops hurdles left of the screen, using the sumo width for every type, and disposes each one
     * it removes.
     */
    private void removeHurdles() {
        for (int i = 0; i < hurdless.size(); i++) {
            PlayHurdles hrdles = hurdless.get(i);
            if (hrdles.position.x + getWidth(sumoImg[0]) < game.camera.position.x - width / 2) {
                hurdless.remove(i).dispose();
            }
        }
    }

    /**
     * Draws ramps by type. On snow, ground pieces of types 1 to 3 are tinted light gray and the
     * batch color is reset to white after each, so later draws are untinted. Mountain adds bushes
     * at y 40 beside side ramps. Air ramps are drawn 20 shorter, the same height given to their
     * rects.
     */
    private void PlateFormDraw(SpriteBatch bat) {
        for (PlatForm pl : platform) {
            switch (pl.type) {
                case 1:
                    if (Game.issnowmap)
                        bat.setColor(Color.LIGHT_GRAY);
                    bat.draw(LowerRampImg, pl.plateFormPos.x, pl.plateFormPos.y, getWidth(LowerRampImg), getHeight(LowerRampImg));
                    if (Game.issnowmap)
                        bat.setColor(Color.WHITE);
                    break;
                case 2:
                    if (Game.ismountainmap)
                        bat.draw(bush1, pl.plateFormPos.x + 30, 40, getWidth(bush1), getHeight(bush1));
                    if (Game.issnowmap)
                        bat.setColor(Color.LIGHT_GRAY);
                    bat.draw(RightRampImg, pl.plateFormPos.x, pl.plateFormPos.y, getWidth(RightRampImg), getHeight(RightRampImg));
                    if (Game.issnowmap)
                        bat.setColor(Color.WHITE);
                    break;
                case 3:
                    if (Game.ismountainmap)
                        bat.draw(bush2, pl.plateFormPos.x - 40, 40, getWidth(bush2), getHeight(bush2));
                    if (Game.issnowmap)
                        bat.setColor(Color.LIGHT_GRAY);
                    bat.draw(LeftRampImg, pl.plateFormPos.x, pl.plateFormPos.y, getWidth(LeftRampImg), getHeight(LeftRampImg));
                    if (Game.issnowmap)
                        bat.setColor(Color.WHITE);
                    break;
                case 4:
                    bat.draw(UpperRampImg, pl.plateFormPos.x, pl.plateFormPos.y, getWidth(UpperRampImg), getHeight(UpperRampImg));
                    break;
                case 12:bat.draw(airRamplft, pl.plateFormPos.x, pl.plateFormPos.y,getWidth(airRamplft), getHeight(airRamplft)-20);
                    break;
                case 13:bat.draw(airRampmid, pl.plateFormPos.x, pl.plateFormPos.y,getWidth(airRampmid), getHeight(airRampmid)-20);
                    break;
                case 14:bat.draw(airRamprit, pl.plateFormPos.x, pl.plateFormPos.y,getWidth(airRamprit), getHeight(airRamprit)-20);
                    break;

            }
        }
    }



    @Override
    protected void drawBounds() {

    }

    @Override
    protected void setNewScreen() {

    }

    /**
     * Sets both pause flags: ispausescr enables the pause buttons and OnPause freezes physics
     * until the resume button clears them.
     */
    @Override
    protected void paused() {
        ispausescr=true;
        OnPause=true;
    }

    @Override
    protected void resumed() {

    }

    /**
     * Clears every generated list, disposing hurdles first, then unloads the game-over pack and
     * lets Playassets release its own.
     */
    @Override
    protected void disposed() {
        hurdles.removeAll(hurdles);
        bridge.removeAll(bridge);
        stones.removeAll(stones);
        for (PlayHurdles hrdles : hurdless)
            hrdles.dispose();
        hurdless.removeAll(hurdless);
        daimondGnt.removeAll(daimondGnt);
        platform.removeAll(platform);
        unload("gameoverPack");
        playas.disposed();
    }

    @Override
    public void backKey() {

    }

    @Override
    public void slide(int x, int y, int deltaX, int delY) {

    }

    @Override
    protected void checkTouch() {

    }

    /**
     * The unused gesture callbacks return false, leaving the event unhandled.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        return false;
    }

    @Override
    public boolean longPress(float x, float y) {
        return false;
    }

    /**
     * Screen y grows downward, so a negative velocityY is an upward swipe.
     */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        velY = velocityY;
        // an upward fling jumps off a platform, a downward one pushes the ninja down
        for (PlatForm pl : platform) {
            // A jump needs the ninja to overlap a platform, not already be jumping, and
            // isdeathcamera clear; it sets the upward speed, starts the run and restarts the
            // player's state time.
            if (velY < 0 && Player.state != Player.Jump && !isdeathcamera) {
                if (Player.ninjaRect.overlaps(pl.PlatFormRect)) {
                    if(!ispausescr) {
                        velocity.y = jumpVelocity;
                        player.isstopscreen = true;
                        Player.state = Player.Jump;
                        player.stateTime = 0.0f;
                        // Zeroing velY after a jump makes later loop passes do nothing, so one
                        // fling gives one jump.
                        velY = 0;
                    }
                }
            } else {
                if(!ispausescr) {
                    // Otherwise a downward fling sets the vertical speed to -200 on any pass, with
                    // no overlap needed.
                    if (velY > 0) {
                        velocity.y = -jumpVelocity;
                    }
                }
            }

        }

        // Bridges get the same jump and push rules, so the ninja can jump from a bridge deck too.
        for (DrawBridge brdg : bridge) {
            if (velY < 0 && Player.state != Player.Jump && !isdeathcamera) {
                if (Player.ninjaRect.overlaps(brdg.bridgerect)) {
                    if(!ispausescr) {
                        velocity.y = jumpVelocity;
                        player.isstopscreen = true;
                        Player.state = Player.Jump;
                        player.stateTime = 0.0f;
                        velY = 0;
                    }

                }
            } else {
                if (!ispausescr) {
                    if (velY > 0) {
                        velocity.y = -jumpVelocity;
                    }
                }
            }
        }
        // Returns false, so the fling is not marked as handled.
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    @Override
    public void pinchStop() {
    }
}
