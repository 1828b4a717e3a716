package backGround;

import base.Game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * A ramp platform. Types 1 to 4 get a collision rect and a ramp image; any other type gets
 * neither.
 */
public class PlateForms extends AbstractHandler {

	Vector2 plateFormPos;
	Vector2 origin;
	TextureAtlas.AtlasRegion bg, arrowshooterImg, arrowImg, greenImg, blueImg,
			bluebackbgImg, bluebgImg, secfogImg, backfogImg, frontfogImg,
			firelogo, icelogo, iceBar, fireBar, pwrpadImg, iceImg,
			katanImg, empty_ln_fireImg, selectPwrImg,
			log_hurdles, UpperRampImg, LowerRampImg, LeftRampImg, RightRampImg,mainBg,
			replybttn, homebttn, nextbttn, checkImg, checkntImg;
	public int type;// type menas which platfrom(for loading images accordingly)
	private byte i;
	public Rectangle PlatFormRect = new Rectangle();
	public float width, height;

	// Creating PlatForm with its collision rect
	PlateForms(Game game, Vector2 pos, float width, float height,
			int type) {
		super(game);
		this.width = width;
		this.height = height;
		this.plateFormPos = pos;
		this.type = type;
		switch (type) {
		case 1:
			//Its for creating Ramp,LEftRamp,RightRamp,LowerRamp,UpperRamp
			PlatFormRect.set(pos.x, pos.y, width, height - height / 5);// Platform Rect
			break;
		case 2:
			//Its for creating Ramp,LEftRamp,RightRamp,LowerRamp,UpperRamp
			PlatFormRect.set(pos.x, pos.y, width, height - height / 5);// PlatForm
																		// Rect
			break;
		case 3:
			//Its for creating Ramp,LEftRamp,RightRamp,LowerRamp,UpperRamp
			PlatFormRect.set(pos.x, pos.y, width, height - height / 5);// PlatForm
																		// Rect
			break;
		case 4:
			//Its for creating Ramp,LEftRamp,RightRamp,LowerRamp,UpperRamp
			PlatFormRect.set(pos.x, pos.y, width, height - height / 5);// PlatForm

			break;
		// Other types leave the rect at zero size.
		default:
			break;
		}
	}

	/**
	 * Loads the forest atlas into the shared game atlas, so it must run before render. Until then
	 * the ramp regions are null.
	 */
	public void declareAssets() {
		get("forest");
		UpperRampImg = image("1");
		LowerRampImg = image("2");
		RightRampImg = image("3");
		LeftRampImg = image("4");
	}

	/**
	 * Type picks the image: 1 lower, 2 right, 3 left, 4 upper. The region names loaded in
	 * declareAssets do not follow that order.
	 */
	public void render(SpriteBatch bat) {
		// draws the ramp image matching this platform's type
		switch (type) {
		case 1:
			//Its for Ramp,LEftRamp,RightRamp,LowerRamp,UpperRamp
			bat.draw(LowerRampImg, plateFormPos.x, plateFormPos.y,
					getWidth(LowerRampImg), getHeight(LowerRampImg));
			break;
		case 2:
			//Its for Ramp,LEftRamp,RightRamp,LowerRamp,UpperRamp
			bat.draw(RightRampImg, plateFormPos.x, plateFormPos.y,
					getWidth(RightRampImg), getHeight(RightRampImg));
			break;
		case 3:
			//Its for Ramp,LEftRamp,RightRamp,LowerRamp,UpperRamp
			bat.draw(LeftRampImg, plateFormPos.x, plateFormPos.y,
					getWidth(LeftRampImg), getHeight(LeftRampImg));
			break;
		case 4:
			//Its for Ramp,LEftRamp,RightRamp,LowerRamp,UpperRamp
			bat.draw(UpperRampImg, plateFormPos.x, plateFormPos.y,
					getWidth(UpperRampImg), getHeight(UpperRampImg));
			break;
		default:
			break;

		}
	}

}
