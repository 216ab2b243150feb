/*
 * Abstract base for a DalriBex layout. It captures fifteen views, among them play and next
 * buttons, a speed ProgressBar and several plain and custom text views. It also holds the four
 * variables that concrete subclasses set through the abstract setters. The class holds no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.dalribex.DalriBexFragment;
import com.quatalin.quran.dalribex.DalriBexViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Declares four variables. handler is the DalriBexFragment, secondHandler the
 * DalriBexViewModel, and dalriBex and quran are the models shown.
 */
public abstract class DalriBexBinding3 extends ViewDataBinding {
    /**
     * Each of these four variables stays null until its setter has run.
     */
    public DalriBexFragment handler;
    public DalriBexViewModel secondHandler;
    public DalriBexModel dalriBex;
    public QuranModel quran;
    public final Button btnPlay;
    public final TextView details;
    public final TextView englishText;
    public final TextView expandableTitle;
    public final Button nextBtn;
    public final TextView rootTextView;
    public final TextView secondTextView;
    public final ProgressBar speedProgress;
    public final TextView textCounter;
    public final CustomTextView textView;
    public final CustomTextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final CustomTextView title;
    public final CustomTextView txtTitle;
    public DalriBexBinding3(DataBindingComponent bindingComponent, View root
            , Button btnPlay
            , TextView details, TextView englishText
            , TextView expandableTitle, Button nextBtn
            , TextView rootTextView, TextView secondTextView
            , ProgressBar speedProgress, TextView textCounter
            , CustomTextView textView, CustomTextView textView2
            , TextView textView3, TextView textView4
            , CustomTextView title, CustomTextView txtTitle) {
        // A local field count of zero leaves the binding no slots for observing fields of these
        // models.
        super(bindingComponent, root, 0);
        this.btnPlay = btnPlay;
        this.details = details;
        this.englishText = englishText;
        this.expandableTitle = expandableTitle;
        this.nextBtn = nextBtn;
        this.rootTextView = rootTextView;
        this.secondTextView = secondTextView;
        this.speedProgress = speedProgress;
        this.textCounter = textCounter;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.title = title;
        this.txtTitle = txtTitle;
    }
    /**
     * Because the four setters are abstract, only a concrete subclass decides how each variable is
     * stored and which views it marks for rebinding.
     */
    public abstract void setQuran(QuranModel Quran);
    public abstract void setDalriBex(DalriBexModel DalriBex);
    public abstract void setSecondHandler(DalriBexViewModel SecondHandler);
    public abstract void setHandler(DalriBexFragment Handler);
}
