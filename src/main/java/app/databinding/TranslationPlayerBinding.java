/*
 * Declares the binding for a translation player screen with an animation view, a LinearLayout, a
 * button, a PlayerControlView, a spinner and a title. It holds QuranViewModel and AllTranslations
 * variables that subclasses set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.common.DynamicWidthSpinner;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AllTranslations;
import com.quatalin.quran.QuranViewModel;

public abstract class TranslationPlayerBinding extends ViewDataBinding {
   public final LottieAnimationView animationView;
   public final LinearLayout layout;
   public final AppCompatButton button;
   public final PlayerControlView playerView;
   public final DynamicWidthSpinner spinner;
   public final CustomTextView titleText;
   public AllTranslations translations;
   public QuranViewModel viewModel;

   public TranslationPlayerBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView playerAnimView, LinearLayout loadingView, AppCompatButton nextButton, PlayerControlView playerView, DynamicWidthSpinner spinner, CustomTextView titleText) {
      // Reserves five observable slots in which implementations can register fields.
      super(bindingComponent, root, 5);
      // The parameter names differ from the fields: playerAnimView becomes animationView,
      // loadingView becomes layout and nextButton becomes button.
      this.animationView = playerAnimView;
      this.layout = loadingView;
      this.button = nextButton;
      this.playerView = playerView;
      this.spinner = spinner;
      this.titleText = titleText;
   }

   public abstract void setViewModel(QuranViewModel viewModel);

   public abstract void setTranslations(AllTranslations translations);
}
