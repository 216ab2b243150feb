/*
 * Holds audio playback settings: purchase updates as a Flow of Result2, the selected qari and
 * surah, shuffle, repeat, auto-play, notification and download flags, removal of downloads by file
 * type, a speed index and a sleep timer. Methods that take a Continuation and return Object are
 * Kotlin suspend functions seen from Java.
 */
package app.repository;

import com.quatalin.core.common.Result2;
import com.quatalin.core.common.enums.AudioFileType;
import com.quatalin.core.models.User;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface AudioSettingsRepository {
    Flow<Result2<User.Purchase>> observePurchases();
    String getSelectedQari();
    /**
     * The return value is either the finished Unit result or the coroutine suspension marker, so
     * Java callers must handle both.
     */
    Object saveQari(String qariId, Continuation<? super Unit> continuation);
    boolean isShuffleEnabled();
    void setShuffleEnabled(boolean enabled);
    boolean isRepeatEnabled();
    void setRepeatEnabled(boolean enabled);
    Object saveSurah(int surahNumber, Continuation<? super Unit> continuation);
    boolean isAutoPlayEnabled();
    Object setNotificationsEnabled(boolean enabled, Continuation<? super Unit> continuation);

    /*
     * Audio Download
     */
    boolean isDownloading();

    Object setAutoDownload(boolean enabled, Continuation<? super Unit> continuation);
    Object setWifiOnly(boolean enabled, Continuation<? super Unit> continuation);
    Flow<Result2<Double>> removeAudioDownloads(List<? extends AudioFileType> types);

    /*
     * Playback speed
     */
    int getSpeedIndex();

    /*
     * Sleep timer
     */
    void setSleepTimer(long minutes);
    void cancelSleepTimer();
}
