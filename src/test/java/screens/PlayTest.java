/*
 * Plays levels end to end from a launched game. Each test seeds MathUtils.random and Play.random
 * so the generated track repeats. It starts a level with the calls the level select makes, then
 * taps, flings and steps 0.03 s frames. runUntil steps until a condition holds, and first and
 * within find the nearest hurdle of a type ahead of the ninja. Buttons on the game-over, pause and
 * complete screens are tapped relative to the camera or the ninja, and GamePref's diamond total is
 * checked after each exit to see whether the run's diamonds were added.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import base.Game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.vellabex.ninja.rush.Device;

import java.util.Random;
import java.util.function.BooleanSupplier;

import list.DaimondGnt;
import list.PlatForm;
import list.PlayHurdles;
import list.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.GamePref;

/** The play jobs, started with the calls that the level select makes and played by touch. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private Device device;
	private Game game;
	private Play play;

	@Before
	public void launch() {
		device = Device.started();
		game = device.game;
		// Seeding before any level is built makes MathUtils-based choices repeat from run to run.
		MathUtils.random.setSeed(7);
	}

	private Play play(int world, int level) {
		play = device.play(world, level);
		// Play.random is replaced before the first frame, so the track laid from it repeats. Tests
		// that reseed it later change the track from that point on.
		play.random = new Random(3);
		device.frame(0.03f);
		return play;
	}

	/** A tap at a world x, wherever the camera stands. */
	private void tapAt(float x, float y) {
		// Device.tap assumes the camera is centred at width / 2, so the camera's shift is taken
		// off. If the width were 480, world x 1050 with the camera at 1000 taps screen x 290.
		device.tap(x - game.camera.position.x + game.width / 2, y);
	}

	private void runUntil(String what, BooleanSupplier done) {
		// Stops after 3000 frames, which is 90 s of game time, and then asserts. A missing event
		// therefore fails instead of looping forever.
		for (int i = 0; i < 3000 && !done.getAsBoolean(); i++)
			device.frame(0.03f);
		assertTrue(what, done.getAsBoolean());
	}

	private void frames(int count) {
		for (int i = 0; i < count; i++)
			device.frame(0.03f);
	}

	/**
	 * Returns, in list order, the first hurdle of the type whose x lies strictly ahead of the
	 * ninja, or null.
	 */
	private PlayHurdles first(int type) {
		for (PlayHurdles hurdle : play.hurdless)
			if (hurdle.type == type && hurdle.position.x > play.player.ninjaPos.x)
				return hurdle;
		return null;
	}

	/** Starts the run with a touch and lets it go until the physics are on. */
	private void go() {
		// The touch starts the run, and 40 frames (1.2 s) let the physics start before the test
		// acts.
		device.tap(100, 200);
		frames(40);
	}

	@Test
	public void runLaysTheTrackWithBridgedGapsAndCountsDiamonds() {
		game.meter = 60;
		play(0, 3);
		// Swaps in a known region so device.box can find where it was drawn. Its height scales as
		// 150 per 480 of screen height.
		play.checkptImg = device.region("AnimationPack", "s1");
		device.frame(0.03f);
		float[] checkpoint = device.box(play.checkptImg);
		assertEquals("the checkpoint keeps its shape", 150 * game.height / 480, checkpoint[3], 0.01f);
		frames(10);
		// Before the first tap, the tap prompt is drawn and the ninja holds at x 60.
		assertEquals(1, device.drawn("gameoverPack", "tap"));
		assertEquals(60, play.player.ninjaPos.x, 0);
		assertFalse(play.bridge.isEmpty());

		device.tap(100, 200);
		frames(300);
		assertEquals(0, device.drawn("gameoverPack", "tap"));
		float x = play.player.ninjaPos.x;
		assertTrue("crossed the bridge", x > 900 && Player.state == Player.Normal);
		// The camera leads the ninja by 140.
		assertEquals(x + 140, game.camera.position.x, 0.01f);
		float left = game.camera.position.x - game.width / 2, right = left + game.width;
		float last = 0;
		// Pieces wholly behind the left edge must have been dropped, and at least one piece must
		// lie past the right edge.
		for (PlatForm piece : play.platform) {
			assertTrue("dropped behind", piece.plateFormPos.x + piece.width > left);
			last = Math.max(last, piece.plateFormPos.x);
		}
		assertTrue("laid ahead", last > right);
		for (list.DrawBridge bridge : play.bridge)
			assertTrue(bridge.bridgepos.x + 346 >= left);
		for (PlayHurdles hurdle : play.hurdless)
			assertTrue(hurdle.position.x + 60 >= left);
		for (DaimondGnt diamond : play.daimondGnt)
			assertTrue(diamond.redDmdRect.x >= left);
		assertTrue(first(1) != null && first(1).position.x > right);

		// The diamond text must match the count, and each of its digits is drawn from numberPack.
		assertTrue(Game.dmdcount > 0);
		assertEquals(String.valueOf(Game.dmdcount), game.daimondcount);
		for (char digit : game.daimondcount.toCharArray())
			assertTrue(device.drawn("numberPack", String.valueOf(digit)) > 0);
		// A diamond the ninja overlaps is collected, so none may still overlap after the frame.
		for (DaimondGnt diamond : play.daimondGnt)
			assertFalse(Player.ninjaRect.overlaps(diamond.redDmdRect));
		float seekbar = 400 * game.width / 800;
		// The seek bar is 400 per 800 of width. The marker sits at the fraction of the way from
		// camera x 240 to competelvScnposX. If the width were 480, the camera at 1240 with the end
		// at 5240 gives 240 * 1000 / 5000 = 48.
		assertEquals(seekbar * (game.camera.position.x - 240) / (play.competelvScnposX - 240), play.PointPos.x, 0.1f);
	}

	@Test
	public void flingUpJumpsAndFlingDownPushesDown() {
		play(0, 3);
		go();
		float ground = play.player.ninjaPos.y;
		// An upward fling starts a jump faster than 150, and a downward fling mid-air pushes below
		// -200. The ninja then lands back on the same ground y.
		device.fling(200, 100, 200, 200);
		assertEquals(Player.Jump, Player.state);
		assertTrue(play.velocity.y > 150);
		frames(5);
		assertTrue(play.player.ninjaPos.y > ground);
		device.fling(200, 200, 200, 100);
		assertTrue(play.velocity.y < -200);
		runUntil("lands", () -> Player.state == Player.Normal);
		assertEquals(ground, play.player.ninjaPos.y, 0.01f);
	}

	@Test
	public void aHurdleKillsAndTheGameIsOverTwoSecondsLaterThenRetryAndMenu() {
		play(0, 3);
		go();
		runUntil("hit", () -> Player.state == Player.Death);
		assertTrue(play.isdeath);
		// Game over must come between 1.5 s (50 frames) and 2.25 s (75 frames) after the death.
		frames(50);
		assertFalse(play.isgameover);
		frames(25);
		assertTrue(play.isgameover);
		assertEquals(1, device.drawn("gameoverPack", "gameovertag"));

		// The retry button's world point is camera x - 120, plus 40 to land inside it. Retry
		// builds a new Play on the same level and map.
		tapAt(game.camera.position.x - 120 + 40, 70);
		assertTrue(game.play != play && game.screen == game.play);
		assertEquals(3, game.levelcount);
		assertTrue(Game.isforestmap);
		play = game.play;
		go();
		runUntil("hit", () -> play.isgameover);
		// The run's count and the stored total are read before leaving, so the menu tap can be
		// shown to add exactly this run.
		int run = Game.dmdcount, stored = GamePref.getdaimond();
		assertTrue(run > 0);
		tapAt(game.camera.position.x + 50 + 40, 70);
		assertTrue(game.screen instanceof SelectLevel);
		assertEquals(Game.SltLevelScn, Game.Screen);
		assertEquals(stored + run, GamePref.getdaimond());
	}

	@Test
	public void fallingBelowTheGroundEndsTheGameAtOnce() {
		game.meter = 60;
		play(0, 3);
		// This seed lays a track the ninja falls through without a jump. Falling below y 0 ends
		// the game at once and leaves the state Normal.
		play.random = new Random(1);
		device.tap(100, 200);
		runUntil("a fall", () -> play.player.ninjaPos.y < 0);
		assertTrue(play.isgameover);
		assertEquals(Player.Normal, Player.state);
		frames(30);
		// Thirty more frames must not count the fall again.
		assertEquals("one fall is one death", 1, game.NoOfDeaths);
	}

	/** Taps the power whose pad sits at a slot height. */
	private void tapPower(int slot) {
		// Pads sit at the left edge, so x 15 and slot + 15 land inside the pad whose bottom is at
		// the slot.
		device.tap(15, slot + 15);
	}

	private PlayHurdles within(int type, float distance) {
		PlayHurdles hurdle = first(type);
		// Returns the first hurdle of the type ahead only when its box starts less than the
		// distance past the ninja's x.
		return hurdle != null && hurdle.sumorectangle.x - play.player.ninjaPos.x < distance ? hurdle : null;
	}

	@Test
	public void fireBurnsLogsToAshAndItsBarRefills() {
		play(0, 0);
		go();
		runUntil("a log ahead", () -> within(2, 80) != null);
		PlayHurdles log = within(2, 80);
		// On forest level 0, the fire pad sits at 130. Using it empties the bar.
		tapPower(130);
		assertTrue(play.power.sltFirePwr);
		assertTrue(play.power.barscale < 0.01f);
		frames(2);
		// Two frames later, the log (type 2) has turned to type 12 and the ninja lives.
		assertEquals(12, log.type);
		assertEquals(Player.Normal, Player.state);
		frames(30);
		assertFalse(play.power.sltFirePwr);
		float bar = play.power.barscale;
		assertTrue(bar > 0 && bar < 1);
		tapPower(130);
		// A tap before the bar is full leaves the fire off, while the bar keeps refilling.
		assertFalse("no fire without a full bar", play.power.sltFirePwr);
		assertTrue(play.power.barscale > bar);
	}

	@Test
	public void iceFreezesLamps() {
		play(0, 1);
		go();
		runUntil("a lamp ahead", () -> within(3, 80) != null);
		PlayHurdles lamp = within(3, 80);
		// On forest level 1, the ice pad sits at 130. The lamp (type 3) becomes type 11.
		tapPower(130);
		assertTrue(play.power.slticePwr);
		assertTrue(play.power.icebarscale < 0.01f);
		frames(2);
		assertEquals(11, lamp.type);
		frames(30);
		assertFalse(play.power.slticePwr);
		assertTrue(play.power.icebarscale > 0);
	}

	@Test
	public void katanaSpinsForItsTimeAndShrinksSumos() {
		play(0, 3);
		go();
		runUntil("a sumo ahead", () -> within(1, 60) != null);
		PlayHurdles sumo = within(1, 60);
		// On forest level 3, the katana pad sits at 130. It starts the Spin state, and 40 frames
		// later the sumo's scale is 0.
		tapPower(130);
		assertTrue(play.power.sltkatanaPwr);
		assertEquals(Player.Spin, Player.state);
		for (int i = 0; i < 40; i++)
			device.frame(0.03f);
		assertEquals(0, sumo.scale, 0);
		assertTrue(Player.state != Player.Death);
		// 42 counts the frames already run since the tap: two inside the tap and 40 in the loop
		// above.
		int spun = 42;
		while (play.power.sltkatanaPwr && spun < 500) {
			device.frame(0.03f);
			spun++;
		}
		float spin = GamePref.getspinstate();
		// The total spin must last from 1 s less than the stored spin time to 0.1 s more.
		assertTrue("spun " + spun * 0.03f + " s", spun * 0.03f > spin - 1 && spun * 0.03f <= spin + 0.1f);
	}

	/** Managed textures beyond the one that each hurdle with a particle effect holds. */
	private int spareTextures() {
		// Takes one texture off the count for each hurdle of types 5, 6, 10 or 14 and up, which
		// each hold an effect texture.
		int count = Texture.getNumManagedTextures();
		for (PlayHurdles hurdle : play.hurdless)
			if (hurdle.type == 5 || hurdle.type == 6 || hurdle.type == 10 || hurdle.type >= 14)
				count--;
		return count;
	}

	@Test
	public void katanaBurstsArrowsSnowballsAndStoneballs() {
		// Each case is world, ball or arrow type, and the type it bursts into. On level 0 of
		// worlds 1 to 3, the katana pad sits at 130.
		int[][] cases = { { 1, 5, 15 }, { 2, 6, 14 }, { 3, 10, 16 } };
		for (int[] c : cases) {
			// Reseeding for each case makes each world's track independent of the cases before it.
			MathUtils.random.setSeed(7);
			play(c[0], 0);
			go();
			int spare = spareTextures();
			runUntil("a ball or arrow ahead", () -> within(c[1], 60) != null);
			PlayHurdles ball = within(c[1], 60);
			tapPower(130);
			runUntil("burst on world " + c[0], () -> ball.type == c[2]);
			assertTrue(Player.state != Player.Death);
			// Moves the ninja 500 past the burst, so the burst falls behind and is removed from
			// the list.
			play.player.ninjaPos.x = ball.position.x + 500;
			runUntil("the burst is left behind", () -> !play.hurdless.contains(ball));
			// An equal spare count shows that removing the burst released the effect's texture.
			assertEquals("passed effects release their textures", spare, spareTextures());
		}
	}

	@Test
	public void pauseStillsTheRunAndItsMenuResumesReplaysOrLeaves() {
		play(0, 3);
		go();
		float cx = game.width / 2;
		// The pause button's point at the top right. While paused, frames leave the ninja's x
		// unchanged.
		device.tap(cx + game.width / 2.5f + 18, game.height / 1.1f + 12);
		assertTrue(play.ispausescr);
		float x = play.player.ninjaPos.x;
		frames(20);
		assertEquals(x, play.player.ninjaPos.x, 0);
		assertEquals(1, device.drawn("pausePack", "blacktransy"));

		// The pause menu buttons sit at cx + 100 (resume), cx - 20 (replay) and cx - 140 (menu),
		// each tapped 47 in.
		device.tap(cx + 100 + 47, 123);
		assertFalse(play.ispausescr);
		frames(5);
		assertTrue(play.player.ninjaPos.x > x);

		device.tap(cx + game.width / 2.5f + 18, game.height / 1.1f + 12);
		device.tap(cx - 20 + 47, 123);
		assertTrue(game.play != play && game.screen == game.play);
		assertEquals(3, game.levelcount);
		play = game.play;
		go();
		device.tap(cx + game.width / 2.5f + 18, game.height / 1.1f + 12);
		device.tap(cx - 140 + 47, 123);
		assertTrue(game.screen instanceof SelectLevel);
		assertEquals(Game.SltLevelScn, Game.Screen);
	}

	/** Starts a level whose end lies just ahead, and runs past it. */
	private void finish(int world, int level) {
		play(world, level);
		// Moving the level's end to x 500 makes the run reach it soon after the start.
		play.competelvScnposX = 500;
		device.tap(100, 200);
		runUntil("level complete", () -> play.islevelcmt);
		frames(2);
	}

	@Test
	public void levelCompleteOffersHomeReplayAndNext() {
		// Progress 2 for world 1 opens level index 1. Taking next from it must raise the progress
		// to 3.
		GamePref.setlevel(1, 2);
		finish(1, 1);
		assertEquals(1, device.drawn("gameplayPack", "next"));
		int run = Game.dmdcount, stored = GamePref.getdaimond();
		float x = play.player.ninjaPos.x;
		// The replay button is at the ninja's x + 160. Replaying keeps levelcount and does not add
		// the run's diamonds.
		tapAt(x + 160 + 30, 100);
		assertTrue(game.play != play && game.screen == game.play);
		assertEquals(1, game.levelcount);
		assertEquals(stored, GamePref.getdaimond());

		finish(1, 1);
		run = Game.dmdcount;
		// The next button is at the ninja's x + 250. It starts level index 2, raises the progress
		// and adds the run's diamonds.
		tapAt(play.player.ninjaPos.x + 250 + 30, 100);
		assertEquals(2, game.levelcount);
		assertTrue(game.screen == game.play && game.play != play);
		assertEquals(3, GamePref.getlevel(1));
		assertEquals(stored + run, GamePref.getdaimond());

		finish(1, 2);
		stored = GamePref.getdaimond();
		run = Game.dmdcount;
		// The home button is at the ninja's x + 80. It goes to the level select and adds the run's
		// diamonds.
		tapAt(play.player.ninjaPos.x + 80 + 30, 100);
		assertTrue(game.screen instanceof SelectLevel);
		assertEquals(stored + run, GamePref.getdaimond());
	}

	@Test
	public void stageCompleteUnlocksTheNextWorld() {
		for (int world = 0; world < 4; world++) {
			// Level index 5 ends a world and shows the stage-complete screen with the death count.
			finish(world, 5);
			assertEquals(1, device.drawn("gameplayPack", "stagecmt"));
			assertEquals(1, device.drawn("gameplayPack", "noofdth"));
			int stored = GamePref.getdaimond(), run = Game.dmdcount;
			// Next on the stage-complete screen sits at the centre + 160, height / 8, tapped 30
			// and 18 in. It adds the run's diamonds and starts a new Play.
			device.tap(game.width / 2 + 160 + 30, game.height / 8 + 18);
			assertTrue(game.screen == game.play && game.play != play);
			assertEquals(stored + run, GamePref.getdaimond());
			// For the first three worlds, next marks the world clear and starts level 0 of the
			// following world. After the last world, the cave map stays set.
			if (world < 3) {
				assertTrue(GamePref.getworldbool(world));
				assertEquals(0, game.levelcount);
				assertEquals("the level select and next count this world", world + 2, game.worldcount);
			}
			boolean[] maps = { Game.isforestmap, Game.ismountainmap, Game.issnowmap, Game.iscavemap };
			assertTrue("on map " + Math.min(world + 1, 3), maps[Math.min(world + 1, 3)]);
		}
	}

	@Test
	public void allFourMapsLoadTheirArtAndRun() {
		String[] backgrounds = { "mainbg", "mmainbg", "snowbg", "cavebg" };
		for (int world = 0; world < 4; world++)
			for (int level = 0; level < 6; level++) {
				play(world, level);
				device.tap(100, 200);
				frames(60);
				assertTrue(device.drawn("gameplayPack", backgrounds[world]) > 0);
				assertTrue(play.player.ninjaPos.x > 150);
				// After 60 frames of any level, the lava tile list must hold at most 10 tiles.
				assertTrue("lava tiles " + play.hurdles.size(), play.hurdles.size() <= 10);
			}
	}
}
