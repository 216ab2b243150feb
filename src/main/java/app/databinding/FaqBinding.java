/*
 * Declares the binding for one FAQ entry, holding a FaqViewModel, a FaqModel.Video callback and
 * the row position, each assigned through an abstract setter. The local field count comes from the
 * subclass constructor rather than being fixed here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatalin.faqs.FaqModel;
import com.quatalin.faqs.FaqViewModel;

public abstract class FaqBinding extends ViewDataBinding {
    public FaqBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public final static int sMaxLines = 0;

    @Nullable
    public FaqViewModel faq;
    @Nullable
    public FaqModel.Video callback;
    @Nullable
    public Integer position;

    public abstract void setCallback(@Nullable FaqModel.Video callback);

    public abstract void setFaq(@Nullable FaqViewModel faq);

    public abstract void setPosition(@Nullable Integer position);
}
