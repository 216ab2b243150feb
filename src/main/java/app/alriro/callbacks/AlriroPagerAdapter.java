/*
 * Backs a pager of alriro list pages grouped by type. submitTranslations resets the view model to
 * the first page and loads each type's list into the matching list adapter held by the view model,
 * then redraws the pager. Each page binds the shared view model and one tab adapter: position 0
 * gets all, 1 gets sahih and 2 gets zaeef. Page adapters come from the view model, not from the
 * holder's own state.
 */
package app.alriro.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.common.enums.AlriroType;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroViewModel;

import java.util.HashMap;
import java.util.List;

import app.databinding.AlriroListBinding2;
import app.format.LayoutInflaterUtils;
import androidx.databinding.DataBindingUtil;

public final class AlriroPagerAdapter extends RecyclerView.Adapter {
    public final AlriroViewModel viewModel;
    /**
     * Stays null until the first submitTranslations call, and both getItemCount and
     * onBindViewHolder treat null as no pages.
     */
    public HashMap<AlriroType, List<AlriroWithTranslation>> translations;

    public AlriroPagerAdapter(AlriroViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Setup pager with translations
    public void submitTranslations(HashMap<AlriroType, List<AlriroWithTranslation>> translations) {
        // Every submission sends the pager back to the first tab.
        viewModel.getCurrentPage().set(0);
        this.translations = translations;

        // "All" tab alriro list
        List<AlriroWithTranslation> allList = translations.get(AlriroType.ALL);
        // A type missing from the map leaves that tab's adapter holding its previous list.
        if (allList != null) {
            // Only the sahih and zaeef adapters reset selectionCount to 0, while the all adapter
            // keeps its current value.
            AlriroListAdapter allAdapter = viewModel.getAllAdapter();
            allAdapter.setAlriroList(allList);
        }

        // "Sahih" tab alriro list
        List<AlriroWithTranslation> sahihList = translations.get(AlriroType.SAHIH);
        if (sahihList != null) {
            AlriroListAdapter sahihAdapter = viewModel.getSahihAdapter();
            sahihAdapter.selectionCount.set(0);
            sahihAdapter.setAlriroList(sahihList);
        }

        // "Zaeef" tab alriro list
        List<AlriroWithTranslation> zaeefList = translations.get(AlriroType.ZAEEF);
        if (zaeefList != null) {
            AlriroListAdapter zaeefAdapter = viewModel.getZaeefAdapter();
            zaeefAdapter.selectionCount.set(0);
            zaeefAdapter.setAlriroList(zaeefList);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (translations != null) {
            // The count is the map size, not which keys exist. For example, a map with ALL and
            // ZAEEF gives two pages, bound to the all and sahih adapters.
            return translations.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlriroViewHolder viewHolder = (AlriroViewHolder)holder;
        if (this.translations != null) {
            viewHolder.binding.setViewModel(viewHolder.viewModel);

            // Each page shows the adapter of its tab
            if (position == 0) {
                viewHolder.binding.setItem(viewHolder.viewModel.getAllAdapter());
            } else if (position == 1) {
                viewHolder.binding.setItem(viewHolder.viewModel.getSahihAdapter());
            } else if (position == 2) {
                viewHolder.binding.setItem(viewHolder.viewModel.getZaeefAdapter());
            }
            // Applies the new item now instead of on the next frame, so a recycled page shows its
            // new adapter immediately.
            viewHolder.binding.executePendingBindings();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        AlriroListBinding2 binding = (AlriroListBinding2) DataBindingUtil.inflate(inflater, 2131559356, parent, false, null);
        return new AlriroViewHolder(binding, viewModel);
    }

    /**
     * Holds one page's binding and the view model shared by every page.
     */
    public static final class AlriroViewHolder extends RecyclerView.ViewHolder {
        public final AlriroListBinding2 binding;
        public final AlriroViewModel viewModel;

        public AlriroViewHolder(AlriroListBinding2 binding, AlriroViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }
}
