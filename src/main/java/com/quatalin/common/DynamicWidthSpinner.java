/*
 * Spinner whose adapter is wrapped so that the closed view always shows the selected item, which
 * makes the spinner's measured width follow the selection. setAdapter installs the wrapper. Every
 * call except getView passes straight to the wrapped adapter, including observer registration, so
 * data changes still reach the spinner.
 */
package com.quatalin.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

public class DynamicWidthSpinner extends AppCompatSpinner {

    /**
     * Holds the caller's adapter and reads the enclosing spinner's selection, so it only works as
     * that spinner's adapter.
     */
    public final class WrappedSpinnerAdapter implements SpinnerAdapter {

        public final SpinnerAdapter adapter;

        public WrappedSpinnerAdapter(SpinnerAdapter spinnerAdapter) {
            this.adapter = spinnerAdapter;
        }

        @Override
        public final int getCount() {
            return this.adapter.getCount();
        }

        @Override
        public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
            return this.adapter.getDropDownView(i, view, viewGroup);
        }

        @Override
        public final Object getItem(int i) {
            return this.adapter.getItem(i);
        }

        @Override
        public final long getItemId(int i) {
            return this.adapter.getItemId(i);
        }

        @Override
        public final int getItemViewType(int i) {
            return this.adapter.getItemViewType(i);
        }

        /**
         * The position argument is ignored. For example, asking for position 3 while item 1 is
         * selected returns the view of item 1.
         */
        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            // The closed spinner always shows the selected item, so its width follows that item.
            return this.adapter.getView(DynamicWidthSpinner.this.getSelectedItemPosition(), view, viewGroup);
        }

        @Override
        public final int getViewTypeCount() {
            return this.adapter.getViewTypeCount();
        }

        @Override
        public final boolean hasStableIds() {
            return this.adapter.hasStableIds();
        }

        @Override
        public final boolean isEmpty() {
            return this.adapter.isEmpty();
        }

        @Override
        public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
            this.adapter.registerDataSetObserver(dataSetObserver);
        }

        @Override
        public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
    }

    public DynamicWidthSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setAdapter(SpinnerAdapter spinnerAdapter) {
        // A null adapter is passed on without wrapping.
        super.setAdapter(spinnerAdapter != null ? new WrappedSpinnerAdapter(spinnerAdapter) : null);
    }
}
