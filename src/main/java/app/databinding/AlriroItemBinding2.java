package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.R;
import com.quatalin.core.models.AlriroWithTranslation;

/**
 * Item binding for a alriro row with bookmark, favourite, selection, share, copy and report
 * controls.
 */
public abstract class AlriroItemBinding2 extends ViewDataBinding {
  public AlriroWithTranslation alriroWithTranslation;

  /**
   * Boxed Boolean, so a null value is possible until setBookmarked runs.
   */
  public Boolean bookmarked;

  /**
   * This LinearLayout field is assigned from its own argument, independent of the _root view given
   * to super.
   */
  public final LinearLayout root;

  public final TextView alriroText;

  public final AppCompatImageButton bookmarkButton;

  public final AppCompatImageView bookmarkIcon;

  public final AppCompatCheckBox favoriteCheckBox;

  public final LinearLayout favoriteLayout;

  public final CheckBox selectedCheckBox;

  public final LinearLayout shareLayout;

  public final LinearLayout copyLayout;

  public final LinearLayout reportLayout;

  /**
   * The same views under the names the hadith options sheet (layout_hadith_option) binds them by:
   * its checkbox, its tagged share row (slot 2), the audio-share button and the icon it disables
   * when a book has no audio for the translation's language.
   */
  public final AppCompatCheckBox bookmarkCheckBox;

  public final LinearLayout shareView;

  public final AppCompatImageButton shareAudioBtn;

  public final AppCompatImageView iconNew;

  /**
   * The options sheet's own controls, found by id (layout_hadith_option): the list screen wires
   * raviSwitch and the menu, play, last-seen, action, bottom-sheet and share-audio buttons; the
   * detail screen wires bookmarkSwitch and the close, context-menu, last-seen, reference, share and
   * action buttons. A layout without them leaves them null.
   */
  public final CompoundButton raviSwitch;

  public final CompoundButton bookmarkSwitch;

  public final View menuButton;

  public final View closeButton;

  public final View contextMenuButton;

  public final View playButton;

  public final View lastSeenButton;

  public final View actionButton;

  public final View referenceButton;

  public final View shareButton;

  public final View bottomSheetButton;

  public final View shareAudioButton;

  public AlriroItemBinding2(DataBindingComponent _bindingComponent, View _root,
      LinearLayout root, TextView alriroText, AppCompatImageButton bookmarkButton,
      AppCompatImageView bookmarkIcon, AppCompatCheckBox favoriteCheckBox,
      LinearLayout favoriteLayout, CheckBox selectedCheckBox, LinearLayout shareLayout,
      LinearLayout copyLayout, LinearLayout reportLayout) {
    // Two local field slots are reserved for observed values.
    super(_bindingComponent, _root, 2);
    this.root = root;
    this.alriroText = alriroText;
    this.bookmarkButton = bookmarkButton;
    this.bookmarkIcon = bookmarkIcon;
    this.favoriteCheckBox = favoriteCheckBox;
    this.favoriteLayout = favoriteLayout;
    this.selectedCheckBox = selectedCheckBox;
    this.shareLayout = shareLayout;
    this.copyLayout = copyLayout;
    this.reportLayout = reportLayout;
    this.bookmarkCheckBox = favoriteCheckBox;
    this.shareView = favoriteLayout;
    this.shareAudioBtn = bookmarkButton;
    this.iconNew = bookmarkIcon;
    this.raviSwitch = _root.findViewById(R.id.ravi_switch);
    this.bookmarkSwitch = _root.findViewById(R.id.bookmark_switch);
    this.menuButton = _root.findViewById(R.id.menu_button);
    this.closeButton = _root.findViewById(R.id.close_button);
    this.contextMenuButton = _root.findViewById(R.id.context_menu_button);
    this.playButton = _root.findViewById(R.id.play_button);
    this.lastSeenButton = _root.findViewById(R.id.last_seen_button);
    this.actionButton = _root.findViewById(R.id.action_button);
    this.referenceButton = _root.findViewById(R.id.reference_button);
    this.shareButton = _root.findViewById(R.id.share_button);
    this.bottomSheetButton = _root.findViewById(R.id.bottom_sheet_button);
    this.shareAudioButton = _root.findViewById(R.id.share_audio_button);
  }

  public abstract void setAlriro(AlriroWithTranslation alriro);

  /**
   * Bookmark state is set separately from the alriro, so each can change without the other.
   */
  public abstract void setBookmarked(Boolean bookmarked);

  /**
   * The detail screen's names for the same two variables: it sets the alriro and shows the sheet's
   * container (the flag setBookmarked binds to containerLayout's visibility).
   */
  public void setAlriroWithTranslation(AlriroWithTranslation alriroWithTranslation) {
    setAlriro(alriroWithTranslation);
  }

  public void setShowOptions(Boolean showOptions) {
    setBookmarked(showOptions);
  }
}
