/*
 * Robolectric tests of the app's flow. The launcher activity must ignore Back and then hand over
 * to MainActivity. Tapping a grid cell must open its brief and drive SoundService's MediaPlayer
 * through play, call interruption and stop.
 */
package com.norbefen.wildboarsound;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class WildBoarSoundTest {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.norbefen.wildboarsound");
		// The launcher class is resolved by name from the launch intent.
		Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		// The checks below expect the hand-over to MainActivity and the finish to have happened
		// within this 3.5 second wait.
		Thread.sleep(3500);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void gridPlaysTappedSound() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		GridView grid = (GridView) main.findViewById(R.id.grid);
		// Picasso loads in the background
		for (int t = 0; t < 20; t++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		for (int i = 0; i < 3; i++) {
			assertEquals(MainActivity.names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText());
			ImageView image = (ImageView) grid.getChildAt(i).findViewById(R.id.image);
			// Each bitmap description names its drawable, which matches the lower-cased sound
			// name, e.g. Grunt gives drawable/grunt.
			assertTrue(shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription().contains("drawable/" + MainActivity.names[i].toLowerCase()));
		}
		// Tap Squeal
		grid.performItemClick(grid.getChildAt(1), 1, 0);
		// Built from the intent MainActivity started, so the brief gets position 1.
		SoundBriefActivity brief = Robolectric.buildActivity(SoundBriefActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals("Squeal", ((TextView) brief.findViewById(R.id.text)).getText());
		DataSource squeal = DataSource.toDataSource("android.resource://com.norbefen.wildboarsound/" + R.raw.squeal);
		// Registers a 300 ms clip with zero preparation delay for the squeal resource URI.
		ShadowMediaPlayer.addMediaInfo(squeal, new ShadowMediaPlayer.MediaInfo(300, 0));
		SoundService service = Robolectric.buildService(SoundService.class, shadowOf(brief).getNextStartedService()).create().startCommand(0, 0).get();
		assertEquals(squeal, shadowOf(service.player).getDataSource());
		assertTrue(service.player.isPlaying());
		assertFalse(service.player.isLooping());
		// Calls
		TelephonyManager telephony = service.getSystemService(TelephonyManager.class);
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertFalse(service.player.isPlaying());
		ShadowMediaPlayer paused = shadowOf(service.player);
		// A second start is expected to release the earlier player, so its saved shadow must reach
		// END.
		service.onStart(null, 0);
		assertEquals(ShadowMediaPlayer.State.END, paused.getState());
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertFalse(service.player.isPlaying());
		// Back
		brief.onDestroy();
		assertNotNull(shadowOf(brief).getNextStoppedService());
		service.onDestroy();
		// Destroying the service leaves the player stopped, not released.
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(service.player).getState());
	}
}
