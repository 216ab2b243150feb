/*
 * Drives the home screen, whose view owns the drawer. Each time the activity becomes visible, two
 * saved counters decide whether to open the donation screen or a share dialog. Both counters live
 * in saved preferences through Utilities, treat a stored -1 as having no count yet, and stop
 * counting once their flag is set. When started with the "isComingFromSplash" extra, as
 * LocationEnableActivity does on its failure path, it also begins the in-app purchase flow, whose
 * listener only logs the outcome.
 */
package com.quatalin.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.common.Utilities;
import com.quatalin.helper.purchaseHelper.PurchaseFlowFactory;
import com.quatalin.purchase.IabListener;
import com.quatalin.util.DPLogUtil;
import com.quatalin.view.HomeActivityView;

import java.util.concurrent.TimeUnit;

public class HomeActivity extends BaseActivity {
    private final IabListener mIabListener = new IabListener() {

        @Override
        public void onServiceUnavailable() {
            DPLogUtil.w("InApp billing service unavailable");
        }

        @Override
        public void onPurchaseFinished() {
            DPLogUtil.d("Purchase finished");
        }

        @Override
        public void onPurchaseFailed() {
            DPLogUtil.e("Purchase failed");
        }
    };
    /**
     * Assigned in getViewForController and used by onBackPressed to close the drawer first.
     */
    private HomeActivityView homeActivityView;

    @Override
    protected BaseView getViewForController(Controller controller) {
        homeActivityView = new HomeActivityView(controller);
        return homeActivityView;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void didFinishCall(boolean callSuccessful) {

    }

    @Override
    public void willStartCall() {

    }

    @Override
    public void onBackPressed() {
        // The default back action runs only when hideDrawer returns false, so a back press while
        // the drawer is open just closes it.
        if (!homeActivityView.hideDrawer())
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getBaseActivity().getIntent().getBooleanExtra("isComingFromSplash", false)) {
            try {
                // Any failure while creating the purchase flow is printed and swallowed, so the
                // home screen still opens.
                PurchaseFlowFactory.createPurchaseFlow(this, mIabListener, (HomeActivityView) view).onActivityCreate(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground, so both counters count visible starts,
        // not app launches.
        shareApplication();
        donateScreen();
    }

    private void donateScreen() {

        try {
            // Once DONATION_DONE is saved as true, nothing below runs and the counter stops.
            boolean isDonationDone = Utilities.getSavedBoolean(getBaseActivity(), "DONATION_DONE");

            if (isDonationDone)
                return;

            int mCount = Utilities.getSavedInt(HomeActivity.this, "DONATE_COUNT");
            boolean isShare = Utilities.getSavedBoolean(HomeActivity.this, "IS_DONATE_SHOW");

            // Show the donation screen on the 10th start, afterwards at most once a week
            if (!isShare) {
                // A stored -1 becomes 1, so the first start counts as one; from a stored 9 the
                // count becomes 10 and the screen is shown.
                mCount = mCount == -1 ? 1 : ++mCount;
                // At 10 the count itself is not saved; the IS_DONATE_SHOW flag switches later
                // starts to the time check below.
                if (mCount == 10) {
                    Utilities.saveBoolean(HomeActivity.this, "IS_DONATE_SHOW", true);
                    Utilities.saveString(HomeActivity.this, "LAST_DONATE_SHOW_TIME", "" + System.currentTimeMillis());
                    Intent donateScreen = new Intent(getBaseActivity(), DonationActivity.class);
                    changeActivity(donateScreen, false);
                } else {
                    Utilities.saveInt(HomeActivity.this, "DONATE_COUNT", mCount);
                }
            } else {
                long previousTime = Long.parseLong(Utilities.getSaveString(HomeActivity.this, "LAST_DONATE_SHOW_TIME"));
                long currentTime = System.currentTimeMillis();

                // toDays truncates and the test is strictly greater than 7, so at least 8 whole
                // days must pass; 7 days and 23 hours gives 7 and shows nothing.
                long diffInDays = TimeUnit.MILLISECONDS.toDays(currentTime - previousTime);

                if (diffInDays > 7) {
                    Utilities.saveString(HomeActivity.this, "LAST_DONATE_SHOW_TIME", currentTime + "");
                    Intent donateScreen = new Intent(getBaseActivity(), DonationActivity.class);
                    changeActivity(donateScreen, false);
                }
            }
        } catch (Exception e) {
            // A failure here, such as a saved time string that cannot be parsed, is printed, and
            // the donation screen is skipped for this start.
            e.printStackTrace();
        }


    }

    private void shareApplication() {
        int mCounter = Utilities.getSavedInt(HomeActivity.this, "APPLICATION_COMING_COUNT");
        boolean mIsShare = Utilities.getSavedBoolean(HomeActivity.this, "IS_SHARE_APP");

        if (!mIsShare) {
            // A stored -1 becomes 0, so the first start saves 0 and the popup comes on the
            // thirteenth start, when 11 becomes 12.
            mCounter = mCounter == -1 ? 0 : ++mCounter;
            if (mCounter == 12) {
                showSharePopup();
            } else {
                Utilities.saveInt(HomeActivity.this, "APPLICATION_COMING_COUNT", mCounter);
            }
        }
    }

    private void showSharePopup() {
        // The flag is saved before the dialog appears, so the dialog shows once whatever the
        // answer, and later starts skip the counter.
        Utilities.saveBoolean(HomeActivity.this, "IS_SHARE_APP", true);
        AlertDialog.Builder shareDialog = new AlertDialog.Builder(this);
        shareDialog.setTitle(R.string.share_application);
        shareDialog.setMessage(R.string.sharing_message);
        shareDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String url = "https://play.google.com/store/apps/details?id=com.quatalin";
                // Hands the app's store page link to Utilities.share.
                Utilities.share(HomeActivity.this, url);
            }
        });
        shareDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        shareDialog.create().show();
    }
}
