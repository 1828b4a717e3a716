/*
 * Shows the six-level map of the world chosen on the world screen and starts the level that is
 * touched. Each frame, update calls checkTouch, which tests six level rectangles with has().
 * drawImages draws the one map whose Game flag is set, and its set_*_position helper refills those
 * rectangles from the screen size, so touches are tested against the last drawn layout. Progress
 * for the current world comes from GamePref.getlevel(game.worldcount-1). That value both gates
 * levels 2 to 6 and decides which lock icons are drawn, and BACK returns to SelectWorld.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.vellabex.ninja.rush.Ninja;

import prefs.GamePref;

public class SelectLevel extends AbstractScreen implements InputProcessor{
	
	/**
	 * Hit areas for levels 1 to 6. They start as empty rectangles and get their 40 by 40 bounds
	 * only when drawImages calls one of the set_*_position helpers.
	 */
	private Rectangle level1Rect;
	private Rectangle level2Rect;
	private Rectangle level3Rect;
	private Rectangle level4Rect;
	private Rectangle level5Rect;
	private Rectangle level6Rect;
	
	public SelectLevel(Game game) {
		super(game);
		
		
		level1Rect = new Rectangle();
		level2Rect = new Rectangle();
		level3Rect = new Rectangle();
		level4Rect = new Rectangle();
		level5Rect = new Rectangle();
		level6Rect = new Rectangle();
	}
	
	

	private TextureAtlas.AtlasRegion forestmap;
	private TextureAtlas.AtlasRegion mountainmap;
	private TextureAtlas.AtlasRegion snowmap;
	private TextureAtlas.AtlasRegion cavemap;
	private TextureAtlas.AtlasRegion levelockImg;

	@Override
	protected void loadAssets() {
		// Loads the two atlas packs that declareAssets reads regions from; disposed unloads the
		// same two names.
		load("uiPack");
		
		load("lockPack");
	}

	@Override
	protected void declareAssets() {

	   	get("uiPack");
	   	    
		forestmap = image("forestLevel");
		mountainmap = image("montainLevel");
		snowmap = image("snowLevel");
		cavemap = image("cvLevel");
		
		
		
		mapBG = image("BG");
		
		background = image("bg");
		
		get("lockPack");
		levelockImg = image("lock");
	}

	@Override
	protected void tweenStart() {
		
	}

	@Override
	protected void init() {
		// Ads are turned off here; SelectWorld turns them back on in its own init.
		game.ninja.showAds(false);
		
		// Only this screen is added to the multiplexer, so the key and touch callbacks below
		// receive input directly.
		final InputMultiplexer multi = new InputMultiplexer();
		multi.addProcessor(this);
        Gdx.input.setInputProcessor(multi);
	}

	@Override
	protected void setNewScreen() {
		
	}

	@Override
	protected void update() {
		checkTouch();
		
	}

	
	private TextureAtlas.AtlasRegion background;
	private TextureAtlas.AtlasRegion mapBG;
	
	@Override
	protected void checkTouch() {
		// touch() is called once before the six has() checks, which all test against rectangles
		// placed by the most recent drawImages.
		touch();
		
		   
		
		// Level 1 needs no progress check. On the forest map it opens StoryBoard first; on other
		// maps it recentres the camera and starts Play directly. levelcount is zero-based, so
		// level N stores N-1.
		if(has(level1Rect)){
	    	SoundAssets.SetButtonSound(Game.SetSound);          // for selecting level1
	    	 // Level 1 sets Storyscn; levels 2 to 6 set ForestPlayscn.
	    	 Game.Screen=Game.Storyscn;
	    	
	    	 game.levelcount=0;
	    	if(Game.isforestmap){
	    		setNew(new StoryBoard(game));
	         }
	    	else{
	    		game.camera.position.set(width / 2f, height / 2f, 0f);
	    	game.play=new Play(game);
	    	setNew(game.play);
	    	}

	    }
	    
		if(has(level2Rect)){
			
			// Level N opens only when the stored progress for this world is at least N. For
			// example, a stored value of 3 allows levels 2 and 3 and shows the toast for levels 4
			// to 6. SelectWorld sets worldcount to 1 through 4, so worldcount-1 is a zero-based
			// world index.
			if(GamePref.getlevel(game.worldcount-1)>=2){
				SoundAssets.SetButtonSound(Game.SetSound);      //for selecting level2
				Game.Screen=Game.ForestPlayscn;
				
				game.levelcount=1;
				// The camera is recentred before each new Play is built and kept in game.play.
				game.camera.position.set(width / 2f, height / 2f, 0f);
			game.play=new Play(game);
			setNew(game.play);
			}
			
			else{
				Ninja.showToast("!!!! clear previous level");
			}

		}
		if(has(level3Rect)){
	
			
			// Same rule as level 2, with threshold 3 and levelcount 2.
			if(GamePref.getlevel(game.worldcount-1)>=3){
				SoundAssets.SetButtonSound(Game.SetSound);   //for selecting level3
				Game.Screen=Game.ForestPlayscn;
				game.levelcount=2;
				game.camera.position.set(width / 2f, height / 2f, 0f);
			game.play=new Play(game);
			setNew(game.play);
			}
			else{
				Ninja.showToast("!!!! clear previous level");
			}

		}
		
		if(has(level4Rect)){
			
			if(GamePref.getlevel(game.worldcount-1)>=4){
				SoundAssets.SetButtonSound(Game.SetSound);    //for selecting level4
				Game.Screen=Game.ForestPlayscn;
				game.levelcount=3;
				game.camera.position.set(width / 2f, height / 2f, 0f);
			game.play=new Play(game);
			setNew(game.play);
			}
			else{
				Ninja.showToast("!!!! clear previous level");
			}
		}

		if(has(level5Rect)){
		
			
			if(GamePref.getlevel(game.worldcount-1)>=5){
				SoundAssets.SetButtonSound(Game.SetSound);    //for selecting level5
				Game.Screen=Game.ForestPlayscn;
				game.levelcount=4;
				game.camera.position.set(width / 2f, height / 2f, 0f);
			
			
			game.play=new Play(game);
			setNew(game.play);
			}
			else{
				Ninja.showToast("!!!! clear previous level");
			}
		}
		if(has(level6Rect)){
			
			
			// Highest threshold: level 6 needs a stored progress of 6 and maps to levelcount 5.
			if(GamePref.getlevel(game.worldcount-1)>=6){
				SoundAssets.SetButtonSound(Game.SetSound);    //for selecting level6
				Game.Screen=Game.ForestPlayscn;
				game.levelcount=5;
				game.camera.position.set(width / 2f, height / 2f, 0f);
			
			
			game.play=new Play(game);
			setNew(game.play);
			}
			else{
				Ninja.showToast("!!!! clear previous level");
			}
		}
	}

	@Override
	protected void drawImages(SpriteBatch bat) {
		
		// Both backgrounds are drawn at the origin before the map, so the map and locks appear on
		// top of them.
		bat.draw(background, 0, 0, getWidth(background),getHeight(background));
		bat.draw(mapBG, 0, 0, getWidth(mapBG),getHeight(mapBG));
		
		 
		
		// Only the first set flag in this chain is drawn. Its helper places the level rectangles
		// before drawLockImg reads their x and y. If none of the four flags is set, no map is
		// drawn and the rectangles keep their previous bounds.
		if(Game.isforestmap){
			 
		   bat.draw(forestmap, 0, 0, getWidth(forestmap),getHeight(forestmap));
		   set_forest_map_position();
		   drawLockImg(bat);
	   }
		else if(Game.ismountainmap){
			bat.draw(mountainmap, 0, 0, getWidth(mountainmap),getHeight(mountainmap));
			set_mountainmap_position();
			drawLockImg(bat);
		}
		else if(Game.issnowmap){
			bat.draw(snowmap, 0, 0, getWidth(snowmap),getHeight(snowmap));
			set_snowmap_position();
			drawLockImg(bat);
		}
		else if(Game.iscavemap){
			bat.draw(cavemap, 0, 0, getWidth(cavemap),getHeight(cavemap));
			set_cave_map_position();
			drawLockImg(bat);
		}
		
		
	
	}

	/**
	 * Draws a lock over each level from 2 to 6 whose number is above the world's stored progress;
	 * level 1 never gets one. With progress 4, locks appear on levels 5 and 6 only. checkTouch
	 * uses the same thresholds, so a drawn lock and a refused tap match.
	 */
	private void drawLockImg(SpriteBatch bat) {
		
	
		
		if(GamePref.getlevel(game.worldcount-1)<2){   // worldcount-1  for getting current world
			bat.draw(levelockImg, level2Rect.x, level2Rect.y, getWidth(levelockImg),getHeight(levelockImg));
		}
		if(GamePref.getlevel(game.worldcount-1)<3){
			bat.draw(levelockImg, level3Rect.x, level3Rect.y, getWidth(levelockImg),getHeight(levelockImg));
		}
		if(GamePref.getlevel(game.worldcount-1)<4){
			bat.draw(levelockImg, level4Rect.x, level4Rect.y, getWidth(levelockImg),getHeight(levelockImg));
		}
		if(GamePref.getlevel(game.worldcount-1)<5){
			bat.draw(levelockImg, level5Rect.x, level5Rect.y, getWidth(levelockImg),getHeight(levelockImg));
		}
		if(GamePref.getlevel(game.worldcount-1)<6){
			bat.draw(levelockImg, level6Rect.x, level6Rect.y, getWidth(levelockImg),getHeight(levelockImg));
		}
	}
	/**
	 * Positions mix fixed x offsets with fractions of the screen size, while the size stays 40 by
	 * 40. On an 800 by 480 screen, level 2 lands at about (145.5, 208.7). The flag writes leave
	 * the cave flag as the only one set.
	 */
	private void set_cave_map_position() {
		level1Rect.set(48, height/5.95f, 40, 40);
		level2Rect.set(width/5.5f, height/2.3f, 40, 40);
		level3Rect.set(width/2.8f, height/2.38f, 40, 40);
		level4Rect.set(width/2f, height/1.6f, 40, 40);
		level5Rect.set(width/1.55f, height/2.5f, 40, 40);
		level6Rect.set(width/1.2f, height/2.9f, 40, 40);
		
		
		Game.iscavemap=true;
		Game.isforestmap=false;
		Game.ismountainmap=false;
		Game.issnowmap=false;
	}
	private void set_snowmap_position() {
		// for levels
		level1Rect.set(60, height/2.2f, 40, 40);
		level2Rect.set(width/3.55f, height/3.6f, 40, 40);
		level3Rect.set(width/2.3f, height/2.3f, 40, 40);
		level4Rect.set(width/1.7f, height/1.68f, 40, 40);
		level5Rect.set(width/1.7f, height/3.5f, 40, 40);
		level6Rect.set(width/1.24f, height/4.8f, 40, 40);
		
		Game.issnowmap=true;
		Game.isforestmap=false;
		Game.ismountainmap=false;
		Game.iscavemap=false;
	}
	private void set_mountainmap_position() {
		// for levels - coordinates
		level1Rect.set(60, height/3.95f, 40, 40);
		level2Rect.set(width/3.3f, height/3.95f, 40, 40);
		level3Rect.set(width/3.3f, height/1.75f, 40, 40);
		level4Rect.set(width/2f, height/1.75f, 40, 40);
		level5Rect.set(width/1.55f, height/2.6f, 40, 40);
		level6Rect.set(width/1.29f, height/1.65f, 40, 40);
		
		Game.ismountainmap=true;
		Game.isforestmap=false;
		Game.issnowmap=false;
		Game.iscavemap=false;
	}
	/**
	 * Runs from drawImages every frame, so a change in width or height moves the rectangles on the
	 * next draw.
	 */
	private void set_forest_map_position() {
		//for levels
		level1Rect.set(42, height/1.8f, 40, 40);
		level2Rect.set(width/4.85f, height/3.4f, 40, 40);
		level3Rect.set(width/2.3f, height/4.6f, 40, 40);
		level4Rect.set(width/1.55f, height/4.7f, 40, 40);
		level5Rect.set(width/1.55f, height/1.9f, 40, 40);
		level6Rect.set(width/1.22f, height/2.14f, 40, 40);
		
		Game.isforestmap=true;
		Game.iscavemap=false;
		Game.issnowmap=false;
		Game.ismountainmap=false;
	}

	@Override
	protected void drawBounds() {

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
		unload("uiPack");
		unload("lockPack");
	}

	@Override
	public void backKey() {
		
	}

	@Override
	public void slide(int x, int y, int xpos1, int y2){
		
	}
   
   @Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		// && binds tighter than ||, so BACKSPACE works only when Game.Screen equals SltLevelScn,
		// while BACK leaves this screen whatever Game.Screen holds. A new SelectWorld is built
		// each time.
		if(Game.Screen==Game.SltLevelScn && keycode == Input.Keys.BACKSPACE||keycode==Input.Keys.BACK){
			game.selectwrd=new SelectWorld(game);
			Game.Screen=Game.SltworldScn;
			setNew(game.selectwrd);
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
	public boolean touchDown(int screenX, int screenY, int pointer,
			int button) {
		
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



	@Override
	public boolean keyDown(int keycode) {
		return false;
	}
}
