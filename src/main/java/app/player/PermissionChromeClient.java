package app.player;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answers WebView permission requests by resource. A request with no resources gets neither grant
 * nor deny.
 */
public final class PermissionChromeClient extends WebChromeClient {
    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        String[] resources;
        if (request != null && (resources = request.getResources()) != null) {
            for (String str : resources) {
                // Only audio capture is granted, and only that one resource. A request without
                // audio capture is denied.
                if (Intrinsics.areEqual(str, "android.webkit.resource.AUDIO_CAPTURE")) {
                    request.grant(new String[]{"android.webkit.resource.AUDIO_CAPTURE"});
                    return;
                }
            }
            if (resources.length > 0) {
                request.deny();
            }
        }
    }
}
