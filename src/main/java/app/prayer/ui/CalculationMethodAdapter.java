/*
 * RecyclerView adapter that shows prayer-time calculation methods as radio rows, each with the
 * method's display name, a description of its Fajr and Isha settings and a checked state. Rows are
 * inflated from a data-binding layout into CalculationMethodViewHolder. onBindViewHolder fills
 * them from the `items` list and wires a click that reports the row position to the callback given
 * to the constructor. The nested diff callback tells the ListAdapter base when two
 * CalculationMethodItem values stand for the same row.
 */
package app.prayer.ui;

import androidx.preference.PreferenceManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioItemBinding;

import com.dalravia.adhan.CalculationMethod;
import com.quatalin.core.models.CalculationMethodItem;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import com.batoulapps.adhan.CalculationParameters;

public final class CalculationMethodAdapter extends ListAdapter {
    /**
     * Receives the bound row position, boxed as an Integer, on each row click.
     */
    public final Function1 itemClickListener;
    /**
     * Starts empty; onBindViewHolder reads position i from it, so it must hold at least i + 1
     * entries or get throws IndexOutOfBoundsException.
     */
    public final ArrayList items;

    /**
     * Row identity here is strict: areItemsTheSame requires the same CalculationMethod constant,
     * the same checked state and equal Fajr and Isha angles, while areContentsTheSame falls back
     * to the item's equals.
     */
    public static final class CalculationMethodDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            CalculationMethodItem oldItem = (CalculationMethodItem) obj;
            CalculationMethodItem newItem = (CalculationMethodItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            CalculationMethodItem oldItem = (CalculationMethodItem) obj;
            CalculationMethodItem newItem = (CalculationMethodItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Toggling a row's checked state therefore makes it a different item, not a changed
            // one, for the diff.
            return oldItem.getCalculationMethod() == newItem.getCalculationMethod() && oldItem.isChecked() == newItem.isChecked() && oldItem.getCalculationMethod().getParameters().fajrAngle == newItem.getCalculationMethod().getParameters().fajrAngle && oldItem.getCalculationMethod().getParameters().ishaAngle == newItem.getCalculationMethod().getParameters().ishaAngle;
        }
    }

    public static final class CalculationMethodViewHolder extends RecyclerView.ViewHolder {
        public final RadioItemBinding binding;

        public CalculationMethodViewHolder(RadioItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CalculationMethodAdapter(Function1 itemClickListener) {
        super(new CalculationMethodDiffCallback());
        this.itemClickListener = itemClickListener;
        this.items = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CalculationMethodViewHolder calculationMethodViewHolder = (CalculationMethodViewHolder) holder;
        CalculationMethodItem calculationMethodItem = (CalculationMethodItem) this.items.get(i);
        Intrinsics.checkNotNullParameter(calculationMethodItem, "calculationMethodItem");
        CalculationMethodItem calculationMethodItem2 = calculationMethodItem;
        Function1 itemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        RadioItemBinding radioItemBinding = calculationMethodViewHolder.binding;
        View view = radioItemBinding.getRoot();
        TextView textView = radioItemBinding.descriptionView;
        Context context = view.getContext();
        CalculationParameters parameters = calculationMethodItem2.getCalculationMethod().getParameters();
        radioItemBinding.titleView.setText(calculationMethodItem2.getCalculationMethod().getDisplayName());
        // Interval case: Isha is given as a fixed interval rather than an angle, so the text shows
        // the Fajr angle and the interval; for example fajrAngle 18.5 with ishaInterval 90 formats
        // with "18.5" and "90".
        if (parameters.ishaAngle == 0.0d && parameters.ishaInterval > 0) {
            String string = context.getString(2132017926);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(parameters.fajrAngle), String.valueOf(parameters.ishaInterval)}, 2));
            textView.setText(format);
        } else if (calculationMethodItem2.getCalculationMethod() != CalculationMethod.OTHER) {
            String string2 = context.getString(2132018751);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String format2 = String.format(string2, Arrays.copyOf(new Object[]{String.valueOf(parameters.fajrAngle), String.valueOf(parameters.ishaAngle)}, 2));
            textView.setText(format2);
        } else {
            // Custom method: the angles come from the user's saved adjustments
            Context context2 = view.getContext();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context2);
            String string3 = context.getString(2132018751);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // Saved values are read as strings and inserted without parsing; when a key is missing
            // the defaults "9.0" and "14.0" are shown.
            String format3 = String.format(string3, Arrays.copyOf(new Object[]{sharedPreferences.getString("key_adjustment_fjar_angle", "9.0"), sharedPreferences.getString("key_adjustment_isha_angle", "14.0")}, 2));
            textView.setText(format3);
        }
        radioItemBinding.radioButton.setChecked(calculationMethodItem2.isChecked());
        // The listener captures this bind's position, so a click reports the position the row had
        // when it was bound.
        view.setOnClickListener(new ItemClickListener(itemClickListener, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        RadioItemBinding inflate = (RadioItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131560085, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CalculationMethodViewHolder(inflate);
    }
}
