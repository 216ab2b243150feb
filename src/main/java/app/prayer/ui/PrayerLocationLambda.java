package app.prayer.ui;

import androidx.fragment.app.Fragment;

import app.data.OneTimeValue;

import com.quatalin.prayer.PrayerLocationFragment;

/**
 * `type` 0 expects a PrayerLocationFragment target. Any other type expects a function target,
 * which is passed the video URL unchanged.
 */
public final class PrayerLocationLambda implements Jf.l_2 {
    public final int type;
    public final Object target;

    public PrayerLocationLambda(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Fragment fragment = (PrayerLocationFragment) this.target;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                // A null value, or null content, leaves the screen open.
                if (oneTimeValue != null && (wf.g_2) oneTimeValue.getContentIfUnhandled() != null) {
                    fragment.getClass();
                    // Close the screen when there is nothing left to navigate back to
                    if (!F4.d_2.g(fragment).q()) {
                        fragment.requireActivity().finish();
                    }
                }
                return wf.g_2.a;
            default:
                Jf.l_2 onItemClick = (Jf.l_2) this.target;
                String videoUrl = (String) obj;
                Kf.i_2.f(videoUrl, "videoUrl");
                onItemClick.invoke(videoUrl);
                return wf.g_2.a;
        }
    }
}
