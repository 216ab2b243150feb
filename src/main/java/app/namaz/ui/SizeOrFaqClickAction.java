/*
 * A no-argument action whose effect depends on kind. Kind 0 returns the size of the list held in
 * receiver. Any other kind records an FAQ click on a SurahAndParahViewModel receiver and posts a
 * FaqClick event.
 */
package app.namaz.ui;

import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;
import app.data.OneTimeValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SizeOrFaqClickAction implements Function0 {
    public final int kind;
    public final Object receiver;

    public SizeOrFaqClickAction(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Integer.valueOf(((List<?>) receiver).size());
            default:
                // The receiver must match the kind; a receiver of the wrong type fails with
                // ClassCastException in either branch.
                SurahAndParahViewModel surahAndParahViewModel = (SurahAndParahViewModel) receiver;
                surahAndParahViewModel.trackEvent("click_faq");
                surahAndParahViewModel.faqEvents.setValue(new OneTimeValue<>(SurahAndParahViewModel.FaqClick.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
