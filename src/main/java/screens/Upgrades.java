/*
 * Runs the upgrade shop for whichever power (fire, ice or katana) is flagged on game.upgrade1,
 * spending the diamond balance kept in GamePref. loadAssets queues two texture packs,
 * declareAssets takes the regions out of them, and init makes this screen the input processor so
 * keyUp receives the back key. Each update places the touch rectangles for the flagged power and
 * then runs checkTouch; a hit that passes the price check deducts the stored cost, raises one stat
 * and doubles that cost. drawImages shows the balance and the two current costs, and fills a row
 * of blades according to where each cost sits in its cost table.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.vellabex.ninja.rush.Ninja;

import prefs.GamePref;

public class Upgrades extends AbstractScreen implements InputProcessor{
    private TextureAtlas.AtlasRegion bgImg;
    private TextureAtlas.AtlasRegion bg;

    private TextureAtlas.AtlasRegion fillblade;
    private TextureAtlas.AtlasRegion unfillblade;
    private TextureAtlas.AtlasRegion smalldmd;
    private TextureAtlas.AtlasRegion fireblastsm;
    private TextureAtlas.AtlasRegion icecanonsm;
    private TextureAtlas.AtlasRegion katanasm;
    private TextureAtlas.AtlasRegion bigdmd;
    private TextureAtlas.AtlasRegion upgrade;
    private TextureAtlas.AtlasRegion nextupgdval;
    private TextureAtlas.AtlasRegion rangeImg;
    private TextureAtlas.AtlasRegion regenerateImg;
    private TextureAtlas.AtlasRegion TimeImg;
    private TextureAtlas.AtlasRegion damageImg;

    /**
     * Set from GamePref in init; purchases and drawing read GamePref.getdaimond() directly rather
     * than this copy.
     */
    int Daimond;
    /**
     * Each cost table holds five prices, each double the last. A purchase is allowed only while
     * the stored price is at most the entry at index 3. For example, a price of 800 passes, is
     * paid, and becomes 1600; the next tap fails because 1600 > 800. Drawing shows level 5 at
     * 1600.
     */
    private int[] firerangeupdate={100,200,400,800,1600};
    private int[] fireregenerate={200,400,800,1600,3200};
    private int[] icerangeupdate={100,200,400,800,1600};
    private int[] iceregenerate={200,400,800,1600,3200};
    private int[] katanatime={100,200,400,800,1600};
    private int[] katanadamage={200,400,800,1600,3200};

    Vector2 bgPosX;
    int counter=0,counter1=0;
    /**
     * Digit glyphs indexed by digit value: bigno[d] is region "b"+d and smallno[d] is "s"+d, so
     * both arrays need exactly ten entries, one for each digit 0..9.
     */
    TextureAtlas.AtlasRegion[] bigno=new TextureAtlas.AtlasRegion[10];
    TextureAtlas.AtlasRegion[] smallno=new TextureAtlas.AtlasRegion[10];

    // touch areas of the two upgrade buttons of each power
    private Rectangle firerangerect=new Rectangle();
    private Rectangle fireregeneraterect=new Rectangle();
    private Rectangle icerangerect=new Rectangle();
    private Rectangle iceregeneraterect=new Rectangle();
    private Rectangle katanatimerect=new Rectangle();
    private Rectangle katanadamagerect=new Rectangle();
    public Upgrades(Game game) {
        super(game);



    }

    @Override
    protected void loadAssets() {
        // Both packs loaded here are read in declareAssets and released again in disposed.
        load("upgradePack");
        load("uiPack");
    }

    @Override
    protected void declareAssets() {
        get("upgradePack");
        bg= image("board");
        fillblade=image("fillblade");
        unfillblade=image("unfillblade");
        smalldmd=image("smalldmd");
        bigdmd=image("bigdmd");
        smalldmd=image("smalldmd");
        fireblastsm=image("fireblastsm");
        icecanonsm=image("icecanonsm");
        katanasm=image("katana");

        for(int i=0;i<bigno.length;i++)
        {
            bigno[i]=image("b"+i);
        }
        for(int i=0;i<smallno.length;i++)
        {
            smallno[i]=image("s"+i);
        }

        image("fireblast");
        upgrade=image("upgradenrml");
        nextupgdval=image("nuv");
        image("icecanon");
        image("katanabig");
        rangeImg=image("range");
        regenerateImg=image("regenerate");
        TimeImg=image("time");
        damageImg=image("damage");
        get("uiPack");
        bgImg =  image("backbg");

    }

    @Override
    protected void tweenStart() {

    }

    @Override
    protected void init() {
        game.ninja.showAds(false);

        // Without this, keyUp would never be called, and the back key could not leave the screen.
        Gdx.input.setInputProcessor(this);
        Daimond= GamePref.getdaimond();
        game.ninja.loadStartappAd();
    }

    @Override
    protected void update() {
        // All three powers share the same two spots, range/time at height/3 and regenerate/damage
        // at height/6. For example, with an 800x480 screen the upper rectangle is 50x20 at (666.7,
        // 160) and the lower one is at (640, 80). Rectangles of unflagged powers keep their zero
        // size from construction until their flag is set.
        if(game.upgrade1.isfirepowerupgrade){
            firerangerect.set(width/1.2f,height/3f,50,20);
            fireregeneraterect.set(width/1.25f,height/6f,50,20);
        }
        if(game.upgrade1.isicepowerupgrade){
            icerangerect.set(width/1.2f,height/3f,50,20);
            iceregeneraterect.set(width/1.25f,height/6f,50,20);
        }
        if(game.upgrade1.iskatanapowerupgrade){
            katanatimerect.set(width/1.2f,height/3f,50,20);
            katanadamagerect.set(width/1.25f,height/6f,50,20);
        }

           checkTouch();


    }

    @Override
    protected void checkTouch() {
        touch();
        // Every block tests its own power flag again inside the hit test, because a rectangle set
        // while an earlier flag was on keeps its position. Without that check, a tap could buy an
        // upgrade for a power that is not being shown.
        if(has(firerangerect)) {
            if(game.upgrade1.isfirepowerupgrade){

             if (GamePref.getdaimond() >= GamePref.getfirerange()&& GamePref.getfirerange() <= firerangeupdate[3]) {
                    // The balance is reduced by the current price before the price is doubled.
                    // Reversing these two steps would charge the doubled price.
                    GamePref.setDaimond(GamePref.getdaimond() - GamePref.getfirerange());
                    // Each fire range purchase adds 0.15 to the stored fire power range.
                    GamePref.setfirepowerrange(GamePref.getfirepowerrange() + 0.15f);
                  GamePref.setfireRange(GamePref.getfirerange() * 2);
              }
                 else {
                    Ninja.showToast("!!!!!!!! not enough Daimond");
                }

         }

            }
        if(has(fireregeneraterect))
        {
            if(game.upgrade1.isfirepowerupgrade){

            if(GamePref.getdaimond()>=GamePref.getfireregenerate()&&GamePref.getfireregenerate()<=fireregenerate[3]){
            GamePref.setDaimond(GamePref.getdaimond()-GamePref.getfireregenerate());
            // Each regenerate purchase adds 0.002 to the stored fire bar value.
            GamePref.setfirebar(GamePref.getfirebar()+.002f);
            GamePref.setfireregenerate(GamePref.getfireregenerate()*2);
            }
                else
            {
                Ninja.showToast("!!!!!!!! not enough Daimond");
            }

               }

        }
        if(has(icerangerect)) {
            if(game.upgrade1.isicepowerupgrade){

            if(GamePref.getdaimond()>=GamePref.geticerange()&&GamePref.geticerange()<=icerangeupdate[3]){
                GamePref.setDaimond(GamePref.getdaimond()-GamePref.geticerange());
                // Each ice range purchase adds 0.15 to the stored ice power range, the same step
                // as fire.
                GamePref.seticepowerrange(GamePref.geticepowerrange()+.15f);
                GamePref.seticeRange(GamePref.geticerange()*2);

            }
                else
            {
                Ninja.showToast("!!!!!!!! not enough Daimond");
            }

             }

        }
        if(has(iceregeneraterect))
        {
            if(game.upgrade1.isicepowerupgrade){

                if(GamePref.getdaimond()>=GamePref.geticeregenerate()&&GamePref.geticeregenerate()<=iceregenerate[3]){
                    GamePref.setDaimond(GamePref.getdaimond()-GamePref.geticeregenerate());
                    GamePref.seticebar(GamePref.geticebar()+.002f);
                    GamePref.seticeregenerate(GamePref.geticeregenerate()*2);
                }
                else
                {
                    Ninja.showToast("!!!!!!!! not enough Daimond");
                }

            }

        }
        if(has(katanatimerect))
        {
            if(game.upgrade1.iskatanapowerupgrade){

                if(GamePref.getdaimond()>=GamePref.getkatanatime()&&GamePref.getkatanatime()<=katanatime[3]){
                    GamePref.setDaimond(GamePref.getdaimond()-GamePref.getkatanatime());
                    // Each katana time purchase adds a whole 1 to the stored spin state.
                    GamePref.setspinstate(GamePref.getspinstate()+1f);
                    GamePref.setkatanatime(GamePref.getkatanatime()*2);
                }
                else
                {
                    Ninja.showToast("!!!!!!!! not enough Daimond");
                }

            }

        }
        if(has(katanadamagerect))
        {
            if(game.upgrade1.iskatanapowerupgrade){

                if(GamePref.getdaimond()>=GamePref.getkatanadamage()&&GamePref.getkatanadamage()<=katanadamage[3]){
                    GamePref.setDaimond(GamePref.getdaimond()-GamePref.getkatanadamage());
                    // Each katana damage purchase adds 0.02 to the stored sumo scaling.
                    GamePref.setsumoscaling(GamePref.getsumoscaling()+.02f);
                    GamePref.setkatanadamage(GamePref.getkatanadamage()*2);
                }
                else
                {
                    Ninja.showToast("!!!!!!!! not enough Daimond");
                }

            }

        }

    }



    @Override
    protected void drawImages(SpriteBatch bat) {
        // Draw order sets the layering: the ui background first, then the board, then the header
        // image on top.
        bat.draw(bgImg,0,0,getWidth(bgImg),getHeight(bgImg));
        bat.draw(this.bg,0, 0,getWidth(bg),getHeight(bg));
        bat.draw(upgrade,width/3.3f,height/1.3f,getWidth(upgrade),getHeight(upgrade));

        // Only the first flagged power in fire, ice, katana order is drawn. update, however,
        // places rectangles for every flagged power.
        if (game.upgrade1.isfirepowerupgrade) {
            drawstars(bat, height / 3f);
            drawstars(bat, height / 6f);


            drawPowerIcons(bat,width/3.3f,fireblastsm,rangeImg,regenerateImg);
            DrawnoofDmd(bat, GamePref.getfirerange(), height / 3f);
            DrawnoofDmd(bat, GamePref.getfireregenerate(), height / 6f);
            Drawlargeno(bat,height/1.5f,GamePref.getdaimond());

            DrawsmallDmd(bat, height / 3.3f);
            DrawsmallDmd(bat, height / 6.6f);

            drawupgradevalue(bat, height / 3f, firerangeupdate, GamePref.getfirerange());
            drawupgradevalue(bat, height / 6f, fireregenerate, GamePref.getfireregenerate());

        }
        else if (game.upgrade1.isicepowerupgrade) {
            drawstars(bat, height / 3f);
            drawstars(bat, height / 6f);

            drawPowerIcons(bat,width/3.3f,icecanonsm,rangeImg,regenerateImg);
            DrawnoofDmd(bat, GamePref.geticerange(), height / 3f);
            DrawnoofDmd(bat, GamePref.geticeregenerate(), height / 6f);
            Drawlargeno(bat,height/1.5f,GamePref.getdaimond());


            DrawsmallDmd(bat, height / 3.3f);
            DrawsmallDmd(bat, height / 6.6f);

            drawupgradevalue(bat, height / 3f, icerangeupdate, GamePref.geticerange());
            drawupgradevalue(bat, height / 6f, iceregenerate, GamePref.geticeregenerate());
        }

        else if (game.upgrade1.iskatanapowerupgrade) {

            drawstars(bat, height / 3f);
            drawstars(bat, height / 6f);
            drawPowerIcons(bat,width/3.3f,katanasm,TimeImg,damageImg);
            DrawnoofDmd(bat,GamePref.getkatanatime(),height / 3f);
            DrawnoofDmd(bat, GamePref.getkatanadamage(), height / 6f);
            Drawlargeno(bat,height/1.5f,GamePref.getdaimond());


            DrawsmallDmd(bat, height / 3.3f);
            DrawsmallDmd(bat, height / 6.6f);

            // The argument pairs give each row its place. The katana time table is drawn at
            // height/3 beside its cost, and the damage table at height/6.
            drawupgradevalue(bat, height / 6f, katanadamage, GamePref.getkatanadamage());
            drawupgradevalue(bat, height / 3f, katanatime, GamePref.getkatanatime());

        }

    }
    /**
     * Draws the five empty blade slots of one row, each one blade width to the right of the last,
     * starting at width/2.4. drawupgradevalue paints filled blades over the first slots of the
     * same row.
     */
    private void drawstars(SpriteBatch bat, float posY)
    {
        for(int i=0;i<=4;i++) {

            bat.draw(unfillblade,  (i* getWidth(fillblade))+(width/2.4f), posY,getWidth(unfillblade),getHeight(unfillblade));

        }
    }
    private void drawPowerIcons(SpriteBatch bat,float posX,TextureAtlas.AtlasRegion img,TextureAtlas.AtlasRegion rangeIcon,TextureAtlas.AtlasRegion regenerateIcon)
    {
        bat.draw(img,width/10f,height/1.7f,getWidth(fireblastsm),getHeight(fireblastsm));
        bat.draw(nextupgdval,width/1.3f,height/2f,getWidth(nextupgdval),getHeight(nextupgdval));

        bat.draw(rangeIcon,width/12f,height/3f,getWidth(rangeImg),getHeight(rangeImg));
        bat.draw(regenerateIcon,width/12f,height/5f,getWidth(rangeImg),getHeight(rangeImg));
    }
    /**
     * level stays 0 when value matches no table entry. In that case no filled blades are drawn,
     * and the row shows only empty slots.
     */
    private void drawupgradevalue(SpriteBatch bat, float posY,int[] rangeupdate,int value)
    {
       // the current cost's position in the cost table gives the number of filled blades
       int level=0;
        if(value==rangeupdate[0])
            level=1;
        if(value==rangeupdate[1])
            level=2;
        if(value==rangeupdate[2])
            level=3;
        if(value==rangeupdate[3])
            level=4;
        if(value==rangeupdate[4])
            level=5;



            for (int i = 0; i < level; i++) {

                // (1+i)*w - w simplifies to i*w, so filled blade i lands exactly on empty slot i
                // from drawstars. For example, a price of 400 gives level 3, which covers slots 0,
                // 1 and 2.
                bat.draw(fillblade, (width / 2.4f) + ((1 + i) * ((getWidth(unfillblade)))) - (getWidth(unfillblade)), posY, getWidth(unfillblade), getHeight(unfillblade));

            }

    }
    /**
     * Draws num right to left, one big glyph per decimal digit, taking the lowest digit with %10
     * and then dropping it with /10. The offset grows by one glyph width before each draw. For
     * 1234, digit 4 sits at width/1.4 - w, digit 3 at width/1.4 - 2w, and so on. A num of 0 or
     * less draws no digits, only the big diamond icon.
     */
    private void Drawlargeno( SpriteBatch bat,float posY,int num)
    {

        int i=0;

        while(num>0){

            int rem = num % 10;
            i+=getWidth(bigno[0]);
            bat.draw(bigno[rem], (width / 1.4f) -i,posY,getWidth(bigno[0]), getHeight(bigno[0]));
            num = num / 10;

        }
        bat.draw(bigdmd,width/1.3f,height/1.6f,getWidth(bigdmd),getHeight(bigdmd));

    }
    /**
     * Small diamond icon at width/1.1. The cost digits from DrawnoofDmd end at that same x, so the
     * icon sits to their right.
     */
    private void DrawsmallDmd(SpriteBatch bat,float posY)
    {
        bat.draw(smalldmd,(width/1.1f),posY,getWidth(smalldmd),getHeight(smalldmd));
    }
    /**
     * Same right-to-left digit layout as Drawlargeno, using the small glyphs and ending at
     * width/1.1. For example, 200 draws 0 at width/1.1 - w, 0 at width/1.1 - 2w, and 2 at
     * width/1.1 - 3w. A price of 0 or less shows nothing.
     */
    private void DrawnoofDmd(SpriteBatch bat,int no,float posY)
    {
        int i=0;
        while(no>0) {
            int rem = no % 10;
            i+=getWidth(smallno[0]);
            bat.draw(smallno[rem], (width / 1.1f) - i,posY,getWidth(smallno[0]), getHeight(smallno[0]));
            no = no / 10;

        }
    }
    @Override
    protected void drawBounds() {

    }

    @Override
    protected void setNewScreen() {

    }

    @Override
    protected void paused() {

    }

    @Override
    protected void resumed() {

    }

    @Override
    protected void disposed() {
        // Releases the same two packs that loadAssets loaded.
        unload("upgradePack");
        unload("uiPack");
    }

    @Override
    public void backKey() {

    }

    @Override
    public void slide(int direction, int x, int y, int speed) {

    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        // Both the desktop backspace key and the Android back key leave the screen.
        if (keycode == Input.Keys.BACKSPACE||keycode== Input.Keys.BACK) {
            // All three flags are cleared first, so the next power chosen starts from a single
            // flag. This matters because update and checkTouch act on every flag that is still
            // set.
            game.upgrade1.isfirepowerupgrade=false;
            game.upgrade1.isicepowerupgrade=false;
            game.upgrade1.iskatanapowerupgrade=false;


            // A fresh Upgrade1 replaces the old one before the switch. The return value stays
            // false whether or not the key was handled.
            game.upgrade1 = new Upgrade1(game);
            setNew(game.upgrade1);
        }
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }
}
