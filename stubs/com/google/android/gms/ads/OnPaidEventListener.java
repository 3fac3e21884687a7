package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK, which is not served here: only what this app calls. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
