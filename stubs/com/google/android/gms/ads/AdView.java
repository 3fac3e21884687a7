package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only what this app calls.
 * A banner view that "loads" with no network: loadAd tells the AdListener onAdLoaded on the main
 * thread and keeps the OnPaidEventListener that the app sets, so a test can fire a paid event.
 */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private ResponseInfo responseInfo;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Unlike the SDK, which fetches an ad over the network and may fail, this stub always
        // succeeds on the next turn of the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // This stand-in serves the ad itself, so it names itself as the adapter.
                responseInfo = new ResponseInfo(AdView.class.getName());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    // Drops the listeners, which hold the activity, so a pending load calls back no one.
    public void destroy() {
        adListener = null;
        onPaidEventListener = null;
    }
}
