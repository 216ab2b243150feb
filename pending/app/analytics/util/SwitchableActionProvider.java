/*
 * A Function0 whose result depends on kind. Kind 0 starts provider sign-in on an authentication
 * activity and returns Unit. Any other kind returns a new SupplicationPinDaoImpl built over a
 * UserPreferenceDatabase_Impl.
 */
package app.analytics.util;

import app.arabic.words.SupplicationPinDaoImpl;
import com.quatalin.authentication.AuthenticationActivity;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableActionProvider implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first and kind second, which is the reverse of
     * FlexibleOneArgAction's constructor.
     */
    public SwitchableActionProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AuthenticationActivity activity = (AuthenticationActivity) target;
                int flags = AuthenticationActivity.DEFAULT_FLAGS;
                // pendingSource is read when the function is invoked, not when it is constructed,
                // so a later change to that field is picked up.
                activity.getViewModel().signInWithProvider(activity.pendingSource);
                return Unit.INSTANCE;
            default:
                UserPreferenceDatabase_Impl userPreferenceDatabase_Impl = (UserPreferenceDatabase_Impl) target;
                // Each call builds a new DAO over the database; nothing is cached here.
                return new SupplicationPinDaoImpl(userPreferenceDatabase_Impl);
        }
    }
}
