// Stand-in for Node of com.google.firebase:firebase-database, which no registry serves: a value of
// the database's tree.
package com.google.firebase.database.snapshot;

public interface Node {
    boolean isEmpty();
}
