/*
 * Single suspend call whose result is a Result2 wrapping a list of MelsatixModel.Season.
 */
package app.repository;

import com.quatalin.core.common.Result2;
import com.quatalin.core.models.MelsatixModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MelsatixRepository {
    Object getMelsatixSeasons(Continuation<? super Result2<? extends List<MelsatixModel.Season>>> continuation);
}
