/*
 * Supplies the gameplay drawing helpers for a screen that loads three texture packs in loadAssets
 * and unloads the same three in disposed, while its other lifecycle hooks do nothing. Every helper
 * reads and writes shared state on game.play: hurdles, player, powers, diamonds, overlay flags and
 * button rectangles. DrawHurdles draws each hurdle by its numeric type, then turns hurdles hit by
 * an active power into other types, which take effect on the next draw. declareLevelAssets stores
 * the parallax images and checkpoint x for the current map and level, and DrawCheckImg later reads
 * that x. The overlay methods choose what to draw from islevelcmt, isgameover, ispausescr and
 * levelcount.
 */
package screens;

import base.Game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import list.DaimondGnt;
import list.PlayHurdles;
import list.Player;

import prefs.GamePref;

public class Playassets extends AbstractScreen{

public Playassets(Game game) {
		super(game);
		
	}


	@Override
	public void loadAssets() 
	{
		// These three pack names must match the ones unloaded in disposed, or a pack stays loaded
		// after the screen is disposed.
		load("gameplayPack");
		load("AnimationPack");
		load("numberPack");
		
	}

	@Override
	protected void declareAssets()
	{
		
		
	}

	@Override
	protected void tweenStart() 
	{
		
		
	}

	@Override
	protected void init() 
	{
		
		
	}

	@Override
	protected void update() 
	{
	
		
	}

	@Override
	protected void checkTouch()
	{
		
		
	}

	@Override
	protected void drawImages(SpriteBatch bat) 
	{	
		
		
	}

	@Override
	protected void drawBounds() 
	{
		
		
	}

	@Override
	protected void setNewScreen() 
	{
		
		
	}

	@Override
	protected void paused()
	{
		
		
	}

	@Override
	protected void resumed() 
	{
		
		
	}

	@Override
	protected void disposed()
	{
		unload("gameplayPack");
		unload("AnimationPack");
		unload("numberPack");
		
	}


	

	@Override
	public void backKey() 
	{
		
		
	}


