/*
 * Shows the three boar sounds in a grid and opens a brief screen for the tapped one. The three
 * parallel arrays share one index per sound. The tapped cell's position travels as the "position"
 * extra, and SoundBriefActivity reads these same static arrays with it.
 */
package com.norbefen.wildboarsound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class MainActivity extends Activity {
	// The sounds, their pictures and their raw files
	static final String[] names = { "Grunt", "Squeal", "Snort" };
	static final int[] Imageid = { R.drawable.grunt, R.drawable.squeal, R.drawable.snort };
	static final int[] sound = { R.raw.grunt, R.raw.squeal, R.raw.snort };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new SoundGridViewAdapter(this, names, Imageid, sound, this));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// position is the cell index, 0 to 2, so it selects one entry from each array above.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Open the brief of the tapped sound
				startActivity(new Intent(MainActivity.this, SoundBriefActivity.class).putExtra("position", position));
			}
		});
	}
}
