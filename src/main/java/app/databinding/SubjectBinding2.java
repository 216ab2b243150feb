/*
 * Abstract binding base for a subject item with title and subtitle text views and a SubjectModel
 * variable; no observed fields are reserved, and assigning subject directly skips the subclass
 * setter's change handling.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.subject.SubjectModel;

public abstract class SubjectBinding2 extends ViewDataBinding {

    public static final int defaultValue = 0;

    public SubjectBinding2(DataBindingComponent bindingComponent, View view,
                              CustomTextView customTextView, CustomTextView customTextView2) {
        super(bindingComponent, view, 0);
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
    }

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public SubjectModel subject;

    public abstract void setSubject(SubjectModel subject);
}
