/*
 * Adapts a Task success callback to a Function1: the success result is passed unchanged to the
 * stored handler as its only argument.
 */
package app.onboarding.location;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import com.quatalin.onboarding.OnBoardingActivity;

public final class LocationSuccessListener implements OnSuccessListener {

    public final Function1 handler;

    public LocationSuccessListener(Function1 locationResultCallback) {
        this.handler = locationResultCallback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = OnBoardingActivity.defaultCount;
        this.handler.invoke(obj);
    }
}
