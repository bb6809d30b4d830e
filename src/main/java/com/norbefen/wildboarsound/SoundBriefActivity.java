/*
 * Shows the picture and name of one sound and starts SoundService for it, handing the sound over
 * through the static field play. Destroying the screen stops the service.
 */
package com.norbefen.wildboarsound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class SoundBriefActivity extends Activity {
	// The sound that SoundService plays
	public static int play;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sound_grid_item);

		// A missing extra falls back to 0, so the first sound is shown.
		int position = getIntent().getIntExtra("position", 0);
		((ImageView) findViewById(R.id.image)).setImageResource(MainActivity.Imageid[position]);
		((TextView) findViewById(R.id.text)).setText(MainActivity.names[position]);
		
		// Play the sound
		play = MainActivity.sound[position];
		startService(new Intent(this, SoundService.class));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stop the sound
		stopService(new Intent(this, SoundService.class));
	}
}
