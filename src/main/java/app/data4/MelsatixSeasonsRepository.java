package app.data4;

import app.repository.MelsatixRepository;

import com.quatalin.core.common.Result2;
import com.quatalin.core.models.MelsatixModel;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Forwards season queries to the data-layer MelsatixRepository, a different type from the interface
 * of the same name implemented here.
 */
public final class MelsatixSeasonsRepository implements MelsatixRepository {
    public final app.data2.MelsatixRepository melsatixSource;

    public MelsatixSeasonsRepository(app.data2.MelsatixRepository melsatixRepository) {
        this.melsatixSource = melsatixRepository;
    }

    @Override
    public Object getMelsatixSeasons(Continuation<? super Result2<? extends List<MelsatixModel.Season>>> continuation) {
        return this.melsatixSource.getMelsatixSeasons(continuation);
    }
}
