/*
 * Exposes InAppProduct lists as a Flow of Result2, with a settable product id, a refresh trigger
 * and the list of product ids.
 */
package app.data2;

import com.quatalin.core.common.Result2;
import com.quatalin.core.models.InAppProduct;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface InAppProductRepository {
    Flow<Result2<List<InAppProduct>>> observeProducts();

    void setProductId(String id);

    void refreshProducts();

    List<String> getProductIds();
}
