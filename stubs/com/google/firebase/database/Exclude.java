// Stand-in for the Firebase Realtime Database client.
package com.google.firebase.database;

public @interface Exclude {
}
