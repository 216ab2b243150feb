/*
 * Spinner adapter of strings that draws the item at selectedPosition with its own background and
 * text color. Dropdown rows reuse getView, so the closed spinner and its open list are drawn the
 * same way. Views are recycled through a CardBinding stored as the tag of each root view.
 */
package app.quran.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CardBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class SelectableSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * Index of the highlighted item. It is read on every getView call, so a change shows only in
     * views drawn afterward.
     */
    public int selectedPosition;

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return getView(position, convertView, parent);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int bgColor;
        int textColor;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A fresh card is inflated when there is no convertView or its tag is not a CardBinding.
        // The new binding is stored as the root's tag so later calls can reuse it.
        Object item = convertView != null ? convertView.getTag() : null;
        if (!(item instanceof CardBinding)) {
            item = null;
        }
        CardBinding cardBinding = (CardBinding) item;
        if (cardBinding == null) {
            cardBinding = (CardBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558484, parent, false);
            cardBinding.getRoot().setTag(cardBinding);
        }
        TextView textView = cardBinding.text;
        int selected = this.selectedPosition;
        // Both colors switch on the same test. For example, with selectedPosition 2, position 2
        // gets the selected pair and every other position gets the default pair.
        if (position == selected) {
            bgColor = 2131099971;
        } else {
            bgColor = 2131101253;
        }
        if (position == selected) {
            textColor = 2131101271;
        } else {
            textColor = 2131099864;
        }
        cardBinding.card.setBackgroundColor(ContextCompat.getColor(getContext(), bgColor));
        textView.setTextColor(getContext().getResources().getColor(textColor));
        textView.setText((CharSequence) getItem(position));
        View root = cardBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * The object array is cast to String[], so an array of any other type throws
     * ClassCastException at construction.
     */
    public SelectableSpinnerAdapter(Context context, int resource, Object[] objects) {
        super(context, resource, (String[]) objects);
    }
}
