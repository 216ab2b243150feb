// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// What an app's protocol gives the service layer: its base URL, headers, time-outs and its
// handling of errors. A controller's 401 is left to the app (onUnAuthorized handles none).
package com.avialdo.android.service;

import com.avialdo.android.interfaces.Controller;

import java.util.HashMap;

import retrofit2.Response;

public abstract class ServiceProtocol {

    public abstract String getAPIUrl();

    protected abstract HashMap<String, String> getHeaders();

    protected abstract int getWriteTimeoutInSeconds();

    protected abstract int getConnectionTimeoutInSeconds();

    protected abstract int getReadTimeoutInSeconds();

    protected abstract String parseError(Response response, int code);

    protected abstract void onInternetConnectionError(ServiceCall serviceCall, ServiceCallback callback, Controller controller);

    /** True where the 401 was handled. */
    protected boolean onUnAuthorized(Controller controller) {
        return false;
    }
}
