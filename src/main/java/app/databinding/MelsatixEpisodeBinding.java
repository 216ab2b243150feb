/*
 * Abstract binding for one episode item of a season, exposing the episode model and a view model
 * as bindable variables; subclasses pass their own local field count and implement both setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.MelsatixModel;
import melsatix.ui.MelsatixViewModel;

@SuppressWarnings("unchecked")
public abstract class MelsatixEpisodeBinding extends ViewDataBinding {
    @Bindable
    public MelsatixModel.Season.Episode episode;

    @Bindable
    public MelsatixViewModel viewModel;

    public MelsatixEpisodeBinding(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }

    public abstract void setEpisode(@Nullable MelsatixModel.Season.Episode episode);

    public abstract void setViewModel(@Nullable MelsatixViewModel viewModel);
}
