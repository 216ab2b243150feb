/*
 * Defines the two halves of the donation upgrade screen. The Presenter takes user actions: mobile
 * subscription, code verification, unsubscribe, consuming a purchase and sending a payload. The
 * View receives their outcomes as success or failure callbacks, plus inventory refreshes. The
 * presenter calls back into the view later, after network or billing responses arrive.
 */
package com.quatalin.donation;

import com.quatalin.donation.inappUtils.Inventory;
import com.quatalin.donation.inappUtils.Purchase;

public class UpgradeContract {
	// PRESENTER CONTRACT
	interface Presenter {
		void mobileSubscription(String phoneNumber, String productID, String operatorId);
		
		void codeVerification(String phoneNumber, String code, String productID, String operatorID);
		
		void unSubscribe(String userID, String merchantId);
		
		void consume(Purchase purchase);
		
		void sendPayloadToServer(String payload);
	}
	
	// VIEW CONTRACT
	public interface View {
		void updateUI(Inventory mInventory);
		
		void onCodeVerificationSuccess(String productId, String message, String mobileNo);
		
		void onCodeVerificationFail(String message);
		
		void onMobileSubscriptionFail(String message);
		
		void onMobileSubscriptionSuccess();
		
		void onMobileSubscriptionSuccess(String message);
		
		void updateUI();
		
		void onUnSubscribeSuccess();
		
		void onUnSubscribeFail(String message);
		
		void onPurchaseSuccess(UpgradePresenter.Products product);
		
		void onPurchaseFail(String message);
		
		/**
		 * Receives true when any checked product is owned or the billing purchase history is
		 * non-empty, and false otherwise.
		 */
		void hasAlreadySupportedIslam360(boolean status);
	}
}
