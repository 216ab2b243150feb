/*
 * RecyclerView adapter that shows one row per prayer for a single date. namazList, date and
 * viewModel are public and are filled in by ResultCallback before it calls notifyDataSetChanged.
 * Each row binds a status checkbox, a jamat checkbox enabled only once the prayer is marked done,
 * an icon click handler, and a card colour that depends on the prayer type. Rows are inflated
 * through data binding and receive their NamazModel as the binding model.
 */
package app.namaz.chart;

import app.databinding.NamazItemBinding;
import app.alriro.callbacks.AlriroClickHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.common.enums.Namaz;
import com.quatalin.core.models.NamazModel;
import com.quatalin.namazTracker.JamatToggleListener;
import com.quatalin.namazTracker.NamazStatusListener;
import com.quatalin.namazTracker.NamazTrackerViewModel;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import org.threeten.bp.LocalDate;

public final class NamazTrackerAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before the RecyclerView asks for getItemCount, because a null list throws
     * there.
     */
    public ArrayList<NamazModel> namazList;
    public LocalDate date;
    public NamazTrackerViewModel viewModel;

    public final class NamazViewHolder extends RecyclerView.ViewHolder {
        public final NamazItemBinding binding;

        public NamazViewHolder(NamazItemBinding namazItemBinding) {
            super(namazItemBinding.getRoot());
            this.binding = namazItemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.namazList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NamazViewHolder namazViewHolder = (NamazViewHolder) viewHolder;
        NamazItemBinding namazItemBinding = namazViewHolder.binding;
        CompoundButton compoundButton = namazItemBinding.secondCheckBox;
        CardView cardView = namazItemBinding.cardView;
        // Both listeners are removed before setChecked so that restoring a recycled row's state
        // cannot fire the listeners left over from the row's previous position.
        compoundButton.setOnCheckedChangeListener(null);
        AppCompatCheckBox appCompatCheckBox = namazItemBinding.checkBox;
        appCompatCheckBox.setOnCheckedChangeListener(null);
        CompoundButton compoundButton2 = namazItemBinding.secondCheckBox;
        compoundButton2.setChecked(this.namazList.get(i).getStatus());
        appCompatCheckBox.setChecked(this.namazList.get(i).getJamat());
        // The jamat box can only be changed while the status box is checked.
        appCompatCheckBox.setEnabled(this.namazList.get(i).getStatus());
        // New listeners are bound to position i and this adapter, so they act on the entry that
        // was just bound.
        compoundButton2.setOnCheckedChangeListener(new NamazStatusListener(this, i, namazViewHolder));
        appCompatCheckBox.setOnCheckedChangeListener(new JamatToggleListener(this, i));
        Context context = namazItemBinding.getRoot().getContext();
        namazItemBinding.icon.setOnClickListener(new AlriroClickHandler(namazViewHolder, this, context));
        Namaz namazType = this.namazList.get(i).getNamazType();
        // Each of the five prayer types maps to its own colour resource; any other value throws
        // NoWhenBranchMatchedException.
        switch (namazType) {
            case FAJR:
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, 2131101131));
                break;
            case ZUHR:
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, 2131101134));
                break;
            case ASR:
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, 2131101130));
                break;
            case MAGRIB:
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, 2131101133));
                break;
            case ISHA:
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, 2131101132));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Object obj = this.namazList.get(i);
        namazItemBinding.setModel((NamazModel) obj);
        // Applies the model to the views immediately rather than on the next frame, so a recycled
        // row never shows stale data.
        namazItemBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because the RecyclerView adds the row itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(from, 2131559322, viewGroup, false, null);
        return new NamazViewHolder((NamazItemBinding) viewDataBinding);
    }
}
