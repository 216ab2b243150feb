/*
 * Callback with one no-argument notification that consent has changed.
 */
package app.repository;

public interface ConsentListener {
    void onConsentChanged();
}
