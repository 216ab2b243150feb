/*
 * Runs one of three zero-argument actions chosen by kind, with the target cast to what that kind
 * needs. Kind 0 passes DismissAction to a Function1. Kind 1 starts audio for the selected dua on a
 * SupplicationViewModel. Any other kind opens a connection from an SQLite driver and returns it
 * instead of Unit.
 */
package app.dashboard.ui;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.NamazEvents;
import com.quatalin.core.models.NamazDuaModel;

import app.dashboard.ui3.DismissAction;

import app.namaz.ui.DismissIoError;
import app.namaz.ui.DismissIoErrorCopy;
import app.namaz.ui.SupplicationViewModel;

import app.data.OneTimeValue;

import app.repository.SupplicationRepository;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DuaActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public DuaActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Function1) this.target).invoke(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                SupplicationViewModel viewModel = (SupplicationViewModel) this.target;
                // The loading flag is cleared before playback is requested.
                viewModel.loadingFlow.setValue(Boolean.FALSE);
                NamazDuaModel dua = viewModel.selectedDua;
                SupplicationRepository repository = viewModel.preferences;
                // Throws if no dua is selected, before any audio request is made.
                Intrinsics.checkNotNullParameter(dua, "dua");
                // Language index 0 plays the Urdu audio, anything else the English one.
                viewModel.mediaSource = viewModel.languageIndex == 0
                        ? repository.playDuaAudio(dua, Language.URDU, viewModel.searchQuery, new DismissIoError())
                        : repository.playDuaAudio(dua, Language.ENGLISH, viewModel.searchQuery, new DismissIoErrorCopy());
                // PLAY is posted, wrapped in a OneTimeValue, only after mediaSource has been
                // assigned.
                viewModel.pendingEvents.setValue(new OneTimeValue<>(NamazEvents.PLAY));
                return Unit.INSTANCE;
            }
            default:
                // The name ":memory:" asks SQLite for a private in-memory database.
                return ((androidx.sqlite.SQLiteDriver) this.target).open(":memory:");
        }
    }
}
