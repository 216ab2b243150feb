/*
 * Holds state for the melsatix screen. The constructor takes only the repository and the
 * preferences manager. Everything else is public live data or plain fields, and callers read and
 * write them directly. The class has no methods that load or change this state.
 */
package melsatix.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatalin.core.models.LastWatchedEpisode;
import com.quatalin.core.models.MelsatixEpisode;
import com.quatalin.core.models.MelsatixModel;

import app.data.OneTimeValue;
import app.data.PreferencesManager;
import app.repository.MelsatixRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds melsatix screen state: seasons, episodes, playlist, selected index, title, last watched
 * episode, and wrapped values for errors, opening an episode and progress.
 */
public final class MelsatixViewModel extends ViewModel {
    public final MelsatixRepository repository;
    public final MutableLiveData<List<MelsatixModel.Season.Episode>> episodesLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<MelsatixModel.Season>> seasonsLiveData = new MutableLiveData<>();
    public final PreferencesManager prefs;
    /**
     * A raw list with no element type, so it accepts any object. selectedIndex below is a plain
     * int rather than live data, so changing it notifies no observer.
     */
    public final ArrayList playlist = new ArrayList();
    public int selectedIndex;
    public final MutableLiveData<LastWatchedEpisode> lastWatchedLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public final MutableLiveData<OneTimeValue<String>> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<OneTimeValue<MelsatixEpisode>> openEpisodeLiveData = new MutableLiveData<>();

    public final MutableLiveData<OneTimeValue<Boolean>> progressLiveData = new MutableLiveData<>();
    /**
     * This is the same object as progressLiveData under a second, raw-typed name. A value posted
     * through either name reaches observers of both.
     */
    public final MutableLiveData progressState = progressLiveData;

    public MelsatixViewModel(MelsatixRepository melsatixRepository, PreferencesManager preferencesManager) {
        this.repository = melsatixRepository;
        this.prefs = preferencesManager;
    }
}
