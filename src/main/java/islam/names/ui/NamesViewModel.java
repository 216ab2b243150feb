package islam.names.ui;

import Kf.i_2;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.Z_2;

import app.repository.AllahNameRepository;

import com.quatalin.core.models.AllahNameModel;

import java.util.ArrayList;
import java.util.List;

public final class NamesViewModel extends Z_2 {

    public final AllahNameRepository source;
    public final AllahNameAdapter adapter;

    public final F_2<String> query = new F_2<String>();

    /**
     * names follows query, recomputed through QueryFunction(0) for each new value.
     */
    public final E_2 names = Y_2.a(query,new QueryFunction(0));


    public NamesViewModel(AllahNameRepository source) {
        this.source = source;
        AllahNameAdapter allahNameAdapter = new AllahNameAdapter();
        // Empty list first, so the adapter never has a null list before the real one below.
        allahNameAdapter.models = new ArrayList<AllahNameModel>();
        adapter = allahNameAdapter;

        // Loaded synchronously while the view model is being constructed.
        List<AllahNameModel> list = source.getAllahNames();
        i_2.f(list,"list");
        adapter.models = list;
        // Full refresh, since the whole list was replaced.
        adapter.notifyDataSetChanged();
    }

}
