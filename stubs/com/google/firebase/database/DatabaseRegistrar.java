// Stand-in for DatabaseRegistrar of com.google.firebase:firebase-database, which no registry
// serves. Its one caller (pending/app/analytics/PlaylistBundleParser.java) calls only a member under
// an obfuscated name (a), which stand-ins do not take, so it holds none; the app reaches the
// database through FirebaseDatabase.
package com.google.firebase.database;

public class DatabaseRegistrar {
}
