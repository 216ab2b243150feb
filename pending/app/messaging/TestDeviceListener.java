/*
 * Bridges callbacks to a shared target: accept updates test-device state held by a C0_2 from a
 * campaigns response, while onSuccess hands a task result to a Function1 target.
 */
package app.messaging;

import Fb.e_2;

import kotlin.jvm.functions.Function1;

import La.B0_2;
import La.C0_2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import java.util.Iterator;

import J8.a_2;

public final class TestDeviceListener implements OnSuccessListener, af.c_2 {
    public final Object target;

    public TestDeviceListener(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object response) {
        C0_2 testDeviceHelper = (C0_2) this.target;
        e_2 campaignsResponse = (e_2) response;
        B0_2 preferences = testDeviceHelper.a;
        // Once b is set, later responses are skipped entirely, so the device stays marked as a
        // test device.
        if (!testDeviceHelper.b) {
            // The pre-increment counts each response while c is set; on the fifth (d reaching 5) c
            // is cleared and fresh_install is persisted false, so counting stops.
            if (testDeviceHelper.c && ++testDeviceHelper.d >= 5) {
                testDeviceHelper.c = false;
                preferences.a("fresh_install", false);
            }
            // Any test campaign in the response marks this device as a test device.
            Iterator iterator = campaignsResponse.L().iterator();
            boolean hasTestCampaign = false;
            while (iterator.hasNext()) {
                if (((CampaignProto$ThickContent) iterator.next()).K()) {
                    hasTestCampaign = true;
                    // One match is enough, so the scan stops here.
                    break;
                }
            }
            if (hasTestCampaign) {
                testDeviceHelper.b = true;
                preferences.a("test_device", true);
                a_2.i( "Setting this device as a test device");
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }
}
