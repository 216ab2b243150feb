/*
 * Abstract base binding for a subject row that holds a title text view, a description text view
 * and a SubjectModel variable; subclasses implement setSubject.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.subject.SubjectModel;

public abstract class SubjectBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final CustomTextView titleText;
    public final CustomTextView descriptionText;

    public SubjectModel subject;

    static {
        DEFAULT_ID = 0;
    }

    public SubjectBinding(
            DataBindingComponent bindingComponent,
            View root,
            CustomTextView titleText,
            CustomTextView descriptionText
    ) {
        // Passing 0 reserves no local observable slots.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setSubject(SubjectModel subject);
}
