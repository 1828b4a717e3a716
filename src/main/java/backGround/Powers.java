package backGround;

import base.Game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Draws the power pads and bars for the current map and level, and sets each hit rect to where its
 * power was drawn.
 */
public class Powers extends AbstractHandler {

	// Images
	private TextureAtlas.AtlasRegion firelogo, fireBar, pwrpadImg, iceImg,
			fireImg, katanImg, empty_ln_iceImg, empty_ln_fireImg, iceBar,
			icelogo;

	public float barscale = 1;// horizontal scale of the fire power bar
	public boolean  slticePwr = false,// This boolean is for Knowing the Power is Select or not
					sltFirePwr = false, sltkatanaPwr = false,
					fire_Bar_Bool = false,ice_Bar_Bool = false;// These fire_Bar_Bool and ice_Bar_Bool is for is fire Power Bar is Active or not
	public float icebarscale = 1;
	public Vector2 icebarPos, icelogoPos, firebarPos, firelogoPos, pwrpadPos,numberPos;

	public Vector2 firPwrPos;
	
	public Rectangle iceRect,fireRect,katanRect,pwrpadRect;//For Select Power according to rect
	public Powers(Game game) {
		super(game);

		// Heights are fractions of the screen; on a 480-high screen, 480 / 1.2 = 400.
		icebarPos = new Vector2(0, game.height / 1.2f);
		icelogoPos = new Vector2(0, game.height / 1.21f);

		firebarPos = new Vector2(0, (game.height / 1.2f));
		firelogoPos = new Vector2(0, game.height / 1.3f);
		pwrpadPos = new Vector2(0,0);
		numberPos = new Vector2(0,game.height/1.1f);
		
		iceRect = new Rectangle();
		fireRect = new Rectangle();
		katanRect = new Rectangle();
		pwrpadRect = new Rectangle();	
	}

	public void init() {
	}

	public void declareAssets() {
		get("gameplayPack");
		iceBar = image("filnice");
		icelogo = image("icelogo");
		fireBar = image("fillnfr");
		firelogo = image("fr");
		pwrpadImg = image("pwrpad");
		iceImg = image("ice");
		katanImg = image("katana");
		image("slect");
		empty_ln_fireImg = image("emptylnfr");
		empty_ln_iceImg = image("emptylnice");
		fireImg = image("firelogo");
	}

	/**
	 * Drawing comes before update, so each frame uses positions from the previous frame's camera.
	 * The first frame uses x = 0 from the constructor.
	 */
	public void render(SpriteBatch bat) {
		Drawpowers(bat);
		update();
	}

	/**
	 * 
	 * @param bat
	 * @param i
	 *            : Corresponding to the Y position of the Image
	 */
	private void DrawKatanaPower(SpriteBatch bat, int i) {

		// i is the icon's y; the pad sits 15 left of the icon and 20 below it. Slots 60, 130 and
		// 190 keep the pads apart.
		bat.draw(pwrpadImg, pwrpadPos.x - 15, i - 20, getWidth(pwrpadImg),
				getHeight(pwrpadImg));
		bat.draw(katanImg, pwrpadPos.x - 20, i, getWidth(katanImg),
				getHeight(katanImg));
		// Hit rects are set only while drawing, so a power not drawn this frame keeps the rect
		// from its last draw.
		katanRect.set(pwrpadPos.x, i, getWidth(firelogo) / 2,
				getHeight(katanImg) / 1.8f);
	}

	/**
	 * 
	 * @param bat
	 * @param i
	 *            : Corresponding to the Y position of the Image
	 */
	private void DrawIcePower(SpriteBatch bat, int i) {
		bat.draw(empty_ln_iceImg, icebarPos.x, icebarPos.y,
				getWidth(empty_ln_fireImg), getHeight(empty_ln_fireImg));
		// Origin 0,0 with x scale icebarscale shrinks the fill toward its left edge; 0.5 draws
		// half its width. It is drawn after the empty bar so it lies on top.
		bat.draw(iceBar, icebarPos.x, icebarPos.y, 0, 0, getWidth(iceBar),
				getHeight(iceBar), icebarscale, 1, 0);
		bat.draw(icelogo, icelogoPos.x, icelogoPos.y, getWidth(icelogo),
				getHeight(icelogo));
		bat.draw(pwrpadImg, pwrpadPos.x - 15, i - 20, getWidth(pwrpadImg),
				getHeight(pwrpadImg));
		bat.draw(icelogo, pwrpadPos.x, i, getWidth(icelogo),
				getHeight(icelogo));
		iceRect.set(pwrpadPos.x, i, getWidth(firelogo) / 2,
				getHeight(firelogo) / 1.8f);
	}

