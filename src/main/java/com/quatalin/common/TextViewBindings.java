/*
 * Static helpers that copy view-model values into views: visibility and alpha of controls, fonts
 * chosen by language, and HTML, translation or tafseer text. setHtmlText and setTafseerText build
 * a Spannable and pass each search term to highlightText, which paints every match.
 * setTypefacedText turns _a_..._/a_ markers into a typeface span and removes the markers. Font
 * names come from string resources and are applied through FontBinder.
 */
package com.quatalin.common;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.QuranModel;
import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.quran.QuranViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.data.AppHelpersKt;
import fonts.FontBinder;
import kotlin.jvm.internal.Intrinsics;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import kotlin.text.StringsKt;

public final class TextViewBindings {
    /**
     * A null value leaves visibility unchanged. true shows the controls (0, VISIBLE), and false
     * removes them from layout (8, GONE).
     */
    public static final void setPlayerVisibility(final PlayerControlView playerControlView, final ObservableField<Boolean> observableField) {
        Intrinsics.checkNotNullParameter((Object)playerControlView, "player");
        Intrinsics.checkNotNullParameter((Object)observableField, "value");
        final Boolean b = observableField.get();
        if (b != null) {
            if (!b) {
                playerControlView.setVisibility(8);
            }
            else {
                playerControlView.setVisibility(0);
            }
        }
    }
    
    /**
     * A null string keeps the old text. The formatted Spanned is copied into a mutable builder
     * only when terms are given, and each term is then highlighted in list order.
     */
    public static final void setHtmlText(final HtmlTextView htmlTextView, final String s, final List<String> list) {
        Intrinsics.checkNotNullParameter((Object)htmlTextView, "textView");
        if (s != null) {
            final Spanned spanned = htmlTextView.formatHtml(s, new HtmlResImageGetter(htmlTextView.getContext()));
            if (list != null) {
                final SpannableStringBuilder text = new SpannableStringBuilder(spanned);
                final Iterator<String> iterator = list.iterator();
                while (iterator.hasNext()) {
                    highlightText((Spannable)text, iterator.next(), (View)htmlTextView);
                }
                htmlTextView.setText((CharSequence)text);
            }
            else {
                htmlTextView.setText(spanned);
            }
        }
    }
    
    /**
     * Urdu gets one font resource, and every other language, DEFAULT included, gets the other.
     */
    public static final void setLanguageText(final CustomTextView customTextView, final DashboardViewModel dashboardViewModel) {
        Intrinsics.checkNotNullParameter((Object)customTextView, "textView");
        Intrinsics.checkNotNullParameter((Object)dashboardViewModel, "viewModel");
        final Language language = dashboardViewModel.getDashboardRepository().getLanguage();
        switch (language) {
            case URDU: {
                FontBinder.applyFont(customTextView.getContext(), (TextView)customTextView, customTextView.getContext().getString(2132017981));
                break;
            }
            default: {
                FontBinder.applyFont(customTextView.getContext(), (TextView)customTextView, customTextView.getContext().getString(2132017971));
                break;
            }
        }
    }
    
    /**
     * A null choice does nothing, and ARABIC stops once its font is applied. Other choices set the
     * text by one of three paths: highlighted terms, tafseer styling, or plain translation text.
     */
    public static final void setTafseerText(final CustomTextView textView, final QuranModel quranModel, final TranslationAndTafseer translationAndTafseer, final List<String> list) {
        Intrinsics.checkNotNullParameter((Object)textView, "textView");
        if (translationAndTafseer == null) {
            return;
        }
        FontBinder.applyFont(((View)textView).getContext(), (TextView)textView, translationAndTafseer.getFont());
        if (translationAndTafseer == TranslationAndTafseer.ARABIC) {
            return;
        }
        // A non-empty term list takes priority and returns before the tafseer branch, so
        // highlighted tafseer text gets no TextHighlighter styling.
        if (list != null) {
            if (!list.isEmpty()) {
                if (quranModel != null) {
                    final String translationText = AppHelpersKt.getTranslationText(quranModel, translationAndTafseer.getPropertyName());
                    if (translationText != null) {
                        ((TextView)textView).setText((CharSequence)translationText);
                    }
                }
                // The view's current text is copied, so if the model or its translation is null,
                // the terms are highlighted over whatever text the view already shows.
                final SpannableString text = new SpannableString(((TextView)textView).getText());
                final Iterator<String> iterator = list.iterator();
                while (iterator.hasNext()) {
                    highlightText((Spannable)text, iterator.next(), (View)textView);
                }
                ((TextView)textView).setText((CharSequence)text, TextView.BufferType.SPANNABLE);
                return;
            }
        }
        // If the model or its translation is missing, text2 stays null and the view is cleared.
        if (translationAndTafseer.getTafseer()) {
            SpannableStringBuilder text2 = null;
            if (quranModel != null) {
                final String translationText2 = AppHelpersKt.getTranslationText(quranModel, translationAndTafseer.getPropertyName());
                if (translationText2 != null) {
                    final Context context = ((TextView)textView).getContext();
                    Intrinsics.checkNotNullExpressionValue((Object)context, "getContext(...)");
                    text2 = new SpannableStringBuilder(translationText2);
                    TextHighlighter.highlight(context, text2, 2131296257, 2131101050);
                }
            }
            ((TextView)textView).setText((CharSequence)text2);
            return;
        }
        ((TextView)textView).setText((CharSequence)((quranModel != null) ? AppHelpersKt.getTranslationText(quranModel, translationAndTafseer.getPropertyName()) : null));
    }
    
