/*
 * Maps a task's result Bundle to a registration string or an IOException, and also serves as a
 * failure callback for a LocationHelper and as a p_2.a_2 callback. Each callback casts the single
 * stored target to the type it needs: then casts it to v_2 and onFailure to LocationHelper, so a
 * mismatched target throws ClassCastException.
 */
package app.messaging;

import Xa.v_2;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import com.quatalin.service.locationUtils.LocationHelper;

import java.io.IOException;

import s7.p_2;

import timber.log.Timber;

public final class RegistrationTokenTask
        implements
        Continuation,
        p_2.a_2,
        OnFailureListener {
    /**
     * Shared by all callbacks and never reassigned after construction.
     */
    public final Object target;

    /**
     * Only value is kept; event and time are ignored.
     */
    public RegistrationTokenTask(C6.b_2.a_2 event, Object value, long time) {
        this.target = value;
    }

    public RegistrationTokenTask(Object target) {
        this.target = target;
    }

    /**
     * Only casts the argument; a value that is not a C6.b_2 throws ClassCastException.
     */
    @Override
    public final void invoke(Object object) {
        ((C6.b_2) object).getClass();
    }


    /**
     * The target must be a LocationHelper. A failure still sets locationEnabledState to TRUE
     * before logging.
     */
    @Override
    public void onFailure(Exception e) {

        ((LocationHelper) this.target).locationEnabledState.setValue(Boolean.TRUE);
        Timber.d("onConnectionFailed: " + e);

    }

    @Override
    public final Object then(Task task) throws Exception {
        ((v_2) this.target).getClass();
        // An IOException that failed the task is rethrown as is.
        Bundle responseBundle = (Bundle) task.getResult(IOException.class);
        // A null result and a bundle with none of the known keys both end as
        // SERVICE_NOT_AVAILABLE; only the latter logs a warning.
        if (responseBundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // registration_id wins over unregistered when both keys are present.
        String registrationId = responseBundle.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregisteredArgument = responseBundle.getString("unregistered");
        if (unregisteredArgument != null) {
            return unregisteredArgument;
        }
        String errorMessage = responseBundle.getString("error");
        // Checked before the generic case so an "RST" error becomes INSTANCE_ID_RESET rather than
        // an IOException carrying "RST".
        if ("RST".equals(errorMessage)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (errorMessage != null) {
            throw new IOException(errorMessage);
        }
        Log.w("FirebaseMessaging", "Unexpected response: " + responseBundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }


}
