// Stand-in for FirebaseInAppMessagingDisplayRegistrar of
// com.google.firebase:firebase-inappmessaging-display, which no registry serves. Its one caller
// (pending/app/inappmessaging/MultiCallback.java) calls only a member under an obfuscated name (a),
// which stand-ins do not take, so it holds none.
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplayRegistrar {
}
