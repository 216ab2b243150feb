package app.reels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.OneTimeValue;
import app.repository.HeaderStoryRepository;

import reel.ReelFile;

/**
 * State of the reel (header story) screen. A story download for sharing reports through the two
 * callbacks handed to HeaderStoryRepository.downloadStory: ClearAudioItemsBuilder kind 1 clears
 * loading and posts the downloaded file as a share event, SurahNotesActions kind 1 clears loading
 * on failure.
 */
public final class ReelViewModel extends ViewModel {
    public final HeaderStoryRepository repository;
    public final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
    public final MutableLiveData<OneTimeValue<ReelFile>> mutableShareEvent = new MutableLiveData<>();

    public ReelViewModel(HeaderStoryRepository repository) {
        this.repository = repository;
    }
}
