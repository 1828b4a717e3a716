/*
 * Base class for screens, holding the shared Game and the screen size copied from it. create runs
 * asset loading, asset lookup, init and tween start in that order. render draws through the game's
 * shared batch and then updates. pause empties the asset manager and resume reloads assets before
 * calling the subclass hook. The helpers load atlases from assets/images, scale regions against an
 * 800 by 480 reference, and test the last unprojected touch point against rectangles.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;

public abstract class AbstractScreen  {
    protected Game game;
    protected float time;
	protected int type,option;
	public AbstractScreen prescreen;
	protected float width,height;
	float imageheight, imagewidth;

	public AbstractScreen(Game game) {
		this.game = game;
		this.width = game.width;
		this.height = game.height;
	}


	/**
	 * Assets are loaded before declareAssets so that the atlas lookups in declareAssets find
	 * loaded data.
	 */
	public void create() {
		loadAssets();
		declareAssets();
		init();
		tweenStart();
	}


	/**
	 * The current screen is disposed before the game switches, so its resources are released
	 * before the next screen takes over.
	 */
	protected void setNew(AbstractScreen screen) {
		dispose();
		game.set(screen);
	}

	/**
	 * drawBounds runs after the batch ends, so it may use its own renderer without clashing with
	 * the open batch; update runs last, after the frame is drawn.
	 */
	public void render() {

		game.batcher.begin();
		drawImages(game.batcher);
		game.batcher.end();
		drawBounds();
		update();
	}

	protected abstract void drawBounds();

	protected abstract void drawImages(SpriteBatch batch);

	protected abstract void checkTouch();

	protected abstract void setNewScreen();

	public abstract void backKey();

	public abstract void slide(int x, int y, int dx, int dy);


	protected abstract void disposed();

	protected abstract void update();


	protected abstract void declareAssets();

	protected abstract void loadAssets();
	/**
	 * Clearing the manager unloads every asset, which is why resume calls loadAssets and
	 * declareAssets again before resumed.
	 */
	public void pause() {
		paused();
		game.manager.clear();
	}

	protected abstract void resumed();

	protected abstract void paused();

	public void resume() {
		loadAssets();
		declareAssets();
		resumed();
	}


	protected abstract void tweenStart();

	protected abstract void init();

	public void dispose() {
		disposed();

	}

	/**
	 * finishLoading blocks until the atlas is loaded, so get can read it right after this returns.
	 */
	protected void load(String atlas) {
			if (!game.manager.isLoaded(atlas)) {
				game.manager.load("assets/images/" + atlas, TextureAtlas.class);
				game.manager.finishLoading();
			}
		}

	protected void get(String atlas) {

			game.atlas = game.manager.get("assets/images/" + atlas, TextureAtlas.class);
	}

	protected TextureAtlas.AtlasRegion image(String texture) {
		return (game.atlas.findRegion(texture));
	}

	/**
	 * Scales the region from a 480-pixel-high reference: a 48-pixel region on a 960-pixel-high
	 * game becomes 48 × 960 / 480 = 96.
	 */
	protected float getHeight(TextureAtlas.AtlasRegion img) {
		imageheight = img.getRegionHeight()* game.height/480;
		return imageheight;
	}

	protected float getWidth(TextureAtlas.AtlasRegion img) {
		imagewidth = img.getRegionWidth() *game.width/800;
		return imagewidth;
	}


	protected void draw(TextureAtlas.AtlasRegion image, Rectangle rect) {

		game.batcher.draw(image, rect.x, rect.y, rect.width, rect.height);

	}

	/**
	 * The touch point is reset to (0, -10) on each call, so has only matches a touch made this
	 * frame, unless a rectangle reaches below zero. touch must run before has in the same frame.
	 */
	protected void touch() {
		game.touch.set(0, -10, 0);

			if (Gdx.input.justTouched()) {

				game.camera.unproject(game.touch.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			}

	}


	protected boolean has(Rectangle r) {

		if (r.contains(game.touch.x, game.touch.y)) {

			return true;
		}
		return false;
	}

	protected void bounds(Rectangle rect) {
	}

	protected void unload(String atlas) {

		if (game.manager.isLoaded("assets/images/" + atlas)) {

			game.manager.unload("assets/images/" + atlas);

		}
	}

}
