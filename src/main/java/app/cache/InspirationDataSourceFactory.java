package app.cache;

import androidx.lifecycle.F_2;
import androidx.paging.DataSource;

import com.quatalin.core.models.InspirationModel;
import com.quatalin.core.models.InspirationRequestParams;
import com.quatalin.network.InspirationDataSource;

/**
 * Paging calls create again after each invalidation; every new source uses the same request
 * params.
 */
public final class InspirationDataSourceFactory
  extends DataSource.Factory<Integer, InspirationModel> {
    public final InspirationRequestParams requestParams;
    public final F_2<InspirationDataSource> liveData;

    public InspirationDataSourceFactory(InspirationRequestParams requestParams) {
        this.requestParams = requestParams;
        this.liveData = new F_2<>();
    }

    @Override
    public final DataSource<Integer, InspirationModel> create() {

        InspirationDataSource source = new InspirationDataSource(this.requestParams);
        // Hands each new source to liveData so observers can reach the one currently in use.
        this.liveData.i(source);
        return source;
    }

}
