package app.onboarding.location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.quatalin.onboarding.OnBoardingActivity;

public final class LocationSuccessListener implements OnSuccessListener {

    public final LocationResultCallback handler;

    public LocationSuccessListener(LocationResultCallback locationResultCallback) {
        this.handler = locationResultCallback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = OnBoardingActivity.stability;
        this.handler.invoke(obj);
    }
}
