/*
 * Dismisses the held LineQuranFragment when a CLOSE_QARI_FRAGMENT event arrives. It reads the
 * wrapper's content field directly rather than calling getContentIfUnhandled as the other
 * observers do.
 */
package app.quran.ui;

import androidx.lifecycle.Observer;

import com.quatalin.core.common.enums.QuranEvents;

import app.data.OneTimeValue;

public final class TranslationObserver implements Observer {
    public final LineQuranFragment dialog;

    public TranslationObserver(LineQuranFragment navOptionsSheet) {
        this.dialog = navOptionsSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        QuranEvents content;
        OneTimeValue oneTimeValue = (OneTimeValue) obj;
        // A null wrapper or null content returns early.
        if (oneTimeValue == null || (content = (QuranEvents) oneTimeValue.content) == null) {
            return;
        }
        switch (content) {
            // Only CLOSE_QARI_FRAGMENT (a qari picked) closes the sheet; every other event is ignored.
            case CLOSE_QARI_FRAGMENT:
                this.dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
