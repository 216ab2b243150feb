/*
 * Implements PurchaseFlow by handing each overridden call (purchase, read-more dialog, mobile
 * subscription, unsubscribe, code verification, consume) straight to an UpgradePresenter built
 * from the same activity and view in the constructor. The presenter holds the billing state, and
 * this class only forwards to it. Activity results go first to the presenter's billing helper.
 * Only results that the helper reports as unhandled reach the PurchaseFlow base class.
 */
package com.quatalin.helper.purchaseHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.quatalin.donation.UpgradeContract;
import com.quatalin.donation.UpgradePresenter;
import com.quatalin.donation.inappUtils.Purchase;
import com.quatalin.purchase.IabListener;
import com.quatalin.purchase.PurchaseFlow;

public class GooglePurchaseFlow extends PurchaseFlow {
    private static final String TAG = "GooglePurchase";
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;
    private static final int REQUEST_CODE = 1001;
    private final UpgradePresenter mUpgradePresenter;

    public GooglePurchaseFlow(Activity context, IabListener listener, UpgradeContract.View mUpgradeView) {
        super(context, listener, mUpgradeView);
        // Built once per flow, so all later calls share one presenter and its billing helper.
        mUpgradePresenter = new UpgradePresenter(context, mUpgradeView);
    }

    @Override
    public void purchase(String pack) {
        mUpgradePresenter.showGoogleByPopup(pack, "321");
    }

    @Override
    public void showReadMoreDialog(String pack) {
        mUpgradePresenter.showReadMoreDialog(pack);
    }

    @Override
    public void mobileSubscription(String packageType, String userNumber, String ProductName) {
        mUpgradePresenter.mobileSubscription(packageType, userNumber, ProductName);
    }
    @Override
    public void unSubscribe(String from,String productName){
        mUpgradePresenter.unSubscribe(from,productName);
    }
    @Override
    public void codeVerification(String verificationCode, String mobileKey, String mobilePackageType, String subscriptionName) {
        mUpgradePresenter.codeVerification(verificationCode, mobileKey, mobilePackageType, subscriptionName);
    }
    @Override
    public void consume(Purchase purchase){
        mUpgradePresenter.consume(purchase);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // With no billing helper the result is dropped, not even passed to the base class.
        if (mUpgradePresenter.getIabHelper()== null) return;
        // The helper gets the first chance; a false return means the result is not a billing
        // result.
        if (!mUpgradePresenter.getIabHelper().handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }
}
