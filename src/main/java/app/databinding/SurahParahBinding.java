/*
 * Abstract binding for a surah or parah row with three text labels and one bindable
 * SurahAndParahModel, which concrete subclasses set through setSurah.
 */
package app.databinding;

import android.view.View;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.SurahAndParahModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SurahParahBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final CustomTextView labelA;

  @NonNull
  public final CustomTextView labelB;

  @NonNull
  public final CustomTextView labelC;

  @Bindable
  public SurahAndParahModel mSurah;

  public SurahParahBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView labelA, CustomTextView labelB, CustomTextView labelC) {
    // DEFAULT_INDEX, zero, is the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, DEFAULT_INDEX);
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
  }

  public abstract void setSurah(@Nullable SurahAndParahModel surah);
}
