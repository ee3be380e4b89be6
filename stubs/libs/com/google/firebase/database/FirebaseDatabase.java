// Stand-in for the Realtime Database client: reads a local JSON file (see LocalJsonStore) instead of a server.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public synchronized void setPersistenceEnabled(boolean isEnabled) {
        // Nothing is kept on disk by this stand-in, so there is nothing to switch.
    }
}
