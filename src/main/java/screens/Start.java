/*
 * Shows the main menu: a background, a fading and spinning glow, a logo, and a set of buttons hung
 * on ropes that drop in from above with an elastic tween. Taps go to world selection, settings,
 * upgrades, sharing or rating. The tween moves a Particle, and its Y offset is added to every rope
 * and to the start, power-up, settings and share rectangles. setBounds rebuilds those rectangles
 * on each update, so taps stay aligned with what drawImages draws. Releasing back or backspace
 * sets isquit, which shows a yes/no dialog; while it is set the four menu buttons ignore taps.
 */
package screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Elastic;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.vellabex.ninja.rush.Ninja;

import tween.Particle;
import tween.TweenParticle;

public class Start extends AbstractScreen implements InputProcessor {
	boolean boundsSet;
	/**
	 * Direction of the glow pulse: false while alpha is falling, true while it is rising.
	 */
	protected boolean isalpha;
	boolean Click = true;
	/**
	 * True while the quit dialog is shown; only keyUp sets it and only the no button clears it.
	 */
	private boolean isquit;
	/**
	 * Glow rotation in degrees; drawImages increments it once per call, so the spin speed follows
	 * the frame rate.
	 */
	private float angle;
	/**
	 * Glow opacity, also used as its scale; the pulse keeps it between about 0.1 and 1.
	 */
	private float alpha = 1;
	private TextureAtlas.AtlasRegion background;
	private TextureAtlas.AtlasRegion startbutton;
	private TextureAtlas.AtlasRegion backGlow;
	private TextureAtlas.AtlasRegion extraGlow;
	private TextureAtlas.AtlasRegion settingsnrm;
	private TextureAtlas.AtlasRegion sharebutton;
	private TextureAtlas.AtlasRegion logo;
	private TextureAtlas.AtlasRegion rope;
	private TextureAtlas.AtlasRegion QuitBGImg;
	private TextureAtlas.AtlasRegion YesImg;
	private TextureAtlas.AtlasRegion NoImg;
	private TextureAtlas.AtlasRegion powerupNrmal;
	private TextureAtlas.AtlasRegion ratebutton;

	/**
	 * These rectangles are both hit areas and draw positions. Start, extra, setting and share are
	 * rebuilt in every update; yes, no and rate are set once in init.
	 */
	private Rectangle startRect=new Rectangle();
	private Rectangle extraRect=new Rectangle();
	private Rectangle settingrect=new Rectangle();
	private Rectangle sharerect=new Rectangle();
	private Rectangle yesRect=new Rectangle();
	private Rectangle noRect=new Rectangle();
	private Rectangle raterect=new Rectangle();

	float deltatime;
	private Particle particle;
	private TweenManager manager;
	Play play;
	public Start(Game game) {
		super(game);

		// Tween.to needs a registered accessor before it can read and write a Particle's
		// POSITION_XY in tweenStart.
		Tween.registerAccessor(Particle.class, new TweenParticle());
		particle = new Particle();
		manager = new TweenManager();
		play = new Play(game);
	}

	@Override
	protected void loadAssets() {
		load("uiPack");
		load("gameplayPack");
	}

	@Override
	protected void declareAssets() {
		get("uiPack");
		background = image("backbg");
		logo = image("logo");
		startbutton=image("startnrm");
		image("startglow");
		rope=image("rope");
		image("rope2");
		image("rope2");
		extraGlow=image("powerupglow");
		powerupNrmal=image("powerupnrm");
		settingsnrm=image("settingsnrm");
		image("settingsglow");
		sharebutton=image("sharenrm");
		image("shareglow");
		QuitBGImg=image("quitbg");
		YesImg=image("yes");
		NoImg=image("no");
		ratebutton=image("rate");
		get("gameplayPack");
		backGlow=image("backglow");
	}

