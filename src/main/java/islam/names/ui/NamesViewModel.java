/*
 * Holds the name list and search query for the names screen. The constructor loads every name from
 * the repository at once and pushes it into a new adapter. `names` maps each value posted to
 * `query` into the string's index in ARABIC_NAMES.
 */
package islam.names.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.repository.AllahNameRepository;

import com.quatalin.core.models.AllahNameModel;

import java.util.ArrayList;
import java.util.List;

public final class NamesViewModel extends ViewModel {

    public final AllahNameRepository source;
    public final AllahNameAdapter adapter;

    public final MutableLiveData<String> query = new MutableLiveData<String>();

    /**
     * Uses QueryFunction(0), so a query of a name not in ARABIC_NAMES yields -1 and a match yields
     * its first index.
     */
    public final MediatorLiveData names = (MediatorLiveData) Transformations.map(query,new QueryFunction(0));


    public NamesViewModel(AllahNameRepository source) {
        this.source = source;
        AllahNameAdapter allahNameAdapter = new AllahNameAdapter();
        allahNameAdapter.models = new ArrayList<AllahNameModel>();
        adapter = allahNameAdapter;

        // The load runs synchronously in the constructor on whatever thread creates the view
        // model.
        List<AllahNameModel> list = source.getAllahNames();
        Intrinsics.checkNotNullParameter(list,"list");
        adapter.models = list;
        // The full list replaces the empty placeholder, so the adapter must be told to redraw
        // every row.
        adapter.notifyDataSetChanged();
    }

}
