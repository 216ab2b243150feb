/*
 * Abstract binding for a screen with a preview area, toolbar, radio groups, seek bars, a switch
 * and several lists. The constructor stores each view under its own name and also under a second
 * set of names, so one view object can be reached through two or three fields. Code that changes a
 * view through one name, for example its visibility, also changes what every alias of that view
 * shows, because they are the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.common.TouchImageView;
import com.quatalin.components.CustomTextView;

public abstract class SettingsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;
    /** The sharing screen's names for its root, its greeting-image list and the preview it captures. */
    public final LinearLayout activitySharing;
    public final RecyclerView greetingImagesList;
    /**
     * frameLayout is assigned previewContainer, and greetingImagesList is assigned fontList.
     */
    public final ConstraintLayout frameLayout;
    /** The names the app.sharing listeners and ColorPickClickListener read: the Arabic text (previewText), the
     *  translation (themeLabel), the size label, the reference (fontLabel), the logo overlay (closeButton) that the
     *  switch shows or hides, and the three panels the bottom radio group switches between (colour list, text
     *  options, shadow). */
    public final CustomTextView arabicTextView, referenceTextView, fontSizeLabel, titleText, messageText, footerText;
    /**
     * Both image names hold closeButton, and the three panel fields hold themeList, colorLayout
     * and fontLayout.
     */
    public final AppCompatImageView logoImage, optionalSection;
    public final View firstSettingsPanel, secondSettingsPanel, thirdSettingsPanel;
    @NonNull
    public final RecyclerView themeList;
    @NonNull
    public final ConstraintLayout previewContainer;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TouchImageView zoomImage;
    @NonNull
    public final LinearLayout fontLayout;
    @NonNull
    public final LinearLayout colorLayout;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final RadioGroup themeGroup;
    @NonNull
    public final RadioGroup fontGroup;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final SeekBar textSeekBar;
    @NonNull
    public final Switch nightSwitch;
    @NonNull
    public final RecyclerView fontList;
    @NonNull
    public final RecyclerView colorList;
    @NonNull
    public final SeekBar lineSpacingBar;
    @NonNull
    public final SeekBar marginBar;
    @NonNull
    public final CustomTextView previewText;
    @NonNull
    public final CustomTextView sizeLabel;
    @NonNull
    public final CustomTextView fontLabel;
    @NonNull
    public final CustomTextView themeLabel;

    public SettingsBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout headerLayout,
        RecyclerView themeList, ConstraintLayout previewContainer, ImageView previewImage,
        TouchImageView zoomImage, LinearLayout fontLayout, LinearLayout colorLayout,
        ToolbarBinding toolbarBinding, RadioGroup themeGroup, RadioGroup fontGroup,
        AppCompatImageView closeButton, SeekBar textSeekBar, Switch nightSwitch, RecyclerView fontList,
        RecyclerView colorList, SeekBar lineSpacingBar, SeekBar marginBar, CustomTextView previewText,
        CustomTextView sizeLabel, CustomTextView fontLabel, CustomTextView themeLabel) {
        // One local field slot is reserved; the included toolbar binding is the likely candidate
        // but nothing here registers it.
        super(_bindingComponent, _root, 1);
        this.headerLayout = headerLayout;
        // activitySharing points at headerLayout, not at a separate root view.
        this.activitySharing = headerLayout;
        this.themeList = themeList;
        this.previewContainer = previewContainer;
        this.frameLayout = previewContainer;
        this.previewImage = previewImage;
        this.zoomImage = zoomImage;
        this.fontLayout = fontLayout;
        this.colorLayout = colorLayout;
        this.toolbarBinding = toolbarBinding;
        this.themeGroup = themeGroup;
        this.fontGroup = fontGroup;
        this.closeButton = closeButton;
        this.textSeekBar = textSeekBar;
        this.nightSwitch = nightSwitch;
        this.fontList = fontList;
        // greetingImagesList and fontList are one RecyclerView, so setting an adapter through
        // either name replaces the adapter for both.
        this.greetingImagesList = fontList;
        this.colorList = colorList;
        this.lineSpacingBar = lineSpacingBar;
        this.marginBar = marginBar;
        this.previewText = previewText;
        this.sizeLabel = sizeLabel;
        this.fontLabel = fontLabel;
        this.themeLabel = themeLabel;
        // Six text names map onto four views. arabicTextView and messageText are previewText,
        // referenceTextView and footerText are themeLabel, fontSizeLabel is sizeLabel, and
        // titleText is fontLabel.
        this.arabicTextView = previewText;
        this.referenceTextView = themeLabel;
        this.fontSizeLabel = sizeLabel;
        this.titleText = fontLabel;
        this.messageText = previewText;
        this.footerText = themeLabel;
        // logoImage and optionalSection both point at closeButton, so showing or hiding either one
        // changes the close button too.
        this.logoImage = closeButton;
        this.optionalSection = closeButton;
        // The panels in order are themeList, colorLayout and fontLayout. Hiding a panel hides that
        // view under its other name as well.
        this.firstSettingsPanel = themeList;
        this.secondSettingsPanel = colorLayout;
        this.thirdSettingsPanel = fontLayout;
    }
}
