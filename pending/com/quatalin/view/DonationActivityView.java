/*
 * Runs a donation screen with two payment paths, picked through the region radio group. The
 * outside path shows monthly or one-time amount buttons and passes the checked amount's product id
 * to a PurchaseFlow. The inside path asks for a network, a package and a phone number, requests a
 * mobile subscription, and then submits a code for verification. initView binds every widget and
 * builds the PurchaseFlow, and the listeners in setActionListeners read those fields. PurchaseFlow
 * reports back through the UpgradeContract.View callbacks below, which save preference flags, send
 * analytics events and open HomeActivity on success.
 */
package com.quatalin.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.velvovan.cflextools.FlexRadioGroup;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.activity.DonationActivity;
import com.quatalin.activity.HomeActivity;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomButton;
import com.quatalin.components.CustomTextView;
import com.quatalin.donation.UpgradeContract;
import com.quatalin.donation.UpgradePresenter;
import com.quatalin.donation.inappUtils.Inventory;
import com.quatalin.helper.purchaseHelper.PurchaseFlowFactory;
import com.quatalin.listener.DialogClickListener;
import com.quatalin.purchase.IabListener;
import com.quatalin.purchase.PurchaseFlow;
import com.quatalin.util.DPLogUtil;
import com.quatalin.util.FontUtils;

/**
 * Every dialog and navigation call casts the controller to DonationActivity, so this view only
 * works when that activity hosts it.
 */
public class DonationActivityView extends BaseView implements UpgradeContract.View
{



    /**
     * Monthly amounts, checked ids radio_100, radio_200 and radio_300, read by the proceed button
     * when the one-time group is hidden.
     */
    private FlexRadioGroup mDonationRadioGroup;
    /**
     * One-time amounts, ids radio_1000 to radio_15000. Proceed reads this group only while it is
     * visible, which happens only for the outside region with the one-time package type.
     */
    private FlexRadioGroup mDonationOneTimeRadioGroup;
    /**
     * Becomes visible as soon as any package in mRadioGroupPackages is checked.
     */
    private LinearLayout mLayoutSubscribeButton;
    private RadioButton mRadioDonation100;
    private RadioButton mRadioDonation200;
    private RadioButton mRadioDonation300;
    private RadioButton mRadioDonation1000;
    private RadioButton mRadioDonation2500;
    private RadioButton mRadioDonation5000;
    private RadioButton mRadioDonation10000;
    RadioButton mRadioButtonOneTime;
    /**
     * Checked from code when the outside region is picked, so monthly becomes the default package
     * type.
     */
    private RadioButton mRadioButtonMonthly;
    RadioButton mRadioDonation5;
    RadioButton mRadioDonation10;
    RadioButton mRadioDonation15;
    private RadioButton mRadioDonation15000;
    CustomButton btnCancel;
    private CustomButton btnProceed;
    private CustomButton btnSubscribe;
    TextInputLayout phoneInputLayout;
    /**
     * The tag of the checked network button is sent as a string to subscription and code
     * verification, so every button in this group needs a tag.
     */
    private RadioGroup mRadioGroupNetwork;
    /**
     * The tag of the checked package button is sent with subscribe, unsubscribe and code
     * verification requests.
     */
    private RadioGroup mRadioGroupPackages;
    private RadioGroup mRadioGroupPackageType;
    private EditText mTxtPhoneNumber;
    /**
     * Built in initView with this view as its callback target. Every purchase, subscription,
     * verification and read-more call goes through this one instance.
     */
    private PurchaseFlow mPurchaseFlow ;
    private RadioGroup mRegionRadioGroup;
    /**
     * Its tag holds "URDU" or "ENGLISH" and serves as the screen's language state. The tag names
     * the language that a click on this button will switch the narration to.
     */
    private CustomTextView mTxtChangeLanguage;
    private CustomTextView mTxtNarrations;
    private CustomTextView mtxtReadMore;
    private Toolbar toolbar;
    /**
     * This layout and mLayoutPhoneNumber are swapped once the code-sent dialog is confirmed.
     */
    private LinearLayout mLayoutCodeVerification;
    private EditText mTxtCodeVerification;
    private LinearLayout mLayoutPhoneNumber;
    private CustomButton btnCodeVerification;
    private CustomButton btnUnSubscribe;


