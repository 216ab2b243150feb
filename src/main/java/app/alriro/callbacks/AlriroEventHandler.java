/*
 * Kotlin callback used by two observers, chosen by kind. For settings events, the language picker
 * opens on one event and closes on another, and the screen then navigates back. For the other
 * observer, the callback takes a Boolean and copies it into the supplication view model's
 * showProgress field.
 */
package app.alriro.callbacks;

import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.alriro.AlriroSettingFragment;
import app.data.OneTimeValue;
import app.namaz.ui.SupplicationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;

/**
 * kind 0 handles setting events for a AlriroSettingFragment. Any other kind forwards a loading
 * flag to a SupplicationViewModel.
 */
public final class AlriroEventHandler implements Function1 {
    public final Object target;
    public final int kind; // selects how target is cast and which action runs

    public AlriroEventHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rawEvent) {
        if (kind == 0) {
            AlriroSettingFragment fragment = (AlriroSettingFragment) target;
            OneTimeValue event = (OneTimeValue) rawEvent;
            AlriroEvents contentIfUnhandled = (AlriroEvents) event.getContentIfUnhandled();
            // Null content is ignored. Only CHOOSE_LANGUAGE and ON_ALRIRO_LANGUAGE_SELECTION act;
            // every other event falls through.
            if (contentIfUnhandled != null) {
                switch (contentIfUnhandled) {
                    case CHOOSE_LANGUAGE:
                        // The picker is shown in the child fragment manager, so it belongs to this
                        // settings fragment.
                        fragment.settingsHelper.show(fragment.getChildFragmentManager(), "");
                        break;
                    case ON_ALRIRO_LANGUAGE_SELECTION:
                        boolean isAdded = fragment.settingsHelper.isAdded();
                        // Both the dismiss and the popBackStack depend on isAdded, so the screen
                        // navigates back only while the picker is attached.
                        if (isAdded) {
                            fragment.settingsHelper.dismiss();
                            // Pops this fragment's own navigation back stack, which leaves the
                            // settings screen after a language is chosen.
                            NavHostFragment.findNavController(fragment).popBackStack();
                        }
                        break;
                    default:
                        break;
                }
            }
            return Unit.INSTANCE;
        } else {
            SupplicationViewModel viewModel = (SupplicationViewModel) target;
            Boolean isLoading = (Boolean) rawEvent;
            // Calling getClass on a null Boolean throws NullPointerException, so a null flag never
            // reaches showProgress.
            isLoading.getClass();
            viewModel.showProgress.setValue(isLoading);
            return Unit.INSTANCE;
        }
    }
}
