/*
 * Runs the game's libGDX lifecycle: it builds shared rendering state, owns the current screen and
 * forwards each lifecycle callback to it. create sets up the font, a camera 480 units wide, two
 * atlases loaded synchronously, preferences and one instance of every screen, then makes Start
 * current through set. Each render first refreshes the music and preference flags and clears the
 * frame. For the first eight seconds it draws a loading splash; after that it hands the frame to
 * the current screen whenever the asset manager has finished its queue.
 */
package base;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.vellabex.ninja.rush.Ninja;

import list.Player;

import prefs.GamePref;

import screens.AbstractScreen;
import screens.Play;
import screens.SelectLevel;
import screens.SelectWorld;
import screens.SettingScreen;
import screens.SoundAssets;
import screens.Start;
import screens.StoryBoard;
import screens.Upgrade1;
import screens.Upgrades;

public class Game implements ApplicationListener
{

	public static float SetSound;
	public float deltaTime;
	public SpriteBatch batcher;
	public Play play;
	public SelectWorld selectwrd;
	public StoryBoard strybrd;
	public SelectLevel scltLevel;
	public static final int UiScreen = 1;
	public static final int SltworldScn = 2;
	public static final int SltLevelScn = 3;
	public static final int Storyscn = 4;
	public static final int ForestPlayscn = 5;
	public static final int Settingscn = 6;
	public static final int MountainplayScr = 8;
	public static final int SnowplayScn =9;
	public static final int CavePlayScn = 16;
	public static final int upgradesSrc= 17;
	public SoundAssets soundAssets;
	public static final int UpgradeScn =7;
	public static boolean isMusicOn,isSoundOn;
	public static  int dmdcount=0;
	public final Vector3 touch = new Vector3();
	/**
	 * Screens read and write these counters through their shared Game reference.
	 */
	public int worldcount = 0,levelcount = 0;
	/**
	 * Keeps the outgoing screen in oldscreen and links it as the new screen's prescreen. prescreen
	 * is assigned only after create has run, so code inside create still sees the previous
	 * prescreen value.
	 */
	public void set(AbstractScreen src){
		oldscreen = screen;
		screen = src;
		screen.create();
		screen.prescreen= oldscreen;
	}
	public int meter=2500,NoOfDeaths=0;
	public static int Screen = 0;
	public Player player;
	public static boolean iscavemap,isforestmap,issnowmap,ismountainmap;
	public float width,height;
	public Start start;
	public Upgrades upgrade;
	public Upgrade1 upgrade1;
	public SettingScreen setting;
	public OrthographicCamera camera;
	public TextureAtlas atlas;
	
	private float imagewidth,imageheight;
	public AssetManager manager;
	public AbstractScreen screen;
	public AbstractScreen oldscreen;
	public Ninja ninja;
	public static boolean onPause =false;
	public String daimondcount;
	
	public TextureAtlas.AtlasRegion loadingBG;
	public TextureAtlas.AtlasRegion background;
	public TextureAtlas.AtlasRegion Ninjalogo;
	
	public BitmapFont font;
	public TextureRegion fontTexture;
	public boolean isloadling;
	public float loadtime;
	public TextureAtlas.AtlasRegion loadingtag;
	public TextureAtlas.AtlasRegion dot;
	
