/*
 * Wraps a set of play options in a value object whose equality, hash and string form come from
 * those options alone, so two states holding equal options compare equal.
 */
package app.alriro.callbacks;

import com.quatalin.core.models.PlayAlriroOptions;

import kotlin.jvm.internal.Intrinsics;

public final class PlayAlriroState extends AlriroBaseHolder {
    public final PlayAlriroOptions options;

    public PlayAlriroState(PlayAlriroOptions options) {
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayAlriroState)) {
            return false;
        }
        PlayAlriroState other = (PlayAlriroState) o;
        // areEqual is null-safe, so two states holding null options are equal.
        if (!Intrinsics.areEqual(options, other.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return options.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as, for example, "PlayAlriro(options=…)", using the options' own toString.
        return "PlayAlriro(options=" + options + ")";
    }
}
