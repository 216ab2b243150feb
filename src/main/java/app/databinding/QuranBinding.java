/*
 * Abstract binding holding a title text and four LinearLayouts, with a QuranViewModel as its only
 * bindable value. The base class reserves three observable local fields, so changes in up to three
 * observed objects can be reported to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.quran.QuranViewModel;

public abstract class QuranBinding extends ViewDataBinding {

    public final TextView titleText;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;

    @Nullable
    public QuranViewModel viewModel;

    public QuranBinding(DataBindingComponent bindingComponent, View rootView,
                        TextView title,
                        LinearLayout first,
                        LinearLayout second,
                        LinearLayout third,
                        LinearLayout fourth) {
        super(bindingComponent, rootView, 3);
        this.titleText = title;
        this.firstLayout = first;
        this.secondLayout = second;
        this.thirdLayout = third;
        this.fourthLayout = fourth;
    }

    public abstract void setViewModel(@Nullable QuranViewModel viewModel);
}
