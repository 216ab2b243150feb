/*
 * Holds the bookmark screen's frame, list and two radio buttons, plus a QuranBookmarkViewModel and
 * a selected position. Both setters are left to a subclass, and no observable fields are
 * registered.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;

public abstract class QuranBookmarkBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    /**
     * A boxed Integer, so it can stay null until setPosition supplies a value.
     */
    public Integer position;
    public QuranBookmarkViewModel viewModel;
    public final RadioButton radioFirst;
    public final RadioButton secondRadio;

    public QuranBookmarkBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout frameLayout,
            RecyclerView recyclerView, RadioButton radioFirst, RadioButton secondRadio) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.radioFirst = radioFirst;
        this.secondRadio = secondRadio;
    }

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(QuranBookmarkViewModel viewModel);

}
