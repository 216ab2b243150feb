/*
 * A suspending fetch of MelsatixModel.Season entries, wrapped as a Result2 of a list.
 */
package app.data2;

import com.quatalin.core.common.Result2;
import com.quatalin.core.models.MelsatixModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MelsatixRepository {
    Object getMelsatixSeasons(Continuation<? super Result2<? extends List<MelsatixModel.Season>>> cont);
}
