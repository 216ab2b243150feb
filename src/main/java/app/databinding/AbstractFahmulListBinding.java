package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a list screen with a title, a card, a progress bar, an empty text and a RecyclerView,
 * driven by TestViewModel.
 */
public abstract class AbstractFahmulListBinding extends ViewDataBinding {
    public final com.quatalin.components.CustomTextView titleText;
    public final androidx.cardview.widget.CardView cardView;
    public final com.quatalin.components.CustomTextView subtitleText;
    public final android.widget.ProgressBar progressBar;
    public final com.quatalin.components.CustomTextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView listView;
    /** The card the test's "next" step fades while the next question loads (the NEXT_TEST handler's nextButton). */
    public final androidx.cardview.widget.CardView nextButton;
    /** The title, which reads label_test_result once the test is over (the NEXT_TEST handler's nextButtonLabel). */
    public final com.quatalin.components.CustomTextView nextButtonLabel;
    /** The question (the subtitle; UiEventHandler sets it when the questions arrive). */
    public final com.quatalin.components.CustomTextView questionText;
    /** "n / total" (the title). */
    public final com.quatalin.components.CustomTextView counterText;
    /** The answers of the question (the list). */
    public final androidx.recyclerview.widget.RecyclerView answersList;
    /** The line LoginOrResetTestListener sets on retake (the empty text; the subtitle then shows the first question again). */
    public final com.quatalin.components.CustomTextView resultText;
    /**
     * The subclass reads this when a click happens. While it is null, clicks do nothing.
     */
    public app.quran.ui2.TestViewModel mViewModel;

    public AbstractFahmulListBinding(DataBindingComponent _bindingComponent, View _root
        , com.quatalin.components.CustomTextView titleText
        , androidx.cardview.widget.CardView cardView
        , com.quatalin.components.CustomTextView subtitleText
        , android.widget.ProgressBar progressBar
        , com.quatalin.components.CustomTextView emptyText
        , androidx.recyclerview.widget.RecyclerView listView
        ) {
        // No observed fields. The view model is only stored by setViewModel and is not watched.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.listView = listView;
        this.nextButton = cardView;
        this.nextButtonLabel = titleText;
        this.questionText = subtitleText;
        this.counterText = titleText;
        this.answersList = listView;
        this.resultText = emptyText;
    }
    public abstract void setViewModel(app.quran.ui2.TestViewModel viewModel);

    public app.quran.ui2.TestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates abstract_fahmul_list, the test screen's layout, with no parent.
     */
    public static AbstractFahmulListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.quatalin.R.layout.abstract_fahmul_list, null, false);
    }
}
