/*
 * Abstract base type for the one-off referral events that the view model carries in its events
 * LiveData.
 */
package app.lanrolix;

public abstract class ReferralEvent {}
