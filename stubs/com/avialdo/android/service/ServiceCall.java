// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// A call made through the service layer; the code calls no member.
package com.avialdo.android.service;

public interface ServiceCall {
}
