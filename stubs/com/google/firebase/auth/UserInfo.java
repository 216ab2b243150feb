// Stand-in for com.google.firebase:firebase-auth (UserInfo), which no registry serves.
package com.google.firebase.auth;

public interface UserInfo {

    String getDisplayName();

    String getProviderId();
}
