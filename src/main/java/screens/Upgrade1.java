/*
 * Shows three large upgrade images (fire blast, ice cannon, katana) on a board and opens a new
 * Upgrades screen when one is tapped. init places the three rectangles once, and drawImages draws
 * each image at its rectangle, so the image and its tap area match. A tap sets the matching flag
 * on this instance before switching screens. Releasing back or backspace returns to a freshly
 * built Start.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;

public class Upgrade1 extends AbstractScreen implements InputProcessor{
	/**
	 * These flags are only ever set to true in this class, each by a tap on its image.
	 */
	protected boolean isfirepowerupgrade;
	protected boolean iskatanapowerupgrade;
	protected boolean isicepowerupgrade;
	TextureAtlas.AtlasRegion bgImg;
	TextureAtlas.AtlasRegion bg;
	TextureAtlas.AtlasRegion bigfireblast;
	TextureAtlas.AtlasRegion bigicecanon;
	TextureAtlas.AtlasRegion bigkatana;
	Rectangle fireblastrect=new Rectangle();
	Rectangle icerect=new Rectangle();
	Rectangle katanarect=new Rectangle();

	public Upgrade1(Game game) {
		super(game);
	}

	@Override
	protected void loadAssets() {
		load("upgradePack");
		load("uiPack");
	}

	@Override
	protected void declareAssets() {
		get("upgradePack");
		bg=image("board");
		bigfireblast=image("fireblast");
		bigicecanon=image("icecanon");
		bigkatana=image("katanabig");
		get("uiPack");
		bgImg=image("backbg");
	}

	@Override
	protected void tweenStart() {
		
	}

	@Override
	protected void init() {
		game.ninja.showAds(true);
		Gdx.input.setInputProcessor(this);
		// With width 840 and height 490, fire blast sits at (120, 245), ice cannon at (420, 245)
		// and katana at (280, 70), each at its region's natural size.
		fireblastrect.set(width/7, height/2,  getWidth(bigfireblast), getHeight(bigfireblast));
		icerect.set(width/2, height/2,  getWidth(bigicecanon), getHeight(bigicecanon));
		katanarect.set(width/3, height/7,  getWidth(bigkatana), getHeight(bigkatana));
	}

	@Override
	protected void update() {
		checkTouch();
	}

	@Override
	protected void checkTouch() {
		// touch is called before the tests, as in Start. Each test is separate, and each
		// successful one builds its own new Upgrades.
		touch();
		if(has(fireblastrect)){
			System.out.println("there");
			isfirepowerupgrade = true;
			game.upgrade = new Upgrades(game);
			setNew(game.upgrade);
		}
		if(has(icerect)){
			isicepowerupgrade = true;
			game.upgrade = new Upgrades(game);
			setNew(game.upgrade);
		}
		if(has(katanarect)){
			iskatanapowerupgrade = true;
			game.upgrade = new Upgrades(game);
			setNew(game.upgrade);
		}

		}

	@Override
	protected void drawImages(SpriteBatch bat) {
		// The backdrop is drawn at its natural size from the origin; unlike Start, it is not
		// stretched to the viewport.
		bat.draw(bgImg, 0, 0);
		bat.draw(bg, 0, 0, getWidth(bg), getHeight(bg));
		bat.draw(bigfireblast, fireblastrect.x, fireblastrect.y, fireblastrect.width,fireblastrect.height);
		bat.draw(bigicecanon, icerect.x, icerect.y, icerect.width,icerect.height);
		bat.draw(bigkatana, katanarect.x, katanarect.y, katanarect.width,katanarect.height);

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
		unload("upgradePack");
		unload("uiPack");

	}


	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		if(keycode == Keys.BACKSPACE || keycode == Keys.BACK){
			// Back builds a new Start and stores it in game.start; returning false leaves the
			// event unhandled.
			game.start = new Start(game);
			setNew(game.start);
		}
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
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
	public void slide(int x, int y, int delX, int delY) {
		
	}

	@Override
	public void backKey() {

	}


}
