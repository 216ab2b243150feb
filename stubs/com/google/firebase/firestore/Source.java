// Stand-in for com.google.firebase:firebase-firestore (Source), which no registry serves. The
// in-memory store is both cache and server, so every source reads the same documents.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
