/*
 * Performs one of three UI actions chosen by kind. Kind 0 launches speech recognition for the web
 * chat activity and returns Unit. Kind 1 returns a new CountDownWrapper that reports to a
 * HeaderStoryQuery on the QuranViewModel. Any other kind sets isVisible to false on the
 * SurahAndParahActivity view model and returns Unit.
 */
package app.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.quatalin.AiWebviewActivity;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.PointCentreInfo;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.surahAndParah.SurahAndParahActivity;

import app.quran.ui.HeaderStoryQuery;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        long interval;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AiWebviewActivity aiWebviewActivity = (AiWebviewActivity) target;
                int zero = AiWebviewActivity.ZERO;
                // Asks for free-form recognition in ur-PK with the prompt "Speak now" and starts
                // it for a result with request code 102; if no activity handles the intent, a
                // generic error toast is shown instead.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", "ur-PK");
                intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", true);
                intent.putExtra("android.speech.extra.PROMPT", "Speak now");
                try {
                    aiWebviewActivity.startActivityForResult(intent, 102);
                    return unit;
                } catch (ActivityNotFoundException e) {
                    AppUtilsKt.showToast(aiWebviewActivity, aiWebviewActivity.getString(com.quatalin.R.string.error_message_something_went_wrong));
                    return unit;
                }
            case 1:
                QuranViewModel quranViewModel = (QuranViewModel) target;
                PointCentreInfo info = (PointCentreInfo) quranViewModel.pointCentreInfo.getValue();
                // The duration is the info's interval plus 10000 ms, or 1810000 ms when no info is
                // set; for example, an interval of 600000 gives 610000, ticking every 60000 ms.
                // Building the wrapper does not start the countdown.
                if (info != null) {
                    interval = info.getIntervalInMillis() + 10000;
                } else {
                    interval = 1810000;
                }
                return new CountDownWrapper(interval, 60000L, new HeaderStoryQuery(quranViewModel, 0));
            default:
                ((SurahAndParahActivity) target).getViewModel().isVisible.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
