/*
 * Opens a URL string delivered in a one-time value with an ACTION_VIEW intent from the reading
 * fragment, and shows a toast from a string resource if the launch fails.
 */
package app.quran.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.data.OneTimeValue;

import com.quatalin.common.Utilities;
import com.quatalin.quran.ReadingQuranFragment;

public final class LinkObserver implements Observer {
    public final ReadingQuranFragment fragment;

    public LinkObserver(ReadingQuranFragment quranFragment) {
        this.fragment = quranFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ReadingQuranFragment quranFragment = this.fragment;
        // There is no check on the wrapper itself, so a null value throws NullPointerException
        // here.
        String contentIfUnhandled = (String) ((OneTimeValue) obj).getContentIfUnhandled();
        if (contentIfUnhandled != null) {
            try {
                // Any exception, such as no installed app handling the URI, is caught and reported
                // by toast instead of crashing.
                quranFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(contentIfUnhandled)));
            } catch (Exception e) {
                Utilities.showToast(quranFragment.getContext(), quranFragment.getString(2132019664));
            }
        }
    }
}
