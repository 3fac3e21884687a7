package com.google.firebase;

import android.content.Context;

/** Stand-in for Firebase, which is not served here: only what this app calls. */
public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
