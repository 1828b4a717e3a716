package com.vellabex.ninja.rush;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import base.Game;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.FramePump;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import screens.Play;

/**
 * Starts the game the way Android does and plays it: frames from the pump, touches, keys and
 * flings on the game view, at points given in world units while the camera is unmoved.
 */
public class Device {
	public final ActivityController<Ninja> controller;
	public final Ninja ninja;
	public final Game game;
	public final FramePump pump;
	/** The regions that the last frame drew. */
	public final List<TextureRegion> drawn = new ArrayList<>();
	/** Where each of those regions was drawn: x, y, width and height. */
	private final List<float[]> boxes = new ArrayList<>();

	public Device() {
		FramePump.installAudio();
		controller = Robolectric.buildActivity(Ninja.class).setup();
		ninja = controller.get();
		game = (Game) ninja.getApplicationListener();
		pump = new FramePump(ninja);
		game.batcher = new SpriteBatch() {
			@Override
			public void draw(TextureRegion region, float x, float y, float width, float height) {
				drawn.add(region);
				boxes.add(new float[] { x, y, width, height });
				super.draw(region, x, y, width, height);
			}

			@Override
			public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
					float height, float scaleX, float scaleY, float rotation) {
				drawn.add(region);
				boxes.add(new float[] { x, y, width, height });
				super.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
			}
		};
		ShadowLooper.idleMainLooper();
	}

	public void frame(float seconds) {
		drawn.clear();
		boxes.clear();
		pump.frame(seconds);
	}

	/** Draws frames of a tenth of a second for the given seconds. */
	public void run(float seconds) {
		for (float t = 0; t < seconds; t += 0.1f)
			frame(0.1f);
		ShadowLooper.idleMainLooper();
	}

	public TextureAtlas.AtlasRegion region(String atlas, String region) {
		return game.manager.get("assets/images/" + atlas, TextureAtlas.class).findRegion(region);
	}

	/** How often the last frame drew a region of an atlas. */
	public int drawn(String atlas, String region) {
		TextureRegion wanted = region(atlas, region);
		int count = 0;
		for (TextureRegion r : drawn)
			if (r == wanted)
				count++;
		return count;
	}

	/** Where the last frame first drew a region: x, y, width and height. */
	public float[] box(TextureRegion region) {
		return boxes.get(drawn.indexOf(region));
	}

	/** Launches, waits out the 8 s splash and lets the Start menu drop into place. */
	public static Device started() {
		Device device = new Device();
		device.run(10.5f);
		return device;
	}

	/** Sets the map flags and worldcount of a world counted from 0, as SelectWorld does. */
	public void map(int world) {
		Game.isforestmap = world == 0;
		Game.ismountainmap = world == 1;
		Game.issnowmap = world == 2;
		Game.iscavemap = world == 3;
		game.worldcount = world + 1;
	}

	/** Starts a level of a world (both counted from 0) with the calls that SelectLevel makes. */
	public Play play(int world, int level) {
		map(world);
		game.levelcount = level;
		game.camera.position.set(game.width / 2, game.height / 2, 0);
		game.play = new Play(game);
		Game.Screen = Game.ForestPlayscn;
		game.set(game.play);
		return game.play;
	}

	public View view() {
		return ((AndroidGraphics) ninja.getGraphics()).getView();
	}

	private float px(float x) {
		return x * FramePump.WIDTH / game.width;
	}

	private float py(float y) {
		return FramePump.HEIGHT - y * FramePump.HEIGHT / game.height;
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, px(x), py(y), 0);
		view().dispatchTouchEvent(event);
		event.recycle();
	}

	/** A finger down and up at a world point, a frame after each. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame(0.02f);
		touch(MotionEvent.ACTION_UP, x, y);
		frame(0.02f);
		ShadowLooper.idleMainLooper();
	}

	/** A finger down, then moved by dx, dy a frame at a time, then still down. */
	public void drag(float x, float y, float dx, float dy, int moves) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame(0.02f);
		for (int i = 1; i <= moves; i++) {
			touch(MotionEvent.ACTION_MOVE, x + dx * i, y + dy * i);
			frame(0.02f);
		}
	}

	/** Holds the finger still for a second, so it leaves with little speed, and lifts it. */
	public void release(float x, float y) {
		pause(1000);
		touch(MotionEvent.ACTION_UP, x, y);
		frame(0.02f);
	}

	/** A quick swipe from one world point to another. */
	public void fling(float x, float y, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame(0.02f);
		pause(15);
		touch(MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2);
		pause(15);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		pause(15);
		touch(MotionEvent.ACTION_UP, toX, toY);
		frame(0.02f);
		ShadowLooper.idleMainLooper();
	}

	private static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Pauses the app and waits until the GL thread, which runs libGDX's pause, is done with it: the
	 * pause lets go of the caller as soon as the GL thread takes it up.
	 */
	public void pauseApp() {
		controller.pause();
		CountDownLatch done = new CountDownLatch(1);
		((GLSurfaceView) view()).queueEvent(done::countDown);
		try {
			done.await(4, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Presses and releases a key, then draws a frame. */
	public void key(int keyCode) {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frame(0.02f);
		ShadowLooper.idleMainLooper();
	}
}
