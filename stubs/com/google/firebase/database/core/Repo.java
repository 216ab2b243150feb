// Stand-in for Repo of com.google.firebase:firebase-database, which no registry serves. Its one
// caller (pending/app/tree/TreeNode.java) names only a nested class under an obfuscated name (b_2),
// which stand-ins do not take, so it holds none.
package com.google.firebase.database.core;

public class Repo {
}
