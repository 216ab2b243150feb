/*
 * Feeds the swipeable ayat pages. Each page inflates the ayat row layout and binds one ayat model,
 * the host fragment as the selection callback, and the language saved in preferences. The fragment
 * is handed to every holder, so layout click bindings reach it through the AyatSelectionCallback
 * type.
 */
package app.quran.ui2;

import app.databinding.SwipeAyatBinding;
import app.format.LayoutInflaterUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;
import com.quatalin.common.LocaleUtils;
import com.quatalin.core.models.SwipeAyatModel;
import com.quatalin.fahmulQuran.FahmulQuranAyatFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AyatPagerAdapter extends RecyclerView.Adapter {
    public final List ayatList;
    public final FahmulQuranAyatFragment fragment;

    /**
     * Holds the inflated binding and the fragment, typed as the callback, for reuse across binds.
     */
    public static final class AyatViewHolder extends RecyclerView.ViewHolder {
        public final SwipeAyatBinding binding;
        public final AyatSelectionCallback listener;

        public AyatViewHolder(SwipeAyatBinding swipeAyatBinding, FahmulQuranAyatFragment fahmulQuranAyatFragment) {
            super(swipeAyatBinding.getRoot());
            this.binding = swipeAyatBinding;
            this.listener = fahmulQuranAyatFragment;
        }
    }

    /**
     * Fails fast on a null list. The list is kept by reference and not copied, so later changes
     * show only after the caller notifies the adapter.
     */
    public AyatPagerAdapter(ArrayList arrayList, FahmulQuranAyatFragment fahmulQuranAyatFragment) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.ayatList = arrayList;
        this.fragment = fahmulQuranAyatFragment;
    }

    @Override 
    public final int getItemCount() {
        return this.ayatList.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AyatViewHolder ayatViewHolder = (AyatViewHolder) viewHolder;
        SwipeAyatModel swipeAyatModel = (SwipeAyatModel) this.ayatList.get(i);
        Intrinsics.checkNotNullParameter(swipeAyatModel, "item");
        SwipeAyatBinding swipeAyatBinding = ayatViewHolder.binding;
        swipeAyatBinding.setModel(swipeAyatModel);
        swipeAyatBinding.setAyatItem(ayatViewHolder.listener);
        Context context = swipeAyatBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The language is read from the row's context on every bind, so a language change applies
        // to pages as they are rebound.
        swipeAyatBinding.setLanguage(LocaleUtils.getSavedLanguage(context));
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(viewGroup, "parent");
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The null
        // component means the default binding component is used.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_fahmul_quran_ayat, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AyatViewHolder((SwipeAyatBinding) binding, this.fragment);
    }
}
