package app.data.repository;

import androidx.lifecycle.F_2;
import androidx.paging.DataSource;

import com.quatalin.repository.LineQuranDataSource;

/**
 * Builds a new LineQuranDataSource each time paging asks for one.
 */
public final class QuranLinesDataSourceFactory extends DataSource.Factory {
    public Qf.i_2 lastKey;
    public final Qf.i_2 initialKey;
    public final F_2<LineQuranDataSource> sourceLiveData;

    public QuranLinesDataSourceFactory(Qf.i_2 range) {
        this.initialKey = range;
        this.sourceLiveData = new F_2<>();
    }

    @Override
    public final DataSource create() {
        LineQuranDataSource quranLineDataSource;
        Qf.i_2 range = this.lastKey;
        // A set lastKey wins over the key given at construction.
        if (range != null) {
            quranLineDataSource = new LineQuranDataSource(range);
        } else {
            quranLineDataSource = new LineQuranDataSource(this.initialKey);
        }
        this.sourceLiveData.i(quranLineDataSource);
        DataSource data = (DataSource) quranLineDataSource;
        return data;
    }
}
