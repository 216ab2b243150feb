/*
 * Abstract binding for a Quran settings screen with two sections and two switches, holding a
 * QuranViewModel as mScreenState.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.quatalin.quran.QuranViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class QuranSettingsBinding extends ViewDataBinding {
  public QuranViewModel mScreenState;
  public final LinearLayout firstSection;
  public final LinearLayout secondSection;
  public final SwitchCompat switch1;
  public final SwitchCompat switch2;
  public QuranSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout firstSection, LinearLayout secondSection,
      SwitchCompat switch1,
      SwitchCompat switch2) {
    // Reserves five local field slots, room for a subclass to observe five fields of the screen
    // state.
    super(_bindingComponent, _root, 5);
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.switch1 = switch1;
    this.switch2 = switch2;
  }
  public abstract void setScreenState(QuranViewModel screenState);
}
