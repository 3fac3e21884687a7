package com.google.firebase;

import android.content.Context;

/** Stand-in for Firebase, which is not served here: only what this app calls. */
public class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
