/*
 * Builds the value for a lazy holder, with kind choosing how owner is cast and what gets built.
 */
package app.feature;

import kotlin.jvm.functions.Function0;

import app.player.CountDownWrapper;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;

import notes.NotesCategoryDaoImpl;

public final class LazyFactory implements Function0 {

    public final int kind;
    public final Object owner;

    public LazyFactory(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PromoViewModel promoViewModel = (PromoViewModel) owner;
                // Kind 0 creates a CountDownWrapper with 5000 and 1000 plus a kind-0
                // PromoActionHandler on the same view model, which receives the wrapper's events.
                // Any other kind casts owner to the database.
                return new CountDownWrapper(5000L, 1000L, new PromoActionHandler(promoViewModel, 0));
            default:
                return new NotesCategoryDaoImpl((UserPreferenceDatabase_Impl) this.owner);
        }
    }
}
