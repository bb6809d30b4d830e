/*
 * Plays one sound once per start request and pauses it when the phone rings or a call goes off
 * hook. onCreate registers the call-state listener, onStart releases any earlier player and builds
 * a new one from the static resource id SoundBriefActivity.play, and onDestroy stops it. All three
 * share the player field, so that id must hold a valid raw sound before the service is started.
 */
package com.norbefen.wildboarsound;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

public class SoundService extends Service {
	MediaPlayer player;
	private static final String TAG = "SoundService";
	
	PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                // Null until onStart first runs, since a call can arrive before any sound has been
                // played.
                if (player != null) {
                	setPlayerButton(true, false, true);
                if (player.isPlaying())
                    player.pause();
                }
            } else if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
                //A call is dialing, active or on hold
                if (player != null) {
                	setPlayerButton(true, false, true);
                if (player.isPlaying())
                	player.pause();
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };
    
	/**
	 * The body is empty, so the listener's calls have no effect unless a subclass overrides it.
	 */
	protected void setPlayerButton(boolean b, boolean c, boolean d) {
    }

	@Override
	@Nullable
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {

		// I want to listen for a changed state

		TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
		Log.d(TAG, "onCreate");

	}

	@Override
	public void onDestroy() {
		Log.d(TAG, "onDestroy");

		player.stop();

	}

	@Override
	public void onStart(Intent intent, int startid) {
		// Create a new player for the selected sound
		if (player != null)
			player.release();
		// Releasing the old player first frees its native resources before the field is replaced.
		player = MediaPlayer.create(this, SoundBriefActivity.play);
		player.setLooping(false); // Play only once
		Log.d(TAG, "onStart");
		player.start();
	}

	
}