    /**
     * The controller is kept by BaseView and later cast to DonationActivity.
     */
    public DonationActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate() {
        // A tracker failure is printed and reported, and does not stop initView from running.
        try {
            Islam360.getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory("Donation")
                    .setAction("Open")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
            // Nested so that a failure in crash reporting cannot escape onCreate either.
            try {
                Crashlytics.logException(e);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        initView();


    }

    @Override
    public void updateUI() {

    }

    @Override
    public void hasAlreadySupportedIslam360(boolean isSubscribed) {

    }

    private void initView() {

        // The flow must exist before any listener fires, because every purchase button calls it
        // directly.
        mPurchaseFlow = PurchaseFlowFactory.createPurchaseFlow(getBaseActivity(), mIabListener, this);
        // Hands the host activity to the flow so it can start its own setup.
        mPurchaseFlow.onActivityCreate(getBaseActivity());

        // Each cast must match the widget type in view_donation_activity, or binding fails with a
        // ClassCastException.
        phoneInputLayout = (TextInputLayout) findViewById(R.id.phone_number_view);
        mTxtPhoneNumber = (EditText) findViewById(R.id.phone_number);

        mTxtCodeVerification = (EditText) findViewById(R.id.txt_code);

        mDonationRadioGroup = (FlexRadioGroup) findViewById(R.id.radio_group_donation);
        mRegionRadioGroup = (RadioGroup) findViewById(R.id.radio_group_region);

        mDonationOneTimeRadioGroup = (FlexRadioGroup) findViewById(R.id.radio_group_donation_one_time);
        mRadioGroupPackageType = (RadioGroup) findViewById(R.id.radio_group_package_type);

        mLayoutSubscribeButton = (LinearLayout) findViewById(R.id.layout_subscribe);
        mRadioDonation100 = (RadioButton) findViewById(R.id.radio_100);
        mRadioDonation200 = (RadioButton) findViewById(R.id.radio_200);
        mRadioDonation300 = (RadioButton) findViewById(R.id.radio_300);

        mRadioDonation1000 = (RadioButton) findViewById(R.id.radio_1000);
        mRadioDonation2500 = (RadioButton) findViewById(R.id.radio_2500);
        mRadioDonation5000 = (RadioButton) findViewById(R.id.radio_5000);
        mRadioDonation10000 = (RadioButton) findViewById(R.id.radio_10000);
        mRadioDonation15000 = (RadioButton) findViewById(R.id.radio_15000);


        mRadioButtonOneTime = (RadioButton) findViewById(R.id.one_time);
        mRadioButtonMonthly = (RadioButton) findViewById(R.id.monthly);



        mRadioDonation5=(RadioButton) findViewById(R.id.donation_5);
        mRadioDonation10=(RadioButton) findViewById(R.id.donation_10);
        mRadioDonation15=(RadioButton) findViewById(R.id.donation_15);

        mRadioGroupNetwork = (RadioGroup) findViewById(R.id.radioGroup_network);
        mRadioGroupPackages = (RadioGroup) findViewById(R.id.radioGroupPackages);
        mTxtChangeLanguage = (CustomTextView) findViewById(R.id.txt_language_change);

        mTxtNarrations = (CustomTextView) findViewById(R.id.txt_narration);
        mtxtReadMore = (CustomTextView) findViewById(R.id.txt_read_more);

        mLayoutCodeVerification= (LinearLayout) findViewById(R.id.layout_code);
        mLayoutPhoneNumber = (LinearLayout) findViewById(R.id.layout_phone);

        btnUnSubscribe =(CustomButton) findViewById(R.id.btn_unsubscribe);
        btnSubscribe = (CustomButton) findViewById(R.id.btn_subscribe);
        btnCodeVerification = (CustomButton) findViewById(R.id.btn_code_submit);
        btnCancel = (CustomButton) findViewById(R.id.btn_cancel);
        btnProceed = (CustomButton) findViewById(R.id.btn_proceed);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        this.toolbar = toolbar;
        // setSupportActionBar below installs a new action bar, so home-as-up is set again after
        // that call for the flag to take effect.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        CustomTextView mTxtToolbarHeading;
        // The heading is looked up inside the toolbar, not in the whole screen layout.
        mTxtToolbarHeading = (CustomTextView) toolbar.findViewById(R.id.toolbarText);

        mTxtToolbarHeading.setText(R.string.support_islam_360);

        getBaseActivity().setSupportActionBar(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    protected void setActionListeners() {
        // Region switch: inside shows only the phone layout and hides every amount group and the
        // proceed button. Outside shows the monthly amounts, package type and proceed, and hides
        // both phone and code layouts.
        mRegionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.inside:
                        mDonationRadioGroup.setVisibility(View.GONE);
                        mDonationOneTimeRadioGroup.setVisibility(View.GONE);
                        mRadioGroupPackageType.setVisibility(View.GONE);
                        mRadioGroupPackages.setVisibility(View.GONE);
                        mLayoutPhoneNumber.setVisibility(View.VISIBLE);
                        btnProceed.setVisibility(View.GONE);

                        break;
                    case R.id.outside:
                        mDonationRadioGroup.setVisibility(View.VISIBLE);
                        mDonationOneTimeRadioGroup.setVisibility(View.GONE);
                        mRadioGroupPackageType.setVisibility(View.VISIBLE);
                        // setChecked fires the package-type listener only when the checked button
                        // actually changes. The explicit visibility calls on either side keep the
                        // monthly group shown even when monthly was already checked.
                        mRadioButtonMonthly.setChecked(true);
                        mLayoutPhoneNumber.setVisibility(View.GONE);
                        // Hides a code-entry form left over from an earlier inside flow, since the
                        // inside case never hides it.
                        mLayoutCodeVerification.setVisibility(View.GONE);
                        btnProceed.setVisibility(View.VISIBLE);
                        break;


                }
            }
        });

        // Keeps exactly one amount group visible. For example, choosing one_time hides the
        // radio_100 to radio_300 group and shows radio_1000 to radio_15000.
        mRadioGroupPackageType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.monthly:
                        mDonationRadioGroup.setVisibility(View.VISIBLE);
                        mDonationOneTimeRadioGroup.setVisibility(View.GONE);
                        break;
                    case R.id.one_time:
                        mDonationRadioGroup.setVisibility(View.GONE);
                        mDonationOneTimeRadioGroup.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });
        // Choosing a package reveals the phone input and the subscribe layout, whichever package
        // was chosen.
        mRadioGroupPackages.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                mRadioGroupPackages.setVisibility(View.VISIBLE);
                phoneInputLayout.setVisibility(View.VISIBLE);
                mLayoutSubscribeButton.setVisibility(View.VISIBLE);
            }
        });


        // Choosing a network reveals the package list, so the inside flow runs in the order
        // network, then package, then phone number, then subscribe.
        mRadioGroupNetwork.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                mRadioGroupPackages.setVisibility(View.VISIBLE);

            }
        });
        mtxtReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog language matches the narration currently shown. Tag "URDU" means the
                // narration is English, so the English dialog opens. Any other tag value opens no
                // dialog.
                if (mTxtChangeLanguage.getTag().toString().equalsIgnoreCase("URDU"))
                    mPurchaseFlow.showReadMoreDialog("ENGLISH");
                else if (mTxtChangeLanguage.getTag().toString().equalsIgnoreCase("ENGLISH"))
                    mPurchaseFlow.showReadMoreDialog("URDU");


            }
        });


        mTxtChangeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag "URDU" switches the narration to Urdu text in the Urdu font and sets the tag
                // to "ENGLISH". The else branch does the reverse, so each click toggles.
                if (v.getTag().toString().equalsIgnoreCase("URDU")) {
                    FontUtils.setCustomFont(getBaseActivity(), mTxtChangeLanguage, getString(R.string.font_regular));
                    mTxtChangeLanguage.setText(getString(R.string.show_in_english));
                    mTxtNarrations.setText(getString(R.string.donation_urdu));
                    FontUtils.setCustomFont(getBaseActivity(), mTxtNarrations, getString(R.string.font_urdu));
                    v.setTag("ENGLISH");
                } else {
                    FontUtils.setCustomFont(getBaseActivity(), mTxtChangeLanguage, getString(R.string.font_urdu));
                    mTxtChangeLanguage.setText(getString(R.string.show_in_urdu));
                    mTxtNarrations.setText(getString(R.string.donation_english));
                    FontUtils.setCustomFont(getBaseActivity(), mTxtNarrations, getString(R.string.font_semi_bold));
                    v.setTag("URDU");
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Islam360.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("Donation")
                        .setAction("Cancel")
                        .build());
                // Closes the screen without any purchase call.
                getBaseActivity().finish();
            }
        });
        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Islam360.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("Donation")
                        .setAction("Proceed")
                        .build());


                // If no amount is checked, getCheckedRadioButtonId returns -1, no case matches,
                // and nothing is purchased. Only the analytics event is sent.
                if (mDonationOneTimeRadioGroup.getVisibility() == View.VISIBLE) {
                    switch (mDonationOneTimeRadioGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_1000:
                            mPurchaseFlow.purchase(UpgradePresenter.Products.PRODUCT_1000.getValue());
                            break;
                        case R.id.radio_2500:
                            mPurchaseFlow.purchase(UpgradePresenter.Products.PRODUCT_2500.getValue());
                            break;
                        case R.id.radio_5000:
                            mPurchaseFlow.purchase(UpgradePresenter.Products.PRODUCT_5000.getValue());
                            break;
                        case R.id.radio_10000:
                            mPurchaseFlow.purchase(UpgradePresenter.Products.PRODUCT_10000.getValue());
                            break;
                        case R.id.radio_15000:
                            mPurchaseFlow.purchase(UpgradePresenter.Products.PRODUCT_15000.getValue());
                            break;
                    }
                } else {

                    // Reached when the one-time group is hidden. This covers the monthly case, and
                    // also the inside region, where both groups are gone.
                    switch (mDonationRadioGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_100:
                            mPurchaseFlow.purchase(UpgradePresenter.Products.PRODUCT_100.getValue());
                            break;
                        case R.id.radio_200:
                            mPurchaseFlow.purchase(UpgradePresenter.Products.PRODUCT_200.getValue());
                            break;
                        case R.id.radio_300:
                            mPurchaseFlow.purchase(UpgradePresenter.Products.PRODUCT_300.getValue());
                            break;


                    }
                }
                mRegionRadioGroup.getCheckedRadioButtonId();
            }
        });
        btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // An empty phone field sends nothing. If no package or network is checked,
                    // findViewById(-1) returns null. The resulting exception is caught and
                    // printed, so no subscription request goes out.
                    if (!TextUtils.isEmpty(mTxtPhoneNumber.getText().toString())) {
                        // The leading digit of the phone number is dropped before sending
                        mPurchaseFlow.mobileSubscription(mTxtPhoneNumber.getText().toString().substring(1), findViewById(mRadioGroupPackages.getCheckedRadioButtonId()).getTag().toString(), findViewById(mRadioGroupNetwork.getCheckedRadioButtonId()).getTag().toString());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btnUnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mTxtPhoneNumber.getText().toString())) {
                    // The phone text only gates the call. The user id actually sent is the one
                    // saved by onCodeVerificationSuccess under "SIM_PAISA_USER_ID".
                    mPurchaseFlow.unSubscribe(Utilities.getSaveString(getBaseActivity(), "SIM_PAISA_USER_ID"), findViewById(mRadioGroupPackages.getCheckedRadioButtonId()).getTag().toString());
                }
            }
        });
        btnCodeVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the same trimmed phone number as subscribe, the typed code, and the
                // checked package and network tags. For example, a typed number "03001234567" is
                // sent as "3001234567".
                mPurchaseFlow.codeVerification(mTxtPhoneNumber.getText().toString().substring(1), mTxtCodeVerification.getText().toString(), findViewById(mRadioGroupPackages.getCheckedRadioButtonId()).getTag().toString(), findViewById(mRadioGroupNetwork.getCheckedRadioButtonId()).getTag().toString());
            }
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_donation_activity;
    }

    /**
     * Fills the amount labels with store prices from the inventory. Monthly labels end in "/Month"
     * and one-time labels do not. If any lookup throws, the labels set before it keep their new
     * text and the later ones keep their old text.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void updateUI(Inventory inventory) {
        try {
            String donatePrice100 = inventory.getSkuDetails(UpgradePresenter.Products.PRODUCT_100.getValue()).getPrice();
            mRadioDonation100.setText(UpgradePresenter.PACKAGES.PACKAGE_100.getValue() + "\n" + donatePrice100 + "/Month");

            String donatePrice200 = inventory.getSkuDetails(UpgradePresenter.Products.PRODUCT_200.getValue()).getPrice();
            mRadioDonation200.setText(UpgradePresenter.PACKAGES.PACKAGE_200.getValue() + "\n" + donatePrice200 + "/Month");

            String donatePrice300 = inventory.getSkuDetails(UpgradePresenter.Products.PRODUCT_300.getValue()).getPrice();
            mRadioDonation300.setText(UpgradePresenter.PACKAGES.PACKAGE_300.getValue() + "\n" + donatePrice300 + "/Month");

            String oneTimePrice1000 = inventory.getSkuDetails(UpgradePresenter.Products.PRODUCT_1000.getValue()).getPrice();
            // The one-time buttons reuse the PACKAGES label values shown here, followed by the
            // price of their own one-time product.
            mRadioDonation1000.setText(UpgradePresenter.PACKAGES.PACKAGE_100.getValue() + "\n" + oneTimePrice1000);

            String oneTimePrice2500 = inventory.getSkuDetails(UpgradePresenter.Products.PRODUCT_2500.getValue()).getPrice();
            mRadioDonation2500.setText(UpgradePresenter.PACKAGES.PACKAGE_200.getValue() + "\n" + oneTimePrice2500);

            String oneTimePrice5000 = inventory.getSkuDetails(UpgradePresenter.Products.PRODUCT_5000.getValue()).getPrice();
            mRadioDonation5000.setText(UpgradePresenter.PACKAGES.PACKAGE_300.getValue() + "\n" + oneTimePrice5000);

            String oneTimePrice10000 = inventory.getSkuDetails(UpgradePresenter.Products.PRODUCT_10000.getValue()).getPrice();
            mRadioDonation10000.setText(UpgradePresenter.PACKAGES.PACKAGE_10000.getValue() + "\n" + oneTimePrice10000);

            String oneTimePrice15000 = inventory.getSkuDetails(UpgradePresenter.Products.PRODUCT_15000.getValue()).getPrice();
            mRadioDonation15000.setText(UpgradePresenter.PACKAGES.PACKAGE_15000.getValue() + "\n" + oneTimePrice15000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchaseSuccess(UpgradePresenter.Products products) {
        Toast.makeText(getBaseActivity(), getString(R.string.donation_success), Toast.LENGTH_SHORT).show();
        Utilities.saveBoolean(getBaseActivity(), "DONATION_DONE", true);
        Islam360.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Donation")
                .setAction("Donate " + products.name())
                .build());

        ((DonationActivity) controller).changeActivity(new Intent(getBaseActivity(), HomeActivity.class));
    }

    @Override
    public void onPurchaseFail(String error) {
        Islam360.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Donation")
                .setAction("Donation-fail")
                .setLabel(error)
                .build());
    }

    @Override
    public void onMobileSubscriptionSuccess() {
        ((DonationActivity) controller).showDialog(getString(R.string.code_send_message), "Ok", new DialogClickListener() {
            @Override
            public void onPositiveButtonClick() {
                mLayoutPhoneNumber.setVisibility(View.GONE);
                mLayoutCodeVerification.setVisibility(View.VISIBLE);

            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    @Override
    public void onMobileSubscriptionSuccess(String userId) {
        mPurchaseFlow.codeVerification(mTxtPhoneNumber.getText().toString().substring(1), userId, findViewById(mRadioGroupPackages.getCheckedRadioButtonId()).getTag().toString(), findViewById(mRadioGroupNetwork.getCheckedRadioButtonId()).getTag().toString());
    }

    @Override
    public void onMobileSubscriptionFail(String error) {
        ((DonationActivity) controller).showDialog(error, "Ok", new DialogClickListener() {
            @Override
            public void onPositiveButtonClick() {

            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    @Override
    public void onCodeVerificationSuccess(String productId, String userId, String amount) {
        Utilities.saveBoolean(getBaseActivity(), "subscription", true);
        Utilities.saveBoolean(getBaseActivity(), "DONATION_DONE", true);
        Utilities.saveString(getBaseActivity(), "SIM_PAISA_PRODUCT_ID", productId);
        Utilities.saveString(getBaseActivity(), "SIM_PAISA_USER_ID", userId);
        Toast.makeText(getBaseActivity(), getString(R.string.donation_success), Toast.LENGTH_SHORT).show();
        Islam360.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Mobile Donation")
                .setAction("Donate " + productId)
                .build());
        ((DonationActivity) controller).changeActivity(new Intent(getBaseActivity(), HomeActivity.class));

    }

    @Override
    public void onCodeVerificationFail(String error) {

    }

    @Override
    public void onUnSubscribeSuccess() {
        ((DonationActivity) controller).showDialog(getString(R.string.unsubscribe_successfully), "Ok", new DialogClickListener() {
            @Override
            public void onPositiveButtonClick() {

                ((DonationActivity) controller).changeActivity(new Intent(getBaseActivity(), HomeActivity.class));

            }

            @Override
            public void onNegativeButtonClick() {
                ((DonationActivity) controller).changeActivity(new Intent(getBaseActivity(), HomeActivity.class));

            }
        });


    }

    @Override
    public void onUnSubscribeFail(String error) {

    }

    /**
     * Exposes the screen's single PurchaseFlow instance to the code that holds this view.
     */
    public PurchaseFlow getmPurchaseFlow() {
        return mPurchaseFlow;
    }

    /**
     * Only writes billing-service events to the log. Purchase outcomes reach the screen through
     * the onPurchaseSuccess and onPurchaseFail callbacks instead.
     */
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
}
