package app.data3;

import kotlin.jvm.functions.Function0;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;
import com.quatalin.dashboard.DashboardActivity;

import app.arabic.words.AlriroBookMarkDaoImpl;

import app.databinding.LoginBinding;

import kotlin.Unit;

/**
 * Kind 0 builds a AlriroBookMarkDaoImpl over the database held in target. Any other kind treats
 * target as a LoginBinding and returns Unit.
 */
public final class DeferredFactory implements Function0 {

    public final int kind;

    public final Object target;

    public DeferredFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UserPreferenceDatabase_Impl database = (UserPreferenceDatabase_Impl) this.target;
                return new AlriroBookMarkDaoImpl(database);
            default:
                LoginBinding loginBinding = (LoginBinding) this.target;
                // The button is enabled exactly when the checkbox is checked.
                loginBinding.button.setEnabled(loginBinding.checkBox.isChecked());
                return Unit.INSTANCE;
        }
    }
}
