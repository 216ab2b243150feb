/*
 * Supplies PurchaseFlow instances: for any arguments it returns a new GooglePurchaseFlow built
 * from the given activity, listener and view.
 */
package com.quatalin.helper.purchaseHelper;

import android.app.Activity;

import com.quatalin.donation.UpgradeContract;
import com.quatalin.purchase.IabListener;
import com.quatalin.purchase.PurchaseFlow;

public class PurchaseFlowFactory {
    public static PurchaseFlow createPurchaseFlow(Activity context, IabListener listener, UpgradeContract.View mUpgradeView) {
        return new GooglePurchaseFlow(context, listener, mUpgradeView);
    }
}
