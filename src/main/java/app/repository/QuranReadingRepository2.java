/*
 * Serves Quran reading state: the last Quran model through a suspend call, last-seen and
 * last-played positions as StateFlows per source, the translation and tafseer choice, ayat
 * translations by key, and an alriro translation.
 */
package app.repository;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.core.models.LastSeenModel;
import com.quatalin.core.models.LastSeenSource;
import com.quatalin.core.models.QuranModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public interface QuranReadingRepository2 {
    Object getLastQuran(Continuation<? super QuranModel> continuation);
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest position
     * immediately.
     */
    StateFlow<LastSeenModel> getLastSeenFlow(LastSeenSource lastSeenSource);
    StateFlow<LastPlayAudioModel> getLastPlayFlow(LastSeenSource lastSeenSource);

    TranslationAndTafseer getTranslationAndTafseer();
    Object getAyatTranslations(String key, Continuation<? super List<String>> continuation);
    AlriroWithTranslation getAlriroTranslation(boolean zoomIn);
}
