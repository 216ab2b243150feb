package app.arabic.words;

import com.quatalin.core.models.DoAndDoNotData;

import java.util.List;

public interface DoAndDoNotDao {
    /**
     * Returns one DoAndDoNotData for each row the given query yields.
     */
    public abstract List<DoAndDoNotData> loadDoAndDoNots(final d3.a_2 query);
}
