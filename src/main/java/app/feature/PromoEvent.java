package app.feature;

/** Events of the pre-open promo screen (PromoViewModel.events); PromoCompleted is the one sent. */
public abstract class PromoEvent {
}
