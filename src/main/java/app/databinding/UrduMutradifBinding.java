/*
 * Abstract data-binding base for an Urdu mutradif row, holding two ConstraintLayouts and a text
 * view plus four variables assigned through abstract setters. The concrete setters at the end
 * forward the adapter's names to those setters, so a subclass only implements the four abstract
 * ones.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.translation.UrduMutradifClickListener;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.UrduMutradif;

@SuppressWarnings("unchecked")
public abstract class UrduMutradifBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public UrduMutradif mUrduMutradif;
    public UrduMutradifClickListener mCallback;
    public final CustomTextView textView;
    public Integer mStartIndex;
    public Integer mEndIndex;
    public final ConstraintLayout secondContainer;

    public UrduMutradifBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout container, CustomTextView textView,
            ConstraintLayout secondContainer) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.textView = textView;
        this.secondContainer = secondContainer;
    }

    public abstract void setUrduMutradif(UrduMutradif urduMutradif);

    public abstract void setCallback(UrduMutradifClickListener callback);

    public abstract void setStartIndex(Integer startIndex);

    public abstract void setEndIndex(Integer endIndex);

    // The mutradif adapter's names for these setters: the row's item, its listener, its position and the
    // ayat total.
    public void setMutradif(UrduMutradif mutradif) { setUrduMutradif(mutradif); }
    public void setListener(UrduMutradifClickListener listener) { setCallback(listener); }
    /**
     * The int is autoboxed to Integer, so a start or end index set through these two methods is
     * never null.
     */
    public void setPosition(int position) { setStartIndex(position); }
    public void setTotalAyaat(int totalAyaat) { setEndIndex(totalAyaat); }
}
