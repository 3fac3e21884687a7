/*
 * Robolectric tests that drive MusicPlayer with the real intent from tapping a row of the standard
 * list and watch the ShadowMediaPlayer instances. setUp gives every source a 1000 ms duration and
 * records each created player in order. current() is therefore the newest player, and earlier
 * indexes show whether old players were released.
 */
package com.pelretia.ringtones.tunes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    /**
     * One shadow per MediaPlayer.create call, in creation order; index 0 is the tone started in
     * onCreate.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<MusicPlayer> controller;
    private MusicPlayer player;

    @Before
    public void setUp() {
        // Every tone lasts one second here.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The activity keeps its MediaPlayer private, so this create listener is the tests' only
        // way to reach the shadows.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> players.add(shadow));
    }

    // Opens the player with the intent that tapping that row of the "standard" list starts.
    private void openFromRow(int row) {
        // Goes through LibraryActivityTest.open so the extras, SONGLIST included, are exactly
        // those a real tap sends.
        LibraryActivity library = LibraryActivityTest.open("standard");
        ((ListView) library.findViewById(R.id.ListView)).performItemClick(null, row, row);
        Intent tap = shadowOf(library).getNextStartedActivity();
        controller = Robolectric.buildActivity(MusicPlayer.class, tap).setup();
        player = controller.get();
    }

    private ShadowMediaPlayer current() {
        return players.get(players.size() - 1);
    }

    private ImageView control() {
        return player.findViewById(R.id.Pause_ImageButton);
    }

    private void assertControl(int drawableId) {
        assertEquals(drawableId, shadowOf(control().getDrawable()).getCreatedFromResId());
    }

    private void assertPlaying(int audioResourceId, String songName) {
        // A player created from a raw id carries an android.resource URI made of package and id,
        // so this identifies which tone was loaded.
        assertEquals(DataSource.toDataSource("android.resource://" + player.getPackageName() + "/" + audioResourceId),
                current().getDataSource());
        assertEquals(State.STARTED, current().getState());
        assertEquals(songName, ((TextView) player.findViewById(R.id.SongName)).getText().toString());
        assertControl(R.drawable.icon_pause);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsTheTappedRowAndPausesAndResumes() {
        openFromRow(3);
        // Row 3 of the standard list is cool_ringtone, shown as New Coolest tone.
        assertPlaying(R.raw.cool_ringtone, "New Coolest tone");

        control().performClick();
        assertEquals(State.PAUSED, current().getState());
        assertControl(R.drawable.icon_play);

        control().performClick();
        assertPlaying(R.raw.cool_ringtone, "New Coolest tone");
    }

    @Test
    public void seekBarFollowsPlaybackAndSeeksWhenDragged() {
        openFromRow(0);
        SeekBar seekBar = player.findViewById(R.id.SeekBar);
        // The max is the 1000 ms duration set in setUp.
        assertEquals(1000, seekBar.getMax());
        idle(300);
        // After 300 ms of looper time, the 100 ms Runnable has run a few times; a bound of at
        // least 200 allows for where its first post fell.
        assertTrue(String.valueOf(seekBar.getProgress()), seekBar.getProgress() >= 200);

        // Called directly with fromUser true, as a drag would; idle(0) lets any work that the seek
        // posted run before the position is read.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 800, true);
        idle(0);
        assertEquals(800, current().getCurrentPositionRaw());
    }

    @Test
    public void nextAndPreviousWrapAtTheEnds() {
        // Row 24 is the last of 25, so Next must wrap to 0 and Previous from 0 must wrap back to
        // 24.
        openFromRow(24);
        assertPlaying(R.raw.world_originia, "World_originia");

        player.findViewById(R.id.Next).performClick();
        // END is the state after release, so the first player was released before the second one
        // started.
        assertEquals(State.END, players.get(0).getState());
        assertPlaying(R.raw.android_ringtone, "Android Ringtone");

        player.findViewById(R.id.Previous).performClick();
        assertEquals(State.END, players.get(1).getState());
        assertPlaying(R.raw.world_originia, "World_originia");

        player.findViewById(R.id.Previous).performClick();
        // A further Previous steps from 24 to 23.
        assertPlaying(R.raw.theme_song, "Theme song");
    }

    @Test
    public void endOfToneShowsPlayAndTapPlaysAgain() {
        openFromRow(0);
        // 1100 ms passes the 1000 ms duration, so the completion listener has run.
        idle(1100);
        assertEquals(State.PLAYBACK_COMPLETED, current().getState());
        assertControl(R.drawable.icon_play);

        control().performClick();
        // Restarts on the same player, since the control calls start and no new create takes
        // place.
        assertPlaying(R.raw.android_ringtone, "Android Ringtone");
    }

    @Test
    public void closingReleasesThePlayer() {
        openFromRow(0);
        // MusicPlayer releases only in onDestroy, so END here shows that the full teardown reached
        // it.
        controller.pause().stop().destroy();
        assertEquals(State.END, current().getState());
        // Advancing the clock after destroy would run any leftover seek-bar Runnable, so the test
        // passes only if release removed it.
        idle(1000);
    }
}
