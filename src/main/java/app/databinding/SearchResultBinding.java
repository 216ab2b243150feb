/*
 * Binds a search result's lughaat text and three buttons (share, larger font, smaller font) to a
 * DalriBexModel word and a QuranSearchViewModel. The text is shown with each <<...>> section
 * styled in a custom font and a fixed color, and with its markers removed. Its pixel size follows
 * the view model's ObservableFloat fontSize, which is observed, so changes from the buttons or
 * elsewhere flag a rebind. Taps reach onClick through ClickHandler source ids. The font buttons
 * change fontSize and save it through the language repository, and share strips the markers into
 * shareText before raising an event.
 */
package app.databinding;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.CustomTypefaceSpan;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.quran.search.QuranSearchViewModel;

import app.databinding.Callbacks.ClickHandler;
import app.data.OneTimeValue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import androidx.core.content.res.ResourcesCompat;

public final class SearchResultBinding extends AbstractSearchWordBinding implements ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final ImageButton increaseFontButton;
    public final ImageButton decreaseFontButton;
    public DalriBexModel word;
    /**
     * Read at click time; when it is null, every button does nothing.
     */
    public QuranSearchViewModel viewModel;

    public final ImageButton mboundView1;
    public final CustomTextView mboundView4;
    /**
     * Source id 3, on the second base button: smaller font.
     */
    public final ClickHandler decrementClick;
    /**
     * Source id 1, on mboundView1: share.
     */
    public final ClickHandler shareClick;
    /**
     * Source id 2, on the first base button: larger font.
     */
    public final ClickHandler incrementClick;

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to the base as playButton and bookmarkButton, which this binding uses
        // as the increase and decrease buttons.
        super(bindingComponent, root, (ImageButton) bindings[2], (ImageButton) bindings[3]);
        this.increaseFontButton = this.playButton;
        this.decreaseFontButton = this.bookmarkButton;
        this.increaseFontButton.setTag(null);
        this.decreaseFontButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ImageButton b = (ImageButton) bindings[1];
        this.mboundView1 = b;
        b.setTag(null);
        CustomTextView tv = (CustomTextView) bindings[4];
        this.mboundView4 = tv;
        tv.setTag(null);
        setRootTag(root);
        this.decrementClick = new ClickHandler(this, 3);
        this.shareClick = new ClickHandler(this, 1);
        this.incrementClick = new ClickHandler(this, 2);
        // Leaves only bit 0x8 set, which passes every mask, so the first pass binds listeners,
        // text and size.
        invalidateAll();
    }
    @Override
    public final void setWord(DalriBexModel Word) {
        this.word = Word;
        synchronized (this) {
            // Bit 0x2 is in the 0xa mask only, so a new word re-renders the text but keeps the
            // size.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void setViewModel(QuranSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in the 0xd mask only, so a new view model re-registers fontSize and
            // re-applies the size.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFontSize((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFontSize(ObservableFloat ViewModelFontSize, int fieldId) {
        // Only field id 0 counts; bit 0x1 re-applies the size without re-rendering the text.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DalriBexModel word = this.word;
        QuranSearchViewModel viewModel = this.viewModel;
        java.lang.String lughaat = null;
        ObservableFloat viewModelFontSize = null;
        if ((flags & 0xaL) != 0) {
            if (word != null) {
                // read word.lughaat
                lughaat = word.getLughaat();
            }
        }
        // Mask 0xd covers a fontSize change (0x1), a new view model (0x4) and invalidateAll (0x8).
        if ((flags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.fontSize
                    viewModelFontSize = viewModel.fontSize;
                }
            // Observing slot 0 routes later fontSize changes to onFieldChange; a null view model
            // gives null, so nothing is observed.
            updateRegistration(0, viewModelFontSize);
        }
        if ((flags & 0x8L) != 0) {

            this.increaseFontButton.setOnClickListener(this.incrementClick);
            this.decreaseFontButton.setOnClickListener(this.decrementClick);
            this.mboundView1.setOnClickListener(this.shareClick);
        }
        if ((flags & 0xaL) != 0) {
            CustomTextView appCompatTextView = this.mboundView4;

            String lug = lughaat;

            // A null lughaat leaves the text view showing whatever it showed before.
            if (lug != null) {
                SpannableStringBuilder builder = new SpannableStringBuilder(lug);

                Pattern pattern = Pattern.compile("<<(.*?)>>");
                Matcher matcher = pattern.matcher(lug);

                // Matcher positions refer to the original string while the builder loses four
                // marker characters per match, so offset shifts each match back by the markers
                // already removed. For "a<<bc>>d<<e>>" the second match starts at 8 in the
                // original but at 4 in the builder, and the result is "abcde" with "bc" and "e"
                // styled.
                int offset = 0;
                while (matcher.find()) {
                    int start = matcher.start() - offset;
                    int end = matcher.end() - offset;
                    int textStart = matcher.start(1) - offset;
                    int textEnd = matcher.end(1) - offset;

                    // Style the text inside <<>>
                    builder.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(appCompatTextView.getContext(), 2131296257)), textStart, textEnd, 0);
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#008D8A")), textStart, textEnd, 0);

                    // Remove <<>> characters
                    builder.replace(textEnd, end, "");
                    // The closing marker goes first so start and textStart still point at the
                    // opening marker; removing that one then shifts the styled span left by two.
                    builder.replace(start, textStart, "");

                    // Each match removes exactly two opening and two closing characters.
                    offset += 4;
                }

                appCompatTextView.setText(builder);
            }
        }

        if((flags & 0xdL) != 0) {
            AppCompatTextView appCompatTextView = this.mboundView4;
            // The size is in pixels (unit 0); a missing fontSize sets it to 0f.
            appCompatTextView.setTextSize(0, (viewModelFontSize != null) ? viewModelFontSize.get() : 0f);
        }

    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which alone passes every mask.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // viewModel
        QuranSearchViewModel viewModel = this.viewModel;
        // word
        DalriBexModel word = this.word;

        switch(sourceId) {
            // Cases 3 and 2 change fontSize by 1 per tap; setting the observable flags this
            // binding through onFieldChange so the size updates on the next pass, and the same
            // value is saved.
            case 3: {
                if (viewModel != null) {
                    // decrease the font size and store it
                    ObservableFloat fontSize = viewModel.fontSize;
                    fontSize.set(fontSize.get() - 1);
                    viewModel.getLanguageRepository().setWordFontSize(fontSize.get());
                }
                break;
            }
            case 1: {
                if (viewModel != null && word != null) {
                    // share the lughaat text without the << >> markers
                    String lughaat = word.getLughaat();
                    // shareText is overwritten before the null check, so a word without lughaat
                    // leaves shareText null.
                    viewModel.shareText = lughaat;
                    // A word without lughaat has nothing to share, so the tap does nothing.
                    if (lughaat != null) {
                        // Only the marker characters are removed; for "a<<bc>>d" the shared text
                        // is "abcd".
                        viewModel.shareText = StringsKt.replace(lughaat, "<<", "", false);
                        viewModel.shareText = StringsKt.replace(viewModel.shareText, ">>", "", false);
                        viewModel.events.setValue(new OneTimeValue<>(QuranEvents.SHARE_LUGAT));
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // increase the font size and store it
                    ObservableFloat fontSize = viewModel.fontSize;
                    fontSize.set(fontSize.get() + 1);
                    viewModel.getLanguageRepository().setWordFontSize(fontSize.get());
                }
                break;
            }
        }
    }
    /**
     * Field initializers run before the constructor body, so invalidateAll there replaces this
     * value with 0x8.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 70 is the word and 98 the view model; any other id returns false.
        if (variableId == 70) {
            setWord((DalriBexModel) variable);
        }
        else if (variableId == 98) {
            setViewModel((QuranSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
