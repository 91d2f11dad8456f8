// Stand-in for the Firebase database client (README.md).
package com.google.firebase.database;

public @interface Exclude {
}
