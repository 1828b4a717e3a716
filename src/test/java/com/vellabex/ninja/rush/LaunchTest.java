/*
 * Launches the game once through Device and checks the handoff from splash to menu against time.
 * Before the 8 s splash ends, the banner is visible and the menu offset still sits at 500. After
 * it ends, isloadling flips, and the offset eases from 500 down to 0 while the screen stays the UI
 * screen.
 */
package com.vellabex.ninja.rush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import base.Game;

import com.startapp.android.publish.banner.Banner;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import screens.Start;
import tween.Particle;

/** The start: Android launches Ninja, the splash runs 8 s and the Start menu drops in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Reads Start's private particle by reflection, because the menu is drawn shifted by that
	 * particle's y.
	 */
	private static float menuOffset(Start start) throws Exception {
		Field field = Start.class.getDeclaredField("particle");
		field.setAccessible(true);
		return ((Particle) field.get(start)).getY();
	}

	@Test
	public void launchesToTheStartMenu() throws Exception {
		Device device = new Device();
		Game game = device.game;
		assertTrue(game.screen instanceof Start);
		assertEquals(Game.UiScreen, Game.Screen);

		device.run(7.5f);
		assertFalse("the loading screen is up", game.isloadling);
		// A delta of 0 means the drop tween must not have moved the particle at all yet.
		assertEquals(500, menuOffset(game.start), 0);
		ViewGroup layout = (ViewGroup) device.view().getParent();
		// Takes the view parent's second child as the banner, so the cast fails if the layout's
		// child order changes.
		Banner banner = (Banner) layout.getChildAt(1);
		assertEquals(View.VISIBLE, banner.getVisibility());

		device.run(1);
		assertTrue("the splash is over", game.isloadling);
		device.run(0.3f);
		// Three tenths of a second into the drop, the offset must lie strictly between the two
		// ends.
		float dropping = menuOffset(game.start);
		assertTrue(dropping < 500 && dropping != 0);
		device.run(2);
		assertEquals(0, menuOffset(game.start), 0.01f);
		assertEquals(Game.UiScreen, Game.Screen);
	}
}