	@Override
	protected void tweenStart() {
		// The drop-in tween is started only when game.manager.update() returns true; otherwise
		// nothing is started here.
		if(game.manager.update()){
			// The cluster starts with Y offset 500 and springs to 0 over 1.5 seconds. The tween
			// only advances because drawImages calls manager.update on each frame.
			particle.setY(500);
			particle.setX(200);
			Tween.to(particle, TweenParticle.POSITION_XY, 1.5f).target(0, 0).ease(Elastic.INOUT).start(manager);
		}

	}

	@Override
	protected void init() {
		game.ninja.showAds(true);
		Gdx.input.setInputProcessor(this);
		Game.Screen = Game.UiScreen;
		// For example, with width 840 and height 490, yes sits at x 300 and no at x about 442.1,
		// both at y 140.
		yesRect.set(width/2.8f, height/3.5f, getWidth(YesImg), getHeight(YesImg));
		noRect.set(width/1.9f, height/3.5f, getWidth(NoImg), getHeight(NoImg));
		raterect.set(10, height/1.25f, getWidth(ratebutton), getHeight(ratebutton));
	}

	@Override
	protected void update() {
		// checkTouch runs before setBounds, so a tap is tested against the previous update's
		// rectangles. On the very first update those are still zero-sized.
		checkTouch();
		setBounds();
		// pulse the back glow: fade out to 0.1, then back in to 1
		if(alpha >=0 && !isalpha){
			alpha -= 0.005f;
			// Starting from 1 and stepping by 0.005, alpha reaches 0.1 after about 180 updates and
			// climbs back over about 180 more. The else branch clears isalpha once alpha is no
			// longer below 1.
			if(alpha <= .1){
				isalpha = true;
			}
		}else if(alpha < 1 && isalpha){
			alpha += 0.005f;
		}else{
			isalpha = false;
		}
	}
	private void setBounds(){
		// Each y is a fraction of height plus the particle's Y, so the hit areas ride down with
		// the ropes. The last three are shrunk by their divisors; settings, for example, is 1/1.8
		// of its region's width and 1/1.6 of its height.
		startRect.set(width/1.5f, height/1.63f+particle.getY(), getWidth(startbutton), getHeight(startbutton));
		extraRect.set(width/1.4f, height/2.7f+particle.getY(), getWidth(extraGlow)/1.3f, getHeight(extraGlow)/1.1f);
		boundsSet = true;
		settingrect.set(width/1.32f, height/5f+particle.getY(), getWidth(settingsnrm)/1.8f, getHeight(settingsnrm)/1.6f);
		sharerect.set(width/1.27f, height/12f+particle.getY(), getWidth(sharebutton)/1.5f, getHeight(sharebutton)/1.5f);
	}

	@Override
	protected void setNewScreen() {

	}

	@Override
	protected void checkTouch() {
		// deltatime only grows after setBounds has run once and set boundsSet.
		if(boundsSet){
			deltatime+=Gdx.graphics.getDeltaTime();
		}
		touch();
		if(!isquit && has(startRect)){
			SoundAssets.SetButtonSound(Game.SetSound);
			Game.Screen= Game.SltworldScn;
			// The camera is recentred before the new SelectWorld is built and set.
			game.camera.position.set(width/2, height/2, 0);
			game.selectwrd = new SelectWorld(game);
			setNew(game.selectwrd);
		}
		if(!isquit && has(settingrect)){
			SoundAssets.SetButtonSound(Game.SetSound);
			Game.Screen = Game.Settingscn;
			game.setting = new SettingScreen(game);
			setNew(game.setting);
		}
		if(!isquit && has(extraRect)){
			SoundAssets.SetButtonSound(Game.SetSound);
			Game.Screen = Game.UpgradeScn;
			// Unlike the other buttons, this reuses the existing game.upgrade1 instead of building
			// a new screen.
			game.set(game.upgrade1);
		}
		if(!isquit && has(sharerect)){
			SoundAssets.SetButtonSound(Game.SetSound);
			Ninja.shareApp();
		}
		// the yes/no buttons only exist while the quit dialog is shown
		if(isquit && has(yesRect)){
			System.exit(0);
			manager.killAll();
		}
		if(isquit && has(noRect)){
			isquit = false;
		}
		if(has(raterect)){
			Ninja.rate();
		}
	}

