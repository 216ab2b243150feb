/*
 * Binds one ProfileDeletionEvent to a Function1 callback as a no-argument Function0. Every invoke
 * passes the same stored event to onResult and returns Unit, so it can serve as a click handler.
 */
package app.dashboard.lambdas;

import com.quatalin.profiledeletion.ProfileDeletionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DeleteProfileRunnable implements Function0 {
    public final Function1 onResult;
    public final ProfileDeletionEvent profile;

    public DeleteProfileRunnable(Function1 onResult, ProfileDeletionEvent profile) {
        this.onResult = onResult;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        onResult.invoke(profile);
        return Unit.INSTANCE;
    }
}
