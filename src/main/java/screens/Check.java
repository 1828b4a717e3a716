/*
 * Checks each frame whether the ninja's rectangle overlaps a hurdle, and on a hit runs the death
 * sequence. The death sequence plays the collision sound, may vibrate, pins the ninja, sets the
 * Death state, clears powers and sets the death flags. Hurdle types behave differently. Types 1,
 * 5, 6 and 10 only kill when the katana power is off. Types 2, 3, 7, 8 and 9 kill even with the
 * katana and go through checkCollision. Type 4 is only removed on contact. Types 6 and 10 also
 * sink when they touch a platform gap.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import list.PlatForm;
import list.PlayHurdles;
import list.Player;

import prefs.GamePref;

public class Check {

	public static boolean istouch;
	static SpriteBatch batcher = new SpriteBatch();

	/**
	 * Walks every hurdle in the play state once per call, and the numeric type chooses the branch;
	 * a type matching none of the branches is ignored.
	 */
	public static void checkHurdles(Game game) {

        for (PlayHurdles hrdles : game.play.hurdless) {
            // With the katana power active these hurdles do no harm, and the katana flag is left
            // untouched here, unlike in checkCollision.
            if (hrdles.type == 1) {
                if (Player.ninjaRect.overlaps(hrdles.sumorectangle) && !game.play.power.sltkatanaPwr) {

                    SoundAssets.SetColliedSound(Game.SetSound);

                    if (GamePref.getvibration()) {
                        Gdx.input.vibrate(100);
                    }
                    // The death sequence pins the ninja at y = 42, sets the Death state, switches
                    // off fire and ice powers, and raises both death flags.
                    game.play.player.ninjaPos.y = 42;
                    Player.state = Player.Death;

                    game.play.power.sltFirePwr=false;
                    game.play.power.slticePwr=false;
                    game.play.isdeath=true;
                    game.play.isdeathcamera=true;
                    // Collapsing the rectangle to zero size at the origin takes this hurdle out of
                    // later overlap tests until its rectangle is set again.
                    hrdles.sumorectangle.set(0,0,0,0);
                }
            }

            if (hrdles.type == 2) {
                checkCollision(game, hrdles);
            }

            if (hrdles.type == 3) {
                checkCollision(game, hrdles);
            }

            if (hrdles.type == 6) {
                if (Player.ninjaRect.overlaps(hrdles.sumorectangle) && !game.play.power.sltkatanaPwr) {

                    SoundAssets.SetColliedSound(Game.SetSound);

                    if (GamePref.getvibration()) {
                        Gdx.input.vibrate(100);
                    }
                    game.play.player.ninjaPos.y = 42;
                    Player.state = Player.Death;

                    game.play.power.sltFirePwr=false;
                    game.play.power.slticePwr=false;
                    game.play.isdeath=true;
                    game.play.isdeathcamera=true;

                    hrdles.sumorectangle.set(0,0,0,0);
                }

                // The hurdle drops 50 units for each platform whose gap overlaps it, so two
                // overlapping gaps lower it by 100 in one call, and it keeps dropping on later
                // calls while the overlap lasts.
                for(PlatForm pl:game.play.platform){
                    if(hrdles.sumorectangle.overlaps(pl.gapRect)){
                        hrdles.position.y -=50;
                    }
                }
            }

            if (hrdles.type == 5) {
                if (Player.ninjaRect.overlaps(hrdles.sumorectangle) && !game.play.power.sltkatanaPwr) {

                    SoundAssets.SetColliedSound(Game.SetSound);

                    if (GamePref.getvibration()) {
                        Gdx.input.vibrate(100);
                    }
                    game.play.player.ninjaPos.y = 42;
                    Player.state = Player.Death;

                    game.play.power.sltFirePwr=false;
                    game.play.power.slticePwr=false;
                    game.play.isdeath=true;
                    game.play.isdeathcamera=true;
                    hrdles.sumorectangle.set(0,0,0,0);
                }
            }


            // A type 4 hurdle only collapses its rectangle on contact; it causes no death, sound
            // or power change.
            if(hrdles.type == 4){
                if(Player.ninjaRect.overlaps(hrdles.sumorectangle)){
                    hrdles.sumorectangle.set(0,0,0,0);
                }
            }

            if (hrdles.type == 7) {
                checkCollision(game, hrdles);
            }

            if (hrdles.type == 8) {
                checkCollision(game, hrdles);
            }

            if (hrdles.type == 9) {
                checkCollision(game, hrdles);
            }


            if (hrdles.type == 10) {
                if (Player.ninjaRect.overlaps(hrdles.sumorectangle) && !game.play.power.sltkatanaPwr) {

                    SoundAssets.SetColliedSound(Game.SetSound);

                    if (GamePref.getvibration()) {
                        Gdx.input.vibrate(100);
                    }
                    game.play.player.ninjaPos.y = 42;
                    Player.state = Player.Death;

                    game.play.power.sltFirePwr=false;
                    game.play.power.slticePwr=false;
                    game.play.isdeath=true;
                    game.play.isdeathcamera=true;
                    hrdles.sumorectangle.set(0,0,0,0);
                }

                for(PlatForm pl:game.play.platform){
                    if(hrdles.sumorectangle.overlaps(pl.gapRect)){
                        hrdles.position.y -=50;
                    }
                }
            }
        }

    }

    /**
     * Used for types 2, 3, 7, 8 and 9. It kills regardless of the katana power, clears the katana
     * flag along with fire and ice, and vibrates for 80 ms instead of the 100 ms used for the
     * katana-guarded types.
     */
    private static void checkCollision(Game game, PlayHurdles hrdles) {
        if (Player.ninjaRect.overlaps(hrdles.sumorectangle)) {

            SoundAssets.SetColliedSound(Game.SetSound);

            if (GamePref.getvibration()) {
                Gdx.input.vibrate(80);
            }
            game.play.player.ninjaPos.y = 42;
            Player.state = Player.Death;

            game.play.power.sltkatanaPwr=false;
            game.play.power.sltFirePwr=false;
            game.play.power.slticePwr=false;

            game.play.isdeath=true;
            game.play.isdeathcamera=true;

            hrdles.sumorectangle.set(0,0,0,0);
        }
    }



}
