/*
 * Abstract binding for a lesson row holding a checkbox, three custom text views and a progress
 * bar, plus four variables: the lesson model, a SelectionListener, the row position and a
 * completed flag, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.SelectionListener;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.FahmulQuranLessonModel;

public abstract class FahmulQuranLessonBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final ProgressBar progressBar;

    public final CustomTextView statusText;

    public FahmulQuranLessonModel lessonModel;

    public SelectionListener lessonProgress;

    /**
     * Position and completed are boxed, so they can hold null before a value is bound.
     */
    public Integer position;

    public Boolean completed;

    public FahmulQuranLessonBinding(DataBindingComponent component, View view, AppCompatCheckBox checkBox, CustomTextView titleText, CustomTextView subtitleText, ProgressBar progressBar, CustomTextView statusText) {
        // Tracks no observable local fields.
        super(component, view, 0);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    /**
     * Setter bodies live in a subclass; this class only declares them.
     */
    public abstract void setLessonModel(FahmulQuranLessonModel lessonModel);

    public abstract void setLessonProgress(SelectionListener lessonProgress);

    public abstract void setPosition(Integer position);

    public abstract void setCompleted(Boolean completed);
}
