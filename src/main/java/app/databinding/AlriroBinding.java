/*
 * Abstract binding class for a layout with a Compose view, a recycler list and a title text view.
 * It also holds four bindable variables: a last-seen model, an AlriroEnum type, a language and a
 * view model. The three views are fixed at construction, the variables start out null, and
 * subclasses implement the four setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.AlriroLastSeenModel;
import com.quatalin.alriro.AlriroViewModel;

@SuppressWarnings("unchecked")
public abstract class AlriroBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView titleView;

    @Bindable
    public AlriroLastSeenModel lastSeen;

    @Bindable
    public AlriroEnum alriroType;

    @Bindable
    public Language language;

    @Bindable
    public AlriroViewModel viewModel;

    public AlriroBinding(DataBindingComponent bindingComponent, View root, CustomTextView titleView, ComposeView composeView, RecyclerView recyclerView) {
        // Passes a local field count of 1, so the base reserves a single observer slot, index 0,
        // for a subclass to register with updateRegistration.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
    }

    public abstract void setAlriroType(@Nullable AlriroEnum alriroType);

    public abstract void setLanguage(@Nullable Language language);

    public abstract void setLastSeen(@Nullable AlriroLastSeenModel lastSeen);

    public abstract void setViewModel(@Nullable AlriroViewModel viewModel);
}
