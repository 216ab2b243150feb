/*
 * Abstract binding base for a lesson footer that exposes one CustomTextView and two variables, a
 * footer model and a text-selection listener, with no observed fields reserved and both setters
 * left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonA.FooterModel;

import app.adapters.OnTextSelectedListener;

public abstract class LessonFooterBinding extends ViewDataBinding {

    public LessonFooterBinding(DataBindingComponent bindingComponent, View view,
                                  CustomTextView customTextView) {
        super(bindingComponent, view, 0);
        this.textView = customTextView;
    }

    public final CustomTextView textView;

    public FooterModel footer;

    public OnTextSelectedListener lesson;

    public abstract void setLesson(OnTextSelectedListener lesson);

    public abstract void setFooter(FooterModel footer);
}
