package melsatix.ui;

import androidx.lifecycle.F_2;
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
    public final F_2<List<MelsatixModel.Season.Episode>> episodesLiveData = new F_2<>();
    public final F_2<List<MelsatixModel.Season>> seasonsLiveData = new F_2<>();
    public final PreferencesManager prefs;
    public final ArrayList playlist = new ArrayList();
    /**
     * Starts at 0, the first entry.
     */
    public int selectedIndex;
    public final F_2<LastWatchedEpisode> lastWatchedLiveData = new F_2<>();
    public final F_2<String> titleLiveData = new F_2<>();
    public final F_2<OneTimeValue<String>> errorLiveData = new F_2<>();
    public final F_2<OneTimeValue<MelsatixEpisode>> openEpisodeLiveData = new F_2<>();

    public final F_2<OneTimeValue<Boolean>> progressLiveData = new F_2<>();
    /**
     * Same object as progressLiveData, exposed without a type argument.
     */
    public final F_2 progressState = progressLiveData;

    public MelsatixViewModel(MelsatixRepository melsatixRepository, PreferencesManager preferencesManager) {
        this.repository = melsatixRepository;
        this.prefs = preferencesManager;
    }
}
