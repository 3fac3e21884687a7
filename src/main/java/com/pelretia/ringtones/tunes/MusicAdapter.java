/*
 * An ArrayAdapter that builds each row itself from list_item. It fills the image, the three texts
 * and the play icon from the Data at that position, so the adapter's own layout id is never used.
 */
package com.pelretia.ringtones.tunes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each Data of a category as one row, over the caller's own list and in its order, so a row's
 * position is its index in that list.
 */
public class MusicAdapter extends ArrayAdapter<Data> {

    public MusicAdapter(Context context, ArrayList<Data> dataSource) {
        // Passes 0 as the layout id because getView always inflates list_item itself and never
        // calls ArrayAdapter's default view code.
        super(context, 0, dataSource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the ListView offers one; all five views are set again below,
        // so nothing from the row's earlier item survives.
        View row = convertView;
        if (row == null) {
            // attachToRoot is false because the ListView adds the returned row itself.
            row = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        Data data = getItem(position);
        ((ImageView) row.findViewById(R.id.image)).setImageResource(data.getImageResourceId());
        ((TextView) row.findViewById(R.id.song_name)).setText(data.getSongName());
        ((TextView) row.findViewById(R.id.artist_name)).setText(data.getArtistName());
        ((TextView) row.findViewById(R.id.year)).setText(data.getYear());
        ((ImageView) row.findViewById(R.id.play_icon)).setImageResource(data.getPlayImageResourceId());
        return row;
    }
}
