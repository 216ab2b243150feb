/*
 * Keeps five repositories given to its constructor, plus a Boolean loading flag that starts as
 * false. The flag is one MutableStateFlow held in two fields. Both fields refer to the same flow,
 * so a value written through either field can be read through the other.
 */
package app.ui.callbacks;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.repository.AssetRepository;
import app.repository.AudioSettingsRepository;
import app.analytics2.ContentRouter;
import app.repository.UmrahRepository;
import app.repository.UserRepository;

public final class SettingsViewModel extends ViewModel {
    public final AssetRepository assetsUseCase;
    public final AudioSettingsRepository downloadUseCase;
    public final MutableStateFlow loading;
    public final ContentRouter preferencesRepository;
    public final UmrahRepository permissionUseCase;
    public final MutableStateFlow<Boolean> loadingState;
    public final UserRepository themeUseCase;

    public SettingsViewModel(AssetRepository assetRepository, AudioSettingsRepository audioSettingsRepository, ContentRouter contentRouter, UmrahRepository umrahRepository, UserRepository userRepository) {
        this.assetsUseCase = assetRepository;
        this.downloadUseCase = audioSettingsRepository;
        this.preferencesRepository = contentRouter;
        this.permissionUseCase = umrahRepository;
        this.themeUseCase = userRepository;
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // This field holds the same flow object as loadingState, typed without a parameter.
        this.loading = this.loadingState;
    }
}
