package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.quran.search.QuranSearchViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class QuranSearchBinding8 extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;

    /**
     * clearIcon and searchInput are bindings themselves, not plain views.
     */
    @NonNull
    public final QuranSearchBinding clearIcon;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final QuranSearchBinding7 searchInput;

    @NonNull
    public final AppCompatAutoCompleteTextView resultsList;

    @NonNull
    public final RecyclerView languageFilter;

    @NonNull
    public final AppCompatImageView loading;

    /**
     * Set only through setViewModel, so that a rebind is requested.
     */
    @Bindable
    public QuranSearchViewModel viewModel;

    public QuranSearchBinding8(DataBindingComponent bindingComponent, View root, LottieAnimationView loadingAnimation, AppCompatAutoCompleteTextView resultsList, AppCompatImageView searchIcon, QuranSearchBinding clearIcon, CircleImageView avatar, QuranSearchBinding7 searchInput, AppCompatImageView loading, TextInputLayout inputLayout, RecyclerView languageFilter) {
        // Reserves 27 observable local fields. Registration slots used by the implementation have
        // to stay below this count.
        super(bindingComponent, root, 27);
        this.loadingAnimation = loadingAnimation;
        this.resultsList = resultsList;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.avatar = avatar;
        this.searchInput = searchInput;
        this.loading = loading;
        this.inputLayout = inputLayout;
        this.languageFilter = languageFilter;
    }

    public abstract void setViewModel(@Nullable QuranSearchViewModel viewModel);
}
