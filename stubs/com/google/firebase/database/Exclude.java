// Stand-in for the Firebase database client: see README.md.
package com.google.firebase.database;

public @interface Exclude {
}
