/*
 * Holds the game's music tracks and sound effects in static fields and decides which tracks play.
 * The constructor loads every clip, so it must run before any static method touches the fields.
 * Setmusic picks menu or map tracks from Game.Screen, the map flags and the pause flag. The play
 * helpers sound only while Game.isSoundOn is set, and dispose releases every clip.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundAssets {
	public static Music forestmusic;
	public static Music mountainmusic;
	public static Music snowmusic;

	public static Music cavemusic;

	public static Music runningmusic;
	public static Music bgmusic;
	public static Music uimusic;

	public static Sound colliedsound;
	public static Sound buttonsound;
	public static Sound daimondsound;
	public static Sound powersound;

	/**
	 * Each construction creates new clips and replaces the static references.
	 */
	public SoundAssets() {
		forestmusic = Gdx.audio.newMusic(Gdx.files.internal("assets/data/forestbgsound.mp3"));
		mountainmusic = Gdx.audio.newMusic(Gdx.files.internal("assets/data/mountainbgsound.mp3"));
		snowmusic = Gdx.audio.newMusic(Gdx.files.internal("assets/data/himalyabgsound.mp3"));
		cavemusic = Gdx.audio.newMusic(Gdx.files.internal("assets/data/cavebgsound.mp3"));

		uimusic = Gdx.audio.newMusic(Gdx.files.internal("assets/data/uibgsound.mp3"));

		bgmusic = Gdx.audio.newMusic(Gdx.files.internal("assets/data/bgsound.mp3"));
		powersound = Gdx.audio.newSound(Gdx.files.internal("assets/data/power.mp3"));
		colliedsound = Gdx.audio.newSound(Gdx.files.internal("assets/data/collision.mp3"));
		buttonsound = Gdx.audio.newSound(Gdx.files.internal("assets/data/button.mp3"));
		runningmusic = Gdx.audio.newMusic(Gdx.files.internal("assets/data/running.mp3"));
		daimondsound = Gdx.audio.newSound(Gdx.files.internal("assets/data/coin.mp3"));
	}

	/**
	 * Stops the seven music tracks. Sound effects are left alone.
	 */
	public void stopMusic() {
		uimusic.stop();
		forestmusic.stop();
		mountainmusic.stop();
		snowmusic.stop();
		cavemusic.stop();
		bgmusic.stop();
		runningmusic.stop();
	}

	/**
	 * Plays at default volume, and only while sound is enabled.
	 */
	public static void playPower() {
		if (Game.isSoundOn)
			powersound.play();
	}

	public static void playcollision() {
		if (Game.isSoundOn)
			colliedsound.play();
	}

	public static void dispose() {
		forestmusic.dispose();
		powersound.dispose();
		colliedsound.dispose();
		mountainmusic.dispose();
		snowmusic.dispose();
		cavemusic.dispose();
		runningmusic.dispose();
		daimondsound.dispose();
		buttonsound.dispose();
		bgmusic.dispose();
		uimusic.dispose();
	}

	/**
	 * The isPlaying checks keep a playing track from restarting each time this runs.
	 */
	public static void Setmusic() {

		if (Game.isMusicOn) {
			// Any of the seven menu screen ids gets uimusic, and every level track is stopped.
			if (Game.Screen == Game.UiScreen || Game.Screen == Game.Settingscn || Game.Screen == Game.SltworldScn
					|| Game.Screen == Game.SltLevelScn || Game.Screen == Game.Storyscn
					|| Game.Screen == Game.UpgradeScn || Game.Screen == Game.upgradesSrc) {
				// uimusic is not started while paused.
				if (!Game.onPause && !uimusic.isPlaying()) {
					uimusic.play();
				}
				forestmusic.stop();
				mountainmusic.stop();
				snowmusic.stop();
				cavemusic.stop();
				bgmusic.stop();
				runningmusic.stop();

			} else {
				// Each map branch stops the previous map's track and starts its own together with
				// bgmusic.
				if (!Game.onPause && !forestmusic.isPlaying() && !bgmusic.isPlaying() && Game.isforestmap) {
					// This branch also requires bgmusic to be silent.
					forestmusic.play();
					bgmusic.play();
				} else if (!Game.onPause && Game.ismountainmap
						&& !mountainmusic.isPlaying()) {
					forestmusic.stop();
					mountainmusic.play();
					bgmusic.play();
				} else if (!Game.onPause && Game.issnowmap && !snowmusic.isPlaying()) {
					mountainmusic.stop();
					snowmusic.play();
					bgmusic.play();
				} else if (!Game.onPause && !cavemusic.isPlaying() && Game.iscavemap) {
					snowmusic.stop();
					cavemusic.play();
					cavemusic.setVolume(2);
					bgmusic.play();
				}

				// runningmusic plays under any map, not only the four flagged ones.
				if (!Game.onPause && !runningmusic.isPlaying()) {
					runningmusic.play();
				}
			}
		} else {
			// With music off, only uimusic, forestmusic and bgmusic are stopped. The mountain,
			// snow, cave and running tracks keep their state.
			uimusic.stop();

			forestmusic.stop();

			bgmusic.stop();
		}
	}

	/**
	 * The argument is the play volume, where libGDX uses 0 for silent and 1 for full.
	 */
	public static void SetdaimondSound(float setSound) {
		if (Game.isSoundOn)
			daimondsound.play(setSound);
	}

	public static void SetButtonSound(float setSound) {
		if (Game.isSoundOn)
			buttonsound.play(setSound);
	}

	public static void SetColliedSound(float setSound) {
		if (Game.isSoundOn)
			colliedsound.play(setSound);
	}

	public static void SetPowerSound(float setSound) {
		if (Game.isSoundOn)
			powersound.play(setSound);
	}

	public static void StopPlaymusic() {
		if (forestmusic != null & forestmusic.isPlaying())
			forestmusic.stop();
		if (bgmusic.isPlaying())
			bgmusic.stop();
		if (runningmusic.isPlaying())
			runningmusic.stop();
	}

	/**
	 * Stops only forestmusic, and only when it is playing.
	 */
	public static void stopUiMusic() {
		if (forestmusic.isPlaying())
			forestmusic.stop();
	}

}
