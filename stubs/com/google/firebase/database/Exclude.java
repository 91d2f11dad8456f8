// Firebase Realtime Database stand-in.
package com.google.firebase.database;

public @interface Exclude {
}