    /**
     * Matching is case-sensitive. The first indexOf only checks that any match exists, and the
     * loop then searches again from the previous match plus one, so overlapping hits are all
     * marked. For example, with text "aaa" and term "aa", spans cover 0..2 and 1..3.
     */
    public static final void highlightText(final Spannable text, final String s, final View view) {
        Intrinsics.checkNotNullParameter((Object)s, "textToHighlight");
        Intrinsics.checkNotNullParameter((Object)view, "view");
        final String string = text.toString();
        int n = StringsKt.indexOf((CharSequence)text, s, 0, false);
        for (int i = 0; i < string.length(); i = n + 1) {
            if (n == -1) {
                break;
            }
            n = StringsKt.indexOf((CharSequence)string, s, i, false);
            if (n == -1) {
                break;
            }
            final Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue((Object)context, "getContext(...)");
            // Flag 33 makes each span exclusive at both ends, so text inserted next to a match is
            // not painted.
            text.setSpan((Object)new BackgroundColorSpan(AppHelpersKt.resolveThemeAttr(2130969324, context)), n, s.length() + n, 33);
            text.setSpan((Object)new ForegroundColorSpan(Color.parseColor("#000000")), n, s.length() + n, 33);
        }
    }
    
    /**
     * false gives INVISIBLE (4), which unlike GONE keeps the view's space in the layout.
     */
    public static final void setVisibleOrInvisible(final View view, final boolean b) {
        Intrinsics.checkNotNullParameter((Object)view, "<this>");
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 4;
        }
        view.setVisibility(visibility);
    }
    
    /**
     * Only 0 dims the view to half opacity; any other value, negatives included, makes it fully
     * opaque.
     */
    public static final void setButtonAlpha(final View view, final int n) {
        Intrinsics.checkNotNullParameter((Object)view, "button");
        if (n == 0) {
            view.setAlpha(0.5f);
        }
        else {
            view.setAlpha(1.0f);
        }
    }
    
    /**
     * The check icon shows when the given entry is either the current translation or the current
     * tafseer. Otherwise the view is hidden but keeps its space.
     */
    public static final void setTranslationIcon(final ImageView imageView, final QuranViewModel quranViewModel, final TranslationAndTafseer translationAndTafseer) {
        Intrinsics.checkNotNullParameter((Object)imageView, "imageView");
        Intrinsics.checkNotNullParameter((Object)quranViewModel, "viewModel");
        Intrinsics.checkNotNullParameter((Object)translationAndTafseer, "translation");
        final TranslationAndTafseer b = quranViewModel.getCurrentTranslation().get();
        final TranslationAndTafseer b2 = quranViewModel.getCurrentTafseer().get();
        if (translationAndTafseer == b || b2 == translationAndTafseer) {
            ((View)imageView).setVisibility(0);
            imageView.setImageResource(2131232908);
        }
        else {
            ((View)imageView).setVisibility(4);
        }
    }
    
    /**
     * A null string clears the view. Otherwise the text between each marker pair gets a typeface
     * from a string resource.
     */
    public static final void setTypefacedText(final CustomTextView customTextView, final String s) {
        Intrinsics.checkNotNullParameter((Object)customTextView, "<this>");
        SpannableStringBuilder text = null;
        if (s != null) {
            final CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(Typeface.create(customTextView.getContext().getString(2132017977), 0));
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((CharSequence)s);
            final Matcher matcher = Pattern.compile("_a_(.*?)_/a_").matcher(s);
            int n = 0;
            // Styles the text between the markers and strips both markers (7 characters in total).
            while (matcher.find()) {
                // n is the number of characters already removed, so the match offsets are shifted
                // into builder positions. For "x_a_bold_/a_y" the span covers 4..8. Deleting 8..12
                // and then 1..4 leaves "xboldy" with "bold" at 1..5. The closing marker is removed
                // first so the opening marker's offsets stay valid.
                final int n2 = matcher.start() - n;
                final int n3 = matcher.end(1) - n;
                final int n4 = matcher.start(1) - n;
                final int n5 = matcher.end() - n;
                spannableStringBuilder.setSpan((Object)customTypefaceSpan, n4, n3, 34);
                spannableStringBuilder.replace(n3, n5, (CharSequence)"");
                spannableStringBuilder.replace(n2, n4, (CharSequence)"");
                n += 7;
            }
            text = spannableStringBuilder;
        }
        customTextView.setText((CharSequence)text);
    }
    
    /**
     * Urdu and DEFAULT share one font resource, and every other language uses another. Unlike
     * setLanguageText, DEFAULT gets the Urdu font here.
     */
    public static final void setFontForLanguage(final CustomTextView customTextView, final Language language) {
        Intrinsics.checkNotNullParameter((Object)customTextView, "<this>");
        Intrinsics.checkNotNullParameter((Object)language, "language");
        int n = 0;
        Label_0038: {
            switch (language) {
                default: {
                    n = 2132017969;
                    break;
                }
                case URDU:
                case DEFAULT: {
                    n = 2132017981;
                    break Label_0038;
                }
            }
        }
        FontBinder.applyFont(customTextView.getContext(), (TextView)customTextView, customTextView.getContext().getString(n));
    }
}
