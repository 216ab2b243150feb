/*
 * Abstract binding for a search screen with a text input with suggestions, icons, avatars, loading
 * animations, two lists and two nested bindings, exposing a search view model as its bindable
 * variable. Several fields are second names for the same object, each pair filled from one
 * constructor argument, so a view reached through one name is the same view as through the other.
 * The base reserves 27 observer slots for a subclass.
 */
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
     * alriroSearchLayout and searchTabsLayout are bindings themselves, not plain views.
     */
    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatAutoCompleteTextView searchInput;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final RecyclerView languageFilter;

    @NonNull
    public final AppCompatImageView loading;

    /* The names fragment_quran_search's binding (QuranSearchBinding9) and its callers use. */
    @NonNull
    public final LottieAnimationView aiSearchAnimation;

    /**
     * Nested binding of type QuranSearchBinding, filled from the constructor argument of that
     * type.
     */
    @NonNull
    public final QuranSearchBinding alriroSearchLayout;

    @NonNull
    public final CircleImageView translationAvatar;

    /**
     * Nested language-tab binding of type QuranSearchBinding7, the class that
     * SearchLanguageBindingImpl extends.
     */
    @NonNull
    public final QuranSearchBinding7 searchTabsLayout;

    @NonNull
    public final AppCompatImageView searchActionIcon;

    @NonNull
    public final TextInputLayout searchInputLayout;

    @Bindable
    public QuranSearchViewModel viewModel;

    public QuranSearchBinding8(DataBindingComponent bindingComponent, View root, LottieAnimationView loadingAnimation, AppCompatAutoCompleteTextView resultsList, AppCompatImageView searchIcon, QuranSearchBinding clearIcon, CircleImageView avatar, QuranSearchBinding7 searchInput, AppCompatImageView loading, TextInputLayout inputLayout, RecyclerView languageFilter) {
        // 27 local fields reserve observer indices 0 to 26 for updateRegistration in a subclass.
        super(bindingComponent, root, 27);
        this.loadingAnimation = loadingAnimation;
        // Arguments are matched to fields by type, not by parameter name: searchInput takes the
        // text input passed as resultsList.
        this.searchInput = resultsList;
        this.searchIcon = searchIcon;
        this.clearIcon = searchIcon;
        this.avatar = avatar;
        this.resultsList = languageFilter;
        this.loading = loading;
        this.inputLayout = inputLayout;
        this.languageFilter = languageFilter;
        // aiSearchAnimation shares loadingAnimation's object, translationAvatar shares avatar's,
        // searchActionIcon shares loading's and searchInputLayout shares inputLayout's.
        this.aiSearchAnimation = loadingAnimation;
        this.alriroSearchLayout = clearIcon;
        this.translationAvatar = avatar;
        this.searchTabsLayout = searchInput;
        this.searchActionIcon = loading;
        this.searchInputLayout = inputLayout;
    }

    public abstract void setViewModel(@Nullable QuranSearchViewModel viewModel);
}
