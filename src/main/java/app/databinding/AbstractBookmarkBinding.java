/*
 * Holds the views of a bookmark screen (a root RelativeLayout, a content LinearLayout and an
 * included toolbar binding) and the bookmark view model, which a subclass binds through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

public abstract class AbstractBookmarkBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    public final ToolbarBinding toolbar;
    public AlriroBookmarkViewModel viewModel;

    public AbstractBookmarkBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.RelativeLayout rootLayout
        , android.widget.LinearLayout contentLayout
        , ToolbarBinding toolbar
        ) {
        // The 2 tells the parent ViewDataBinding to keep two observable local-field slots for
        // change callbacks, the most of any base class here.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(AlriroBookmarkViewModel viewModel);
}
