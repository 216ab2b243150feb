package app.ads;

import drive.tasks.TaskDispatcher;

public final class ConsentCallbackAdapter implements w8.b_2.a_2 {
    public final TaskDispatcher consentManager;

    public ConsentCallbackAdapter(TaskDispatcher consentManager) {
        this.consentManager = consentManager;
    }

    /**
     * Passes each w8.d_2 result unchanged to initAdsIfAllowed.
     */
    @Override
    public final void a(w8.d_2 result) {
        this.consentManager.initAdsIfAllowed(result);
    }
}
