/*
 * Owns one MediaPlayer at a time. play releases the previous player, creates a new one for a raw
 * id and starts it, while a Handler-posted Runnable copies the playback position to the seek bar
 * every 100 ms until it is removed. Pause and play, completion, next and previous, and onDestroy
 * each change that Runnable and the control icon together, so the bar polls only while a tone
 * plays. Next and previous index into the parceled SONGLIST with wrap-around, and position is the
 * only record of which entry is current.
 */
package com.pelretia.ringtones.tunes;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Plays the ringtone tapped in LibraryActivity: "pos" is its raw id, "SONGNAME" its name, "postions"
 * its index in "SONGLIST", the whole category list that next and previous step through.
 */
public class MusicPlayer extends Activity {
    private MediaPlayer mMediaPlayer;
    private ImageView mPause_Play;
    private SeekBar seekbar;
    private TextView songName;
    private Handler handler;
    private Runnable runnable;
    private ArrayList<Data> songList;
    /**
     * Index into songList of the tone now loaded; it starts from the postions extra and only
     * playAt changes it.
     */
    private int position;
    /**
     * When playback reaches the end, the control offers play again and the seek bar stops following.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Without this, the Runnable would keep reposting itself every 100 ms against a
            // finished player.
            handler.removeCallbacks(runnable);
            mPause_Play.setImageResource(R.drawable.icon_play);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_player);
        mPause_Play = findViewById(R.id.Pause_ImageButton);
        seekbar = findViewById(R.id.SeekBar);
        songName = findViewById(R.id.SongName);
        handler = new Handler();
        // Moves the seek bar with playback for as long as it is posted.
        runnable = new Runnable() {
            @Override
            public void run() {
                seekbar.setProgress(mMediaPlayer.getCurrentPosition());
                // Reposts itself, so a single post starts an endless 100 ms loop that only
                // removeCallbacks stops.
                handler.postDelayed(this, 100);
            }
        };
        Intent receivedintent = getIntent();
        songList = receivedintent.getParcelableArrayListExtra("SONGLIST");
        position = receivedintent.getIntExtra("postions", 0);
        // The first tone comes from the pos and SONGNAME extras, not from songList, so the caller
        // must make pos and postions name the same entry or Next and Previous step from the wrong
        // place.
        play(receivedintent.getIntExtra("pos", 0), receivedintent.getStringExtra("SONGNAME"));

        mPause_Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pausing and resuming act on the same player, so the position is kept across a
                // pause.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    handler.removeCallbacks(runnable);
                    mPause_Play.setImageResource(R.drawable.icon_play);
                } else {
                    // After completion, start plays the same tone again from its beginning, and
                    // the Runnable is posted again because completion removed it.
                    mMediaPlayer.start();
                    handler.post(runnable);
                    mPause_Play.setImageResource(R.drawable.icon_pause);
                }
            }
        });
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The Runnable's own setProgress calls also arrive here, with fromUser false;
                // seeking on those would fight playback, so only user drags seek.
                if (fromUser) {
                    mMediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.Next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps past the end: with 25 tones, position 24 goes to (24 + 1) % 25 = 0.
                playAt((position + 1) % songList.size());
            }
        });
        findViewById(R.id.Previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds size before the modulo because Java's % keeps the sign: from 0 with 25
                // tones, (0 - 1 + 25) % 25 = 24, where (0 - 1) % 25 would be -1.
                playAt((position - 1 + songList.size()) % songList.size());
            }
        });
    }

    /**
     * Sets position before playing so that the next Next or Previous steps from the tone now on
     * screen.
     */
    private void playAt(int index) {
        position = index;
        Data data = songList.get(index);
        play(data.getAudioResourceId(), data.getSongName());
    }

    // Stops and releases the current player, then starts the given raw resource from its beginning.
    private void play(int audioResourceId, String name) {
        // Releasing first keeps at most one MediaPlayer alive and removes the old Runnable before
        // the new one is posted.
        releasePlayer();
        mMediaPlayer = MediaPlayer.create(this, audioResourceId);
        mMediaPlayer.setOnCompletionListener(mCompletionListener);
        mMediaPlayer.start();
        songName.setText(name);
        mPause_Play.setImageResource(R.drawable.icon_pause);
        // The seek bar's range is the duration in milliseconds, so a progress value is a position
        // that can go straight to seekTo.
        seekbar.setMax(mMediaPlayer.getDuration());
        seekbar.setProgress(0);
        handler.post(runnable);
    }

    private void releasePlayer() {
        handler.removeCallbacks(runnable);
        // The null check covers the first call from onCreate, before any player exists, and any
        // release after onDestroy.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            // Cleared so that a second release skips the stop and release calls.
            mMediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing here also removes the Runnable, which would otherwise read a released player
        // after the activity is gone.
        releasePlayer();
        super.onDestroy();
    }
}
