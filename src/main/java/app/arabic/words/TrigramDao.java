/*
 * Declares suspend lookups of trigrams, either by first word or by first two words; each returns
 * its list through the Continuation.
 */
package app.arabic.words;

import com.quatalin.core.models.Trigram;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TrigramDao {

    public Object findTrigramsByFirst(
            String firstWord,
            Continuation<? super List<Trigram>> $completion);

    public Object findTrigrams(
            String firstWord,
            String secondWord,
            Continuation<? super List<Trigram>> $completion);
}
