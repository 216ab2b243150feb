/*
 * RecyclerView adapter that shows one row per tajweed rule. Each row binds the rule, its position,
 * the current language and a click listener into a data-binding layout. The click listener is the
 * object passed at construction, which must be both an ActionListener and a Fragment.
 * selectedPosition and highlighted together decide which single row, if any, is bound as enabled.
 */
package app.quran.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TajweedRulesBaseBinding;
import app.format.LayoutInflaterUtils;
import app.player.ActionListener;

import com.quatalin.R;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.TajweedRulesModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class TajweedRulesAdapter extends RecyclerView.Adapter {
    public final List<TajweedRulesModel> tajweedRules;
    public final Fragment fragment;
    public final Language language;
    /**
     * Row index bound as enabled, but only while highlighted is true; nothing here notifies the
     * adapter when either field changes.
     */
    public int selectedPosition;
    public boolean highlighted;

    public static final class TajweedViewHolder extends RecyclerView.ViewHolder {
        public final TajweedRulesBaseBinding binding;
        public final ActionListener clickListener;

        public TajweedViewHolder(TajweedRulesBaseBinding tajweedRulesBaseBinding, ActionListener actionListener) {
            super(tajweedRulesBaseBinding.getRoot());
            Intrinsics.checkNotNullParameter(actionListener, "clickListener");
            this.binding = tajweedRulesBaseBinding;
            this.clickListener = actionListener;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TajweedViewHolder tajweedViewHolder = (TajweedViewHolder) holder;
        TajweedRulesModel tajweedRulesModel = this.tajweedRules.get(position);
        // With selectedPosition 2 and highlighted true, only row 2 is enabled; with highlighted
        // false no row is enabled, whatever selectedPosition holds.
        boolean selected = position == this.selectedPosition && this.highlighted;
        Intrinsics.checkNotNullParameter(tajweedRulesModel, "tajweedRulesItem");
        Language language = this.language;
        Intrinsics.checkNotNullParameter(language, "currentLanguage");
        // The same listener and the row's position are bound, so a click can report which rule it
        // came from.
        tajweedViewHolder.binding.setOption(tajweedViewHolder.clickListener);
        tajweedViewHolder.binding.setPosition(position);
        tajweedViewHolder.binding.setEnabled(selected);
        tajweedViewHolder.binding.setRules(tajweedRulesModel);
        tajweedViewHolder.binding.setLanguage(language);
    }

    @Override
    public final int getItemCount() {
        return this.tajweedRules.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflaterFrom = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        int defaultValue = TajweedRulesBaseBinding.DEFAULT_VALUE;
        TajweedRulesBaseBinding binding = (TajweedRulesBaseBinding) DataBindingUtil.inflate(inflaterFrom, R.layout.item_tajweed_rules, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The fragment is cast back to ActionListener for each holder; the constructor stored it
        // from that same listener, so the cast holds.
        return new TajweedViewHolder(binding, (ActionListener) this.fragment);
    }

    public TajweedRulesAdapter(ActionListener actionListener, List<TajweedRulesModel> list, Language language) {
        Intrinsics.checkNotNullParameter(list, "tajweedRules");
        this.tajweedRules = list;
        this.language = language;
        // A listener that is not a Fragment fails this cast at construction rather than later.
        this.fragment = (Fragment) actionListener;
    }
}
