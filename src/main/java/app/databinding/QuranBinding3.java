/*
 * Abstract data-binding base for the Quran screen, holding the root layout, the player controls
 * and a RecyclerView plus the view model and translations that subclass setters store; the super
 * call reserves four observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.core.models.AllTranslations;
import com.quatalin.quran.QuranViewModel;

@SuppressWarnings("unchecked")
public abstract class QuranBinding3 extends ViewDataBinding {

    public final LinearLayout layout;
    /**
     * TranslationSpinnerBinding reads this field both in executeBindings and in its spinner
     * listener.
     */
    public QuranViewModel mViewModel;
    public AllTranslations mTranslations;
    public final PlayerControlView playerControl;
    public final RecyclerView recyclerView;

    public QuranBinding3(DataBindingComponent _bindingComponent, View _root, LinearLayout layout,
            PlayerControlView playerControl, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 4);
        this.layout = layout;
        this.playerControl = playerControl;
        this.recyclerView = recyclerView;
    }

    public abstract void setTranslations(AllTranslations translations);

    public abstract void setViewModel(QuranViewModel viewModel);
}
