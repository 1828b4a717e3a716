/*
 * Checks the rules that play rests on by calling game objects directly rather than by touch. Tests
 * open a level with Device.play, replace Play's lists and the player's state, then call
 * Check.checkHurdles, Play's Touch and Collision, or constructors. Player.state and
 * Player.ninjaRect are static, so each case sets them again before use. Rectangles are compared
 * whole, and a zero rectangle marks a type that gets no hit box.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import base.Game;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.vellabex.ninja.rush.Device;

import java.util.Arrays;
import java.util.List;

import list.DaimondGnt;
import list.DrawBridge;
import list.Logshurdles;
import list.PlatForm;
import list.PlayHurdles;
import list.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the play jobs rest on, grouped by the part that holds them. */
@RunWith(RobolectricTestRunner.class)
public class PlayRulesTest {
	private Device device;
	private Game game;
	private Play play;

	@Before
	public void launch() {
		device = Device.started();
		game = device.game;
	}

	/**
	 * Runs one 0.03 s frame after building Play, so it has drawn once before a test replaces its
	 * lists.
	 */
	private void play(int world, int level) {
		play = device.play(world, level);
		device.frame(0.03f);
	}

	private static void box(Rectangle r, float x, float y, float width, float height) {
		assertEquals(new Rectangle(x, y, width, height), r);
	}

	@Test
	public void checkKillsByHurdleTypeAndKatana() {
		play(0, 3);
		// Types in always kill on a hit whatever the powers. Types in unlessKatana kill only
		// without the katana. The remaining types 4 and 10's neighbours outside both lists must
		// leave the ninja alive.
		List<Integer> always = Arrays.asList(2, 3, 7, 8, 9), unlessKatana = Arrays.asList(1, 5, 6, 10);
		for (int type = 1; type <= 10; type++)
			for (boolean katana : new boolean[] { false, true }) {
				// Everything the check reads or writes is reset here, so no case sees the previous
				// case's death, state, position or katana flag.
				play.hurdless.clear();
				play.isdeath = false;
				Player.state = Player.Normal;
				play.player.ninjaPos.y = 100;
				play.power.sltkatanaPwr = katana;
				Player.ninjaRect.set(100, 100, 40, 80);
				// A 60 by 90 hurdle at (100, 90) overlaps the 40 by 80 ninja box at (100, 100), so
				// every type is hit.
				PlayHurdles hurdle = new PlayHurdles(new Vector2(100, 90), 60, 90, type, 1);
				play.hurdless.add(hurdle);
				Check.checkHurdles(game);
				boolean dies = always.contains(type) || unlessKatana.contains(type) && !katana;
				String what = "type " + type + (katana ? " with katana" : "");
				assertEquals(what, dies, play.isdeath);
				assertEquals(what, dies ? Player.Death : Player.Normal, Player.state);
				// A kill sets the ninja's y from 100 to 42. A survived hit leaves it at 100.
				assertEquals(what, dies ? 42 : 100, play.player.ninjaPos.y, 0);
				// A killing hurdle, and type 4 even when it does not kill, has its box zeroed so
				// it cannot hit again.
				if (dies || type == 4)
					box(hurdle.sumorectangle, 0, 0, 0, 0);
				// A hit by an always-deadly type clears the katana. Every other case leaves the
				// flag as it was set.
				assertEquals(what, katana && !always.contains(type), play.power.sltkatanaPwr);
			}
	}

