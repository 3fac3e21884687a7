/*
 * Robolectric tests that open LibraryActivity with or without a CATEGORY_NAME extra and check it
 * from the outside. They cover its list contents and rows, the intent a row tap starts, the ad
 * banner, paid-event logging through the stub ads and analytics classes, back navigation and the
 * connectivity check. MusicPlayerTest also uses open to get the exact intent that a row tap sends.
 */
package com.pelretia.ringtones.tunes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {

    /**
     * A null name leaves the extra out altogether rather than storing a null string.
     */
    static LibraryActivity open(String categoryName) {
        Intent intent = new Intent();
        if (categoryName != null) {
            intent.putExtra("CATEGORY_NAME", categoryName);
        }
        // setup runs create, start, resume and visible, so the list and the banner exist when this
        // returns.
        return Robolectric.buildActivity(LibraryActivity.class, intent).setup().get();
    }

    private static ListAdapter rows(LibraryActivity activity) {
        return ((ListView) activity.findViewById(R.id.ListView)).getAdapter();
    }

    private static int drawableId(View imageView) {
        // Reads the resource id that Robolectric records for a drawable, because a Drawable does
        // not expose it.
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheCategoryInInsertionOrder() {
        ListAdapter rows = rows(open("alarm"));
        // Pins the alarm list: 20 entries, the first two by name and the last by raw id, so any
        // reordering or removal fails here.
        assertEquals(20, rows.getCount());
        assertEquals("Anticipation Alarm", ((Data) rows.getItem(0)).getSongName());
        assertEquals("Antique alarm", ((Data) rows.getItem(1)).getSongName());
        assertEquals(R.raw.wake_up_alaram, ((Data) rows.getItem(19)).getAudioResourceId());

        // A null convertView forces a fresh inflate through the adapter's own path; with
        // attachToRoot false, a null parent is accepted.
        View row = rows.getView(1, null, null);
        assertEquals("Antique alarm", ((TextView) row.findViewById(R.id.song_name)).getText().toString());
        assertEquals("Amr Diab", ((TextView) row.findViewById(R.id.artist_name)).getText().toString());
        assertEquals("2014", ((TextView) row.findViewById(R.id.year)).getText().toString());
        assertEquals(R.drawable.music, drawableId(row.findViewById(R.id.image)));
        assertEquals(R.drawable.icon_play, drawableId(row.findViewById(R.id.play_icon)));
    }

    @Test
    public void noOrUnknownCategoryShowsNoMusicAndStaysUp() {
        // Only "animal" is matched ignoring case.
        for (String categoryName : new String[]{null, "jazz", "ALARM"}) {
            // Reset so each case reads only the toast that its own open showed.
            ShadowToast.reset();
            LibraryActivity activity = open(categoryName);
            assertEquals("No Music", ShadowToast.getTextOfLatestToast());
            assertEquals(0, rows(activity).getCount());
            // An unknown or missing key leaves an empty list open rather than finishing the
            // activity.
            assertFalse(activity.isFinishing());
        }
        ShadowToast.reset();
        assertEquals(20, rows(open("ANIMAL")).getCount());
        // Null only because of the reset just above, so this proves the uppercase key showed no
        // toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void tappingARowStartsThePlayerWithItsExtras() {
        LibraryActivity activity = open("standard");
        ListView listView = activity.findViewById(R.id.ListView);
        // Clicks position 2 with id 2; the intent must carry the third standard tone in every
        // extra.
        listView.performItemClick(null, 2, 2);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.raw.cool_ring_tones, intent.getIntExtra("pos", 0));
        assertEquals("cool_ring_tones", intent.getStringExtra("filename"));
        assertEquals("Cool Ringtone", intent.getStringExtra("SONGNAME"));
        // The key must match, letter for letter, the one MusicPlayer reads.
        assertEquals(2, intent.getIntExtra("postions", -1));

        // The list crosses to the player in a Parcel and comes back whole.
        Parcel parcel = Parcel.obtain();
        // Writing and rereading the whole Intent runs Data.writeToParcel and CREATOR, as handing
        // the list to another activity would.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Without this class loader, the unparceled extras cannot find Data's CREATOR.
        received.setExtrasClassLoader(Data.class.getClassLoader());
        ArrayList<Data> songList = received.getParcelableArrayListExtra("SONGLIST");
        // The whole standard list of 25 arrives, and entry 5 is checked field by field to catch
        // any mix-up in the parcel order.
        assertEquals(25, songList.size());
        Data data = songList.get(5);
        assertEquals("Dark Pit tone", data.getSongName());
        assertEquals("Nansy Ajram", data.getArtistName());
        assertEquals("2014", data.getYear());
        assertEquals(R.raw.dark_pit, data.getAudioResourceId());
        assertEquals(R.drawable.music, data.getImageResourceId());
        assertEquals(R.drawable.icon_play, data.getPlayImageResourceId());
        assertEquals("dark_pit", data.getmFileName());
    }

    private static AdView banner(LibraryActivity activity) {
        FrameLayout container = activity.findViewById(R.id.adaptive_banner);
        // The activity must add exactly one view, the AdView, to the adaptive_banner container.
        assertEquals(1, container.getChildCount());
        return (AdView) container.getChildAt(0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void bannerFillsTheScreenWidthAndLoads() {
        AdView adView = banner(open("animal"));
        // The 360 comes from w360dp in the qualifiers. The stub AdSize returns the width it was
        // given, so the activity must have passed the screen width in dp.
        assertEquals(360, adView.getAdSize().getWidth());
        // Set only when the stub's posted load runs, so this shows that loadAd was called and its
        // post executed.
        assertTrue(adView.getResponseInfo() != null);
    }

    @Test
    public void paidImpressionIsLoggedToAnalytics() {
        AdView adView = banner(open("animal"));
        // Fires the listener the activity set, with precision 3, EUR and 1,250,000 micros, i.e.
        // 1.25 EUR.
        adView.getOnPaidEventListener().onPaidEvent(new AdValue(3, "EUR", 1250000L));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        // The last entry under the stub's tag is the event just logged; Bundle key order is not
        // fixed, so each parameter is checked with contains.
        String event = logs.get(logs.size() - 1).msg;
        assertTrue(event, event.startsWith("paid_ad_impression "));
        for (String parameter : new String[]{"valuemicros=1250000", "currency=EUR", "precision=3",
                "adunitid=ca-app-pub-0000000000000000/1111111111", "network=" + AdView.class.getName()}) {
            assertTrue(event, event.contains(parameter));
        }
    }

    @Test
    public void backOpensCategoriesAndFinishes() {
        LibraryActivity activity = open("animal");
        // Back must both start Categories and finish this activity.
        activity.onBackPressed();
        assertEquals(Categories.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectedWhenAnyNetworkIsConnected() {
        LibraryActivity activity = open("animal");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With only a disconnected mobile network, the check must report false.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(activity.isConnectingToInternet());

        // Adding a connected Wi-Fi network alongside makes the check true, so any one connected
        // network is enough.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(activity.isConnectingToInternet());
    }
}
