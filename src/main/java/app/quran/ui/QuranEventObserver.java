/*
 * Observer used in two ways, chosen by kind. Kind 0 reads a one-time QuranEvents value for the
 * settings fragment and navigates to the translations or advanced-options screen. Any other kind
 * stores each emitted value, as it is, into a Compose MutableState.
 */
package app.quran.ui;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.quran.QuranSettingFragment;
import com.quatalin.R;
import androidx.compose.runtime.MutableState;

public final class QuranEventObserver implements Observer {
    public final Object target;

    public final int kind;

    public QuranEventObserver(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                QuranSettingFragment settingFragment = (QuranSettingFragment) this.target;
                QuranEvents event = (QuranEvents) ((OneTimeValue) value).getContentIfUnhandled();
                // Returning on null also keeps the enum switch below from throwing
                // NullPointerException on an already consumed event.
                if (event == null) {
                    return;
                }

                // Only these two events navigate; every other QuranEvents value is consumed and
                // dropped.
                switch (event) {
                    case SHOW_TRANSLATIONS:
                        NavController controller = settingFragment.navController;
                        // An unset navController skips navigation without an error.
                        if (controller != null) {
                            controller.navigate(R.id.translationFragment, null, null);
                        }
                        break;

                    case NAV_TO_ADVANCE_OPTION:
                        NavController controller2 = settingFragment.navController;
                        if (controller2 != null) {
                            controller2.navigate(R.id.advancedOptionFragment, null, null);
                        }
                        break;

                    default:
                        break;
                }
                return;
            default:
                ((MutableState) this.target).setValue(value);
                return;
        }

    }
}
