/*
 * Lazy initializer with two roles picked by kind: 0 builds a fresh TranslationAdapter2 bound to a
 * Quran view model on each call, and any other value resets a referral view model's UI state.
 */
package app.quran.ui;

import app.lanrolix.LanroLixUiState;
import app.lanrolix.ReferralViewModel;

import com.quatalin.quran.QuranViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

public final class ViewModelInitializer implements Function0 {
    public final int kind;
    public final ViewModel viewModel;

    public ViewModelInitializer(ViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                QuranViewModel quranViewModel = (QuranViewModel) this.viewModel;
                return new TranslationAdapter2(quranViewModel);
            }
            default: {
                ReferralViewModel referralViewModel = (ReferralViewModel) this.viewModel;
                // Throws NullPointerException here if the view model is null, before any state is
                // touched.
                referralViewModel.getClass();
                boolean firstValue = true;
                // The mask test is always true, so firstValue is always false and the state
                // becomes LanroLixUiState(false, null, false).
                if ((7 & 1) != 0) {
                    firstValue = false;
                }
                // Atomically replaces the current state with a reset one
                MutableStateFlow flow = referralViewModel.mutableState;
                Object current;
                // compareAndSet retries when another writer changes the value between read and
                // write; the new state ignores the old one, so the loop only ensures the reset
                // lands.
                do {
                    current = flow.getValue();
                } while (!flow.compareAndSet(current, new LanroLixUiState(firstValue, null, false)));
                return Unit.INSTANCE;
            }
        }
    }
}
