/*
 * Pairs a data-binding target with an int position for seek bar index-change callbacks; the
 * constructor fills both final fields from its two arguments.
 */
package app.ui.listeners;

import androidx.databinding.adapters.SeekBarBindingAdapter;

import androidx.databinding.ViewDataBinding;

public final class IndexChangeListener implements SeekBarBindingAdapter.IndexChangeCallback{

    /**
     * Reports an index change as its old and new values.
     */
    public interface IndexChangeHandler{
        void onIndexChanged(int oldIndex,int newIndex);
    }
    public final int position;
    public final ViewDataBinding target;

    public IndexChangeListener(IndexChangeHandler indexChangeHandler,int a) {
        // The handler must also be an l_2, or construction throws ClassCastException.
        this.target = (ViewDataBinding) indexChangeHandler;
        // The position is stored as given, with no range check.
        this.position = a;
    }

}
