/*
 * Adapts one held target object to Google Play services task callbacks, casting it to whichever
 * type the fired callback needs.
 */
package app.messaging;

import S4.e_2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.quatalin.service.locationUtils.LocationHelper;

import timber.log.Timber;

public final class ConnectionListener implements OnCanceledListener , OnSuccessListener {
    /**
     * Must be a LocationHelper if onCanceled fires and an e_2 if onSuccess fires, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public ConnectionListener(Object target) {
        this.target = target;
    }


    @Override
    public void onCanceled() {
        ((LocationHelper) this.target).getClass();
        Timber.d("onConnectionSuspended");

    }



    @Override
    public final void onSuccess(Object result) {
        ((e_2) this.target).invoke(result);
    }

}
