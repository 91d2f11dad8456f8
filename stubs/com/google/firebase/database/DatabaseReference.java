// Firebase Realtime Database stand-in.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.util.Scanner;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Answers later on the main thread, as the real client does. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Reads the whole tree from a local JSON file instead of a server, and any read or
            // parse failure goes to onCancelled.
            String file = System.getProperty("firebase.database", "stubs/database.json");
            DataSnapshot snapshot;
            try (Scanner scanner = new Scanner(new File(file), "UTF-8")) {
                snapshot = new DataSnapshot(null, new JSONObject(scanner.useDelimiter("\\A").next()));
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            for (String key : path.split("/")) {
                snapshot = snapshot.child(key);
            }
            listener.onDataChange(snapshot);
        });
    }
}
