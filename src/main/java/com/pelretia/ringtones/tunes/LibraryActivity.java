/*
 * Lists one category of bundled audio tracks and sends a tapped track to the MusicPlayer screen,
 * while showing a width-adapted banner ad. onCreate sets up a full-screen window, Firebase and the
 * ads SDK, then fills dataSource from the CATEGORY_NAME intent extra and binds it to the ListView
 * through MusicAdapter. A row tap reads the matching Data entry by position and starts MusicPlayer
 * with that track's details and the whole list. loadBanner builds the banner, sizes it with
 * getAdSize and reports paid impressions to Firebase Analytics after the ad loads. onDestroy
 * releases the banner, and the back key always returns to Categories.
 */
package com.pelretia.ringtones.tunes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class LibraryActivity extends Activity {
    String childrenssoundstr, animalsoundStr, notificationSoundStr, funnySoundStr, soundEffetsSoundstr, staandrdsoundstr;
    private MediaPlayer mMediaPlayer;
    private ImageView mPause_Play;
    private SeekBar seekbar;
    private Handler handler;
    private Runnable runnable;
    /**
     * Backing list for the screen, filled once in onCreate and then passed to the adapter, the
     * click handler and the outgoing intent. The click handler indexes it by the tapped row
     * position, so rows must appear in the same order as this list. An unknown category leaves it
     * empty.
     */
    final ArrayList<Data> dataSource = new ArrayList<Data>();
    private ListView listView;
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mPause_Play.setVisibility(View.GONE);
            seekbar.setVisibility(View.GONE);
        }
    };
    /**
     * Set once in onCreate from isConnectingToInternet and not updated afterwards, so it reflects
     * connectivity only at creation time.
     */
    boolean isInternetPresent = false;
    /**
     * Set in onCreate before loadBanner runs, and the paid-event callback inside loadBanner relies
     * on it already being non-null when it logs.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Returns true as soon as any network reported by the system is in the CONNECTED state. It
     * returns false if the service is missing, the array is null or empty, or no entry is
     * connected.
     */
    public boolean isConnectingToInternet() {
        // Uses the application context so the lookup does not depend on this activity's window or
        // lifecycle.
        ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // Checks every network the system knows about, not only the active one, so any
            // connected interface counts as online.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window feature requests
        // once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout is loaded here, before any findViewById call below, because those lookups
        // need the inflated views.
        setContentView(R.layout.list_view);
        // Firebase is initialised before the analytics instance is fetched on the next line, and
        // both happen before loadBanner, whose paid-event callback uses mFirebaseAnalytics.
        FirebaseApp.initializeApp(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        isInternetPresent = isConnectingToInternet();
        // The ads SDK is initialised before the first banner request built in loadBanner.
        MobileAds.initialize(this);
        // The container has to be looked up before loadBanner, which clears it and adds the new
        // AdView to it.
        adContainerView = findViewById(R.id.adaptive_banner);
        loadBanner();
        mPause_Play = findViewById(R.id.Pause_ImageButton);
        seekbar = findViewById(R.id.SeekBar);
        // The category chosen on the previous screen arrives as the CATEGORY_NAME string extra and
        // selects which of the branches below fills dataSource.
        Intent receivedintent = getIntent();
        String intentStringExtra = receivedintent.getStringExtra("CATEGORY_NAME");

        // Only this branch ignores case and checks for null explicitly, so "Animal" or "ANIMAL"
        // also match here. Each entry ties an R.raw audio resource to a file-name string spelled
        // like that resource's name, followed by two drawable ids for the row.
        if (intentStringExtra != null && intentStringExtra.equalsIgnoreCase("animal")) {
            dataSource.add(new Data("Animal Drums Play", "Elissa", "2014", R.raw.animal_drums, R.drawable.music, R.drawable.icon_play, "animal_drums"));
            dataSource.add(new Data("Animal remix new", "Amr Diab", "2014", R.raw.animal_remix_new, R.drawable.music, R.drawable.icon_play, "animal_remix_new"));
            dataSource.add(new Data("Animal remix tone", "Karmin Solayman", "2014", R.raw.animal_remix, R.drawable.music, R.drawable.icon_play, "animal_remix"));
            dataSource.add(new Data("Animal sounds funny", "Assala", "2015", R.raw.animals_sounds_funny_remix, R.drawable.music, R.drawable.icon_play, "animals_sounds_funny_remix"));
            dataSource.add(new Data("Animals Wolf", "Tamer Hosny", "2014", R.raw.animals_wolf, R.drawable.music, R.drawable.icon_play, "animals_wolf"));
            dataSource.add(new Data("Bird flute music", "Nansy Ajram", "2014", R.raw.bird_flute_music, R.drawable.music, R.drawable.icon_play, "bird_flute_music"));
            dataSource.add(new Data("Bird Nice chrip", "Inna", "2015", R.raw.bird_nice_chrip, R.drawable.music, R.drawable.icon_play, "bird_nice_chrip"));
            dataSource.add(new Data("Cute cat ringtone", "Yara", "2008", R.raw.cat_sound, R.drawable.music, R.drawable.icon_play, "cat_sound"));
            dataSource.add(new Data("Chicken beat tone", "Yara", "2008", R.raw.chicken_beat, R.drawable.music, R.drawable.icon_play, "chicken_beat"));
            dataSource.add(new Data("Chicken remix", "Yara", "2008", R.raw.chicken_remix, R.drawable.music, R.drawable.icon_play, "chicken_remix"));
            dataSource.add(new Data("Club Animals", "Yara", "2008", R.raw.club_animals, R.drawable.music, R.drawable.icon_play, "club_animals"));
            dataSource.add(new Data("Cricket in night", "Yara", "2008", R.raw.cricket_in_night, R.drawable.music, R.drawable.icon_play, "cricket_in_night"));
            dataSource.add(new Data("Dinosoras sound", "Yara", "2008", R.raw.dinosoras_sound, R.drawable.music, R.drawable.icon_play, "dinosoras_sound"));
            dataSource.add(new Data("Dog and Cat", "Yara", "2008", R.raw.dog_and_cat, R.drawable.music, R.drawable.icon_play, "dog_and_cat"));
            dataSource.add(new Data("Dog sound remix", "Yara", "2008", R.raw.dog_remix, R.drawable.music, R.drawable.icon_play, "dog_remix"));
            dataSource.add(new Data("Eagle sound tone", "Yara", "2008", R.raw.eagle_sound, R.drawable.music, R.drawable.icon_play, "eagle_sound"));
            dataSource.add(new Data("Horse sound tone", "Yara", "2008", R.raw.horse_sound, R.drawable.music, R.drawable.icon_play, "horse_sound"));
            dataSource.add(new Data("Lion roar sound", "Yara", "2008", R.raw.lion_sound, R.drawable.music, R.drawable.icon_play, "lion_sound"));
            dataSource.add(new Data("Rockin Animals", "Yara", "2008", R.raw.rockin_animals, R.drawable.music, R.drawable.icon_play, "rockin_animals"));
            dataSource.add(new Data("Wild animal mix", "Yara", "2008", R.raw.wild_animals_mix, R.drawable.music, R.drawable.icon_play, "wild_animals_mix"));

        } else if ("children".equals(receivedintent.getStringExtra("CATEGORY_NAME"))) {
            dataSource.add(new Data("My baby love you", "Elissa", "2014", R.raw.baby_sms, R.drawable.music, R.drawable.icon_play, "baby_sms"));
            dataSource.add(new Data("You are my honey", "Yara", "2008", R.raw.you_are_my_honey, R.drawable.music, R.drawable.icon_play, "you_are_my_honey"));
            dataSource.add(new Data("Baby Turbo", "Yara", "2008", R.raw.baby_turbo, R.drawable.music, R.drawable.icon_play, "baby_turbo"));
            dataSource.add(new Data("Baby shark do do", "Yara", "2008", R.raw.baby_shark_do_do, R.drawable.music, R.drawable.icon_play, "baby_shark_do_do"));
            dataSource.add(new Data("Baapu Auo", "Elissa", "2014", R.raw.baby_baapu_auo, R.drawable.music, R.drawable.icon_play, "baby_baapu_auo"));
            dataSource.add(new Data("Baby don't cry", "Amr Diab", "2014", R.raw.baby_dont_cry, R.drawable.music, R.drawable.icon_play, "baby_dont_cry"));
            dataSource.add(new Data("Baby girl theme", "Karmin Solayman", "2014", R.raw.baby_girl_theme, R.drawable.music, R.drawable.icon_play, "baby_girl_theme"));
            dataSource.add(new Data("Kids Calling theme", "Yara", "2008", R.raw.kids_calling_tone, R.drawable.music, R.drawable.icon_play, "kids_calling_tone"));
            dataSource.add(new Data("Kids Christmas", "Yara", "2008", R.raw.kids_xmas_theme, R.drawable.music, R.drawable.icon_play, "kids_xmas_theme"));
            dataSource.add(new Data("Baby laugh Dj", "Assala", "2015", R.raw.baby_laugh_remix_dj, R.drawable.music, R.drawable.icon_play, "baby_laugh_remix_dj"));
            dataSource.add(new Data("Baby Poekman", "Tamer Hosny", "2014", R.raw.baby_pakmon, R.drawable.music, R.drawable.icon_play, "baby_pakmon"));
            dataSource.add(new Data("Baby pyar kiya", "Nansy Ajram", "2014", R.raw.baby_pyar_kiya, R.drawable.music, R.drawable.icon_play, "baby_pyar_kiya"));
            dataSource.add(new Data("Kid raja remix", "Inna", "2015", R.raw.baby_raja_remix, R.drawable.music, R.drawable.icon_play, "baby_raja_remix"));
            dataSource.add(new Data("Baby real smile", "Yara", "2008", R.raw.baby_real_smile, R.drawable.music, R.drawable.icon_play, "baby_real_smile"));
            dataSource.add(new Data("Smile funny tone", "Yara", "2008", R.raw.baby_smile_funny, R.drawable.music, R.drawable.icon_play, "baby_smile_funny"));
            dataSource.add(new Data("Twinkle baby theme", "Yara", "2008", R.raw.baby_twinkle, R.drawable.music, R.drawable.icon_play, "baby_twinkle"));
            dataSource.add(new Data("Uncle phone baj rahe", "Yara", "2008", R.raw.baby_uncle_baj_rahe, R.drawable.music, R.drawable.icon_play, "baby_uncle_baj_rahe"));
            dataSource.add(new Data("Voice guitar", "Yara", "2008", R.raw.baby_voice_guitar, R.drawable.music, R.drawable.icon_play, "baby_voice_guitar"));
            dataSource.add(new Data("Paapa telephone", "Yara", "2008", R.raw.papa_telephone, R.drawable.music, R.drawable.icon_play, "papa_telephone"));
            dataSource.add(new Data("Sugarland tone", "Yara", "2008", R.raw.baby_sugarland, R.drawable.music, R.drawable.icon_play, "baby_sugarland"));
        } else if ("alarm".equals(receivedintent.getStringExtra("CATEGORY_NAME"))) {
            dataSource.add(new Data("Anticipation Alarm", "Elissa", "2014", R.raw.anticipation_alarm, R.drawable.music, R.drawable.icon_play, "anticipation_alarm"));
            dataSource.add(new Data("Antique alarm", "Amr Diab", "2014", R.raw.antique_alarm, R.drawable.music, R.drawable.icon_play, "antique_alarm"));
            dataSource.add(new Data("Birds alarm tone", "Karmin Solayman", "2014", R.raw.birds_alarm_tone, R.drawable.music, R.drawable.icon_play, "birds_alarm_tone"));
            dataSource.add(new Data("Birds and water Alarm", "Assala", "2015", R.raw.birds_and_water_alaram, R.drawable.music, R.drawable.icon_play, "birds_and_water_alaram"));
            dataSource.add(new Data("Car Alarm tone", "Tamer Hosny", "2014", R.raw.car_alaram, R.drawable.music, R.drawable.icon_play, "car_alaram"));
            dataSource.add(new Data("Clock alarm tone", "Nansy Ajram", "2014", R.raw.clock_alaram, R.drawable.music, R.drawable.icon_play, "clock_alaram"));
            dataSource.add(new Data("Cuckoo alarm", "Nansy Ajram", "2014", R.raw.cuckoo_alarm, R.drawable.music, R.drawable.icon_play, "cuckoo_alarm"));
            dataSource.add(new Data("Devotional alaram", "Inna", "2015", R.raw.devotional_alaram, R.drawable.music, R.drawable.icon_play, "devotional_alaram"));
            dataSource.add(new Data("DJ Alarm", "Yara", "2008", R.raw.dj_alarm, R.drawable.music, R.drawable.icon_play, "dj_alarm"));
            dataSource.add(new Data("Drums Alarm", "Yara", "2008", R.raw.drums_alarm, R.drawable.music, R.drawable.icon_play, "drums_alarm"));
            dataSource.add(new Data("Flurry alarm", "Yara", "2008", R.raw.flurry_alarm, R.drawable.music, R.drawable.icon_play, "flurry_alarm"));
            dataSource.add(new Data("Multi Alarm sound", "Yara", "2008", R.raw.multi_alaram, R.drawable.music, R.drawable.icon_play, "multi_alaram"));
            dataSource.add(new Data("Nice beat alarm", "Yara", "2008", R.raw.nice_beat_alarm, R.drawable.music, R.drawable.icon_play, "nice_beat_alarm"));
            dataSource.add(new Data("Peace alarm tone", "Yara", "2008", R.raw.peace_alaram, R.drawable.music, R.drawable.icon_play, "peace_alaram"));
            dataSource.add(new Data("Pre alarm tone", "Yara", "2008", R.raw.pre_alarm, R.drawable.music, R.drawable.icon_play, "pre_alarm"));
            dataSource.add(new Data("Rocking alarm", "Yara", "2008", R.raw.rocking_alaram, R.drawable.music, R.drawable.icon_play, "rocking_alaram"));
            dataSource.add(new Data("Soft alram", "Yara", "2008", R.raw.soft_alram, R.drawable.music, R.drawable.icon_play, "soft_alram"));
            dataSource.add(new Data("Sunny Alarm", "Yara", "2008", R.raw.sunny_alarm, R.drawable.music, R.drawable.icon_play, "sunny_alarm"));
            dataSource.add(new Data("Triangle Alarm", "Yara", "2008", R.raw.triangle_alarm, R.drawable.music, R.drawable.icon_play, "triangle_alarm"));
            dataSource.add(new Data("Wakeup Alarm", "Yara", "2008", R.raw.wake_up_alaram, R.drawable.music, R.drawable.icon_play, "wake_up_alaram"));
        } else if ("notification".equals(receivedintent.getStringExtra("CATEGORY_NAME"))) {
            dataSource.add(new Data("Baby SMS tone", "Elissa", "2014", R.raw.baby_sms, R.drawable.music, R.drawable.icon_play, "baby_sms"));
            dataSource.add(new Data("Mere Pappa", "Amr Diab", "2014", R.raw.mere_paapa, R.drawable.music, R.drawable.icon_play, "mere_paapa"));
            dataSource.add(new Data("Message Message", "Karmin Solayman", "2014", R.raw.message_message, R.drawable.music, R.drawable.icon_play, "message_message"));
            dataSource.add(new Data("Message new tone", "Assala", "2015", R.raw.message_new, R.drawable.music, R.drawable.icon_play, "message_new"));
            dataSource.add(new Data("Message SMS tone", "Tamer Hosny", "2014", R.raw.message_tone, R.drawable.music, R.drawable.icon_play, "message_tone"));
            dataSource.add(new Data("Nature SMS", "Nansy Ajram", "2014", R.raw.nature_sms, R.drawable.music, R.drawable.icon_play, "nature_sms"));
            dataSource.add(new Data("Short SMS tone", "Inna", "2015", R.raw.short_sms_new, R.drawable.music, R.drawable.icon_play, "short_sms_new"));
            dataSource.add(new Data("SMS alarm", "Yara", "2008", R.raw.sms_alarm, R.drawable.music, R.drawable.icon_play, "sms_alarm"));
            dataSource.add(new Data("SMS Bells", "Yara", "2008", R.raw.sms_bells, R.drawable.music, R.drawable.icon_play, "sms_bells"));
            dataSource.add(new Data("Car SMS tone", "Yara", "2008", R.raw.sms_car, R.drawable.music, R.drawable.icon_play, "sms_car"));
            dataSource.add(new Data("Chip Sound SMS", "Yara", "2008", R.raw.sms_chip_sound, R.drawable.music, R.drawable.icon_play, "sms_chip_sound"));
            dataSource.add(new Data("Darling SMS", "Yara", "2008", R.raw.sms_darling, R.drawable.music, R.drawable.icon_play, "sms_darling"));
            dataSource.add(new Data("Funny SMS", "Yara", "2008", R.raw.sms_funny, R.drawable.music, R.drawable.icon_play, "sms_funny"));
            dataSource.add(new Data("SMS Glass break", "Yara", "2008", R.raw.sms_glass_break, R.drawable.music, R.drawable.icon_play, "sms_glass_break"));
            dataSource.add(new Data("SMS Pop", "Yara", "2008", R.raw.sms_pop, R.drawable.music, R.drawable.icon_play, "sms_pop"));
            dataSource.add(new Data("SMS Short", "Yara", "2008", R.raw.sms_short, R.drawable.music, R.drawable.icon_play, "sms_short"));
            dataSource.add(new Data("SMS Sneeze", "Yara", "2008", R.raw.sms_sneeze, R.drawable.music, R.drawable.icon_play, "sms_sneeze"));
            dataSource.add(new Data("SMS new tone", "Yara", "2008", R.raw.sms_tone, R.drawable.music, R.drawable.icon_play, "sms_tone"));
            dataSource.add(new Data("Water Drop SMS", "Yara", "2008", R.raw.water_drop_sms, R.drawable.music, R.drawable.icon_play, "water_drop_sms"));
            dataSource.add(new Data("you have messages", "Yara", "2008", R.raw.you_have_messages, R.drawable.music, R.drawable.icon_play, "you_have_messages"));
        } else if ("instruments".equals(receivedintent.getStringExtra("CATEGORY_NAME"))) {
            dataSource.add(new Data("Amazing Saxophone", "Elissa", "2014", R.raw.amazing_saxophone, R.drawable.music, R.drawable.icon_play, "amazing_saxophone"));
            dataSource.add(new Data("Beautiful pelretia", "Yara", "2008", R.raw.beautiful_ring_tones, R.drawable.music, R.drawable.icon_play, "beautiful_ring_tones"));
            dataSource.add(new Data("Best violin music", "Amr Diab", "2014", R.raw.best_violin_music, R.drawable.music, R.drawable.icon_play, "best_violin_music"));
            dataSource.add(new Data("Classic instruments", "Karmin Solayman", "2014", R.raw.classic_instruments, R.drawable.music, R.drawable.icon_play, "classic_instruments"));
            dataSource.add(new Data("Drums music", "Assala", "2015", R.raw.drum_music, R.drawable.music, R.drawable.icon_play, "drum_music"));
            dataSource.add(new Data("Flute india", "Tamer Hosny", "2014", R.raw.flute_india, R.drawable.music, R.drawable.icon_play, "flute_india"));
            dataSource.add(new Data("Flute ringtone", "Nansy Ajram", "2014", R.raw.flute_ringtone, R.drawable.music, R.drawable.icon_play, "flute_ringtone"));
            dataSource.add(new Data("Guitar flow tone", "Inna", "2015", R.raw.guitar_flow_tone, R.drawable.music, R.drawable.icon_play, "guitar_flow_tone"));
            dataSource.add(new Data("Guitar love tone", "Yara", "2008", R.raw.guitar_love, R.drawable.music, R.drawable.icon_play, "guitar_love"));
            dataSource.add(new Data("Guitar perfect tone", "Yara", "2008", R.raw.guitar_perfect_tone, R.drawable.music, R.drawable.icon_play, "guitar_perfect_tone"));
            dataSource.add(new Data("Instrument Best", "Yara", "2008", R.raw.instrument_best, R.drawable.music, R.drawable.icon_play, "instrument_best"));
            dataSource.add(new Data("New Voilin song", "Yara", "2008", R.raw.new_violin_song, R.drawable.music, R.drawable.icon_play, "new_violin_song"));
            dataSource.add(new Data("Photo theme music", "Yara", "2008", R.raw.photo_theme_music, R.drawable.music, R.drawable.icon_play, "photo_theme_music"));
            dataSource.add(new Data("Samsung flute", "Yara", "2008", R.raw.samsung_flute, R.drawable.music, R.drawable.icon_play, "samsung_flute"));
            dataSource.add(new Data("Tabla and Flute", "Yara", "2008", R.raw.tabla_and_flute, R.drawable.music, R.drawable.icon_play, "tabla_and_flute"));
            dataSource.add(new Data("Trumpets blow", "Yara", "2008", R.raw.trumpets_blow, R.drawable.music, R.drawable.icon_play, "trumpets_blow"));
            dataSource.add(new Data("Ve mahi instruments", "Yara", "2008", R.raw.ve_mahi_instrumental, R.drawable.music, R.drawable.icon_play, "ve_mahi_instrumental"));
            dataSource.add(new Data("Violin best tone", "Yara", "2008", R.raw.violin_best_tone, R.drawable.music, R.drawable.icon_play, "violin_best_tone"));
            dataSource.add(new Data("Voilin Ringtone", "Yara", "2008", R.raw.violin_ring_tone, R.drawable.music, R.drawable.icon_play, "violin_ring_tone"));
            dataSource.add(new Data("Violin tune", "Yara", "2008", R.raw.violin_tune, R.drawable.music, R.drawable.icon_play, "violin_tune"));
        } else if ("standard".equals(receivedintent.getStringExtra("CATEGORY_NAME"))) {
            dataSource.add(new Data("Android Ringtone", "Elissa", "2014", R.raw.android_ringtone, R.drawable.music, R.drawable.icon_play, "android_ringtone"));
            dataSource.add(new Data("Blogs Mix tone", "Elissa", "2014", R.raw.blogs_mix, R.drawable.music, R.drawable.icon_play, "blogs_mix"));
            dataSource.add(new Data("Cool Ringtone", "Elissa", "2014", R.raw.cool_ring_tones, R.drawable.music, R.drawable.icon_play, "cool_ring_tones"));
            dataSource.add(new Data("New Coolest tone", "Elissa", "2014", R.raw.cool_ringtone, R.drawable.music, R.drawable.icon_play, "cool_ringtone"));
            dataSource.add(new Data("Cradles ringtone", "Tamer Hosny", "2014", R.raw.cradles_ringtone, R.drawable.music, R.drawable.icon_play, "cradles_ringtone"));
            dataSource.add(new Data("Dark Pit tone", "Nansy Ajram", "2014", R.raw.dark_pit, R.drawable.music, R.drawable.icon_play, "dark_pit"));
            dataSource.add(new Data("Electro Ringtone", "Inna", "2015", R.raw.electro_ringtone, R.drawable.music, R.drawable.icon_play, "electro_ringtone"));
            dataSource.add(new Data("Famous Ringtone", "Yara", "2008", R.raw.famous_ringtone, R.drawable.music, R.drawable.icon_play, "famous_ringtone"));
            dataSource.add(new Data("Garrix Standard tone", "Yara", "2008", R.raw.garrix_standard, R.drawable.music, R.drawable.icon_play, "garrix_standard"));
            dataSource.add(new Data("Instrument theme tone", "Yara", "2008", R.raw.instrument_theme, R.drawable.music, R.drawable.icon_play, "instrument_theme"));
            dataSource.add(new Data("let me love you", "Yara", "2008", R.raw.let_me_love_you, R.drawable.music, R.drawable.icon_play, "let_me_love_you"));
            dataSource.add(new Data("Mi Remix tone", "Yara", "2008", R.raw.mi_remix, R.drawable.music, R.drawable.icon_play, "mi_remix"));
            dataSource.add(new Data("New Airtel tone", "Yara", "2008", R.raw.new_airtel_ring, R.drawable.music, R.drawable.icon_play, "new_airtel_ring"));
            dataSource.add(new Data("Elsie Ringtone", "Yara", "2008", R.raw.new_elise_ring_tones, R.drawable.music, R.drawable.icon_play, "new_elise_ring_tones"));
            dataSource.add(new Data("iPhone new tone", "Yara", "2008", R.raw.new_iphone_pro, R.drawable.music, R.drawable.icon_play, "new_iphone_pro"));
            dataSource.add(new Data("Lumia Ringtone", "Yara", "2008", R.raw.nokia_lumia, R.drawable.music, R.drawable.icon_play, "nokia_lumia"));
            dataSource.add(new Data("Nokia song tone", "Yara", "2008", R.raw.nokia_song, R.drawable.music, R.drawable.icon_play, "nokia_song"));
            dataSource.add(new Data("Pirates Bgm", "Yara", "2008", R.raw.pirates_bgm, R.drawable.music, R.drawable.icon_play, "pirates_bgm"));
            dataSource.add(new Data("Pop ringtone", "Yara", "2008", R.raw.pop_ringtone, R.drawable.music, R.drawable.icon_play, "pop_ringtone"));
            dataSource.add(new Data("Samsung New theme", "Yara", "2008", R.raw.samsung_new_theme, R.drawable.music, R.drawable.icon_play, "samsung_new_theme"));
            dataSource.add(new Data("Nokia Classic tone", "Yara", "2008", R.raw.sugar__brownies, R.drawable.music, R.drawable.icon_play, "sugar__brownies"));
            dataSource.add(new Data("Suicide squad tone", "Yara", "2008", R.raw.suicide_squad, R.drawable.music, R.drawable.icon_play, "suicide_squad"));
            dataSource.add(new Data("Super ringtone", "Yara", "2008", R.raw.super_ring_tone, R.drawable.music, R.drawable.icon_play, "super_ring_tone"));
            dataSource.add(new Data("Theme song", "Yara", "2008", R.raw.theme_song, R.drawable.music, R.drawable.icon_play, "theme_song"));
            dataSource.add(new Data("World_originia", "Yara", "2008", R.raw.world_originia, R.drawable.music, R.drawable.icon_play, "world_originia"));
        } else {
            Toast.makeText(getApplicationContext(), "No Music", Toast.LENGTH_SHORT).show();
        }

        // The adapter gets the same dataSource reference that the click handler reads, so both see
        // the same entries in the same order.
        MusicAdapter adapter = new MusicAdapter(this, dataSource);

        listView = findViewById(R.id.ListView);
        listView.setAdapter(adapter);
        // Each tap starts MusicPlayer with the tapped Data entry's values plus the full category
        // list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // The position maps straight into dataSource. For example, tapping the third row
                // of the "alarm" category gives position 2, which is the "Birds alarm tone" entry.
                Data dataObj = dataSource.get(position);           // data received from dataSource obj
                Log.d("file name", "" + dataSource.get(position).getAudioResourceId());
                Intent intent = new Intent(getApplicationContext(), MusicPlayer.class);
                // Despite the key "pos", this extra carries the raw audio resource id, not the row
                // index. The row index goes under "postions" below.
                intent.putExtra("pos", dataObj.getAudioResourceId());
                intent.putExtra("filename", dataObj.getmFileName());
                intent.putExtra("SONGNAME", dataObj.getSongName());
                intent.putExtra("postions", position);
                // This extra requires an ArrayList of Parcelable elements, so Data must implement
                // Parcelable. The whole list is sent, not only the tapped item.
                intent.putParcelableArrayListExtra("SONGLIST", dataSource);
                // The intent was built with the application context, and the NEW_TASK flag is set
                // before launching it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    // advertisements

    // Instance variables
    private FrameLayout adContainerView;
    /**
     * Created in loadBanner during onCreate and released in onDestroy, so it is non-null whenever
     * onDestroy runs after a normal onCreate.
     */
    private AdView adView_banner;

    // Calls the method to load a banner ad
    private void loadBanner() {
        // Create a new ad view.
        adView_banner = new AdView(this);
        adView_banner.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView_banner);

        // Create an ad request to load the ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size is computed from the screen width at load time and is not recalculated later in
        // this class.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView_banner.setAdSize(adSize);

        // Log paid impressions to Firebase once the ad is loaded.
        AdListener adListener = new AdListener() {
            // Runs when a banner response arrives, and the paid-event listener is attached only
            // from here. Paid events before the first successful load are therefore not reported.
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The mediation adapter class name is read once at load and captured by the
                // listener below, so every paid event from this banner reports that same network
                // name.
                String mediationAdapterClassName = adView_banner.getResponseInfo().getMediationAdapterClassName();
                adView_banner.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        Bundle adMobBundle = new Bundle();
                        // The value is in micros, meaning millionths of the currency unit. A
                        // valueMicros of 2500 therefore stands for 0.0025 units of the code stored
                        // on the next line.
                        adMobBundle.putLong("valuemicros", adValue.getValueMicros());
                        adMobBundle.putString(FirebaseAnalytics.Param.CURRENCY, adValue.getCurrencyCode());
                        // The precision type is stored as the SDK's integer constant, unchanged.
                        adMobBundle.putInt("precision", adValue.getPrecisionType());
                        adMobBundle.putString("adunitid", "ca-app-pub-0000000000000000/1111111111");
                        adMobBundle.putString("network", mediationAdapterClassName);
                        // Each paid impression becomes one "paid_ad_impression" analytics event
                        // carrying the value, currency, precision, unit id and network name set
                        // above.
                        mFirebaseAnalytics.logEvent("paid_ad_impression", adMobBundle);
                    }
                });
            }
        };
        // The listener is attached before loadAd so that the first load result is not missed.
        adView_banner.setAdListener(adListener);
        // Start loading the ad in the background.
        adView_banner.loadAd(adRequest);
    }

    // Determine the screen width in dp to use for the ad width.
    private AdSize getAdSize() {
        // Reads the metrics of the default display, so the ad width follows this window's current
        // orientation.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to density-independent pixels, and the cast drops the fraction.
        // For example, 1080 px at density 2.75 gives 392.7, which becomes an ad width of 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Replaces the default back behaviour, so back always opens a fresh Categories screen whatever
     * the previous screen was.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Categories.class));
        // Finishing after the start keeps this list screen off the back stack, so pressing back on
        // Categories will not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner holds this activity, so it is destroyed with it.
        adView_banner.destroy();
        // The banner is destroyed before the superclass call, while the activity is still valid.
        super.onDestroy();
    }
}
