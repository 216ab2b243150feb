/*
 * Answers permission requests from web content shown in a WebView, deciding each request from the
 * resources it lists.
 */
package app.player;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only audio capture is granted; a request that does not list it calls deny() on the
 * whole request.
 */
public final class PermissionGrantingChromeClient extends WebChromeClient {

    public PermissionGrantingChromeClient() {
        super();
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        // A null request or a null resource array returns without calling grant or deny, so that
        // request gets no answer.
        if (request == null) {
            return;
        }

        String[] resources = request.getResources();
        if (resources == null) {
            return;
        }

        boolean audioRequested = false;
        // Scans every entry without stopping early; the order of entries and any duplicates do not
        // change the result.
        for (String permission : resources) {
            if (Intrinsics.areEqual(permission, "android.webkit.resource.AUDIO_CAPTURE")) {
                audioRequested = true;
            }
        }
        if (audioRequested) {
            // Grants a new array holding the audio resource alone, so video or other resources
            // asked for in the same request stay ungranted.
            request.grant(new String[]{"android.webkit.resource.AUDIO_CAPTURE"});
        } else {
            request.deny();
        }
    }
}
