/*
 * Declares the binding for one ayat row: three icons, a card, a title, and paired views for the
 * Arabic and translation text, each as both a CustomTextView and an HtmlTextView. The row's
 * QuranModel and QuranViewModel are nullable fields that subclasses assign through the abstract
 * setters. It is constructed with eleven local fields, so a subclass can track up to eleven
 * observable objects.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranViewModel;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class QuranItemBinding4 extends ViewDataBinding {

    public final static int sMaxLines = 0;

    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @Nullable
    public QuranModel model;
    @Nullable
    public QuranViewModel viewModel;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The icons and card come first, then the title, then htmlArabic, arabicText, translationText
     * and htmlTranslation. The last four are declared below the constructor but are still assigned
     * here.
     */
    public QuranItemBinding4(DataBindingComponent _bindingComponent, View _root, AppCompatImageView firstIcon, AppCompatImageView secondIcon, CardView cardView, AppCompatImageView thirdIcon, AppCompatTextView titleText, HtmlTextView htmlArabic, CustomTextView arabicText, CustomTextView translationText, HtmlTextView htmlTranslation) {
        super(_bindingComponent, _root, 11);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.cardView = cardView;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
        this.htmlArabic = htmlArabic;
        this.arabicText = arabicText;
        this.translationText = translationText;
        this.htmlTranslation = htmlTranslation;
    }
    @NonNull
    public final HtmlTextView htmlArabic;
    @NonNull
    public final CustomTextView arabicText;
    @NonNull
    public final CustomTextView translationText;
    @NonNull
    public final HtmlTextView htmlTranslation;
    public abstract void setModel(@Nullable QuranModel model);

    public abstract void setViewModel(@Nullable QuranViewModel viewModel);
}
