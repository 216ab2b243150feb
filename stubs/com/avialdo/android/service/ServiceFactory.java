// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// Gives the service protocol that the app's calls go through.
package com.avialdo.android.service;

public abstract class ServiceFactory {

    public abstract ServiceProtocol getServiceProtocol();
}
