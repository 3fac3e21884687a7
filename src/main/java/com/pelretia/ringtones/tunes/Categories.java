/*
 * Binds the categories layout's six buttons to category keys by pairing two arrays index by index.
 * A click starts LibraryActivity, and since this activity never finishes itself it stays
 * underneath in the back stack.
 */
package com.pelretia.ringtones.tunes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button per category that LibraryActivity knows. Each opens LibraryActivity with
 * its key in the CATEGORY_NAME extra.
 */
public class Categories extends Activity {
    /**
     * BUTTON_IDS and CATEGORY_NAMES are parallel arrays: entry i of one goes with entry i of the
     * other, so they must keep the same order, and a shorter CATEGORY_NAMES would throw inside the
     * loop.
     */
    private static final int[] BUTTON_IDS = {R.id.animal, R.id.children, R.id.alarm, R.id.notification,
            R.id.instruments, R.id.standard};
    private static final String[] CATEGORY_NAMES = {"animal", "children", "alarm", "notification",
            "instruments", "standard"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categories);
        for (int i = 0; i < BUTTON_IDS.length; i++) {
            // Copied into a final local so each listener captures its own button's key rather than
            // the loop counter.
            final String categoryName = CATEGORY_NAMES[i];
            findViewById(BUTTON_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Categories.this, LibraryActivity.class);
                    intent.putExtra("CATEGORY_NAME", categoryName);
                    startActivity(intent);
                }
            });
        }
    }
}
