// Stand-in for the Realtime Database client: a path into the local JSON file read by LocalJsonStore.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class DatabaseReference {
    /** Segments joined by '/', without leading or trailing '/'; "" is the root. */
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Accepts a multi-segment path such as "config/wefresh", like the real client. */
    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        return new DatabaseReference(LocalJsonStore.normalize(path + "/" + pathString));
    }

    /**
     * Reads the file once and answers on the main looper, as the real client does. A file that
     * cannot be read or parsed is reported through onCancelled.
     */
    public void addListenerForSingleValueEvent(@NonNull final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object root;
                try {
                    root = LocalJsonStore.readRoot();
                } catch (Exception e) {
                    // -10 is the real client's UNAVAILABLE code.
                    listener.onCancelled(new DatabaseError(-10, "Stand-in could not read "
                            + LocalJsonStore.file() + ": " + e));
                    return;
                }
                listener.onDataChange(new DataSnapshot(LocalJsonStore.nodeAt(root, path)));
            }
        });
    }

    @Override
    public String toString() {
        return "stub-database:/" + path;
    }
}