	@Override
	public void slide(int x, int y, int delX, int delY) 
	{
		
		
	}
	
		
	protected void DrawHurdles(SpriteBatch bat) {      
	    
		// Each hurdle is drawn according to its type field. Types 1 to 12 and 14 to 16 have cases,
		// and any other value, such as 13, draws nothing. Types 1, 2, 3 and 11 are drawn scaled
		// around their centre: type 1 uses the hurdle's own scale, and the others use a fixed 0.7
		// and sit 10 units lower.
		for (PlayHurdles hrdls : game.play.hurdless) {
			    
			switch (hrdls.type) {
			    case 1: 
			        bat.draw(game.play.sumoAnim.getKeyFrame(game.play.st), hrdls.position.x, hrdls.position.y, getWidth(game.play.sumoImg[0])/2, getHeight(game.play.sumoImg[0])/2, getWidth(game.play.sumoImg[0]), getHeight(game.play.sumoImg[0]), hrdls.scale, hrdls.scale, 0);
			        break;
			        
			    case 2:
			    	
			        bat.draw(game.play.log_hurdles, hrdls.position.x, hrdls.position.y-10, getWidth(game.play.log_hurdles)/2, getHeight(game.play.log_hurdles)/2, getWidth(game.play.log_hurdles), getHeight(game.play.log_hurdles), 0.7f, 0.7f, 0);
			        break;
			    case 3:
			    	
			        // Unlike the other animations, the lamp frame is picked with game.deltaTime as
			        // the state time rather than the shared game.play.st.
			        bat.draw(game.play.lampAnimation.getKeyFrame(game.deltaTime), hrdls.position.x, hrdls.position.y-10, getWidth(game.play.lampImg[0])/2, getHeight(game.play.lampImg[0])/2, getWidth(game.play.lampImg[0]), getHeight(game.play.lampImg[0]), 0.7f, 0.7f, 0);
			        break;
			    case 4:
			        bat.draw(game.play.arrowshooterImg, hrdls.position.x, hrdls.position.y, getWidth(game.play.arrowshooterImg), getHeight(game.play.arrowshooterImg));
			        break;
			    case 5:
			    	
			    	// Arrows are drawn at the collision rectangle rather than at position, so the
			    	// sprite follows sumorectangle wherever the arrow logic moves it.
			    	bat.draw(game.play.arrowImg, hrdls.sumorectangle.x, hrdls.sumorectangle.y, getWidth(game.play.arrowImg), getHeight(game.play.arrowImg));
			        break;
			    case 6:
			        // The snowball's collision box is reset every frame to the full image width
			        // and half its height. Its x comes from the rectangle and its y from position.
			        hrdls.sumorectangle.setSize((getWidth(game.play.snowball)), (getHeight(game.play.snowball))/2);
			        bat.draw(game.play.snowball, hrdls.sumorectangle.x, hrdls.position.y, getWidth(game.play.snowball), getHeight(game.play.snowball));
			        break;
			    case 7:
			        bat.draw(game.play.rock1Img, hrdls.position.x, hrdls.position.y, getWidth(game.play.rock1Img), getHeight(game.play.rock1Img));
			        break;
			    case 8:
			        bat.draw(game.play.rock2Img, hrdls.position.x, hrdls.position.y, getWidth(game.play.rock2Img), getHeight(game.play.rock2Img));
			        break;
			    case 9:
			        bat.draw(game.play.rock3Img, hrdls.position.x, hrdls.position.y, getWidth(game.play.rock3Img), getHeight(game.play.rock3Img));
			        break;
			    case 10:
			    	
			        bat.draw(game.play.stoneball, hrdls.sumorectangle.x, hrdls.sumorectangle.y, getWidth(game.play.stoneball), getHeight(game.play.stoneball));
			        break;
			    case 11:
			        bat.draw(game.play.icelamp, hrdls.position.x, hrdls.position.y-10,getWidth(game.play.icelamp)/2, getHeight(game.play.icelamp)/2, getWidth(game.play.icelamp), getHeight(game.play.icelamp), 0.7f, 0.7f, 0);
			        break;
			    case 12:
			        bat.draw(game.play.ash_Anim.getKeyFrame(game.play.st), hrdls.position.x, hrdls.position.y);
			        
			        break;
			    case 14:
			    	// Types 14, 15 and 16 are hurdles already cut by the katana. Their hurdle
			    	// object draws them itself at its position.
			    	hrdls.render(bat, hrdls.position);
			    	
			    	break;
			    case 15:
			    	hrdls.render(bat, hrdls.position);
			    	break;
			    case 16:
			    	hrdls.render(bat, hrdls.position);
			    	break;
			}
		}
	    // The power conversions run after the draw loop, so a changed type is first drawn on the
	    // next call. A log (type 2) touched by the fire power's rectangle turns into ash (type
	    // 12).
	    for (int l = 0; l < game.play.hurdless.size(); l++) {
	        PlayHurdles hrdls = game.play.hurdless.get(l);

	        if (game.play.power.sltFirePwr && hrdls.type == 2 && game.play.firepwrRect.overlaps(hrdls.sumorectangle)) {

	            hrdls.type = 12;
	            // Resetting st makes the ash animation start at its first frame. st is also the
	            // state time for the sumo, power and red diamond animations, so those restart as
	            // well.
	            game.play.st=0;
	        }
	    }
	    
	    for (int l = 0; l < game.play.hurdless.size(); l++) {
	        PlayHurdles hrdls = game.play.hurdless.get(l);

	        // A lamp (type 3) overlapped by the ice power's rectangle becomes type 11 and is drawn
	        // from then on as the still ice-lamp image.
	        if (game.play.power.slticePwr && hrdls.type == 3 && game.play.icepowerRect.overlaps(hrdls.sumorectangle)) {

	            hrdls.type = 11;
	          
	        }
	    }
	    
	    for (int l = 0; l < game.play.hurdless.size(); l++) {
	        PlayHurdles hrdls = game.play.hurdless.get(l);

	        
	        // With the katana selected, a snowball touching the ninja is cut. Its rectangle
	        // shrinks to zero size at the origin so it stops matching the ninja. The type must
	        // change as well, because case 6 would give the rectangle its size back on the next
	        // draw.
	        if (hrdls.type == 6 && hrdls.sumorectangle.overlaps(Player.ninjaRect)&& game.play.power.sltkatanaPwr==true){
	        	
	        	hrdls.sumorectangle.set(0, 0, 0, 0);
	            hrdls.type=14;
	        }
	    }
	    
	    for (int l = 0; l < game.play.hurdless.size(); l++) {
	        PlayHurdles hrdls = game.play.hurdless.get(l);

	        
	        // The same katana cut for arrows (type 5 becomes 15). Zeroing the rectangle also moves
	        // where case 5 would have drawn the arrow, but the new type no longer goes through
	        // that case.
	        if (hrdls.type == 5 && hrdls.sumorectangle.overlaps(Player.ninjaRect)&& game.play.power.sltkatanaPwr==true){
	        	
	        	hrdls.sumorectangle.set(0, 0, 0, 0);
	            hrdls.type=15;
	        }
	    }
	    
	    for (int l = 0; l < game.play.hurdless.size(); l++) {
	        PlayHurdles hrdls = game.play.hurdless.get(l);

	        
	        // The same katana cut for stone balls (type 10 becomes 16).
	        if (hrdls.type == 10 && hrdls.sumorectangle.overlaps(Player.ninjaRect)&& game.play.power.sltkatanaPwr==true){
	        	
	        	hrdls.sumorectangle.set(0, 0, 0, 0);
	            hrdls.type=16;
	        }
	    }
	   
	}
	
	

