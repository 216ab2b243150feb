/*
 * Function0 that either builds an object or runs an action, depending on the id. It can return an
 * adapter bound to the detail view model, retry the authentication data fetch, or build a notes
 * DAO over the preference database. The result comes back as Object, so callers must know which id
 * they passed to know whether they get an adapter, Unit or a DAO.
 */
package app.alriro.callbacks;

import com.quatalin.authentication.AuthenticationActivity;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;
import com.quatalin.alriro.AlriroDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import notes.NotesDaoImpl;

/**
 * The id fixes the target type: 0 is AlriroDetailFragment, 1 is AuthenticationActivity, and
 * anything else is UserPreferenceDatabase_Impl.
 */
public final class DetailMenuSupplier implements Function0 {
    public final int id;
    public final Object target;

    public DetailMenuSupplier(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:

                AlriroDetailFragment alriroDetailFragment = (AlriroDetailFragment) this.target;

                // Each call builds a new adapter, bound to the view model the fragment returns at
                // that moment.
                return new AlriroDetailAdapter(alriroDetailFragment.getViewModel());

            case 1:

                AuthenticationActivity authenticationActivity = (AuthenticationActivity) this.target;
                int i = AuthenticationActivity.DEFAULT_FLAGS;
                // The retry runs on the activity's view model, and the caller receives Unit rather
                // than any fetch result.
                authenticationActivity.getViewModel().retryAndFetchData();
                return Unit.INSTANCE;

            default:

                // Each call creates a new NotesDaoImpl, so a caller that needs one shared DAO must
                // keep the result.
                return new NotesDaoImpl(((UserPreferenceDatabase_Impl) this.target));

        }
    }
}
