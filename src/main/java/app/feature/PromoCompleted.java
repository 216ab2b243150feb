/*
 * A singleton event that PromoViewModel posts once a promo has ended.
 */
package app.feature;

public final class PromoCompleted extends PromoEvent {
    public static final PromoCompleted INSTANCE = new PromoCompleted();
}
