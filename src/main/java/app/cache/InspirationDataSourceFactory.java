/*
 * A paging factory that builds a new InspirationDataSource from the same request parameters on
 * each create call. It posts each new source to liveData so observers can reach the current one.
 */
package app.cache;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.quatalin.core.models.InspirationModel;
import com.quatalin.core.models.InspirationRequestParams;
import com.quatalin.network.InspirationDataSource;

public final class InspirationDataSourceFactory
  extends DataSource.Factory<Integer, InspirationModel> {
    public final InspirationRequestParams requestParams;
    public final MutableLiveData<InspirationDataSource> liveData;

    public InspirationDataSourceFactory(InspirationRequestParams requestParams) {
        this.requestParams = requestParams;
        this.liveData = new MutableLiveData<>();
    }

    @Override
    public final DataSource<Integer, InspirationModel> create() {

        InspirationDataSource source = new InspirationDataSource(this.requestParams);
        // postValue delivers on the main thread later, so observers can see the source only after
        // paging has already started using it.
        this.liveData.postValue(source);
        return source;
    }

}
