/*
 * Configures the base service protocol for this app: no extra headers, 30-second write, connection
 * and read timeouts, a fixed base URL, and a null result from parseError. On a lost connection it
 * shows a short snackbar on the controller's view.
 */
package com.quatalin.services;

import com.google.android.material.snackbar.Snackbar;
import android.view.View;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.service.ServiceCall;
import com.avialdo.android.service.ServiceCallback;
import com.quatalin.R;

import java.util.HashMap;

import retrofit2.Response;

/**
 *
 * Service Protocol for Api calling
 * Request headers are built in getHeaders()
 * show snackBar on No Internet connection using onInternetConnectionError()
 * Set api url in getAPIUrl()
 * Configure TimeOuts
 *
 * */
public class ServiceProtocol extends com.avialdo.android.service.ServiceProtocol {


    // Json response Stuff
    private final String KEY_MESSAGE ="message";


    public ServiceProtocol() {

    }

    @Override
    protected HashMap<String, String> getHeaders() {
        // A new empty map each call, so requests carry no custom headers.
        HashMap<String, String> headers = new HashMap<>();
        return headers;
    }

    @Override
    protected boolean onUnAuthorized(Controller controller) {
        return super.onUnAuthorized(controller)  ;
    }


    @Override
    protected void onInternetConnectionError(ServiceCall serviceCall, ServiceCallback callback, Controller controller) {
        View view = controller.getView();
        // Without a view there is nothing to anchor the snackbar to.
        if (view == null) return;

        try {

            final Snackbar snackbar = Snackbar.make(view, R.string.error_internet_connection, Snackbar.LENGTH_SHORT);
            snackbar.show();
            controller.setSnackbar(snackbar);
            // Replaces any click listener the view had; after one tap it is set to null, not
            // restored.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                    view.setOnClickListener(null);
                }
            });
        } catch (Exception ex) {
            // Errors while showing the snackbar are printed, not rethrown.
            ex.printStackTrace();

        }
    }


    // MARK:- client configuration

    @Override
    public String getAPIUrl() {
        return "https://www.google.com.pk";
    }

    @Override
    protected int getWriteTimeoutInSeconds() {
        return 30;
    }

    @Override
    protected int getConnectionTimeoutInSeconds() {
        return 30;
    }

    @Override
    protected int getReadTimeoutInSeconds() {
        return 30;
    }

    @Override
    protected String parseError(Response response, int i) {
        return null;
    }


}
