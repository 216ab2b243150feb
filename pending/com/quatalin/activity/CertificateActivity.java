/*
 * Shows the certificate view under a toolbar and makes no network calls.
 */
package com.quatalin.activity;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.view.CertificateActivityView;

public class CertificateActivity extends BaseActivity {

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new CertificateActivityView(controller);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void willStartCall() {

    }

    @Override
    public void didFinishCall(boolean noInternet) {

    }

}
