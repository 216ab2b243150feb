/*
 * Field-free product-details event used through its single shared INSTANCE.
 */
package app.dashboard.ui;

public final class RestorePurchasesEvent extends ProductDetailsState {
    public static final RestorePurchasesEvent INSTANCE = new RestorePurchasesEvent();
}
