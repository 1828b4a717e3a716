package com.vellabex.ninja.rush;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import base.Game;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.FramePump;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game the way Android does and plays it: frames from the pump, touches, keys and
 * flings on the game view, at points given in world units while the camera is unmoved.
 */
public class Device {
	public final ActivityController<Ninja> controller;
	public final Ninja ninja;
	public final Game game;
	public final FramePump pump;

	public Device() {
		FramePump.installAudio();
		controller = Robolectric.buildActivity(Ninja.class).setup();
		ninja = controller.get();
		game = (Game) ninja.getApplicationListener();
		pump = new FramePump(ninja);
		ShadowLooper.idleMainLooper();
	}

	/** Draws frames of a tenth of a second for the given seconds. */
	public void run(float seconds) {
		for (float t = 0; t < seconds; t += 0.1f)
			pump.frame(0.1f);
		ShadowLooper.idleMainLooper();
	}

	/** Launches and waits out the 8 s splash, so the current screen renders. */
	public static Device started() {
		Device device = new Device();
		device.run(8.5f);
		return device;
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
		pump.frame(0.02f);
		touch(MotionEvent.ACTION_UP, x, y);
		pump.frame(0.02f);
		ShadowLooper.idleMainLooper();
	}

	/** A quick swipe from one world point to another. */
	public void fling(float x, float y, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		pump.frame(0.02f);
		pause();
		touch(MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2);
		pause();
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		pause();
		touch(MotionEvent.ACTION_UP, toX, toY);
		pump.frame(0.02f);
		ShadowLooper.idleMainLooper();
	}

	private static void pause() {
		try {
			Thread.sleep(15);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Presses and releases a key, then draws a frame. */
	public void key(int keyCode) {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		pump.frame(0.02f);
		ShadowLooper.idleMainLooper();
	}
}
