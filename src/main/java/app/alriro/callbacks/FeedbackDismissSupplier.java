package app.alriro.callbacks;

import app.arabic.words.AudioDownloadLogDaoImpl;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;
import com.quatalin.alriro.AlriroChapterListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * id 0 needs a AlriroChapterListFragment target. Any other id needs a UserPreferenceDatabase_Impl
 * and builds a new AudioDownloadLogDaoImpl on every call.
 */
public final class FeedbackDismissSupplier implements Function0 {
    public final int id;
    public final Object target;

    public FeedbackDismissSupplier(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:

                ((AlriroChapterListFragment) this.target).getViewModel().dismissFeedbackView();

                return Unit.INSTANCE;

            default:

                return new AudioDownloadLogDaoImpl(((UserPreferenceDatabase_Impl) this.target));

        }
    }
}