	protected void DrawStageCompleteScreen(SpriteBatch bat)
	{
		
		// This shows only after the fifth level is completed. Clearing isgameover stops
		// DrawgameOverScreen from drawing its overlay on later frames. X positions are offsets
		// from camera.position.x, so the panel stays in view while the camera scrolls.
		if (game.levelcount == 5 && game.play.islevelcmt) {
			game.play.isgameover = false;
			bat.draw(game.play.bgImg, game.camera.position.x - 240, 0, getWidth(game.play.bgImg), getHeight(game.play.bgImg));
			bat.draw(game.play.stgcmtImg, game.camera.position.x - 130, height / 1.5f, getWidth(game.play.stgcmtImg),getHeight(game.play.stgcmtImg));
			bat.draw(game.play.noofdmdImg,game.camera.position.x-120, 120,  getWidth(game.play.noofdmdImg),getHeight(game.play.noofdmdImg));
			bat.draw(game.play.noofdthImg,game.camera.position.x-120, height/5.3f,  getWidth(game.play.noofdthImg),getHeight(game.play.noofdthImg));
			// The death and diamond counts are drawn as text with the bitmap font, each with a
			// leading space, next to their label images.
			game.font.draw(bat, " " + game.NoOfDeaths,game.camera.position.x+60,height/4.5f);
			game.font.draw(bat, " " + game.daimondcount,game.camera.position.x+90,150);
			bat.draw(game.play.nextarrowImg,game.play.nextarrowrect.x,game.play.nextarrowrect.y,game.play.nextarrowrect.width,game.play.nextarrowrect.height);

		}
	}

	protected void DrawgameOverScreen(SpriteBatch bat) 
	{
		
		if (game.play.isgameover == true) {
			// The batch tint is forced to opaque white before the overlay, so an earlier tint
			// cannot fade it. It is set back to white afterwards.
			bat.setColor(1,1,1,1);
			bat.draw(game.play.gameoverbackbg, game.camera.position.x - 240, 0, getWidth(game.play.gameoverbackbg), getHeight(game.play.gameoverbackbg));
			bat.draw( game.play.noofdmdImg,game.camera.position.x-120, 120, getWidth(game.play.noofdmdImg),getHeight(game.play.noofdmdImg));
			game.font.draw(bat, " " + game.daimondcount,game.camera.position.x+90,150);
			bat.draw(game.play.gameovertag, game.camera.position.x - 150, height / 1.5f,getWidth(game.play.gameovertag), getHeight(game.play.gameovertag));
            draw(game.play.retry,game.play.retryrect);
            draw(game.play.menu,game.play.menurect);
            bat.setColor(Color.WHITE);
		}
	}
	
	protected void DrawPlayer(SpriteBatch bat) 
	{
		
		// player.ninja is drawn once for each entry in ninjaImg, always at the same position, with
		// that entry's size. The last entry's size ends up on top. An empty array or a null ninja
		// draws nothing.
		for (int i = 0; i < game.play.ninjaImg.length; i++) {
			if (game.play.player.ninja != null)
				bat.draw(game.play.player.ninja, game.play.player.ninjaPos.x, game.play.player.ninjaPos.y, getWidth(game.play.ninjaImg[i]), getHeight(game.play.ninjaImg[i]));
		}
	}
	
