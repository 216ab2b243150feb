package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AlriroWithTranslation;

/**
 * Base for a alriro item with seven text views. Its only variable is alriro, set through
 * setAlriro.
 */
public abstract class AlriroBinding3 extends ViewDataBinding {

    public final CustomTextView arabicText;

    public final CustomTextView translationText;

    public final CustomTextView referenceText;

    public final CustomTextView narratorText;

    public final CustomTextView gradeText;

    public final CustomTextView bookText;

    public final CustomTextView chapterText;

    public AlriroWithTranslation alriro;

    public AlriroBinding3(DataBindingComponent bindingComponent,
                           View root, CustomTextView arabicText,
                           CustomTextView translationText,
                           CustomTextView referenceText,
                           CustomTextView narratorText,
                           CustomTextView gradeText,
                           CustomTextView bookText,
                           CustomTextView chapterText) {

        // No observed field slots are reserved, so a new value has to go through setAlriro to
        // reach the views.
        super(bindingComponent, root, 0);

        this.arabicText = arabicText;
        this.translationText = translationText;
        this.referenceText = referenceText;
        this.narratorText = narratorText;
        this.gradeText = gradeText;
        this.bookText = bookText;
        this.chapterText = chapterText;

    }

    public abstract void setAlriro(AlriroWithTranslation s);

}
