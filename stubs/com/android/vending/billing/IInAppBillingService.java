// Stand-in for the Play Store's IInAppBillingService AIDL interface (com.android.vending.billing),
// which is on no public registry. Billing stand-in: the app only declares a field of this type and
// calls none of its methods, so it has none; nothing here can report a purchase.
package com.android.vending.billing;

import android.os.IInterface;

public interface IInAppBillingService extends IInterface {
}
