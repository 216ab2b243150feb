// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// Marks a controller that hears the service layer's secondary events; the code calls no member.
package com.avialdo.android.interfaces;

public interface ServiceSecondaryEventHandler {
}
