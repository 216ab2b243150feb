/*
 * Field-free product-details event used through its single shared INSTANCE.
 */
package app.dashboard.ui;

public final class ReloadEvent extends ProductDetailsState {
    public static final ReloadEvent INSTANCE = new ReloadEvent();
}
