/*
 * Shows a two-page story before gameplay: background and paper1 first, then paper2 drawn over it
 * once more than 5 seconds of rendered time have passed. After 9 seconds the screen switches to a
 * new Play. A tap at any time skips ahead, setting Game.Screen from game.worldcount 1 to 4; for
 * any other worldcount a tap does nothing.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

public class StoryBoard extends AbstractScreen {

	TextureAtlas.AtlasRegion Bg;
	TextureAtlas.AtlasRegion StryBrd1;
	TextureAtlas.AtlasRegion StryBrd2;
	/**
	 * Both pages are drawn here, and this class never moves it from (0,0).
	 */
	Vector2 imagePos1 = new Vector2();
	boolean isfling;
	float velX;
	boolean Stop= true;
	/**
	 * Seconds accumulated by drawImages; it drives both the page change and the automatic switch.
	 */
	float shownTime;

	public StoryBoard(Game game) {
		super(game);
	}

	@Override
	protected void loadAssets() {
		load("uiPack");
	}

	@Override
	protected void declareAssets() {
		get("uiPack");
		Bg=image("bg");
		StryBrd1=image("paper2");
		StryBrd2=image("paper1");

	}

	@Override
	protected void tweenStart() {

	}

	@Override
	protected void init() {

	}

	@Override
	protected void update() {
		// shownTime grows only in drawImages, so this timer counts rendered time. When it
		// fires, Screen is always set to ForestPlayscn, whatever worldcount is.
		if(shownTime > 9){
			game.play = new Play(game);
			Game.Screen=Game.ForestPlayscn;
			setNew(game.play);
		}

		checkTouch();
	}

	@Override
	protected void setNewScreen() {

	}

	@Override
	protected void checkTouch() {
		if (Gdx.input.justTouched()) {
			// The four branches differ only in the Game.Screen value; each recentres the camera
			// and starts a fresh Play.
			if (game.worldcount==1){
				game.camera.position.set(width/2, height/2, 0);
				Game.Screen= Game.ForestPlayscn;
				game.play = new Play(game);
				setNew(game.play);
			}
			if (game.worldcount==2){
				game.camera.position.set(width/2, height/2, 0);
				Game.Screen= Game.MountainplayScr;
				game.play = new Play(game);
				setNew(game.play);
			}
			if (game.worldcount==3){
				game.camera.position.set(width/2, height/2, 0);
				Game.Screen= Game.SnowplayScn;
				game.play = new Play(game);
				setNew(game.play);
			}
			if (game.worldcount==4){
				game.camera.position.set(width/2, height/2, 0);
				Game.Screen= Game.CavePlayScn;
				game.play = new Play(game);
				setNew(game.play);
			}
		}
	}


	@Override
	protected void drawImages(SpriteBatch bat) {
		shownTime += Gdx.graphics.getDeltaTime();
		bat.draw(Bg , 0 ,  0 , getWidth(Bg) , getHeight(Bg));
		bat.draw(StryBrd2  , imagePos1.x , imagePos1.y ,  getWidth(StryBrd2) , getHeight(StryBrd2));
		// paper2 is drawn over paper1 at the same position, so it replaces it on screen.
		if(shownTime > 5){
			bat.draw(StryBrd1  , imagePos1.x , imagePos1.y ,  getWidth(StryBrd1) , getHeight(StryBrd1));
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
	public void slide(int x, int y, int delX, int delY) {

	}


	@Override
	public void backKey() {

	}

}
