/*
 * Orders header stories by whether their id appears in the list of favourite ids held in a Compose
 * state.
 */
package app.player;

import androidx.compose.runtime.State;

import com.quatalin.core.models.HeaderStory;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import androidx.compose.runtime.MutableState;

public final class HeaderStoryComparator<T> implements Comparator {

    public final State favoriteState;

    public HeaderStoryComparator(MutableState favoritesState) {
        super();
        this.favoriteState = favoritesState;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        HeaderStory leftStory = (HeaderStory) object1;
        List favoriteIds = (List) this.favoriteState.getValue();
        Boolean leftIsFavorite = favoriteIds.contains(leftStory.getId());
        HeaderStory rightStory = (HeaderStory) object2;
        List rightFavoriteIds = (List) this.favoriteState.getValue();
        // Booleans compare false before true, so an ascending sort puts non-favourites first: with
        // A and C favourited, [A, B, C] sorts stably to [B, A, C]. The state is read again on
        // every comparison.
        return ComparisonsKt.compareValues(leftIsFavorite, rightFavoriteIds.contains(rightStory.getId()));
    }
}
