// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// Hears how a service call ends; the code calls no member.
package com.avialdo.android.service;

public interface ServiceCallback {
}
