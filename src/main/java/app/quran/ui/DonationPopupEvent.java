/*
 * Stateless UiEvent singleton; QuranEventHandler2 opens the donation dialog when it arrives.
 */
package app.quran.ui;

public final class DonationPopupEvent extends UiEvent {
    public static final DonationPopupEvent INSTANCE = new DonationPopupEvent();
}