	protected void DrawPowers(SpriteBatch bat) 
	{
		
		// Each power effect follows the ninja's y and the power's own x. It is scaled about the
		// centre of the current frame: x by the range stored in GamePref, y by a fixed 0.5. Its
		// base size comes from frame 8 of the power's images.
		if (game.play.power.sltFirePwr)
			bat.draw(game.play.fire_Pwr_Anim.getKeyFrame(game.play.st), game.play.firPwrPos.x, game.play.player.ninjaPos.y,getWidth((TextureAtlas.AtlasRegion) game.play.fire_Pwr_Anim.getKeyFrame(game.play.st))/2,getHeight((TextureAtlas.AtlasRegion) game.play.fire_Pwr_Anim.getKeyFrame(game.play.st))/2, getWidth(game.play.fire_Pwr_Img[8]), getHeight(game.play.fire_Pwr_Img[8]),GamePref.getfirepowerrange(),0.5f,0);
		if (game.play.power.slticePwr)
			bat.draw(game.play.icepwrAnim.getKeyFrame(game.play.st), game.play.icePWrPos.x, game.play.player.ninjaPos.y,getWidth((TextureAtlas.AtlasRegion) game.play.icepwrAnim.getKeyFrame(game.play.st))/2,getHeight((TextureAtlas.AtlasRegion) game.play.icepwrAnim.getKeyFrame(game.play.st))/2, getWidth(game.play.icePWr[8]), getHeight(game.play.icePWr[8]),GamePref.geticepowerrange(),0.5f,0);
	}
	
	protected void DrawScore(SpriteBatch bat) 
	{
		
		// camera.position.x - width/2 is the left edge of the screen, so the diamond icon sits 20
		// units in from that edge.
		bat.draw(game.play.SmallDaimond, 20+(game.camera.position.x-width/2f), game.play.numberPos.y-10, getWidth(game.play.SmallDaimond), getHeight(game.play.SmallDaimond));
		// daimondcount is a digit string. Each character minus '0' gives its glyph index, so "37"
		// draws numbersImg[3] and then numbersImg[7] 13 units to the right. A character other than
		// 0 to 9 would give an index outside the digit range.
		for (int n = 0; n < game.daimondcount.length(); ++n) {
			bat.draw(game.play.numbersImg[game.daimondcount.charAt(n) - '0'], (width * 0.07f) +getWidth(game.play.numbersImg[0])+ n*13+game.camera.position.x-width/2f, game.play.numberPos.y, getWidth(game.play.numbersImg[2]), getHeight(game.play.numbersImg[2]));
		}        

	}
	
	public void DaimondDraw(SpriteBatch bat)
	{
		
		// Only Red is drawn. Every other state draws nothing.
		for (DaimondGnt dmd : game.play.daimondGnt) {
			switch (dmd.state) {
			case DaimondGnt.Red: {

				// Red diamonds are drawn at their collision rectangle, so the sprite and the
				// pickup area share a position.
				bat.draw(game.play.Red_Dmd_Anim.getKeyFrame(game.play.st), dmd.redDmdRect.x, dmd.redDmdRect.y, getWidth( game.play.redDmdImg[0]),getHeight( game.play.redDmdImg[0]));
				break;
			}
			
			default:
				break;
			}
		}
	}

		public void drawpausescreen(SpriteBatch bat)
		{  
			// The pause button is drawn on every call. The pause overlay appears only while
			// ispausescr is set.
			bat.draw(game.play.pausebutton,5+game.play.pauserect.x, game.play.pauserect.y, getWidth(game.play.pausebutton)/1.5f, getHeight(game.play.pausebutton)/1.5f);
			if(game.play.ispausescr){
			// A fixed ninja frame, ninjaImg[1], is drawn at the player's position before the
			// translucent backdrop, so the player stays visible under it.
			bat.draw(game.play.ninjaImg[1],game.play.player.ninjaPos.x,game.play.player.ninjaPos.y,getWidth(game.play.ninjaImg[1]),getHeight(game.play.ninjaImg[1]));
			bat.draw(game.play.transparentbg, game.camera.position.x-width/2f, 0, getWidth(game.play.transparentbg),getHeight(game.play.transparentbg));
			// The three pause buttons are drawn at the size of their touch rectangles, so what is
			// drawn matches where taps are tested.
			bat.draw(game.play.menubutton,game.play.psmenurect.x,game.play.psmenurect.y,game.play.psmenurect.width,game.play.psmenurect.height);
			bat.draw(game.play.replybutton,game.play.psreplyrect.x,game.play.psreplyrect.y,game.play.psreplyrect.width,game.play.psreplyrect.height);
			bat.draw(game.play.resumebutton,game.play.psresumrect.x,game.play.psresumrect.y,game.play.psresumrect.width,game.play.psresumrect.height);
			}
		}
		
