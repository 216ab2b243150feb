// Stand-in for com.google.firebase:firebase-database (DatabaseError), which no registry serves.
// The in-memory database never cancels a read, so nothing creates one.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
