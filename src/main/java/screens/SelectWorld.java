/*
 * Shows the four worlds as cards along a horizontally scrolling camera and opens the level screen
 * for the one picked. Pan and fling gestures move game.camera. Each update places a probe
 * rectangle near the camera's left edge, decays and clamps any fling, and has checkTouch give the
 * card under the probe scale 1 and the others 0.7. drawImages applies those scales and overlays a
 * lock frame on worlds that GamePref.getworldbool reports as not open. A short tap on the
 * full-size card sets game.worldcount and the map flags SelectLevel reads, then switches to that
 * screen.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.vellabex.ninja.rush.Ninja;

import prefs.GamePref;

public class SelectWorld extends AbstractScreen implements GestureDetector.GestureListener,
		InputProcessor {
	private TextureAtlas.AtlasRegion bgImg;
	private TextureAtlas.AtlasRegion theforest;
	private TextureAtlas.AtlasRegion thesnow;
	private TextureAtlas.AtlasRegion themountain;
	private TextureAtlas.AtlasRegion thecave;
	/**
	 * Left x of the first card; updateBounds offsets every card from it.
	 */
	private float posX = 90;
	/**
	 * World x of the camera's left edge, recomputed each update and used to anchor the probe.
	 */
	private float cameraLeftX;
	private TextureAtlas.AtlasRegion lockFrameImg;
	GestureDetector gestureDetector;
	public SelectWorld(Game game) {
		super(game);
		// touchDownPos is filled in touchDown and compared in touchUp; creating it here means it
		// exists before the first touch.
		touchDownPos = new Vector3();
		
	}

	@Override
	protected void loadAssets() {
		load("uiPack");
	}

	@Override
	protected void declareAssets() {
		get("uiPack");
		
		bgImg = image("backbg");
		theforest = image("hauntedforests");
		themountain = image("themountain");
		thesnow = image("thehimalaya");
		thecave = image("theunderworld");
		lockFrameImg= image("locked");
	}

	@Override
	protected void tweenStart() {

	}

	boolean stop1 = true, stop2 = true;
	private boolean isfling;
	/**
	 * Fling speed in world units per frame. fling stores velocityX/200, and flingUpdate moves the
	 * camera by it and shrinks it by 0.01 each frame.
	 */
	private float velX;
	/**
	 * Camera x at the last touchDown. flingUpdate stops a fling once the camera has moved more
	 * than 1.4 cave-card widths from it.
	 */
	float initialCam;
	
	@Override
	protected void init()
	{
		game.ninja.showAds(true);
		// setToOrtho puts the camera back at half the viewport size, undoing any scroll kept from
		// an earlier visit.
		game.camera.setToOrtho(false, game.camera.viewportWidth,
				game.camera.viewportHeight);
		// The gesture detector is added first. Its callbacks here return false, which lets the
		// multiplexer pass the same events on to this screen's own touchDown, touchUp and keyUp.
		final InputMultiplexer multi = new InputMultiplexer();
		multi.addProcessor(new GestureDetector(this));
		multi.addProcessor(this);

		Gdx.input.setInputProcessor(multi);
		
		// Card bounds must exist before update runs, because the probe width comes from
		// mountainrect and the camera clamp from caverect.
		updateBounds();
	}

	@Override
	protected void setNewScreen() {

	}

	@Override
	protected void update() {
		// Order matters here. The probe follows this frame's camera, then flingUpdate moves and
		// clamps the camera, then checkTouch scales the cards against the probe. The probe is half
		// a mountain card wide, 110 units right of the left edge, at y 80.
		cameraLeftX=game.camera.position.x-game.camera.viewportWidth/2f;	
		probeRect.set(cameraLeftX+110,80,mountainrect.width / 2,100);
		flingUpdate();
		checkTouch();
									
	}


	private void flingUpdate() 
	{
		// Runs only after the finger lifts, since pan sets isPan and touchUp clears it. For
		// example, a fling of 600 gives velX 3, which shrinks by 0.01 per frame and keeps the
		// camera moving for about 300 frames unless the distance limit below ends it first.
		if (isfling&&!isPan) 
		{	
			 if (velX > 0)
			{
				 velX -= 0.01f;
				
			}
			else
			{
				 velX += 0.01f;
				
			}	
			if (Math.abs(velX) < 0.01f)
			{
				velX=0;
				isfling = false;	
			}
			// Subtracting makes the content follow the finger: a rightward fling (positive velX)
			// moves the camera left.
			game.camera.position.x -= velX;
			// velX keeps its sign while it decays, so the distance limit is tested on the side the
			// camera is moving toward.
			if(velX<0)
			{
				if(game.camera.position.x>initialCam+caverect.width*1.4f)
					isfling=false;
			}
			else
			{  
				if(game.camera.position.x<initialCam-caverect.width*1.4f)
					isfling=false;
			}
		}
		
		// Clamps the camera between half the screen width, where its left edge sits at x 0, and
		// 80% of the way across the cave card. Hitting either end also ends any pan or fling.
		if(game.camera.position.x<width/2f)
		{
			game.camera.position.x=width/2f;						
			isPan=false;
			isfling=false;
		}else if(game.camera.position.x>(caverect.x+caverect.width*0.8f))
		{
			game.camera.position.x=(caverect.x+caverect.width*0.8f);
			isPan=false;
			isfling=false;
		}
	}

	/**
	 * probeRect marks the focus zone; the four card rectangles are hit areas half as tall as their
	 * images.
	 */
	private Rectangle probeRect = new Rectangle();
	private Rectangle forestrect = new Rectangle();
	private Rectangle mountainrect = new Rectangle();
	private Rectangle snowrect = new Rectangle();
	private Rectangle caverect = new Rectangle();
	float forestScale, mountainScale, snowScale, caveScale;

	private void updateBounds() {
		// Each card's x is a multiple of a card width plus posX, and each width is shortened by
		// 70. If every card reports width 300, the widths are 230 and x runs 90, 435, 780, 1125,
		// so the cards sit 345 apart.
		forestrect.set(posX, 80, getWidth(theforest)-70, getHeight(theforest) / 2);
		mountainrect.set(forestrect.width * 1.5f + posX, 80, 
				getWidth(themountain)-70, getHeight(themountain) / 2);
			
		snowrect.set(mountainrect.width * 3f + posX, 80, 
				getWidth(thesnow)-70, getHeight(thesnow) / 2);
		
       	caverect.set(snowrect.width * 4.5f + posX, 80, 
				getWidth(thecave)-70, getHeight(thecave) / 2);
	}
	

	@Override
	protected void checkTouch() {
		// Scale is 1 for a card inside the probe and 0.7 otherwise. checkTap accepts only cards
		// at exactly 1.
		if (probeRect.overlaps(forestrect)) {
			forestScale = 1f;
		} else {
			forestScale = 0.7f;
		}
		if (probeRect.overlaps(mountainrect)) {
			mountainScale = 1f;
		} else {
			mountainScale = 0.7f;
		}
		if (probeRect.overlaps(snowrect)) {
			snowScale = 1f;
		} else {
			snowScale = 0.7f;
		}
		if (probeRect.overlaps(caverect)) {
			caveScale = 1f;
		} else {
			caveScale = 0.7f;
		}
	}

	@Override
	protected void drawImages(SpriteBatch bat) {
		bat.enableBlending();
		// The background is drawn from the camera's left edge, so it stays fixed on screen while
		// the cards scroll.
		bat.draw(bgImg, game.camera.position.x-width/2f, 0,  game.width, game.height);
		// Cards are drawn 60 below their hit rectangles, with the origin at the image centre, so
		// the 0.7 scale shrinks them around their middle.
		bat.draw(theforest, forestrect.x, forestrect.y-60,
				getWidth(theforest) / 2, getHeight(theforest) / 2, 
				getWidth(theforest), getHeight(theforest)
				, forestScale, forestScale, 0);
		bat.draw(themountain, mountainrect.x, mountainrect.y-60,
				getWidth(themountain) / 2, getHeight(themountain) / 2, 
			getWidth(themountain), getHeight(themountain)
				, mountainScale, mountainScale, 0);
		// Forest has no lock. getworldbool indices 0, 1 and 2 gate mountain, snow and cave, and
		// the lock frame reuses the card's scale so it stays aligned.
		if(!GamePref.getworldbool(0))
		{
			bat.draw(lockFrameImg, mountainrect.x, mountainrect.y-60,
					getWidth(lockFrameImg) / 2, getHeight(lockFrameImg) / 2, 
				getWidth(lockFrameImg), getHeight(lockFrameImg)
					, mountainScale, mountainScale, 0);
		}
		
		bat.draw(thesnow, snowrect.x, snowrect.y-60, getWidth(thesnow) / 2,
				getHeight(thesnow) / 2, getWidth(thesnow), getHeight(thesnow),
				snowScale, snowScale, 0);
		if(!GamePref.getworldbool(1))
		{
			bat.draw(lockFrameImg, snowrect.x, snowrect.y-60,
					getWidth(lockFrameImg) / 2, getHeight(lockFrameImg) / 2, 
				getWidth(lockFrameImg), getHeight(lockFrameImg)
					, snowScale, snowScale, 0);
		}
		bat.draw(thecave, caverect.x, caverect.y-60, getWidth(thecave) / 2,
				getHeight(thecave) / 2, getWidth(thecave), getHeight(thecave),
				caveScale, caveScale, 0);
		if(!GamePref.getworldbool(2))
		{
			bat.draw(lockFrameImg, caverect.x, caverect.y-60,
					getWidth(lockFrameImg) / 2, getHeight(lockFrameImg) / 2, 
				getWidth(lockFrameImg), getHeight(lockFrameImg)
					, caveScale, caveScale, 0);
		}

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
		unload("uiPack");
	}

	@Override
	public void backKey() {
							
	}

	@Override
	public void slide(int x, int y, int xpos1, int y2)
	{
		
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) 
	{
			isfling = true;
			// Dividing by 200 turns the gesture velocity into per-frame camera steps; flingUpdate
			// ignores it until touchUp clears isPan.
			velX = velocityX/200;
			return false;
	}

	@Override
	public boolean longPress(float x, float y) {

		return false;
	}

	boolean isPan;
	
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {

			// Each pan event moves the camera a fixed 2 units against the drag, whatever the size
			// of deltaX; flingUpdate still clamps the result.
			isPan = true;
			
			if (deltaX < 0) {
				game.camera.position.x += 2;										
			} else if (deltaX > 0) {
				game.camera.position.x -= 2;
			}
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {

		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
			Vector2 pointer1, Vector2 pointer2) {

		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {

		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {

		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {

		return false;
	}

	@Override
	public void pinchStop() {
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
	public boolean keyUp(int key) {
		// && binds before ||, so BACK leaves whatever Game.Screen holds, while BACKSPACE needs
		// SltworldScn. The camera is recentred because this screen leaves it scrolled.
		if (Game.Screen==Game.SltworldScn && key == Input.Keys.BACKSPACE||key==Input.Keys.BACK) {
			Game.Screen=Game.UiScreen;
			game.camera.position.set(width / 2f, height / 2f, 0f);
			game.start = new Start(game);
			setNew(game.start);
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
	public boolean touchDown(int x, int y, int pointer, int button) 
	{
		// Keeps both the camera x and the touch point in world units: the first for the fling
		// limit, the second for the tap test in touchUp.
		initialCam=game.camera.position.x;
		// The pointer is read from Gdx.input rather than from the x and y arguments.
		game.camera.unproject(touchDownPos.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	private Vector3 touchDownPos ;
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) 
	{
		// Clearing isPan lets a pending fling start decaying in flingUpdate.
		isPan = false;
		Vector3 touchUpPos = new Vector3();
        game.camera.unproject(touchUpPos.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        // A touch counts as a tap only if it moved less than 6 world units horizontally; vertical
        // movement is not checked.
        if(Math.abs(touchUpPos.x-touchDownPos.x)<6)
        {
        	checkTap(touchUpPos);
        }
		return false;
	}

	/**
	 * A card accepts a tap only when it contains the point and its scale is exactly 1, which
	 * happens when it overlaps the probe. Forest always opens; the others need their getworldbool
	 * flag. worldcount is set to 1 through 4 and read by SelectLevel minus one. The camera is
	 * recentred before SelectLevel is built.
	 */
	private void checkTap(Vector3 touchUpPos) {
		if(forestrect.contains(touchUpPos.x,touchUpPos.y)&&forestScale==1)
		{
			SoundAssets.SetButtonSound(Game.SetSound);
			Game.Screen=Game.SltLevelScn;
			   game.worldcount=1;
			   Game.isforestmap=true;
			   Game.ismountainmap=false;
			   Game.issnowmap=false;
			   Game.iscavemap=false;
			   if(Game.isforestmap){
		 			game.camera.position.set(width / 2f, height / 2f, 0f);
					game.scltLevel=new SelectLevel(game);
					setNew(game.scltLevel);
		 		}
		}
		else if(mountainrect.contains(touchUpPos.x,touchUpPos.y)&&mountainScale==1)
		{
			SoundAssets.SetButtonSound(Game.SetSound);
			// The button sound plays before the lock check, so a locked world also sounds and then
			// shows a toast.
			if(GamePref.getworldbool(0))
			{
				Game.Screen=Game.SltLevelScn;
			if(Math.abs(touchUpPos.x-touchDownPos.x)<6)
	          {
			   game.worldcount=2;
			   Game.ismountainmap=true;
			   Game.isforestmap=false;
			   Game.issnowmap=false;
			   Game.iscavemap=false;
		 			if(Game.ismountainmap){
		 				game.camera.position.set(width / 2f, height / 2f, 0f);
		 					game.scltLevel=new SelectLevel(game);
							setNew(game.scltLevel);
		 				}
			
	          
	          }
			 }else
			 {
				 Ninja.showToast("!!!!!!!!!!! clear previous Worlds");
			 }
	          
		}
		else if(snowrect.contains(touchUpPos.x,touchUpPos.y)&&snowScale==1)
		{
			SoundAssets.SetButtonSound(Game.SetSound);
			if(GamePref.getworldbool(1))
			{
			   Game.Screen=Game.SltLevelScn;
			   game.worldcount=3;
			   Game.isforestmap=false;
			   Game.ismountainmap=false;
			   Game.iscavemap=false;
			   Game.issnowmap=true;
			   if(Game.issnowmap){
		 			game.camera.position.set(width / 2f, height / 2f, 0f);
					game.scltLevel=new SelectLevel(game);
					setNew(game.scltLevel);
		 		}
			}else
			{
				Ninja.showToast("!!!!!!!!!!! clear previous Worlds");
			}
		}
		else if(caverect.contains(touchUpPos.x,touchUpPos.y)&&caveScale==1)
		{
			SoundAssets.SetButtonSound(Game.SetSound);
			if(GamePref.getworldbool(2))
			{
			   Game.Screen=Game.SltLevelScn;
			   game.worldcount=4;
			   Game.iscavemap=true;
			   Game.isforestmap=false;
			   Game.ismountainmap=false;
			   Game.issnowmap=false;
			   if(Game.iscavemap){
		 			game.camera.position.set(width / 2f, height / 2f, 0f);
					game.scltLevel=new SelectLevel(game);
					setNew(game.scltLevel);
		 		}
			}
			else
			{
				Ninja.showToast("!!!!!!!!!!! clear previous Worlds");
			}
		}
	}



}
