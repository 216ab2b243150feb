/*
 * Drives the donation and upgrade screen through two payment paths: Google Play in-app billing,
 * and an HTTP payment service keyed by mobile number and reached through Volley. Construction
 * starts billing setup, and a successful setup queries the inventory. The inventory callback
 * refreshes the view, reads purchase history to tell the view whether the user has supported
 * before, and consumes owned one-time products. A store purchase starts in showGoogleByPopup,
 * whose hash code becomes the developer payload that is checked when the purchase finishes. The
 * phone path runs mobileSubscription to request a code, then codeVerification with that code,
 * while unSubscribe cancels; results reach the view through UpgradeContract.View callbacks.
 */
package com.quatalin.donation;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.activity.HomeActivity;
import com.quatalin.common.Utilities;
import com.quatalin.common.async.AsyncHttpJSONRequest;
import com.quatalin.common.async.AsyncHttpRequest;
import com.quatalin.components.CustomTextView;
import com.quatalin.donation.inappUtils.IabHelper;
import com.quatalin.donation.inappUtils.IabResult;
import com.quatalin.donation.inappUtils.Inventory;
import com.quatalin.donation.inappUtils.Purchase;
import com.quatalin.util.FirebaseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradePresenter implements UpgradeContract.Presenter {
	private static final
	String TAG = "UpgradePresenter";
	private static final String TAG_CODE_VERIFICATION = "TAG_CODE_VERIFICATION";
	private static final String TAG_GET_PASS_CODE = "TAG_GET_PASS_CODE";
	private static final String TAG_UNSUBSCRIBE = "TAG_UNSUBSCRIBE";
	/**
	 * Host activity, used for string resources, dialogs, the billing flow and saved preferences.
	 */
	private final Activity context;
	private final UpgradeContract.View view;
	/**
	 * Created in initInApp; both billing listeners return early when it is null.
	 */
	private IabHelper mHelper;
	// (arbitrary) request code for the purchase flow
	public static final int RC_REQUEST = 1001;
	/**
	 * Developer payload set by showGoogleByPopup and compared by verifyDeveloperPayload. It is
	 * null until the first launch, and a purchase with a null payload matches it then.
	 */
	private String mHashCode;
	/**
	 * Holds all eight product IDs, passed to the inventory query so that their details are fetched
	 * as well.
	 */
	private final ArrayList<String> skuList = new ArrayList<>();
	/**
	 * Collects owned one-time products found by the inventory query, so they can be handed to
	 * consumeAsync as one batch.
	 */
	private final List<Purchase> purchasesList = new ArrayList<>();
	
	/**
	 * Maps each product to its store ID. The first three are bought as subscriptions and the rest
	 * as one-time products that get consumed after purchase.
	 */
	public enum Products {
		PRODUCT_100("islam360_per_month"),
		PRODUCT_200("islma360_200"),
		PRODUCT_300("islam360_300"),
		PRODUCT_1000("product_1000"),
		PRODUCT_2500("product_2500"),
		PRODUCT_5000("product_5000"),
		PRODUCT_10000("product_10000"),
		PRODUCT_15000("product_15000");
		private final String mValue;
		
		Products(String mValue) {
			this.mValue = mValue;
		}
		
		public String getValue() {
			return mValue;
		}
		
	}
	
	public enum PACKAGES {
		
		PACKAGE_100("SILVER"),
		PACKAGE_200("GOLD"),
		PACKAGE_300("PLATINUM"),
		PACKAGE_10000("DIAMOND"),
		PACKAGE_15000("BLUE DIAMOND");
		private final String mValue;
		
		PACKAGES(String mValue) {
			this.mValue = mValue;
		}
		
		public String getValue() {
			return mValue;
		}
		
	}
	
	
	public enum PaymentCycle {
		MONTHLY,
		SEMI_ANNUAL,
		ANNUAL
	}
	
	// Constructor
	public UpgradePresenter(Activity context, UpgradeContract.View view) {
		this.context = context;
		this.view = view;
		// Field initializers run before the constructor body, so both billing listeners already
		// exist when setup starts.
		initInApp();
	}
	
	// Listener that's called when we finish querying the items and subscriptions we own
// UPDATE VIEWS
	private final IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.d(TAG, "Query inventory finished.");
			
			// Have we been disposed of in the meantime? If so, quit.
			if (mHelper == null)
				return;
			// Is it a failure?
			if (result.isFailure()) {
				// Inventory failures take the complain path, which reaches the view as
				// onPurchaseFail and skips the history check and the batch consume.
				complain("Failed to query inventory: " + result);
				return;
			}
			Log.d(TAG, "Query inventory was successful.");
			
			// PRODUCT_100 PLAN
			Purchase oldSubscriptionPlan = null;
			// Each later match overwrites the earlier one, so oldSubscriptionPlan ends as the last
			// owned product in this order; only whether it is null matters below. PRODUCT_10000
			// and PRODUCT_15000 are not looked up here.
			Purchase oneHundredPlan = inventory.getPurchase(Products.PRODUCT_100.getValue());
			if (oneHundredPlan != null) {
				oldSubscriptionPlan = oneHundredPlan;
				Log.d(TAG, "We have PRODUCT_100 PLAN");
			}
			
			// PRODUCT_200 PLAN
			Purchase twoHundredPlan = inventory.getPurchase(Products.PRODUCT_200.getValue());
			if (twoHundredPlan != null) {
				oldSubscriptionPlan = twoHundredPlan;
				Log.d(TAG, "We have PRODUCT_200 PLAN");
			}
			
			// PRODUCT_300 PLAN
			Purchase threeHundredPlan = inventory.getPurchase(Products.PRODUCT_300.getValue());
			if (threeHundredPlan != null) {
				oldSubscriptionPlan = threeHundredPlan;
				Log.d(TAG, "We have PRODUCT_300 PLAN");
			}
			
			// PRODUCT_1000
			Purchase oneThousandPlan = inventory.getPurchase(Products.PRODUCT_1000.getValue());
			// One-time products are also added to purchasesList for the batch consume further
			// down.
			if (oneThousandPlan != null) {
				Log.d(TAG, "We have PRODUCT_1000 PLAN");
				purchasesList.add(oneThousandPlan);
				oldSubscriptionPlan = oneThousandPlan;
			}
			
			// PRODUCT_2500
			Purchase twoThousandPlan = inventory.getPurchase(Products.PRODUCT_2500.getValue());
			if (twoThousandPlan != null) {
				Log.d(TAG, "We have PRODUCT_2500 PLAN");
				purchasesList.add(twoThousandPlan);
				oldSubscriptionPlan = twoThousandPlan;
			}
			
			// PRODUCT_5000
			Purchase fiveThousandPlan = inventory.getPurchase(Products.PRODUCT_5000.getValue());
			if (fiveThousandPlan != null) {
				Log.d(TAG, "We have PRODUCT_5000 PLAN");
				purchasesList.add(fiveThousandPlan);
				oldSubscriptionPlan = fiveThousandPlan;
			}
			
			// UPDATE UI ACCORDINGLY
			view.updateUI(inventory);
			
			//Inapp Purchase History
			List<String> purchaseHistList = null;
			try {
				// Asks the billing service directly for in-app purchase history, at API version 6
				// with no continuation token, so only the first page is read. Response code 0
				// means OK. Any exception leaves purchaseHistList null, and the flag below then
				// rests on the inventory alone.
				Bundle ownedItems = mHelper.mService
						.getPurchaseHistory(
								6,
								"com.quatalin",
								"inapp",
								null,
								new Bundle());
				
				if (ownedItems != null && ownedItems.getInt("RESPONSE_CODE") == 0) {
					purchaseHistList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
				}
				
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Example: no checked product owned, but the history lists one earlier purchase, gives
			// true. No owned product and an empty or unreadable history gives false.
			if (oldSubscriptionPlan != null || (purchaseHistList != null && purchaseHistList.size() > 0)) {
				view.hasAlreadySupportedIslam360(true);
			} else {
				view.hasAlreadySupportedIslam360(false);
			}
			
			// The batch consume starts only after the view has been given the unconsumed
			// inventory.
			if (purchasesList.size() > 0) {
				//Occasional consume multiple item
				mHelper.consumeAsync(purchasesList, new IabHelper.OnConsumeMultiFinishedListener() {
					
					@Override
					public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
						
					}
				});
			}
			Log.d(TAG, "Initial inventory query finished; enabling main UI.");
		}
	};
	
	/**
	 * Accepts exactly ten characters and does not check that they are digits: "3001234567" passes,
	 * while an eleven-character number with a leading zero fails. A null number throws
	 * NullPointerException.
	 */
	private boolean validatePhoneNumber(String phoneNumber) {
		if (phoneNumber.isEmpty() || phoneNumber.length() != 10)
			return false;
		
		return true;
	}
	
	/**
	 * When the number fails validation, the method returns with no view callback; otherwise it
	 * starts the code request.
	 */
	@Override
	public void mobileSubscription(String mobileNo, String productId, String operatorId) {
		/*Validate phone number here*/
		if (!validatePhoneNumber(mobileNo))
			return;
		
		getPassCodeFromServer(mobileNo, productId, operatorId);
	}
	
	/**
	 * Sends the code the user entered together with the product, number and operator. Nothing is
	 * sent for an empty or null code. The raw push token goes in as userKey, without the
	 * mobile-number fallback that getPassCodeFromServer applies.
	 */
	@Override
	public void codeVerification(final String Mobileno, final String passCode, final String productID, final String operatorID) {
		
		Map<String, String> jsonParams = new HashMap<>();
		jsonParams.put("productID", productID);
		jsonParams.put("transactionType", "1");
		jsonParams.put("mobileNo", Mobileno);
		jsonParams.put("userKey", FirebaseUtil.getPushNotificationToken());
		jsonParams.put("operatorID", operatorID);
		jsonParams.put("codeOTP", passCode);
		
		JSONObject jsonObject = new JSONObject(jsonParams);
		
		String url;
		// Operator ID 100002, compared case-insensitively, posts to a separate endpoint path;
		// every other operator ID uses verify-payment.
		if (operatorID.equalsIgnoreCase("100002"))
			url = "telenorRecouring";
		else
			url = "verify-payment";
		
		if (!TextUtils.isEmpty(passCode)) {
			AsyncHttpJSONRequest asyncHttpJSONRequest =
					new AsyncHttpJSONRequest(
							context,
							TAG_UNSUBSCRIBE,
							context.getString(R.string.url_simpaisa_get_code, "transaction", url),
							jsonObject,
							false,
							new AsyncHttpJSONRequest.HttpJSONResponseListener() {
								
								@Override
								public void onResponse(JSONObject jsonObject) {
									try {
										// Status "1" counts as success, and the response's userId
										// is passed in the view's message slot. Any other status
										// passes the server message. A missing key throws
										// JSONException, which is printed, and the view then gets
										// no callback.
										if (jsonObject.getString("status").equals("1")) {
											view.onCodeVerificationSuccess(productID, jsonObject.getString("userId"), Mobileno);
										} else {
											String pinCode = jsonObject.getString("message");
											view.onCodeVerificationFail(pinCode);
										}
									} catch (JSONException exception) {
										exception.printStackTrace();
									}
									Log.d(TAG, jsonObject.toString());
								}
							},
							new Response.ErrorListener() {
								@Override
								public void onErrorResponse(VolleyError error) {
								
								}
							});
			
			// Queues the request on the app-wide Volley queue; the response arrives later on the
			// listener.
			Islam360.getInstance().addToRequestQueue(asyncHttpJSONRequest);
		}
	}
	
	
	/**
	 * Posts form parameters rather than JSON: the first argument as UserID, the second as
	 * ProductID, and a fixed MerchantID.
	 */
	@Override
	public void unSubscribe(String mobileNo, String merchantID) {
		
		Map<String, String> jsonParams = new HashMap<>();
		jsonParams.put("UserID", mobileNo);
		jsonParams.put("ProductID", merchantID);
		jsonParams.put("MerchantID", "1000025");
		
		final AsyncHttpRequest asyncHttpJSONRequest =
				new AsyncHttpRequest(
						context,
						TAG_UNSUBSCRIBE,
						context.getString(R.string.url_simpaisa_un_subscribe),
						jsonParams,
						false,
						new AsyncHttpRequest.HttpResponseListener() {
							@Override
							public void onResponse(String response) {
								try {
									JSONObject jsonObject = new JSONObject(response);
									// Only responseCode "0000" counts as success. Both saved flags
									// are cleared before the view is told, so they are already
									// false when the view reacts. Any other code sends the server
									// message through onMobileSubscriptionFail.
									if (jsonObject.getString("responseCode").equalsIgnoreCase("0000")) {
										Utilities.saveBoolean(context, "subscription", false);
										Utilities.saveBoolean(context, "DONATION_DONE", false);
										view.onUnSubscribeSuccess();
									} else {
										String pinCode = jsonObject.getString("message");
										view.onMobileSubscriptionFail(pinCode);
									}
								} catch (Exception exception) {
									// Parsing failures, including a body that is not JSON, are
									// printed and produce no view callback.
									exception.printStackTrace();
								}
								
							}
						},
						new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
								
							}
						});
		Islam360.getInstance().addToRequestQueue(asyncHttpJSONRequest);
	}
	
	/**
	 * Starts an asynchronous consume of one purchase. The purchase listener calls it for one-time
	 * products right after they are bought.
	 */
	@Override
	public void consume(Purchase purchase) {
		mHelper.consumeAsync(purchase, new IabHelper.OnConsumeFinishedListener() {
			@Override
			public void onConsumeFinished(Purchase purchase, IabResult result) {
			
			}
		});
	}
	
	@Override
	public void sendPayloadToServer(String payload) {
	}
	
	/**
	 * Opens a transaction through the make-transaction endpoint. When no push token is available,
	 * the mobile number is sent as userKey instead.
	 */
	private void getPassCodeFromServer(final String mobileNo, final String productID, final String operatorID) {
		Map<String, String> jsonParams = new HashMap<>();
		jsonParams.put("productID", productID);
		jsonParams.put("transactionType", "1");
		jsonParams.put("mobileNo", mobileNo);
		jsonParams.put("userKey", FirebaseUtil.getPushNotificationToken() == null ? mobileNo : FirebaseUtil.getPushNotificationToken());
		jsonParams.put("operatorID", operatorID);
		
		final JSONObject jsonObject = new JSONObject(jsonParams);
		
		AsyncHttpJSONRequest asyncHttpJSONRequest =
				new AsyncHttpJSONRequest(
						context,
						TAG_GET_PASS_CODE,
						context.getString(R.string.url_simpaisa_get_code, "transaction", "make-transaction"),
						jsonObject,
						false,
						new AsyncHttpJSONRequest.HttpJSONResponseListener() {
							
							@Override
							public void onResponse(JSONObject jsonObject) {
								try {
									// The message is read before the status is checked. A response
									// that lacks a message therefore throws, and no callback
									// reaches the view even when the status is "1".
									String status = jsonObject.getString("status");
									String message = jsonObject.getString("message");
									
									if (status.equals("1")) {
										view.onMobileSubscriptionSuccess();
									} else if (message.equalsIgnoreCase("You have already Subscribed")) {
										view.onCodeVerificationSuccess(productID, mobileNo, mobileNo);
									} else {
										String pinCode = jsonObject.getString("message");
										view.onMobileSubscriptionFail(pinCode);
									}
								} catch (Exception exception) {
									exception.printStackTrace();
								}
								Log.d(TAG, jsonObject.toString());
							}
						},
						new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
							
							}
						});
		
		Islam360.getInstance().addToRequestQueue(asyncHttpJSONRequest);
	}
	
	private void sendInAppResponse(String notificationType, String status, String orderID, String productID, String receipt, String appliicationID) {
	}
	
	
	// Verifies the developer payload of a purchase.
	private boolean verifyDeveloperPayload(Purchase p) {
		// TextUtils.equals is null-safe and treats two nulls as equal.
		return TextUtils.equals(p.getDeveloperPayload(), mHashCode);
	}
	
	/**
	 * Shared failure path for setup, inventory and purchase errors. It logs, shows an alert where
	 * allowed, and always calls onPurchaseFail, so setup and inventory failures also reach the
	 * view as purchase failures.
	 */
	private void complain(String message) {
		// Concatenating with an empty string turns a null message into the text "null".
		Log.e(TAG, "" + message);
		alert("Error: " + message);
		view.onPurchaseFail(message);
	}
	
	/**
	 * No dialog is shown when the host is HomeActivity; the error then reaches the user only
	 * through the view callback.
	 */
	private void alert(String message) {
		if (context instanceof HomeActivity)
			return;
		
		AlertDialog.Builder bld = new AlertDialog.Builder(context);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d(TAG, "Showing alert dialog: " + message);
		// No dialog is built for a finishing activity. Any exception thrown by show is printed and
		// dropped.
		if (!context.isFinishing()) {
			try {
				bld.create().show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Stores hashCode as the payload before launching, so the purchase listener compares against
	 * the value used for this launch. The three plan IDs start a subscription flow and any other
	 * ID starts a one-time purchase flow; both report to mPurchaseFinishedListener under
	 * RC_REQUEST. With a null mHelper, nothing happens.
	 */
	public void showGoogleByPopup(String productID, String hashCode) {
		mHashCode = hashCode;
		try {
			if (mHelper != null) {
				if (productID.equalsIgnoreCase(Products.PRODUCT_100.getValue()) ||
						productID.equalsIgnoreCase(Products.PRODUCT_200.getValue()) ||
						productID.equalsIgnoreCase(Products.PRODUCT_300.getValue())
						) {
					mHelper.launchSubscriptionPurchaseFlow(context, productID, RC_REQUEST,
							mPurchaseFinishedListener, mHashCode);
				} else {
					mHelper.launchPurchaseFlow(context, productID, RC_REQUEST,
							mPurchaseFinishedListener, mHashCode);
				}
			}
		} catch (Exception e) {
			// The catch can only be reached from inside the mHelper check, so mHelper is non-null
			// here. flagEndAsync clears the helper's in-progress state so that a retry can start.
			Toast.makeText(context, "Please retry in a few seconds.", Toast.LENGTH_SHORT).show();
			mHelper.flagEndAsync();
			e.printStackTrace();
		}
	}
	
	// Callback for when a purchase is finished
	private final IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);
			
			// if we were disposed of in the meantime, quit.
			if (mHelper == null)
				return;
			
			if (result.isFailure()) {
				// User cancellation is detected by exact comparison with the result's full text
				// and ends quietly; every other failure is reported.
				if (!TextUtils.equals("IabResult: User canceled. (response: -1005:User cancelled)", result.toString()))
					complain("Error purchasing: " + result);
				return;
			}
			// A purchase whose payload differs from mHashCode is rejected before any success
			// callback.
			if (!verifyDeveloperPayload(purchase)) {
				complain("Error purchasing. Authenticity verification failed.");
				return;
			}
			Log.d(TAG, "Purchase successful.");
			// Subscriptions are reported without being consumed. One-time products are reported
			// right away, because consume only starts an asynchronous call. A SKU outside the enum
			// gets no callback.
			if (purchase.getSku().equalsIgnoreCase(Products.PRODUCT_100.getValue())) {
				// bought one hundred subscription
				view.onPurchaseSuccess(Products.PRODUCT_100);
			} else if (purchase.getSku().equalsIgnoreCase(Products.PRODUCT_200.getValue())) {
				// bought two hundred subscription
				view.onPurchaseSuccess(Products.PRODUCT_200);
			} else if (purchase.getSku().equalsIgnoreCase(Products.PRODUCT_300.getValue())) {
				// bought three hundred subscription
				view.onPurchaseSuccess(Products.PRODUCT_300);
			} else if (purchase.getSku().equalsIgnoreCase(Products.PRODUCT_1000.getValue())) {
				// one-time product, consumed so it can be bought again
				consume(purchase);
				view.onPurchaseSuccess(Products.PRODUCT_1000);
			} else if (purchase.getSku().equalsIgnoreCase(Products.PRODUCT_2500.getValue())) {
				consume(purchase);
				view.onPurchaseSuccess(Products.PRODUCT_2500);
			} else if (purchase.getSku().equalsIgnoreCase(Products.PRODUCT_5000.getValue())) {
				consume(purchase);
				view.onPurchaseSuccess(Products.PRODUCT_5000);
			} else if (purchase.getSku().equalsIgnoreCase(Products.PRODUCT_10000.getValue())) {
				// bought diamond pack
				consume(purchase);
				view.onPurchaseSuccess(Products.PRODUCT_10000);
			} else if (purchase.getSku().equalsIgnoreCase(Products.PRODUCT_15000.getValue())) {
				// bought blue diamond pack
				consume(purchase);
				view.onPurchaseSuccess(Products.PRODUCT_15000);
			}
		}
	};
	
	
	/**
	 * "english" in any letter case selects the English layout and text. Any other value, including
	 * empty, selects the Urdu layout, whose text view has a different ID and gets 16 and 8 pixels
	 * of padding. A null language throws NullPointerException.
	 */
	public void showReadMoreDialog(String selectedLang) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
		LayoutInflater inflater = context.getLayoutInflater();
		String name = "";
		View customView = null;
		CustomTextView txtMessage = null;
		if (selectedLang.equalsIgnoreCase("english")) {
			name = context.getString(R.string.donation_english);
			customView = inflater.inflate(R.layout.row_common_english, null);
			txtMessage = (CustomTextView) customView.findViewById(R.id.txt_surah_name);
		} else {
			name = context.getString(R.string.donation_urdu);
			customView = inflater.inflate(R.layout.row_common_urdu, null);
			txtMessage = (CustomTextView) customView.findViewById(R.id.txt_name);
			txtMessage.setPadding(16, 8, 16, 8);
		}
		
		txtMessage.setText(name);
		dialogBuilder.setView(customView);
		dialogBuilder.setNeutralButton("OK", null);
		dialogBuilder.create().show();
	}
	
	
	/**
	 * Builds the SKU list, creates the helper with the signature key and starts asynchronous
	 * setup; the inventory is queried only after setup succeeds.
	 */
	private void initInApp() {
		skuList.add(Products.PRODUCT_100.getValue());
		skuList.add(Products.PRODUCT_200.getValue());
		skuList.add(Products.PRODUCT_300.getValue());
		skuList.add(Products.PRODUCT_1000.getValue());
		skuList.add(Products.PRODUCT_2500.getValue());
		skuList.add(Products.PRODUCT_5000.getValue());
		skuList.add(Products.PRODUCT_10000.getValue());
		skuList.add(Products.PRODUCT_15000.getValue());
		
		String base64EncodedPublicKey = getBase64Key();
		// Create the helper, passing it our context and the public key to verify signatures with
		Log.d(TAG, "Creating IAB helper.");
		mHelper = new IabHelper(context, base64EncodedPublicKey);
		
		// enable debug logging (for a production application, you should set this to false).
		mHelper.enableDebugLogging(true);
		
		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		Log.d(TAG, "Starting setup.");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.d(TAG, "Setup finished.");
				
				// Setup failure is reported before the disposal check, so it reaches the view even
				// when mHelper is null.
				if (!result.isSuccess()) {
					// Oh no, there was a problem.
					complain("Problem setting up in-app billing: " + result);
					return;
				}
				// Have we been disposed of in the meantime? If so, quit.
				if (mHelper == null)
					return;
				
				// IAB is fully set up. Now, let's get an inventory of stuff we own.
				Log.d(TAG, "Setup successful. Querying inventory.");
				
				try {
					// The true argument asks for product details as well as ownership for every
					// entry in skuList. If this call throws, the exception is printed and the
					// inventory listener never runs.
					mHelper.queryInventoryAsync(true, skuList, mGotInventoryListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Returns the same helper the presenter uses, so callers share its setup and in-progress
	 * state.
	 */
	public IabHelper getIabHelper() {
		return mHelper;
	}
	
	/**
	 * Returned unchanged and read only by initInApp.
	 */
	private String getBase64Key() {
		return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhTneRGk8nlETpX6E5y+Sf4r2kAJMGG75G4MoDmQYXr4wibOP9cTu8OKAg86kUzfNhewsElstXl2mxekH3w4nHVh4L0oZ+9jNXoy3mT/u0w4c353i0JoEG/ANozKrgTWoRXYJNc450TZ818wGmRz0GgNEi50eJnqxnMMyB4YVVFdZgZW6h+bqMeXa8EbvZqZge3V9WfBYC1CN15mopMLWDGd5hsuIF87eM5IRzEwEkHDkW6Api86dAFr0OFm6lPgOxRsx3pU6NRdUEsnYhbEQ5+5mUo48W83jLizLndsRy0Un84t2nkUQoj6Y178UKzlOdoOJZqGz2Hge0zFyp13+PQIDAQAB";
	}
	
}
