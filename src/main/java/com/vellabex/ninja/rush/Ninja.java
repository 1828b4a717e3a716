/*
 * Android activity that hosts the game and an advertising banner. onCreate starts the ad SDK,
 * builds the game view through Game and stacks a banner above it, top-centre and hidden at first.
 * The static helpers post their work to the game view, which runs it on the UI thread; this lets
 * the game thread show toasts and start share or rating screens. They depend on the static context
 * and view that onCreate assigns, so none of them may be called before it. Volume methods read and
 * set the music stream.
 */
package com.vellabex.ninja.rush;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import base.Game;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

public class  Ninja extends AndroidApplication
{
	public StartAppAd startAppAd;

	public AudioManager audioManager = null;
	
	/**
	 * Set in onCreate and used by the static helpers, which have no instance of their own.
	 */
	public static  Context context;
	private static View gameview;
	
	public static int VOLUME =0;
	public static int adCounter = 0;
	Activity ctx;
	
	/**
	 * Shows the ad that is already loaded, then requests the next one.
	 */
	public void loadStartappAd() {
		startAppAd.showAd();
		startAppAd.loadAd();
	}
	
	
	Banner startAppBanner;
	public Ninja(){
		startAppAd = new StartAppAd(this);	
	}
	
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;
	/**
	 * Created together with the activity, so the handler belongs to the UI thread's looper and
	 * banner changes always run there, whatever thread calls showAds.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_ADS:
				startAppBanner.showBanner();
				break;
			case HIDE_ADS:
				startAppBanner.hideBanner();
				break;
			}
		}
	};
	
	public void showAds(boolean show) {
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		 super.onCreate(savedInstanceState);
		 
		 StartAppSDK.init(this, "200698593", true);
		 StartAppAd.showSplash(this, savedInstanceState);
		 	 
		 context = this;
		 ctx=this;
     
		  //the layout holding the game view and the banner
		 	RelativeLayout layout = new RelativeLayout(this);
			//the game view
			gameview = initializeForView(new Game(this));
			// The game view goes in first, so the banner added later is drawn over it.
			layout.addView(gameview);
			//the banner is created	through the context of the activity
			startAppBanner = new Banner(context);
			//The rules to center the advertisement is set
			RelativeLayout.LayoutParams adParameters = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			//horizontal center
			adParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			//aligned in the top region
			adParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			//the banner is added to the layout together with the parameters
			layout.addView(startAppBanner, adParameters);
			//we set the contents of the activity, using the layout - which renders the game//and the advertisment
			setContentView(layout);
			//the banner starts hidden
			showAds(false);	
	    
	}
	public void setScreenOn(){
		gameview.post(new Runnable() {				
			@Override
			public void run() {
				gameview.setKeepScreenOn(true);				
			}
		});
	}
	public void setScreenOff(){
		gameview.post(new Runnable() {				
			@Override
			public void run() {
				gameview.setKeepScreenOn(false);				
			}
		});
	}
	public static void showToast(final String message){
		gameview.post(new Runnable() {				
			@Override
			public void run() {
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();		
			}
		});
	
	}
	
	/**
	 * Returns false without calling super, so the activity's default key handling is skipped and
	 * the event counts as unhandled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 	
	{
		return false;
	}
	
	public static void shareApp() {
		gameview.post(new Runnable() {
			@Override
			public void run() {
				
				// With no network nothing happens and no message is shown.
				if(isNetConnected(context)){
					String sharebody = context.getResources().getString(R.string.app_name);
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,sharebody);
					sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id="
							+ context.getPackageName());
					Intent chooser = Intent.createChooser(sharingIntent, "Share using");
					// The new-task flag is added because the activity is started from the stored
					// context.
					chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(chooser);
				}
			}
		});
	}
	
	/**
	 * Returns false when there is no active network; getActiveNetworkInfo is called once for each
	 * check.
	 */
	static boolean isNetConnected(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo()
				.isAvailable() && cm.getActiveNetworkInfo().isConnected());
	}
	
	 /**
	  * Sets audioManager, which setVolume needs; Game.create calls this first.
	  */
	 public void checkVolume(){
		audioManager =  (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		VOLUME =  audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}
	 public void setVolume(int vol){
	        VOLUME = vol;
	        // FLAG_PLAY_SOUND plays a short feedback tone at the new level.
	        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol, AudioManager.FLAG_PLAY_SOUND);
	    }
	
	
	@Override
	protected void onPause() 
	{
		gameview.setKeepScreenOn(false);
		super.onPause();
		// Game reads this flag to learn that the activity has left the foreground.
		Game.onPause = true;
	}
	
	@Override
	protected void onResume() {

		super.onResume();
		Game.onPause = false;
		// Forwards the resume to the ad object after the pause flag is cleared.
		startAppAd.onResume();
	}
	@Override
	protected void onDestroy() 
	{
		gameview.setKeepScreenOn(false);
		super.onDestroy();
		
		
	}
	public static void rate(){
		gameview.post(new Runnable() {
			
			@Override
			public void run() {
				if (isNetConnected(context)) {
					// The market scheme opens the installed store app; without one the tap does
					// nothing.
					try {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=" + context.getPackageName()))
								.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					} catch (ActivityNotFoundException e) {
					}
				} else {
					// The toast runs directly because this code is already on the UI thread.
					Toast.makeText(context, "Please enable wifi or data from settings",
							Toast.LENGTH_LONG).show();
				}
			}
		 });
	}
	
}
