/*
 * Renders a settings screen with music and sound sliders and music, sound and vibration
 * checkboxes, and turns touches on them into volume and preference changes. init sets the hit
 * rectangles and slider scale, so it must run before update. Each update first rebuilds the music
 * slider position from Ninja.VOLUME, then checkTouch reads the pointer against the seekbar
 * rectangles, then setMusicAndSound tests the checkbox rectangles. drawImages draws from the same
 * rectangles and positions. The static slider positions outlive the screen, so a new instance
 * starts where the last one left off.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.vellabex.ninja.rush.Ninja;

import prefs.GamePref;

public class SettingScreen extends AbstractScreen implements InputProcessor {

	/**
	 * These are static, so a recreated screen keeps the last slider positions; init copies them
	 * into the slider vectors.
	 */
	private static float soundposX = 230;
	private static float musicposX = 230;
	/**
	 * volumefactor is pixels per volume step: the seekbar width divided by 14. musicSliderBase is
	 * the slider's x at volume 0.
	 */
	float musicSliderBase, volumefactor;

	private TextureAtlas.AtlasRegion bg, seekbar, checkbox, check, slider, sound, music, vibration, board;

	/**
	 * These are hit areas set in init, and drawImages also draws from them.
	 */
	private Rectangle musicseekbarrect = new Rectangle();

	private Rectangle soundcheckrect = new Rectangle();
	private Rectangle soundseekbarrect = new Rectangle();

	private Rectangle musiccheckrect = new Rectangle();
	private Rectangle vibrect = new Rectangle();

	/**
	 * Only x changes. The y comes from the matching seekbar rectangle when drawing.
	 */
	private Vector2 musicSliderPos = new Vector2();
	private Vector2 soundSliderPos = new Vector2();

	public SettingScreen(Game game) {
		super(game);

	}

	@Override
	protected void loadAssets() {
		// disposed unloads these same three packs.
		load("loadingPack");
		load("settingPack");
		load("uiPack");
	}

	@Override
	protected void declareAssets() {
		get("settingPack");
		sound = image("sounds");
		music = image("music");
		vibration = image("vibration");
		seekbar = image("sliderbar");
		slider = image("slider");
		check = image("check");
		checkbox = image("checkbox");

		get("loadingPack");
		board = image("board");

		get("uiPack");
		bg = image("backbg");

	}

	@Override
	protected void setNewScreen() {

	}

	@Override
	protected void tweenStart() {
	}

	@Override
	protected void init() {

		game.ninja.showAds(false);
		game.ninja.loadStartappAd();

		// Restores the slider positions saved by an earlier instance of this screen.
		soundSliderPos.x = soundposX;
		musicSliderPos.x = musicposX;

		// The multiplexer holds only this screen, so keyUp receives the back key.
		InputMultiplexer multi = new InputMultiplexer();
		multi.addProcessor(this);
		Gdx.input.setInputProcessor(multi);

		// Both bars start at x 230, with y scaled by screen height. The extra 18 makes the touch
		// area taller than the drawn bar.
		musicseekbarrect.set(230, height / 1.3f, getWidth(seekbar), getHeight(seekbar) + 18);
		soundseekbarrect.set(230, height / 2.3f, getWidth(seekbar), getHeight(seekbar) + 18);

		musiccheckrect.set(100, height / 1.35f, getWidth(checkbox), getHeight(checkbox));
		soundcheckrect.set(100, height / 2.15f, getWidth(checkbox), getHeight(checkbox));
		vibrect.set(100, height / 4.4f, getWidth(checkbox), getHeight(checkbox));

		// Example: a 280-pixel seekbar gives 20 pixels per step.
		volumefactor = getWidth(seekbar) / 14;
		// Subtracting half the slider width centres the slider on the bar's left edge when the
		// volume is 0.
		musicSliderBase = musicseekbarrect.x - getWidth(slider) / 2;
	}

	@Override
	protected void update() {
		// The music slider is recomputed from Ninja.VOLUME every frame, so a drag moves it only
		// through setVolume. Example: base 220, factor 20 and VOLUME 7 put it at x 360.
		game.ninja.checkVolume();
		musicSliderPos.x = musicSliderBase + (volumefactor * Ninja.VOLUME);
		// Touch handling for the sliders runs before the checkbox tests in the same frame.
		checkTouch();
		setMusicAndSound();

	}

	/**
	 * Each checkbox acts when has() reports its rectangle. Vibration is flipped here from the
	 * stored value, while music and sound go through GamePref setters that take no argument.
	 */
	private void setMusicAndSound() {
		touch();
		if (has(musiccheckrect)) {
			GamePref.setMusic();
		}

		if (has(soundcheckrect)) {
			GamePref.setSound();
		}

		if (has(vibrect)) {
			if (GamePref.getvibration())
				GamePref.setvibration(false);
			else
				GamePref.setvibration(true);
		}

	}

	@Override
	protected void checkTouch() {
		// Nothing is read unless the pointer is down. unproject turns screen pixels into camera
		// coordinates so they can be compared with the rectangles.
		if (Gdx.input.isTouched()) {
			game.touch.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			game.camera.unproject(game.touch);

			if (musicseekbarrect.contains(game.touch.x, game.touch.y)) {
				musicSliderPos.x = game.touch.x;
				// The volume step is the pixel offset from the bar start divided by volumefactor,
				// truncated. Example: x 330 with factor 20 gives 5.
				game.ninja.setVolume((int) ((musicSliderPos.x - musicseekbarrect.x) / volumefactor));
				// All three bands store the same value. Because the rectangle starts at 230, any
				// touch inside it updates musicposX.
				if (musicSliderPos.x >= 230 && musicSliderPos.x <= 250)
					musicposX = musicSliderPos.x;
				else if (musicSliderPos.x >= 250 && musicSliderPos.x <= 290)
					musicposX = musicSliderPos.x;
				else if (musicSliderPos.x > 290)
					musicposX = musicSliderPos.x;
			}
			if (soundseekbarrect.contains(game.touch.x, game.touch.y)) {
				// Example: x 255 falls in the 240 to 270 band, giving 0.4. Exactly 290 gives 0.7,
				// and anything further right gives 1.
				soundSliderPos.x = game.touch.x;
				// Maps touch bands to sound levels 0, 0.4, 0.7 and 1.
				if (soundSliderPos.x >= 230 && soundSliderPos.x < 240) {
					soundposX = soundSliderPos.x;
					Game.SetSound = 0;

				}

				else if (soundSliderPos.x >= 240 && soundSliderPos.x < 270) {
					Game.SetSound = .4f;
					soundposX = soundSliderPos.x;
				}

				else if (soundSliderPos.x >= 270 && soundSliderPos.x <= 290) {
					Game.SetSound = .7f;
					soundposX = soundSliderPos.x;
				}

				else if (soundSliderPos.x > 290) {
					soundposX = soundSliderPos.x;
					Game.SetSound = 1f;
				}
			}
		}
		touch();
	}

	@Override
	protected void drawImages(SpriteBatch bat) {

		// Later draws cover earlier ones, so the background and board go first and the check marks
		// are drawn over their boxes.
		bat.draw(bg, 0, 0, getWidth(bg), getHeight(bg));
		bat.draw(board, 0, 0, getWidth(board), getHeight(board));

		drawcheckbox(checkbox, bat, musiccheckrect.x, musiccheckrect.y, musiccheckrect.getWidth(),
				musiccheckrect.getHeight());

		// Labels sit at x 150, left of the bars and right of the checkboxes at x 100.
		bat.draw(music, 150, height / 1.3f, getWidth(music), getHeight(music));
		drawseekbar(bat, seekbar, musicseekbarrect.y + 10, getWidth(seekbar), getHeight(seekbar));
		// The slider is drawn 3 above the rectangle's y and the bar 10 above it, which places the
		// slider over the bar.
		drawslider(slider, bat, musicSliderPos.x, musicseekbarrect.y + 3, getWidth(slider), getHeight(slider));

		drawcheckbox(checkbox, bat, soundcheckrect.x, soundcheckrect.y, soundcheckrect.getWidth(),
				soundcheckrect.getHeight());
		// The check mark uses the same position as the sound checkbox rectangle, so it lands
		// inside the box.
		if (Game.isSoundOn)
			drawcheckbox(check, bat, 100, height / 2.15f, getWidth(check), getHeight(check));

		if (Game.isMusicOn)
			drawcheckbox(check, bat, 100, height / 1.35f, getWidth(check), getHeight(check));

		bat.draw(sound, 150, height / 2.0f, getWidth(sound), getHeight(sound));
		drawseekbar(bat, seekbar, soundseekbarrect.y + 10, getWidth(seekbar), getHeight(seekbar));
		drawslider(slider, bat, soundSliderPos.x, soundseekbarrect.y + 3, getWidth(slider), getHeight(slider));

		drawcheckbox(checkbox, bat, vibrect.x, vibrect.y, vibrect.getWidth(), vibrect.getHeight());
		if (GamePref.getvibration())
			drawcheckbox(check, bat, 100, height / 4.4f, getWidth(check), getHeight(check));
		bat.draw(vibration, 150, height / 4.0f, getWidth(vibration), getHeight(vibration));

	}

	private void drawslider(TextureAtlas.AtlasRegion sliderRegion, SpriteBatch bat, float x, float y, float width,
			float height) {
		bat.draw(sliderRegion, x, y, width, height);
	}

	private void drawseekbar(SpriteBatch bat, TextureAtlas.AtlasRegion seekbarRegion, float y, float width,
			float height) {

		// The bar is drawn at a fixed x of 240, while its touch rectangle starts at 230.
		bat.draw(seekbarRegion, 240, y, width, height);

	}

	private void drawcheckbox(TextureAtlas.AtlasRegion checkboxRegion, SpriteBatch bat, float x, float y, float width,
			float height) {
		bat.draw(checkboxRegion, x, y, width, height);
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
		unload("loadingPack");
		unload("settingPack");
		unload("uiPack");
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		// Either key builds a new Start screen, stores it in game.start and switches to it. The
		// method still returns false.
		if (keycode == Keys.BACKSPACE || keycode == Keys.BACK) {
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
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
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
	public void backKey() {

	}

	@Override
	public void slide(int x, int y, int delX, int delY) {

	}
}
