/*
 * Donation screen that hosts the purchase flow and shows a mobile donation notice only once.
 * Activity results are passed to the view's purchase flow when one exists. On resume, a saved flag
 * decides whether the notice dialog still needs to be shown. The back button is ignored.
 */
package com.quatalin.activity;

import android.content.Intent;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.common.Utilities;
import com.quatalin.donation.ui.MobileDonationDialogFragment;
import com.quatalin.view.DonationActivityView;

public class DonationActivity extends BaseActivity {

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new DonationActivityView(controller);
    }

    @Override
    public void willStartCall() {

    }

    @Override
    public void didFinishCall(boolean noInternet) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results are dropped when the view has no purchase flow.
        if (((DonationActivityView) view).getmPurchaseFlow() != null)
            ((DonationActivityView) view).getmPurchaseFlow().onActivityResult(requestCode, resultCode, data);


    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag is saved right after show is called, so the notice appears once across all
        // launches even if the user never reads it.
        if (!Utilities.getSavedBoolean(this, "IS_MOBILE_DONATION_MESSAGE_DONE")) {
            MobileDonationDialogFragment alertDialog = MobileDonationDialogFragment.newInstance();
            alertDialog.show(getSupportFragmentManager(), "Dialog");
            Utilities.saveBoolean(this, "IS_MOBILE_DONATION_MESSAGE_DONE", true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