	@Override
	protected void drawImages(SpriteBatch bat) {
		manager.update(Gdx.graphics.getDeltaTime());
		bat.draw(background, 0, 0,game.camera.viewportWidth,game.camera.viewportHeight);
		// The batch alpha fades the glow; it is reset to white straight after, so later draws are
		// opaque.
		bat.setColor(1,1,1,alpha);

		// The glow rotates about its centre, and alpha is also its scale, so it shrinks as it
		// fades.
		bat.draw(backGlow, width/2.35f,height/2.1f, getWidth(backGlow)/2, getHeight(backGlow)/1.9f, getWidth(backGlow), getHeight(backGlow),alpha,alpha,angle++%360);
		bat.setColor(Color.WHITE);
		bat.draw(logo, 0, height/12, getWidth(logo), getHeight(logo));
		bat.draw(rope, width/1.42f,(height/1.5f)+particle.getY(), getWidth(rope), getHeight(rope));
		bat.draw(rope, width/1.05f,(height/1.5f)+particle.getY(), getWidth(rope), getHeight(rope));
		// The rope pieces are squeezed to 0.7 width, cut to a third, quarter or fifth of their
		// height, and tilted at fixed angles to join the buttons.
		bat.draw(rope, width/1.475f, (height/2f)+particle.getY(), getWidth(rope)/2,getHeight(rope)/2, getWidth(rope), getHeight(rope)/3,0.7f,1f,14);
		bat.draw(rope, width/1.01f, (height/2f)+particle.getY(), getWidth(rope)/2,getHeight(rope)/2, getWidth(rope), getHeight(rope)/3,0.7f,1f,-15);
		bat.draw(rope, width/1.034f, (height/4.8f)+particle.getY(), getWidth(rope)/2,getHeight(rope)/2, getWidth(rope), getHeight(rope)/4,0.7f,1f,-18);
		bat.draw(rope, width/1.4f, (height/4.8f)+particle.getY(), getWidth(rope)/2,getHeight(rope)/2, getWidth(rope), getHeight(rope)/4,0.7f,1f,19);
		bat.draw(rope, width/1.4f, (height/8f)+particle.getY(), getWidth(rope)/2,getHeight(rope)/2, getWidth(rope), getHeight(rope)/5,0.7f,1f,20);
		bat.draw(rope, width/1.03f, (height/8f)+particle.getY(), getWidth(rope)/2,getHeight(rope)/2, getWidth(rope), getHeight(rope)/5,0.7f,1f,-19);
		bat.draw(startbutton, startRect.x,startRect.y, startRect.width,startRect.height);
		bat.draw(powerupNrmal, extraRect.x,extraRect.y, extraRect.width,extraRect.height);
		bat.draw(settingsnrm, settingrect.x,settingrect.y, settingrect.width,settingrect.height);
		bat.draw(sharebutton, sharerect.x,sharerect.y, sharerect.width,sharerect.height);
		bat.draw(ratebutton, raterect.x, raterect.y,raterect.width,raterect.height);
		// The dialog is drawn last, so it covers the buttons beneath it.
		if (isquit){
			bat.draw(QuitBGImg, width/4, height/4,getWidth(QuitBGImg), getHeight(QuitBGImg));
			bat.draw(YesImg, yesRect.x, yesRect.y,yesRect.width,yesRect.height);
			bat.draw(NoImg, noRect.x,noRect.y, noRect.width, noRect.height);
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
		unload("gameplayPack");
		// Kills any drop-in tween still running, along with unloading both packs.
		manager.killAll();
	}

	@Override
	public boolean keyUp(int keycode) {
		// Only the key release opens the dialog; returning false leaves the event unhandled.
		if(keycode == Keys.BACKSPACE || keycode == Keys.BACK){
			isquit = true;
		}
		return false;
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