	@Test
	public void boxesFollowTypeAndMap() {
		device.map(0);
		// On map 0, platform boxes are 10 shorter than the given height: 50 gives 40, 65 gives 55
		// and 120 gives 110. Type 15 is a gap, with a full gapRect and no platform box.
		box(new PlatForm(new Vector2(10, 20), 100, 50, 1).PlatFormRect, 10, 20, 100, 40);
		box(new PlatForm(new Vector2(10, 20), 100, 65, 9).PlatFormRect, 10, 20, 100, 55);
		box(new PlatForm(new Vector2(10, 20), 100, 120, 12).PlatFormRect, 10, 20, 100, 110);
		PlatForm gap = new PlatForm(new Vector2(10, 20), 100, 50, 15);
		box(gap.gapRect, 10, 20, 100, 50);
		box(gap.PlatFormRect, 0, 0, 0, 0);
		device.map(1);
		// Map 1 shifts type 2's box 30 right. Map 3 trims type 1 by 6, so 50 gives 44.
		box(new PlatForm(new Vector2(10, 20), 100, 50, 2).PlatFormRect, 40, 20, 100, 40);
		box(new PlatForm(new Vector2(10, 20), 100, 50, 3).PlatFormRect, 10, 20, 100, 40);
		device.map(3);
		box(new PlatForm(new Vector2(10, 20), 100, 50, 1).PlatFormRect, 10, 20, 100, 44);

		// Hurdle boxes are cut per type from a 60 by 90 hurdle at (10, 20). For example, type 1
		// moves up 20 and is 60 tall, and type 11 gets no box.
		box(new PlayHurdles(new Vector2(10, 20), 60, 90, 1, 1).sumorectangle, 10, 40, 60, 60);
		box(new PlayHurdles(new Vector2(10, 20), 60, 90, 2, 1).sumorectangle, 30, 20, 30, 30);
		box(new PlayHurdles(new Vector2(10, 20), 60, 90, 5, 0).sumorectangle, 10, 30, 40, 15);
		box(new PlayHurdles(new Vector2(10, 20), 60, 90, 7, 1).sumorectangle, 10, 20, 12, 30);
		box(new PlayHurdles(new Vector2(10, 20), 60, 90, 11, 1).sumorectangle, 0, 0, 0, 0);

		// Log types 1 and 9 narrow to 30 wide, starting 20 in. Type 5 widens to 110.
		box(new Logshurdles(new Vector2(10, 20), 60, 90, 1).hurdlesRect, 30, 20, 30, 90);
		box(new Logshurdles(new Vector2(10, 20), 60, 90, 5).hurdlesRect, 10, 20, 110, 90);
		box(new Logshurdles(new Vector2(10, 20), 60, 90, 9).hurdlesRect, 30, 20, 30, 90);

		// Bridge type 1 starts 40 in and is 120 by 20. Type 2 starts 20 in and is 150 wide at full
		// height. Type 3 gets no box.
		box(new DrawBridge(new Vector2(10, 20), 200, 56, 1).bridgerect, 50, 20, 120, 20);
		box(new DrawBridge(new Vector2(10, 20), 200, 56, 2).bridgerect, 30, 20, 150, 56);
		box(new DrawBridge(new Vector2(10, 20), 200, 56, 3).bridgerect, 0, 0, 0, 0);

		// Diamond type 1 is offset by 20 on both axes and is 30 wide. Type 2 gets no box.
		box(new DaimondGnt(new Vector2(10, 20), 40, 50, 1).redDmdRect, 30, 40, 30, 50);
		box(new DaimondGnt(new Vector2(10, 20), 40, 50, 2).redDmdRect, 0, 0, 0, 0);
	}

	@Test
	public void playerFrameFollowsItsStateOnlyOnceRunning() {
		// Four distinct regions let assertSame tell which animation supplied the player's frame.
		TextureRegion[] frames = new TextureRegion[4];
		for (int i = 0; i < 4; i++)
			frames[i] = new TextureRegion();
		Animation<TextureRegion> run = new Animation<>(1, frames[0]), jump = new Animation<>(1, frames[1]),
				death = new Animation<>(1, frames[2]), spin = new Animation<>(1, frames[3]);
		Player player = new Player(new Vector2(60, 40));
		Player.state = Player.Jump;
		// Until isstopscreen is set, the player shows the run frame and stateTime stays at 0, even
		// in Jump.
		player.update(run, jump, death, spin, null, 0, 0);
		assertSame("still until the run starts", frames[0], player.ninja);
		assertEquals(0, player.stateTime, 0);
		player.isstopscreen = true;
		// Indexing frames by state - 1 requires Normal to Spin to be 1 to 4, taking run, jump,
		// death and spin in that order.
		for (int state = Player.Normal; state <= Player.Spin; state++) {
			Player.state = state;
			player.update(run, jump, death, spin, null, 0, 0);
			assertSame(frames[state - 1], player.ninja);
		}
	}

