/*
 * Fills a grid with one cell per entry of names, pairing each name with the image whose drawable
 * id sits at the same index in Imageid. The arrays are parallel by position, and getView builds
 * each cell from scratch, loading its image through Picasso.
 */
package com.norbefen.wildboarsound;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class SoundGridViewAdapter extends BaseAdapter {
	private Context mContext;
	private final int[] Imageid;
	private final String[] names;
	private final int[] sound;
	MediaPlayer player;
	
	/**
	 * Static, so each new adapter overwrites it and every adapter then loads images through the
	 * most recently passed activity.
	 */
	public static Activity activity;

	public SoundGridViewAdapter(Context c, String[] names, int[] Imageid, int[] sound, Activity activity) {
		mContext = c;
		this.Imageid = Imageid;
		this.names = names;
		this.sound = sound;
		this.activity = activity;
		
	}

	@Override
	public int getCount() {
		// The count comes from names alone, so an Imageid shorter than names throws
		// ArrayIndexOutOfBoundsException in getView.
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater li = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// convertView is never reused and every call inflates a fresh cell, which is what the
		// ViewHolder lint suppression covers.
		View view = li.inflate(R.layout.sound_grid_item, null);

		TextView text = (TextView) view.findViewById(R.id.text);
		
		text.setText(names[position]);

		ImageView imageView = (ImageView) view.findViewById(R.id.image);

		// Shows the loading drawable until decoding finishes, then scales the image to 300 by 300
		// pixels with no fade-in; the error drawable appears if loading fails.
		Picasso.with(activity).load(Imageid[position]).placeholder(R.drawable.loading).error(R.drawable.error).noFade().resize(300, 300).into(imageView);

		return view;
	}
}
