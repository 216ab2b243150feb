/*
 * Adapts four Android listener types to callbacks that also receive an int source id. This lets
 * one binding implement each callback interface once and tell its views apart by the id it gave
 * each listener. Every adapter keeps its callback and id in final fields and forwards each event
 * to the callback. Only the click adapter passes the view on; the others pass the id and the new
 * value.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

/**
 * The listeners that data binding generates for layout event expressions: each one holds the
 * binding and the expression's source id, and hands the event to the binding with that id.
 */
public final class Callbacks {
    /**
     * Only the nested classes are used, so the outer class cannot be instantiated.
     */
    private Callbacks() {
    }

    /**
     * DashboardItemBinding8 builds two of these with ids 1 (share) and 2 (detail) and switches on
     * that id in its onClick.
     */
    public static final class ClickHandler implements View.OnClickListener {
        public interface ClickCallback {
            void onClick(View view, int sourceId);
        }

        final ClickCallback mListener;
        final int mSourceId;

        public ClickHandler(ClickCallback listener, int sourceId) {
            mListener = listener;
            mSourceId = sourceId;
        }

        @Override
        public void onClick(View view) {
            // The callback is called without a null check, so it must be non-null when the handler
            // is built.
            mListener.onClick(view, mSourceId);
        }
    }

    public static final class ValueCallback implements NumberPicker.OnValueChangeListener {
        public interface ValueChangeCallback {
            void onValueSelected(int sourceId, int newVal);
        }

        final ValueChangeCallback mListener;
        final int mSourceId;

        public ValueCallback(ValueChangeCallback listener, int sourceId) {
            mListener = listener;
            mSourceId = sourceId;
        }

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // Only the new value is forwarded, and oldVal is dropped.
            mListener.onValueSelected(mSourceId, newVal);
        }
    }

    public static final class IndexChangeListener implements SeekBarBindingAdapter.OnProgressChanged {
        public interface IndexChangeHandler {
            void onIndexChanged(int sourceId, int value);
        }

        final IndexChangeHandler mListener;
        final int mSourceId;

        public IndexChangeListener(IndexChangeHandler listener, int sourceId) {
            mListener = listener;
            mSourceId = sourceId;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser is dropped, so progress set in code reaches the callback just as a drag
            // does.
            mListener.onIndexChanged(mSourceId, progress);
        }
    }

    public static final class CompoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public interface CheckedChangeHandler {
            void onChecked(int sourceId, boolean checked);
        }

        final CheckedChangeHandler mListener;
        final int mSourceId;

        public CompoundCheckedListener(CheckedChangeHandler listener, int sourceId) {
            mListener = listener;
            mSourceId = sourceId;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The button itself is not passed on, so the id is the only way to tell the sender.
            mListener.onChecked(mSourceId, isChecked);
        }
    }
}