	@Test
	public void powersArePlacedByMapAndLevel() {
		// per map and level: the y of the ice, fire and katana pads, 0 where there is none
		int[][][] slots = {
				{ { 0, 130, 0 }, { 130, 0, 0 }, { 130, 60, 0 }, { 0, 0, 130 }, { 0, 60, 130 }, { 130, 0, 60 } },
				{ { 0, 0, 130 }, { 60, 0, 130 }, { 0, 60, 130 }, { 0, 0, 130 }, { 130, 60, 190 }, { 0, 60, 130 } },
				{ { 0, 0, 130 }, { 130, 60, 190 }, { 60, 0, 130 }, { 0, 0, 130 }, { 60, 0, 130 }, { 60, 0, 130 } },
				{ { 0, 0, 130 }, { 60, 0, 130 }, { 130, 60, 190 }, { 60, 0, 130 }, { 60, 0, 130 }, { 130, 60, 190 } } };
		for (int world = 0; world < 4; world++)
			for (int level = 0; level < 6; level++) {
				play(world, level);
				int[] want = slots[world][level];
				Rectangle[] rects = { play.power.iceRect, play.power.fireRect, play.power.katanRect };
				// A pad with zero height is absent and is compared as 0.
				for (int p = 0; p < 3; p++)
					assertEquals("map " + world + " level " + level + " power " + p, want[p],
							rects[p].height == 0 ? 0 : rects[p].y, 0);
			}
	}

	@Test
	public void aFallingNinjaLandsOnPlatformsAndBridgesByMap() {
		// map, bridge type (0 for a platform), where it lands, where it falls from
		float[][] cases = { { 0, 0, 100, 110 }, { 3, 0, 40, 30 }, { 0, 1, 55, 50 }, { 2, 2, 82, 50 }, { 3, 2, 86, 50 } };
		// Each case is map, bridge type (0 for a platform), landing y and starting y.
		for (float[] c : cases) {
			play((int) c[0], 3);
			play.platform.clear();
			play.bridge.clear();
			// Builds a 180 by 146 platform of type 1 at the origin, or a 240 by 60 bridge raised
			// 33 for type 1 or 42 for type 2.
			if (c[1] == 0)
				play.platform.add(new PlatForm(new Vector2(0, 0), 180, 146, 1));
			else
				play.bridge.add(new DrawBridge(new Vector2(0, c[1] == 1 ? 33 : 42), 240, 60, (int) c[1]));
			play.player.ninjaPos.set(60, c[3]);
			Player.ninjaRect.set(60, c[3], 40, 80);
			Player.state = Player.Jump;
			// With upward velocity, one Touch and Collision step must leave y unchanged, so rising
			// through the surface is allowed.
			play.velocity.set(0, 50);
			play.Touch();
			play.Collision();
			assertEquals("rising passes through", c[3], play.player.ninjaPos.y, 0);
			// Falling onto the surface snaps y to the landing height, sets state to Normal and
			// resets velocity.y to -310.
			play.velocity.set(0, -50);
			play.Touch();
			play.Collision();
			assertEquals(c[2], play.player.ninjaPos.y, 0.01f);
			assertEquals(Player.Normal, Player.state);
			assertEquals(-310, play.velocity.y, 0);
		}
	}
}
