package backGround;

import base.Game;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class AbstractHandler {
	// textureAtlas is taken from Game.java class
	protected Game game;
	float imagewidth, imageheight;//helpful to set varity of images

	protected AbstractHandler(Game game) {
		this.game = game;
	}

	/**
	 * 
	 * @param TEXTURE
	 *            : name of the texture atlas (e.g. "gameplayPack") to use
	 */
	protected void get(String TEXTURE) {
		// Replaces the atlas shared through game, so every later image() call in any handler reads
		// from the last atlas loaded here. The manager must already hold this atlas.
		game.atlas = game.manager.get("assets/images/" + TEXTURE,
				TextureAtlas.class);
	}

	/**
	 * 
	 * @param image
	 *            :it used for giving the name texture-region to find which type
	 *            of image to find
	 * @return the matching region of the current atlas
	 */
	protected TextureAtlas.AtlasRegion image(String image) {
		return (game.atlas.findRegion(image));
	}
	
	//Scales image size from the 800x480 base to the device width and height
	protected float getHeight(TextureAtlas.AtlasRegion bg) {
		// A 100-pixel-high region on a 960-pixel-high screen gives 100 * 960 / 480 = 200.
		imageheight = bg.getRegionHeight() * game.height / 480;
		return imageheight;
	}

	protected float getWidth(TextureAtlas.AtlasRegion bg) {
		imagewidth = bg.getRegionWidth() * game.width / 800;
		return imagewidth;
	}
	
	

}