	/**
	 * 
	 * @param bat
	 * @param i
	 *            : Corresponding to the Y position of the Image
	 * @param barPos
	 *            : position of the fire power bar
	 */
	private void DrawfirePower(SpriteBatch bat, int i,Vector2 barPos) {
		// Depending on the level, callers pass firebarPos or icebarPos, and the whole bar and its
		// logo follow it.
		bat.draw(empty_ln_fireImg, barPos.x, barPos.y,
				getWidth(empty_ln_fireImg), getHeight(empty_ln_fireImg));
		bat.draw(fireBar, barPos.x, barPos.y, 0, 0, getWidth(fireBar),
				getHeight(fireBar), barscale, 1, 0);
		bat.draw(fireImg, barPos.x - 15, barPos.y, getWidth(fireImg),
				getHeight(fireImg));
		bat.draw(pwrpadImg, pwrpadPos.x - 15, i - 20, getWidth(pwrpadImg),
				getHeight(pwrpadImg));
		bat.draw(fireImg, pwrpadPos.x - 5, i, getWidth(fireImg),
				getHeight(fireImg));
		fireRect.set(pwrpadPos.x, i, getWidth(firelogo) / 2,
				getHeight(iceImg) / 1.8f);

	}

	
	//Power Placed according the Which map and which Level
	private void Drawpowers(SpriteBatch bat) {

		// Map flags are static and checked separately, so if more than one is set, each map's
		// powers are drawn. Levels outside 1 to 5 fall to default.
		if(Game.isforestmap){
			switch (game.levelcount) {
			
			case 1:
				DrawIcePower(bat, 130);
				break;
			case 2:
				DrawfirePower(bat, 60,firebarPos);
				DrawIcePower(bat, 130);
				break;
			case 3:
				DrawKatanaPower(bat, 130);
				break;
			case 4:
				DrawfirePower(bat, 60,icebarPos);
				DrawKatanaPower(bat, 130);
				break;
			case 5:
				DrawIcePower(bat, 130);
				DrawKatanaPower(bat, 60);
				break;
			default:
				DrawfirePower(bat, 130,icebarPos);
				break;
			}
		}
		if(Game.ismountainmap){
			switch (game.levelcount) {
			case 1:
				DrawIcePower(bat, 60);
				DrawKatanaPower(bat, 130);
				break;
			case 2:
				DrawfirePower(bat, 60,icebarPos);
				DrawKatanaPower(bat, 130);
				break;
			case 3:
				DrawKatanaPower(bat, 130);
				break;
			case 4:
				DrawIcePower(bat, 130);
				DrawfirePower(bat, 60,firebarPos);
				DrawKatanaPower(bat, 190);
				break;
			case 5:
				DrawfirePower(bat, 60,icebarPos);
				DrawKatanaPower(bat, 130);
				break;
			default:
				DrawKatanaPower(bat, 130);
				break;
			}
		}
		if(Game.issnowmap){
			switch (game.levelcount) {
			case 1:
				DrawIcePower(bat, 130);
				DrawfirePower(bat, 60,firebarPos);
				DrawKatanaPower(bat, 190);
				break;
			case 2:
				DrawIcePower(bat, 60);
				DrawKatanaPower(bat, 130);
				break;
			case 3:
				DrawKatanaPower(bat, 130);
				break;
			case 4:
				DrawIcePower(bat, 60);
				DrawKatanaPower(bat, 130);
				break;
			case 5:
				DrawIcePower(bat, 60);
				DrawKatanaPower(bat, 130);
				break;
			default:
				DrawKatanaPower(bat, 130);
				break;
			}
		}
		if(Game.iscavemap){
			switch (game.levelcount) {
			case 1:
				DrawIcePower(bat, 60);
				DrawKatanaPower(bat, 130);
				break;
			case 2:
				DrawfirePower(bat, 60,firebarPos);
				DrawIcePower(bat, 130);
				DrawKatanaPower(bat, 190);
				break;
			case 3:
				DrawIcePower(bat, 60);
				DrawKatanaPower(bat, 130);
				break;
			case 4:
				DrawIcePower(bat, 60);
				DrawKatanaPower(bat, 130);
				break;
			case 5:
				DrawfirePower(bat, 60,firebarPos);
				DrawIcePower(bat, 130);
				DrawKatanaPower(bat, 190);
				break;
			default:
				DrawKatanaPower(bat, 130);
				break;
			}
		}
	}

	//Moving the powers accordin to the game stage when you are movong in x direction of camera
	public void update() {
			// Positions follow the camera centre. With centre x 1000 and width 800, the pad x is
			// 600 and the ice bar x is 1200.
			icebarPos.x = game.camera.position.x + ((game.width) / 4);
			icelogoPos.x = game.camera.position.x + (game.width / 4.3f);
			firebarPos.x = game.camera.position.x ;
			firelogoPos.x = game.camera.position.x ;
			pwrpadPos.x = (game.camera.position.x - (game.width)/2);
		
	}
}