		public void DrawCompleteLevelScreen(SpriteBatch bat)
		{
			
			// This covers every level except the fifth, which uses DrawStageCompleteScreen
			// instead. The panel is placed 40 units right of the ninja's x rather than relative to
			// the camera, and the buttons are drawn at their touch rectangles.
			if (game.play.islevelcmt && game.levelcount!=5) {
				
				game.play.isgameover = false;
				bat.draw(game.play.bg, 40+game.play.player.ninjaPos.x, height/5f, getWidth(game.play.bg), getHeight(game.play.bg));
				bat.draw(game.play.homebttn, game.play.homerect.x, game.play.homerect.y, game.play.homerect.width, game.play.homerect.height);
				bat.draw(game.play.replybttn, game.play.replyrect.x, game.play.replyrect.y, game.play.replyrect.width, game.play.replyrect.height);
				bat.draw(game.play.nextbttn, game.play.nextrect.x, game.play.nextrect.y, game.play.nextrect.width, game.play.nextrect.height);

			}
		}
		/**
		 * Right edge of the checkpoint image lines up with competelvScnposX, the x set per level
		 * in declareLevelAssets.
		 */
		public void DrawCheckImg(SpriteBatch bat)
		{
			// The checkpoint marker is skipped on the fifth level. The if controls the draw call
			// below it, even across the blank line.
			if(game.levelcount!=5)

			bat.draw(game.play.checkptImg, game.play.competelvScnposX-getWidth(game.play.checkptImg),height/6f, getWidth(game.play.checkptImg), getHeight(game.play.checkptImg));
		}
		
