// Stand-in for FirebaseInAppMessagingRegistrar of com.google.firebase:firebase-inappmessaging,
// which no registry serves. Its one caller (pending/app/inappmessaging/ContentHolder.java) calls
// only a member under an obfuscated name (a), which stand-ins do not take, so it holds none.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessagingRegistrar {
}
