package app.dashboard.ui;

/**
 * What the subscription screen's view model asks the screen to do next: launch the billing flow,
 * open a page, re-authenticate, restore purchases, reload, or nothing (the idle state).
 */
public abstract class ProductDetailsState {
}