		public void declareLevelAssets()
		{
			// The map flags are checked in the order forest, mountain, snow, cave, and only the
			// first one that is true is used. If none is true, nothing is assigned.
			if(Game.isforestmap)
				{
				// Forest levels set only the two parallax layers and the checkpoint x, so mainBg
				// keeps its previous value.
				switch (game.levelcount) 
				{
				
				case 1:
					get("gameplayPack");
					game.play.backParallax=image("image4");
					game.play.frontParallax=image("image5");
					// For example, on forest level 1 DrawCheckImg draws the checkpoint image so
					// that its right edge ends at x 22000.
					game.play.competelvScnposX=22000;
					break;
				case 2:
					get("gameplayPack");
					game.play.backParallax=image("2image1");
					game.play.frontParallax=image("2image2");
					game.play.competelvScnposX=22500;
					break;
				case 3:
					get("gameplayPack");
					game.play.backParallax=image("2image1");
					game.play.frontParallax=image("2image2");
					game.play.competelvScnposX=22550;
					break;
				case 4:
					get("gameplayPack");
					game.play.backParallax=image("3image1");
					
					game.play.frontParallax=image("3image2");
					game.play.competelvScnposX=22650;
					break;
				case 5:
					get("gameplayPack");
					game.play.backParallax=image("3image1");
					
					game.play.frontParallax=image("3image2");
					game.play.competelvScnposX=22650;
					break;
				// A level number outside 1 to 5 sets only the fallback checkpoint x of 20000 and
				// keeps the previously assigned images.
				default:
					game.play.competelvScnposX=20000;
					break;
				}
				
				
				}
			else if (Game.ismountainmap) 
			{
				switch (game.levelcount)
				{
				
				case 1:
					get("gameplayPack");
					// Every mountain level shares one main background. Levels 2 and 3, and levels
					// 4 and 5, share parallax layers and differ only in checkpoint x.
					game.play.mainBg = image("mmainbg");
					game.play.backParallax=image("backparallax2");
					game.play.frontParallax=image("frontparallax1");
					game.play.competelvScnposX=22000;	
					break;
				case 2:
					get("gameplayPack");
					game.play.mainBg = image("mmainbg");
					game.play.backParallax=image("backparallax1");
					game.play.frontParallax=image("frontparallax2");
					game.play.competelvScnposX=22500;
					break;
				case 3:
					get("gameplayPack");
					game.play.mainBg = image("mmainbg");
					game.play.backParallax=image("backparallax1");
					game.play.frontParallax=image("frontparallax2");
					game.play.competelvScnposX=22550;
					break;
				case 4:
					get("gameplayPack");
					game.play.mainBg = image("mmainbg");
					game.play.backParallax=image("backparallax3");
					game.play.frontParallax=image("frontparallax3");
					game.play.competelvScnposX=22650;
					break;
				case 5:
					get("gameplayPack");
					game.play.mainBg = image("mmainbg");
					game.play.backParallax=image("backparallax3");
					game.play.frontParallax=image("frontparallax3");
					game.play.competelvScnposX=22650;
					break;
				default:
					game.play.competelvScnposX=20000;
					break;
				
				}
				
			}
			else if (Game.issnowmap) 
			{
				switch (game.levelcount) 
				{
				// Snow and cave set only backParallax, so frontParallax keeps whatever was last
				// assigned.
				case 1:
					get("gameplayPack");
					// Snow checkpoint positions are 1000 units shorter than the forest and
					// mountain ones for the same level, for example 21000 against 22000 on level
					// 1.
					game.play.mainBg = image("snowbg");
					game.play.backParallax=image("snowparalax1");
					game.play.competelvScnposX=21000;	
					break;
				case 2:
					get("gameplayPack");
					game.play.mainBg = image("snowbg");
					game.play.backParallax=image("snowparalax2");
					game.play.competelvScnposX=21500;
					break;
				case 3:
					get("gameplayPack");
					game.play.mainBg = image("snowbg");
					game.play.backParallax=image("snowparalax2");
					game.play.competelvScnposX=21550;
					break;
				case 4:
					get("gameplayPack");
					game.play.mainBg = image("snowbg");
					game.play.backParallax=image("snowparalax3");
					game.play.competelvScnposX=21650;
					break;
				case 5:
					get("gameplayPack");
					game.play.mainBg = image("snowbg");
					game.play.backParallax=image("snowparalax3");
					game.play.competelvScnposX=21650;
					break;
				default:
					game.play.competelvScnposX=20000;
					break;
				
				}
			}
			else if(Game.iscavemap)
			{
				switch (game.levelcount) 
				{
				case 1:
					get("gameplayPack");
					// The cave parallax images run in reverse: level 1 uses the third image and
					// levels 4 and 5 use the first.
					game.play.mainBg = image("cavebg");
					game.play.backParallax=image("caveparalax3");
					game.play.competelvScnposX=21000;	
					break;
				case 2:
					get("gameplayPack");
					game.play.mainBg = image("cavebg");
					game.play.backParallax=image("caveparalax2");
					game.play.competelvScnposX=21500;
					break;
				case 3:
					get("gameplayPack");
					game.play.mainBg = image("cavebg");
					game.play.backParallax=image("caveparalax2");
					game.play.competelvScnposX=21550;
					break;
				case 4:
					get("gameplayPack");
					game.play.mainBg = image("cavebg");
					game.play.backParallax=image("caveparalax1");
					game.play.competelvScnposX=21650;
					break;
				case 5:
					get("gameplayPack");
					game.play.mainBg = image("cavebg");
					game.play.backParallax=image("caveparalax1");
					game.play.competelvScnposX=21650;
					break;
				default:
					game.play.competelvScnposX=20000;
					break;
				
				}
			}
			
		}
		public void DrawSeekbar(SpriteBatch bat)
		{
			// The map checks are separate ifs, not else-if, so if more than one flag is set, more
			// than one seekbar is drawn. The bars all start at camera x + width/7, but the forest
			// and snow bars are 5 units wider and the mountain bar is 5 units taller.
			if(Game.isforestmap)
			{
				bat.draw(game.play.forestseekbar,game.camera.position.x+width/7f,height/14f,getWidth(game.play.forestseekbar)+5,getHeight(game.play.forestseekbar));
				
			}
			if(Game.ismountainmap)
			{
				bat.draw(game.play.mountainseekbar,game.camera.position.x+width/7f,height/14f,getWidth(game.play.mountainseekbar),getHeight(game.play.mountainseekbar)+5);
				
			}
			if(Game.issnowmap)
			{
				bat.draw(game.play.snowseekbar,game.camera.position.x+width/7f,height/14f,getWidth(game.play.snowseekbar)+5,getHeight(game.play.snowseekbar));
				
			}
			if(Game.iscavemap)
			{
				bat.draw(game.play.caveSeekbar,game.camera.position.x+width/7f,height/14f,getWidth(game.play.caveSeekbar),getHeight(game.play.caveSeekbar));
				
			}
			// The progress marker's x is camera x + width/8 + PointPos.x, and it sits 3 units
			// below PointPos.y. Whatever updates PointPos moves the marker along the bar.
			bat.draw(game.play.point,game.camera.position.x+width/8f+game.play.PointPos.x,game.play.PointPos.y-3,getWidth(game.play.point),getHeight(game.play.point));
		}
		
	}
