/*
 * Plays menu flows from a freshly launched Start menu. It taps world points on the game view,
 * presses back, and checks both Game.Screen and the active screen's class. Buttons that need a
 * network are tapped twice: once online, and again after offline() removes the shadowed active
 * network, when started() must return null. World and level progress is written straight into
 * GamePref before tapping, so the tests can tell locked targets from open ones. Locked targets
 * show a toast, and taps on them must leave the current screen active.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import base.Game;

import com.vellabex.ninja.rush.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.GamePref;

/** The menu jobs, played from the Start menu with taps and keys on the game view. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private Device device;
	private Game game;

	@Before
	public void launch() {
		device = Device.started();
		game = device.game;
	}

	/**
	 * A null active network info on the shadowed manager is what the app reads as having no
	 * connection.
	 */
	private void offline() {
		ConnectivityManager cm = (ConnectivityManager) device.ninja.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/**
	 * Pops the next activity the game started. It returns null when nothing new was started, which
	 * is how the offline taps are shown to do nothing.
	 */
	private Intent started() {
		return shadowOf(device.ninja).getNextStartedActivity();
	}

	/**
	 * Running 2 s after back lets the Start menu drop into place again, so the next tap at a menu
	 * point lands on its button.
	 */
	private void backToStart() {
		device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.screen instanceof Start);
		device.run(2);
	}

	@Test
	public void startMenuButtonsOpenTheirScreens() {
		// The play button's point. The assertion that follows shows that leaving Start unloads the
		// gameplay pack.
		device.tap(380, 200);
		assertEquals(Game.SltworldScn, Game.Screen);
		assertTrue(game.screen instanceof SelectWorld);
		assertFalse("Start's packs are released", game.manager.isLoaded("assets/images/gameplayPack"));
		backToStart();
		device.tap(397, 72);
		assertEquals(Game.Settingscn, Game.Screen);
		assertTrue(game.screen instanceof SettingScreen);
		backToStart();
		device.tap(389, 128);
		assertEquals(Game.UpgradeScn, Game.Screen);
		assertTrue(game.screen instanceof Upgrade1);
	}

	@Test
	public void backKeyShowsTheQuitDialogAndNoClosesIt() {
		assertEquals(0, device.drawn("uiPack", "quitbg"));
		// The first back press on Start opens the quit dialog rather than leaving, so its
		// background is drawn once per frame.
		device.key(KeyEvent.KEYCODE_BACK);
		assertEquals(1, device.drawn("uiPack", "quitbg"));
		// This point is the dialog's No button. After it, Start must still be active, and its play
		// button must work again.
		device.tap(282, 100);
		assertEquals(0, device.drawn("uiPack", "quitbg"));
		assertTrue(game.screen instanceof Start);
		device.tap(380, 200);
		assertTrue(game.screen instanceof SelectWorld);
	}

	@Test
	public void shareOpensAChooserOnlyWithANetwork() {
		// Online, the share tap starts a chooser whose wrapped send intent carries the store text
		// and the subject.
		device.tap(418, 40);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://play.google.com/store/apps/details?id=com.vellabex.ninja.rush",
				send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Ninja", send.getStringExtra(Intent.EXTRA_SUBJECT));
		offline();
		device.tap(418, 40);
		assertNull(started());
	}

	@Test
	public void rateOpensTheMarketOrAsksForANetwork() {
		// Online, this tap opens a market URI. Offline, it starts nothing and shows a toast asking
		// for a network.
		device.tap(40, 248);
		assertEquals("market://details?id=com.vellabex.ninja.rush", started().getDataString());
		offline();
		device.tap(40, 248);
		assertNull(started());
		assertEquals("Please enable wifi or data from settings", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void worldSelectScrollsAndOpensTheTappedWorld() {
		device.tap(380, 200);
		SelectWorld world = (SelectWorld) game.screen;
		// The first card starts focused at full scale, and its neighbour at 0.7.
		assertEquals(1, world.forestScale, 0);
		assertEquals(0.7f, world.mountainScale, 0);

		// Five moves of -15 world units each: the assertion expects the camera to go from 240 to
		// 250, 2 units per move, not the 75 units the finger travelled.
		device.drag(300, 150, -15, 0, 5);
		assertEquals(240 + 2 * 5, game.camera.position.x, 0.01f);
		// Releasing after a still second carries little speed, so only the later quick leftward
		// fling moves the focus on to the second card.
		device.release(225, 150);
		device.run(2);
		device.fling(300, 150, 50, 150);
		device.run(2);
		assertEquals(0.7f, world.forestScale, 0);
		assertEquals(1, world.mountainScale, 0);

		// With world 0 not marked clear, tapping the second card shows a toast and stays put. The
		// same tap after setworld(0, true) opens its levels, with worldcount 2.
		device.tap(150, 120);
		assertEquals("!!!!!!!!!!! clear previous Worlds", ShadowToast.getTextOfLatestToast());
		assertTrue(game.screen == world);
		GamePref.setworld(0, true);
		device.tap(150, 120);
		assertTrue(game.screen instanceof SelectLevel);
		assertEquals(Game.SltLevelScn, Game.Screen);
		assertEquals(2, game.worldcount);
		assertTrue(Game.ismountainmap && !Game.isforestmap);

		device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.screen instanceof SelectWorld);
		device.frame(0.1f);
		// This point hits the forest card, so worldcount becomes 1 and only the forest flag is
		// set.
		device.tap(200, 120);
		assertTrue(game.screen instanceof SelectLevel);
		assertEquals(1, game.worldcount);
		assertTrue(Game.isforestmap && !Game.ismountainmap);
		// The first back goes from the level select to the world select, and the second goes back
		// to Start.
		device.key(KeyEvent.KEYCODE_BACK);
		device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.screen instanceof Start);
		assertEquals(Game.UiScreen, Game.Screen);
	}

	/**
	 * Opens the forest level select with the play button and then the forest card, drawing a frame
	 * after each so the new screen is up.
	 */
	private void openForest() {
		device.tap(380, 200);
		device.frame(0.1f);
		device.tap(200, 120);
		device.frame(0.1f);
	}

	@Test
	public void levelSelectOpensUnlockedLevelsAndShowsLocks() {
		openForest();
		// With no stored progress, five locks are drawn. After setlevel(0, 3), the very next frame
		// draws three, so the lock count follows stored progress frame by frame.
		assertEquals(5, device.drawn("lockPack", "lock"));
		GamePref.setlevel(0, 3);
		device.frame(0.1f);
		assertEquals(3, device.drawn("lockPack", "lock"));

		// The fractions give a box corner, and +20 lands inside it. This is level 4 (index 4 in
		// the later table), which is locked with progress 3. The next tap, on level 3, opens Play
		// with levelcount 2 because levels count from 0.
		device.tap(game.width / 1.55f + 20, game.height / 4.7f + 20);
		assertEquals("!!!! clear previous level", ShadowToast.getTextOfLatestToast());
		assertTrue(game.screen instanceof SelectLevel);
		device.tap(game.width / 2.3f + 20, game.height / 4.6f + 20);
		assertTrue(game.screen instanceof Play);
		assertEquals(2, game.levelcount);
	}

	@Test
	public void levelOneOpensTheStoryInTheForestAndATouchStartsPlay() {
		openForest();
		device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.screen instanceof SelectWorld);
		device.frame(0.1f);
		device.tap(200, 120);
		// The forest's first level opens the story board first, and a touch there starts Play on
		// the forest map.
		device.tap(62, 180);
		assertTrue(game.screen instanceof StoryBoard);
		assertEquals(Game.Storyscn, Game.Screen);
		assertEquals(0, game.levelcount);
		device.tap(200, 150);
		assertTrue(game.screen instanceof Play);
		assertEquals(Game.ForestPlayscn, Game.Screen);
		assertTrue(Game.isforestmap);
	}

	@Test
	public void storyBoardTimerStartsPlayAfterNineSeconds() {
		openForest();
		device.tap(62, 180);
		// After 8.5 s the story is still up, and by 9.5 s its timer has started Play.
		device.run(8.5f);
		assertTrue(game.screen instanceof StoryBoard);
		device.run(1);
		assertTrue(game.screen instanceof Play);
		assertTrue(Game.isforestmap);
	}

	@Test
	public void worldSelectFlingSlowsByFrictionAndStopsAtTheLimits() {
		device.tap(380, 200);
		SelectWorld world = (SelectWorld) game.screen;
		// Calls the screen's fling directly, to the left end. After 1 s the camera must rest at
		// the 240 limit.
		world.fling(1000, 0, 0);
		device.run(1);
		assertEquals("the left end holds", 240, game.camera.position.x, 0);

		device.tap(20, 250);
		world.fling(-1000, 0, 0);
		for (int i = 0; i < 10; i++)
			device.frame(0.1f);
		// The expected value is the camera 1 s after a -1000 fling under the screen's friction.
		// The later check then bounds a single fling to between 420 and 430 units.
		assertEquals(240 + 50 - 0.55f, game.camera.position.x, 0.01f);
		device.run(15);
		assertTrue("one fling carries at most 1.4 cards", game.camera.position.x > 240 + 420
				&& game.camera.position.x < 240 + 430);

		for (int i = 0; i < 5; i++) {
			device.fling(300, 150, 50, 150);
			device.run(3);
		}
		// Card spacing scales with width. If the width were 480, card would be 617*480/800 - 70 =
		// 300.2, and the right stop would be 300.2*4.5 + 90 + 300.2*0.8 = 1681.06.
		float card = 617 * game.width / 800 - 70;
		assertEquals("the right end holds", card * 4.5f + 90 + card * 0.8f, game.camera.position.x, 0.01f);
	}

	@Test
	public void eachWorldOpensOnlyLevelsUpToItsStoredProgress() {
		// Each row holds the box corners, as x and y pairs, for levels 1, 3 and 4 of one world, in
		// that order.
		float w = game.width, h = game.height;
		// per world: level 1, level 3 and level 4 hit boxes
		float[][] boxes = { { 42, h / 1.8f, w / 2.3f, h / 4.6f, w / 1.55f, h / 4.7f },
				{ 60, h / 3.95f, w / 3.3f, h / 1.75f, w / 2f, h / 1.75f },
				{ 60, h / 2.2f, w / 2.3f, h / 2.3f, w / 1.7f, h / 1.68f },
				{ 48, h / 5.95f, w / 2.8f, h / 2.38f, w / 2f, h / 1.6f } };
		for (int world = 0; world < 4; world++) {
			float[] box = boxes[world];
			// Progress 3 opens levels 1 to 3 and leaves level 4 locked.
			GamePref.setlevel(world, 3);
			for (int level : new int[] { 1, 4, 3 }) {
				// Each tap starts from a fresh SelectLevel on the right map. The toast is cleared
				// so that the locked check reads only this tap's toast.
				device.map(world);
				game.set(new SelectLevel(game));
				device.frame(0.1f);
				ShadowToast.reset();
				// Maps a level to its x offset in the row: level 1 to 0, level 3 to 2 and level 4
				// to 4. The y follows at offset + 1.
				int i = level == 1 ? 0 : level == 3 ? 2 : 4;
				device.tap(box[i] + 20, box[i + 1] + 20);
				if (level == 4) {
					assertTrue(game.screen instanceof SelectLevel);
					assertEquals("!!!! clear previous level", ShadowToast.getTextOfLatestToast());
				} else if (level == 1 && world == 0) {
					assertTrue(game.screen instanceof StoryBoard);
				} else {
					assertTrue("world " + world + " level " + level, game.screen instanceof Play);
					assertEquals(level - 1, game.levelcount);
				}
			}
		}
	}
}
