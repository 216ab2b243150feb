/*
 * Holds the three text views of a bookmark row together with its item, view model and index
 * variables; subclasses implement the three abstract setters to feed those variables into the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

public abstract class AlriroBookmarkBinding extends ViewDataBinding {
    public static final int INCLUDE_INDEX = 0;
    public final CustomTextView titleView;
    public final CustomTextView subtitleView;
    public final CustomTextView detailView;
    public AlriroWithTranslation mAlriro;
    public AlriroBookmarkViewModel mBookmarkViewModel;
    public Integer mBookmarkIndex;

    /**
     * The third view argument becomes detailView, whatever its parameter is called. Passing 0 to
     * super means this base class tracks no observable fields.
     */
    public AlriroBookmarkBinding(DataBindingComponent bindingComponent, View root, CustomTextView title, CustomTextView subtitle, CustomTextView bookMarkIndex) {
        super(bindingComponent, root, 0);
        titleView = title;
        subtitleView = subtitle;
        detailView = bookMarkIndex;
    }

    public abstract void setAlriro(AlriroWithTranslation alriro);

    public abstract void setBookmarkViewModel(AlriroBookmarkViewModel bookmarkViewModel);

    public abstract void setBookmarkIndex(Integer bookmarkIndex);

}