	/**
	 * The activity is kept so that create can query the device volume.
	 */
	public Game(Ninja app)
	{
		ninja = app;
	}
	@Override
	public void create() 
	{
		
		ninja.checkVolume();
		
		fontTexture = new TextureRegion(new Texture(Gdx.files.internal("assets/font/display.png")));
		fontTexture.getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		font = new BitmapFont(Gdx.files.internal("assets/font/display.fnt"), fontTexture, false);
		
		width=480;
		// Height keeps the device aspect ratio, so a 1280 by 720 display gives 480 * 720 / 1280 =
		// 270 world units.
		height=width*Gdx.graphics.getHeight()/Gdx.graphics.getWidth();
		camera = new OrthographicCamera(width,height);
		camera.position.set(width/2,height/2,0f);
		manager = new AssetManager();
		batcher = new SpriteBatch();
		atlas = new TextureAtlas();
		
		// Must run after manager is built; the splash regions it fills are drawn on the very first
		// render.
		load();
		
		GamePref.createPreferences();
		
		selectwrd = new SelectWorld(this);
		strybrd = new StoryBoard(this);
		scltLevel = new SelectLevel(this);
		start = new Start(this);
		play = new Play(this);
		upgrade = new Upgrades( this);
		upgrade1 = new Upgrade1(this);
		setting = new SettingScreen(this);
		isloadling=false;
		loadtime=0;
		player =new Player(new Vector2(60,40));
		soundAssets = new SoundAssets();
		set(start);
		
}
	/**
	 * finishLoading blocks until each atlas is ready. atlas is reassigned, so afterwards it holds
	 * the UI atlas; the splash regions stay usable because they are kept in their own fields.
	 */
	private void load() 
	{	
		manager.load("assets/images/loadingPack", TextureAtlas.class);	
		manager.finishLoading();
		atlas = manager.get("assets/images/loadingPack",TextureAtlas.class);
		loadingBG = atlas.findRegion("board");
		Ninjalogo = atlas.findRegion("logo");
		loadingtag = atlas.findRegion("loadingtag");
		dot = atlas.findRegion("dot");
		
		manager.load("assets/images/uiPack", TextureAtlas.class);	
		manager.finishLoading();
		atlas = manager.get("assets/images/uiPack",TextureAtlas.class);
		background = atlas.findRegion("backbg");
	}
	@Override
	public void dispose() 
	{		
		screen.dispose();
		batcher.dispose();
		manager.dispose();
		fontTexture.getTexture().dispose();
	}
	@Override
	public void pause() {
		
		// Music is stopped here; render calls SoundAssets.Setmusic again on each later frame.
		screen.pause();
		soundAssets.stopMusic();
	}
	
	@Override
	public void render() 
	{		
		SoundAssets.Setmusic();
		isMusicOn = GamePref.getMusicStatus();
		isSoundOn = GamePref.getSoundStatus();	
		// Total elapsed time since start, never reset.
		deltaTime +=Gdx.graphics.getDeltaTime();
		camera.update();
		batcher.setProjectionMatrix(camera.combined);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// loading screen, one more dot each second after the fourth
		if(!isloadling){
			batcher.begin();
			
			batcher.draw(background,0,0,getWidth(background),getHeight(background));
			batcher.draw(loadingBG,0,0,getWidth(loadingBG),getHeight(loadingBG));
			batcher.draw(Ninjalogo,0,height/12,getWidth(Ninjalogo),getHeight(Ninjalogo));
			batcher.draw(loadingtag,width/1.6f,height/11,getWidth(loadingtag),getHeight(loadingtag));
			if(loadtime>4.0f)
				batcher.draw(dot,width/1.2f,height/10,getWidth(dot),getHeight(dot));
			if(loadtime>5.0f)
				batcher.draw(dot,width/1.17f,height/10,getWidth(dot),getHeight(dot));
			if(loadtime>6.0f)
				batcher.draw(dot,width/1.14f,height/10,getWidth(dot),getHeight(dot));
			if(loadtime>7.0f)
				batcher.draw(dot,width/1.11f,height/10,getWidth(dot),getHeight(dot));
			
			batcher.end();
		}
		// After the splash the timer keeps running and restarts every eight seconds; isloadling
		// stays true.
		loadtime += Gdx.graphics.getDeltaTime();
		if(loadtime>8.0f){
			isloadling = true;
			loadtime=0;
		}
		// manager.update comes first in the condition, so it runs every frame even during the
		// splash and advances assets that screens have queued.
		if (manager.update() && isloadling) {
			screen.render();
		}
	}
	/**
	 * Left empty, so the camera keeps the size set in create after any resize.
	 */
	@Override
	public void resize(int width, int height) 
	{
		
	}
	@Override
	public void resume() {
		
		screen.resume();
	}
	
	/**
	 * Scales a region's pixel height against a 480-tall reference; a 240-pixel region with height
	 * 270 gives 240 * 270 / 480 = 135.
	 */
	protected float getHeight(TextureAtlas.AtlasRegion texture) {
		imageheight = (texture.getRegionHeight() * height) / 480;
		return imageheight;
	}

	/**
	 * Scales pixel width against an 800-wide reference; a 400-pixel region with width 480 gives
	 * 400 * 480 / 800 = 240.
	 */
	protected float getWidth(TextureAtlas.AtlasRegion texture) {
		imagewidth = (texture.getRegionWidth() * width) / 800;
		return imagewidth;
	}

	public void back(){
		screen.backKey();
		
	}

}
