package com.norbefen.wildboarsound;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

public class SplashActivity extends Activity {
	RelativeLayout rl;
	ProgressBar rl_progressbar;
	
	// The Ad
	Ad adfacebook;
	InterstitialAd interstitial;
	// End of ad code
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splashpage);

		rl_progressbar = (ProgressBar) findViewById(R.id.pb);
		rl = (RelativeLayout) findViewById(R.id.rl);
		
		// The tint is applied to the spinner drawable with SRC_IN, which keeps its shape and
		// replaces its colour.
		rl_progressbar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.background_material_dark), PorterDuff.Mode.SRC_IN);
	
		rl_progressbar.setVisibility(View.VISIBLE);
		rl.setVisibility(View.VISIBLE);
		// Thread to start the application
		Thread timerThread = new Thread() {

			public void run() {
				// The wait runs off the main thread, so the splash layout stays responsive during
				// the 3000 ms delay.
				try {
					sleep(3000);
					// Start the main activity
					Intent intent = new Intent(SplashActivity.this,
							MainActivity.class);
					startActivity(intent);
					// Finishing the splash means back from the main activity does not return to
					// it.
					finish();
				} catch (InterruptedException e) {
				}
			}
		};
		timerThread.start();
	}
	
	@Override
	// When the back button is pressed
	public void onBackPressed() {
		// Ignore the back button when pressed on the splash
	}
}
