/*
 * Robolectric tests that start the game through Device, tap screen points and step frames. They
 * then check GamePref values, which screen is showing, which music tracks play and how often
 * sprite regions are drawn. Each test gets a fresh Device and Game from launch. The helpers
 * openSettings, openUpgrade and play move the game to a screen and assert it got there. The record
 * helper swaps a Sound field for a proxy, so the volumes passed to play can be read back while the
 * real sound still plays.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import base.Game;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.vellabex.ninja.rush.Device;
import com.vellabex.ninja.rush.Ninja;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.GamePref;

/** Settings, upgrades, the app's lifecycle, music and saved progress. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private Device device;
	private Game game;

	/**
	 * Runs before each test, so every test starts from a newly started device and not from the
	 * screen the last test left.
	 */
	@Before
	public void launch() {
		device = Device.started();
		game = device.game;
	}

	private void openSettings() {
		// The tap hits the point on the start screen that leads to settings; the assertion stops
		// the test at once if that point no longer opens it.
		device.tap(397, 72);
		assertTrue(game.screen instanceof SettingScreen);
	}

	/** The volumes at which a sound is played from now on. */
	private static List<Float> record(Sound sound, java.util.function.Consumer<Sound> install) {
		List<Float> volumes = new ArrayList<>();
		// The proxy forwards every call to the wrapped sound, so audio still plays; install stores
		// the proxy back into the caller's field, so later plays go through it.
		install.accept((Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] { Sound.class },
				(proxy, method, args) -> {
					// Only play calls with arguments are logged, and args[0] is read as the
					// volume.
					if (method.getName().equals("play") && args != null)
						volumes.add((Float) args[0]);
					return method.invoke(sound, args);
				}));
		return volumes;
	}

	@Test
	public void settingsFlipTheirFlagsAndSetTheVolumes() {
		openSettings();
		device.frame(0.02f);
		// Music, sound and vibration all start on, so three checks are drawn; the three taps below
		// turn each off and the count falls to zero.
		assertEquals(3, device.drawn("settingPack", "check"));
		device.tap(115, 228);
		assertFalse(GamePref.getMusicStatus());
		device.tap(115, 149);
		assertFalse(GamePref.getSoundStatus());
		device.tap(115, 80);
		assertFalse(GamePref.getvibration());
		assertEquals(0, device.drawn("settingPack", "check"));
		// A second tap on the sound switch turns it back on, leaving one check.
		device.tap(115, 149);
		assertTrue(GamePref.getSoundStatus());
		assertEquals(1, device.drawn("settingPack", "check"));

		// A tap on the music bar sets the stream volume, and the AudioManager and Ninja.VOLUME
		// must both read 4.
		device.tap(275, 236);
		AudioManager audio = (AudioManager) device.ninja.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(4, Ninja.VOLUME);
		device.frame(0.02f);
		// Keeps the slider's drawn x to compare after leaving settings and coming back.
		float slider = device.box(device.region("settingPack", "slider"))[0];

		// Each pair is a tap x on the sound bar and the volume it must set; for example a tap at
		// x=255 gives 0.4.
		float[][] bands = { { 235, 0 }, { 255, 0.4f }, { 280, 0.7f }, { 320, 1 } };
		List<Float> played = record(SoundAssets.buttonsound, s -> SoundAssets.buttonsound = s);
		for (float[] band : bands) {
			device.tap(band[0], 140);
			assertEquals(band[1], Game.SetSound, 0);
			// The proxy logs the volume passed to play, so the last entry must equal the band's
			// volume.
			SoundAssets.SetButtonSound(Game.SetSound);
			assertEquals(band[1], played.get(played.size() - 1), 0);
		}
		device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.screen instanceof Start);
		device.run(2);
		openSettings();
		device.frame(0.02f);
		assertEquals("the music slider shows the same volume", slider,
				device.box(device.region("settingPack", "slider"))[0], 0);
	}

	private void openUpgrade(float x, float y) {
		device.tap(389, 128);
		assertTrue(game.screen instanceof Upgrade1);
		device.tap(x, y);
		assertTrue(game.screen instanceof Upgrades);
		device.frame(0.02f);
	}

	@Test
	public void upgradesSpendDiamondsUpToFiveLevels() {
		// 2000 diamonds pays all five buys of this row: 50+100+200+400+800 = 1550, which leaves
		// 450.
		GamePref.setDaimond(2000);
		openUpgrade(120, 200);
		assertTrue(game.upgrade1.isfirepowerupgrade);
		assertEquals(0, device.drawn("upgradePack", "fillblade"));
		// The first buy costs 50, doubles the cost to 100 and raises the range stat from 0.33 to
		// 0.48.
		device.tap(425, 106);
		assertEquals(1950, GamePref.getdaimond());
		assertEquals(100, GamePref.getfirerange());
		assertEquals(0.48f, GamePref.getfirepowerrange(), 0.0001f);
		assertEquals(1, device.drawn("upgradePack", "fillblade"));
		// Four more buys spend 100, 200, 400 and 800, so the cost field ends at 1600.
		for (int i = 0; i < 4; i++)
			device.tap(425, 106);
		assertEquals(2000 - 1550, GamePref.getdaimond());
		assertEquals(1600, GamePref.getfirerange());
		assertEquals(5, device.drawn("upgradePack", "fillblade"));

		// With 50 diamonds the second row's cost of 100 can't be paid, so a toast shows and
		// neither the diamonds nor the row's values change.
		GamePref.setDaimond(50);
		device.tap(409, 58);
		assertEquals("!!!!!!!! not enough Daimond", ShadowToast.getTextOfLatestToast());
		assertEquals(50, GamePref.getdaimond());
		assertEquals(100, GamePref.getfireregenerate());
		assertEquals(0.002f, GamePref.getfirebar(), 0);

		device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.screen instanceof Upgrade1);
		// Leaving the upgrade screen clears all three selection flags.
		assertFalse(game.upgrade1.isfirepowerupgrade || game.upgrade1.isicepowerupgrade
				|| game.upgrade1.iskatanapowerupgrade);
		// Pausing and resuming on Upgrade1 checks that its fireblast art is drawn again
		// afterwards.
		device.pauseApp();
		device.controller.resume();
		device.frame(0.02f);
		assertEquals("resumed with its art", 1, device.drawn("upgradePack", "fireblast"));
		device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.screen instanceof Start);
	}

	private static boolean anyPlaying() {
		// Returns true as soon as one of these seven tracks is playing.
		for (Music music : new Music[] { SoundAssets.uimusic, SoundAssets.forestmusic, SoundAssets.mountainmusic,
				SoundAssets.snowmusic, SoundAssets.cavemusic, SoundAssets.bgmusic, SoundAssets.runningmusic })
			if (music.isPlaying())
				return true;
		return false;
	}

	private Play play(int world) {
		// One frame is drawn after the run opens so the play screen is in place before the caller
		// taps.
		Play play = device.play(world, 3);
		device.frame(0.03f);
		return play;
	}

	@Test
	public void pausingTheAppPausesTheRunAndStopsTheMusicAndResumingReloadsTheArt() {
		Play play = play(2);
		// The tap starts the run, and a run of play lets map 2's snow track begin.
		device.tap(100, 200);
		device.run(1);
		assertTrue(SoundAssets.snowmusic.isPlaying());
		// Pausing must set both pause flags and stop every track; running on afterwards confirms
		// nothing restarts while paused.
		device.pauseApp();
		assertTrue(Game.onPause);
		assertTrue(play.ispausescr);
		assertFalse(anyPlaying());
		device.run(1);
		assertFalse(anyPlaying());

		device.controller.resume();
		device.frame(0.03f);
		device.frame(0.03f);
		assertFalse(Game.onPause);
		assertEquals(1, device.drawn("pausePack", "psresume"));
		assertEquals(1, device.drawn("AnimationPack", "r2"));
		// Taps the resume button, 147 pixels right of the screen's middle; the ninja's x must then
		// grow.
		device.tap(game.width / 2 + 100 + 47, 123);
		float x = play.player.ninjaPos.x;
		device.run(1);
		assertTrue(play.player.ninjaPos.x > x);
		int running = 0;
		// Sums the draws of frames r1 to r11, because which run frame shows depends on timing.
		for (int i = 1; i <= 11; i++)
			running += device.drawn("AnimationPack", "r" + i);
		assertTrue("the run is drawn from the reloaded art", running > 0);
		assertTrue(SoundAssets.snowmusic.isPlaying());
	}

	@Test
	public void menusPlayTheUiTrackAndRunsTheirMapsTrackUnlessMusicIsOff() {
		assertTrue(SoundAssets.uimusic.isPlaying());
		// For each map, level select keeps the UI track, and the run plays only the track whose
		// index equals the map, plus the running track.
		for (int world = 0; world < 4; world++) {
			device.map(world);
			Game.Screen = Game.SltLevelScn;
			game.set(new SelectLevel(game));
			device.frame(0.03f);
			assertTrue(SoundAssets.uimusic.isPlaying());
			play(world);
			Music[] tracks = { SoundAssets.forestmusic, SoundAssets.mountainmusic, SoundAssets.snowmusic,
					SoundAssets.cavemusic };
			for (int t = 0; t < 4; t++)
				assertEquals("map " + world + " track " + t, t == world, tracks[t].isPlaying());
			assertTrue(SoundAssets.runningmusic.isPlaying());
		}
		game.set(new Start(game));
		device.run(2);
		assertTrue(SoundAssets.uimusic.isPlaying());
		// Back on Start, the cave track from the last run and the running track have stopped.
		assertFalse(SoundAssets.cavemusic.isPlaying() || SoundAssets.runningmusic.isPlaying());
		openSettings();
		// Turns music off, so neither menus nor runs play any track from here on.
		device.tap(115, 228);
		device.frame(0.02f);
		assertFalse(SoundAssets.uimusic.isPlaying());
		play(2);
		device.run(1);
		assertFalse(anyPlaying());

		// While sound is on, 0.7 reaches the diamond sound; after setSound turns sound off the
		// call plays nothing, so the log keeps one entry.
		Game.SetSound = 0.7f;
		List<Float> played = record(SoundAssets.daimondsound, s -> SoundAssets.daimondsound = s);
		SoundAssets.SetdaimondSound(Game.SetSound);
		assertEquals(0.7f, played.get(0), 0);
		GamePref.setSound();
		device.frame(0.02f);
		SoundAssets.SetdaimondSound(Game.SetSound);
		assertEquals("no effect with sound off", 1, played.size());
	}

	@Test
	public void progressSurvivesASecondLaunch() {
		openSettings();
		// Turns music and vibration off, then saves other progress, all of which the second
		// Device.started must read back.
		device.tap(115, 228);
		device.tap(115, 80);
		GamePref.setDaimond(321);
		GamePref.setlevel(2, 4);
		GamePref.setworld(1, true);
		GamePref.setfireRange(400);

		Device again = Device.started();
		assertFalse(GamePref.getMusicStatus());
		assertTrue(GamePref.getSoundStatus());
		assertFalse(GamePref.getvibration());
		assertEquals(321, GamePref.getdaimond());
		assertEquals(4, GamePref.getlevel(2));
		// A map that was never set keeps level 1, and an unset world stays locked.
		assertEquals(1, GamePref.getlevel(0));
		assertTrue(GamePref.getworldbool(1));
		assertFalse(GamePref.getworldbool(2));
		assertEquals(400, GamePref.getfirerange());
		assertTrue(again.game.screen instanceof Start);
	}

	@Test
	public void gamePrefSeedsDefaultsOnlyOnceAndFlipsItsSwitches() {
		// The seeded costs alternate 50 and 100 across the three powers.
		int[] costs = { GamePref.getfirerange(), GamePref.getfireregenerate(), GamePref.geticerange(),
				GamePref.geticeregenerate(), GamePref.getkatanatime(), GamePref.getkatanadamage() };
		assertEquals("[50, 100, 50, 100, 50, 100]", java.util.Arrays.toString(costs));
		float[] stats = { GamePref.getfirepowerrange(), GamePref.getfirebar(), GamePref.geticepowerrange(),
				GamePref.geticebar(), GamePref.getspinstate(), GamePref.getsumoscaling() };
		assertEquals("[0.33, 0.002, 0.33, 0.002, 2.0, 0.03]", java.util.Arrays.toString(stats));
		assertEquals(0, GamePref.getdaimond());
		assertTrue(GamePref.getSoundStatus() && GamePref.getMusicStatus() && GamePref.getvibration());
		for (int world = 0; world < 4; world++)
			assertEquals(1, GamePref.getlevel(world));
		for (int world = 0; world < 3; world++)
			assertFalse(GamePref.getworldbool(world));

		GamePref.setSound();
		GamePref.setMusic();
		GamePref.setspinstate(5);
		// createPreferences runs again after the changes and must not reseed, so the flipped
		// switches and spin state 5 remain.
		GamePref.createPreferences();
		assertFalse(GamePref.getSoundStatus());
		assertFalse(GamePref.getMusicStatus());
		assertEquals(5, GamePref.getspinstate(), 0);
		// setSound and setMusic toggle, so a second call turns each back on.
		GamePref.setSound();
		GamePref.setMusic();
		assertTrue(GamePref.getSoundStatus() && GamePref.getMusicStatus());
	}

	/**
	 * Lets int and float getters share one array through method references, since an int result
	 * widens to float.
	 */
	private interface Stat {
		float get();
	}

	@Test
	public void eachUpgradeDoublesItsCostAndRaisesItsStatFiveTimes() {
		// per power: its tile, then per row the cost, the stat and the step of a buy
		float[][] tiles = { { 120, 200 }, { 290, 200 }, { 230, 90 } };
		// In each row, index row*2 is a cost getter and row*2+1 is the stat that the same buy
		// raises.
		Stat[][] rows = { { GamePref::getfirerange, GamePref::getfirepowerrange, GamePref::getfireregenerate, GamePref::getfirebar },
				{ GamePref::geticerange, GamePref::geticepowerrange, GamePref::geticeregenerate, GamePref::geticebar },
				{ GamePref::getkatanatime, GamePref::getspinstate, GamePref::getkatanadamage, GamePref::getsumoscaling } };
		// Per-buy stat steps: 0.15 on range, 0.002 on each bar, 1 on spin state and 0.02 on
		// scaling.
		float[][] steps = { { 0.15f, 0.002f }, { 0.15f, 0.002f }, { 1, 0.02f } };
		float[] rowY = { 106, 58 };
		for (int power = 0; power < 3; power++) {
			GamePref.setDaimond(100000);
			openUpgrade(tiles[power][0], tiles[power][1]);
			for (int row = 0; row < 2; row++)
				for (int buy = 0; buy < 6; buy++) {
					int diamonds = GamePref.getdaimond();
					float cost = rows[power][row * 2].get(), stat = rows[power][row * 2 + 1].get();
					// Row 0's buy button is at (425,106) and row 1's at (409,58).
					device.tap(row == 0 ? 425 : 409, rowY[row]);
					boolean bought = buy < 5;
					assertEquals(bought ? diamonds - cost : diamonds, GamePref.getdaimond(), 0);
					assertEquals(bought ? cost * 2 : cost, rows[power][row * 2].get(), 0);
					assertEquals(bought ? stat + steps[power][row] : stat, rows[power][row * 2 + 1].get(), 0.0001f);
					// Filled blades count both rows, so the count stays at 5 after row 0 and row 1
					// adds up to 10.
					assertEquals(row * 5 + Math.min(buy + 1, 5), device.drawn("upgradePack", "fillblade"));
				}
			// Two backs return to Start before the next power's tile is opened.
			device.key(KeyEvent.KEYCODE_BACK);
			device.key(KeyEvent.KEYCODE_BACK);
			device.run(2);
		}
	}

	@Test
	public void setmusicPicksTracksByScreenAndMap() {
		Music[] maps = { SoundAssets.forestmusic, SoundAssets.mountainmusic, SoundAssets.snowmusic, SoundAssets.cavemusic };
		game.soundAssets.stopMusic();
		assertFalse("stopMusic stops every track", anyPlaying());
		// For each of these screen codes Setmusic starts the UI track and stops a map track and
		// the running track; screen % 4 picks which map track is started first.
		for (int screen : new int[] { 1, 2, 3, 4, 6, 7, 17 }) {
			Game.Screen = screen;
			maps[screen % 4].play();
			SoundAssets.runningmusic.play();
			SoundAssets.Setmusic();
			assertTrue(SoundAssets.uimusic.isPlaying());
			assertFalse(maps[screen % 4].isPlaying() || SoundAssets.runningmusic.isPlaying());
		}
		SoundAssets.uimusic.stop();
		Game.Screen = Game.ForestPlayscn;
		for (int world = 0; world < 4; world++) {
			device.map(world);
			// With onPause set, Setmusic must start nothing.
			Game.onPause = true;
			SoundAssets.Setmusic();
			assertFalse("nothing starts while paused", maps[world].isPlaying());
			Game.onPause = false;
			SoundAssets.Setmusic();
			for (int t = 0; t < 4; t++)
				assertEquals("map " + world + " track " + t, t == world, maps[t].isPlaying());
			assertTrue(SoundAssets.bgmusic.isPlaying() && SoundAssets.runningmusic.isPlaying());
		}
		// With music off, Setmusic stops the UI, forest and background tracks even on the UI
		// screen.
		Game.isMusicOn = false;
		Game.Screen = Game.UiScreen;
		SoundAssets.uimusic.play();
		SoundAssets.forestmusic.play();
		SoundAssets.Setmusic();
		assertFalse(SoundAssets.uimusic.isPlaying() || SoundAssets.forestmusic.isPlaying() || SoundAssets.bgmusic.isPlaying());
	}
}
