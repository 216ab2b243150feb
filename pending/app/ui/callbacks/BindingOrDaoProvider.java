/*
 * Lazily yields one of two objects, chosen by the kind given at construction. Kind 0 returns a
 * LayoutBinding built from a SettingsActivity's layout inflater, and any other kind wraps a
 * UserPreferenceDatabase_Impl in a new UserPreferencesDao_Impl.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import app.dao.UserPreferencesDao_Impl;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;
import com.quatalin.settings.SettingsActivity;

import app.databinding.LayoutBinding;

public final class BindingOrDaoProvider implements Jf.a_2 {
    /**
     * Selects the branch of invoke: 0 expects a SettingsActivity as source and any other value
     * expects a UserPreferenceDatabase_Impl, so a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object source;

    public BindingOrDaoProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                int requestCode = SettingsActivity.REQUEST_CODE;
                LayoutInflater layoutInflater = settingsActivity.getLayoutInflater();
                int i2 = LayoutBinding.R;
                DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
                return (LayoutBinding) androidx.databinding.l_2.p(layoutInflater, 2131558467, null, false, null);
            default:
                return new UserPreferencesDao_Impl((UserPreferenceDatabase_Impl) obj);
        }
    }
}
