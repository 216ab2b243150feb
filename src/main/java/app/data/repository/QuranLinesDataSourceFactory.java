/*
 * Paging factory that builds a LineQuranDataSource for an IntRange key. Each new source is also
 * published through sourceLiveData, so observers can reach the source currently in use.
 */
package app.data.repository;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.quatalin.repository.LineQuranDataSource;
import kotlin.ranges.IntRange;
import com.quatalin.core.models.LineQuran;
import java.util.List;
import java.util.Map;

public final class QuranLinesDataSourceFactory extends DataSource.Factory<IntRange, Map<Integer, List<LineQuran>>> {
    /**
     * This field is public and starts as null. While it is null, create falls back to initialKey;
     * once a caller sets it, later sources start from this range.
     */
    public IntRange lastKey;
    public final IntRange initialKey;
    public final MutableLiveData<LineQuranDataSource> sourceLiveData;

    public QuranLinesDataSourceFactory(IntRange range) {
        this.initialKey = range;
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public final DataSource create() {
        LineQuranDataSource quranLineDataSource;
        IntRange range = this.lastKey;
        if (range != null) {
            quranLineDataSource = new LineQuranDataSource(range);
        } else {
            quranLineDataSource = new LineQuranDataSource(this.initialKey);
        }
        // postValue delivers the value later on the main thread. If several sources are created in
        // quick succession, an observer may see only the latest one.
        this.sourceLiveData.postValue(quranLineDataSource);
        DataSource data = (DataSource) quranLineDataSource;
        return data;
    }
}
