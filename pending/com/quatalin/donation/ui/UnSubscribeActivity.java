/*
 * Shows the user's saved mobile subscription, read from stored strings, and lets them cancel it.
 * onCreate fills the phone and package fields and wires two buttons. It then builds a PurchaseFlow
 * from the factory, passing this activity and a listener that only logs. The unsubscribe button
 * sends the saved user ID and product ID to that flow. Of the view callbacks, only the unsubscribe
 * ones act: success clears saved flags and failure shows a toast.
 */
package com.quatalin.donation.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.databinding.ActivityUnSubscribeBinding;
import com.quatalin.donation.UpgradeContract;
import com.quatalin.donation.UpgradePresenter;
import com.quatalin.donation.inappUtils.Inventory;
import com.quatalin.helper.purchaseHelper.PurchaseFlowFactory;
import com.quatalin.purchase.IabListener;
import com.quatalin.purchase.PurchaseFlow;
import com.quatalin.util.DPLogUtil;

public class UnSubscribeActivity extends AppCompatActivity implements UpgradeContract.View {
    ActivityUnSubscribeBinding mBinding;
    private PurchaseFlow mPurchaseFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_un_subscribe);

        // When a phone number is saved, it is shown with a label and a leading "0". Otherwise the
        // raw saved user ID is shown with no label.
        if (Utilities.getSaveString(this, "SIM_PAISA_USER_PHONE_NUMBER") !=
                null) {
            mBinding.phoneNumber.setText("Phone Number: 0" + Utilities.getSaveString(this,
                    "SIM_PAISA_USER_PHONE_NUMBER"));
        } else {
            mBinding.phoneNumber.setText(Utilities.getSaveString(this,
                    "SIM_PAISA_USER_ID"));
        }

        // Each of the three listed product IDs picks a label resource; any other value leaves the
        // package field as the layout set it.
        switch (Utilities.getSaveString(this, "SIM_PAISA_PRODUCT_ID")) {

            case "1053":
                mBinding.subscribePackage.setText("Package: " + getString(R.string
                        .donation_mobile_5));
                break;
            case "1054":
                mBinding.subscribePackage.setText("Package: " + getString(R.string
                        .donation_mobile_10));
                break;
            case "1055":
                mBinding.subscribePackage.setText("Package: " + getString(R.string
                        .donation_mobile_15));
                break;
        }

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        mBinding.btnUnsubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads both saved values at click time, so later changes in storage are picked
                // up. mPurchaseFlow is assigned further down in onCreate, which has finished by
                // the time any click arrives.
                mPurchaseFlow.unSubscribe(Utilities.getSaveString
                        (UnSubscribeActivity.this,
                        "SIM_PAISA_USER_ID"),
                        Utilities.getSaveString
                                (UnSubscribeActivity.this,
                                        "SIM_PAISA_PRODUCT_ID"));
            }
        });

        // mIabListener is a field initializer, so it is already set when passed here.
        // onActivityCreate runs on the new flow before onCreate returns.
        mPurchaseFlow = PurchaseFlowFactory.createPurchaseFlow(this, mIabListener, this);
        mPurchaseFlow.onActivityCreate(this);

    }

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

    @Override
    public void updateUI() {

    }

    @Override
    public void updateUI(Inventory inventory) {

    }

    @Override
    public void onPurchaseSuccess(UpgradePresenter.Products product) {

    }

    @Override
    public void onPurchaseFail(String message) {

    }

    @Override
    public void hasAlreadySupportedIslam360(boolean hadPaidForIslam360) {

    }

    @Override
    public void onMobileSubscriptionSuccess() {

    }

    @Override
    public void onMobileSubscriptionSuccess(String purchaseData) {

    }

    @Override
    public void onMobileSubscriptionFail(String message) {

    }

    @Override
    public void onCodeVerificationSuccess(String productExpiryTime, String
            phoneNumber, String productId) {

    }

    @Override
    public void onCodeVerificationFail(String message) {

    }

    @Override
    public void onUnSubscribeSuccess() {
        // Both saved flags go false before finish, so later reads of them see the subscription as
        // ended.
        Utilities.saveBoolean(this, "subscription", false);
        Utilities.saveBoolean(this, "DONATION_DONE", false);
        finish();
    }

    @Override
    public void onUnSubscribeFail(String message) {
        Utilities.toast(this, message);
    }
}
