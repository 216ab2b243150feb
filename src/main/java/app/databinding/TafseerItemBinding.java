/*
 * Binds a tafseer and translation panel to a QuranViewModel and an AllTranslations. The selected
 * tafseer's text and font go into the title view. The copy and audio buttons are shown or hidden
 * depending on whether text, a database column or an audio URL exists. The player, spinner and
 * animation views follow observables on the view model. executeBindings registers slots 0 to 4 on
 * those observables through updateRegistration, and onFieldChange turns each slot's change into
 * the matching dirty bit so the next rebind touches only the affected views. The two buttons route
 * through onClick, which either prepares tafseer audio on the view model or posts the title text
 * as a copy event.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.common.BindingAdapters;
import com.quatalin.common.DynamicWidthSpinner;
import com.quatalin.common.TextHighlighter;
import com.quatalin.common.TextViewBindings;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.AllTranslations;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranViewModel;
import app.namaz.ui.IoErrorHandler;
import app.data.AppHelpersKt;
import app.data.OneTimeValue;
import fonts.FontBinder;
import kotlin.text.StringsKt;

public final class TafseerItemBinding extends TranslationPlayerBinding implements Callbacks.ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final AppCompatButton audioButton;
   /**
    * Bits: 1 playerVisible, 2 spinnerPosition, 4 playRequested, 8 translationHidden, 16
    * selectedTafseer, 32 translations, 64 viewModel, 128 invalidateAll. The constructor's
    * invalidateAll replaces the all-set start value with 128.
    */
   public long dirtyFlags = -1L;
   public final TextView translationText;
   public final AppCompatImageView copyButton;
   public final LinearLayout tafseerLayout;
   public final Callbacks.ClickHandler audioListener;
   public final Callbacks.ClickHandler copyListener;

   public TafseerItemBinding(DataBindingComponent bindingComponent, View root) {
      // Nine views are mapped by index: 0 root layout, 1 translation label, 2 audio button, 3 copy
      // button, 4 tafseer layout, 5 spinner, 6 player, 7 animation, 8 title.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
   }

   private TafseerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LottieAnimationView)bindings[7], (LinearLayout)bindings[0], (AppCompatButton)bindings[2], (PlayerControlView)bindings[6], (DynamicWidthSpinner)bindings[5], (CustomTextView)bindings[8]);
      // Taken from the base field filled by super, so both names refer to the same button view.
      audioButton = button;
      LottieAnimationView animationView = this.animationView;
      animationView.setTag((Object)null);
      LinearLayout layout = this.layout;
      layout.setTag((Object)null);
      this.translationText = (TextView)bindings[1];
      this.translationText.setTag((Object)null);
      this.copyButton = (AppCompatImageView)bindings[3];
      this.copyButton.setTag((Object)null);
      this.tafseerLayout = (LinearLayout)bindings[4];
      this.tafseerLayout.setTag((Object)null);
      this.audioButton.setTag((Object)null);
      this.playerView.setTag((Object)null);
      this.spinner.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.setRootTag(root);
      // Source id 1 is the audio button and id 2 the copy button; onClick dispatches on these ids.
      this.audioListener = new Callbacks.ClickHandler(this, 1);
      this.copyListener = new Callbacks.ClickHandler(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void setTranslations(AllTranslations translations) {
      this.translations = translations;
      synchronized(this) {
         // Bit 32 drives the translation label and also the tafseer text path, which masks it
         // together with bit 16.
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(QuranViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Every observable mask includes bit 64, so a new view model re-reads and re-registers
         // all five observables against the new instance.
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(98);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int bindingKey) {
      ObservableBoolean booleanField;
      ObservableField objectField;
      // Each case id equals the slot passed to updateRegistration in executeBindings. Only binding
      // key 0 marks that slot's bit and reaches the final return true. Any other key, or an
      // unknown slot, returns false without marking anything.
      switch(localFieldId) {
      case 0:
         booleanField = (ObservableBoolean)observable;
         if (bindingKey == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               break;
            }
         }

         return false;
      case 1:
         ObservableInt intField = (ObservableInt)observable;
         if (bindingKey == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               break;
            }
         }

         return false;
      case 2:
         objectField = (ObservableField)observable;
         if (bindingKey == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
               break;
            }
         }

         return false;
      case 3:
         booleanField = (ObservableBoolean)observable;
         if (bindingKey == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
               break;
            }
         }

         return false;
      case 4:
         objectField = (ObservableField)observable;
         if (bindingKey == 0) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
               break;
            }
         }

         return false;
      default:
         return false;
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AllTranslations translations = this.translations;
      QuranViewModel viewModel = this.viewModel;
      // Mask 240 is bits 16, 32, 64 and 128: the selected tafseer, the translations, the view
      // model or a full invalidation.
      long tafseerFlags = 240L & dirtyFlags;
      boolean isPlayerVisible = false;
      boolean isTafseerShown = false;
      int spinnerPosition = 0;
      ObservableField selectedTafseerField = null;
      ObservableField playRequestedObserver = null;
      TranslationAndTafseer tafseer = null;
      if ((255L & dirtyFlags) != 0L) {
         // Each mask below is one observable's own bit plus 64 and 128. For example, 193 is 1 + 64
         // + 128, so playerVisible is re-read when it fires, when the view model changes, or on
         // invalidateAll.
         if ((193L & dirtyFlags) != 0L) {
            ObservableBoolean playerVisible = null;
            if (viewModel != null) {
               playerVisible = viewModel.playerVisible;
            }

            // The registration is refreshed on every such pass, so slot 0 tracks the field of the
            // current view model.
            this.updateRegistration(0, playerVisible);
            if (playerVisible != null) {
               isPlayerVisible = playerVisible.get();
            }
         }

         if ((194L & dirtyFlags) != 0L) {
            ObservableInt spinnerPos = null;
            if (viewModel != null) {
               spinnerPos = viewModel.spinnerPosition;
            }

            this.updateRegistration(1, spinnerPos);
            if (spinnerPos != null) {
               spinnerPosition = spinnerPos.get();
            }
         }

         // The observable itself is kept, not only its value, because setPlayerVisibility later
         // receives the field.
         if ((196L & dirtyFlags) != 0L) {
            if (viewModel != null) {
               playRequestedObserver = viewModel.playRequested;
            }

            this.updateRegistration(2, playRequestedObserver);
            if (playRequestedObserver != null) {
               Boolean playRequested = (Boolean)playRequestedObserver.get();
            }
         }

         if ((200L & dirtyFlags) != 0L) {
            ObservableBoolean isTafseerShownObservable = null;
            if (viewModel != null) {
               // translationHidden feeds isTafseerShown, which in turn sets the animation view's
               // visibility.
               isTafseerShownObservable = viewModel.translationHidden;
            }

            this.updateRegistration(3, isTafseerShownObservable);
            if (isTafseerShownObservable != null) {
               isTafseerShown = isTafseerShownObservable.get();
            }
         }

         if (tafseerFlags != 0L) {
            if (viewModel != null) {
               selectedTafseerField = viewModel.selectedTafseer;
            }

            this.updateRegistration(4, selectedTafseerField);
            if (selectedTafseerField != null) {
               tafseer = (TranslationAndTafseer)selectedTafseerField.get();
            }
         }
      }

      if ((dirtyFlags & 200L) != 0L) {
         BindingAdapters.setVisibilityFromFlag(this.animationView, isTafseerShown);
      }

      // Mask 160 is bits 32 and 128, so the label follows translations and full invalidations but
      // not view-model changes.
      if ((dirtyFlags & 160L) != 0L) {
         BindingAdapters.setTranslationLabel(this.translationText, translations);
      }

      if ((dirtyFlags & 128L) != 0L) {
         // Listeners are attached only on a full invalidation, which the constructor triggers
         // once.
         this.copyButton.setOnClickListener(this.copyListener);
         this.audioButton.setOnClickListener(this.audioListener);
      }

      if (tafseerFlags != 0L) {
         // The copy button is hidden when the tafseer has no text column or its text is blank
         View copyButton = this.copyButton;
         String dbColumnName = tafseer.getDbColumnName();
         if (dbColumnName != null && !StringsKt.isBlank(dbColumnName)) {
            // Without translations, the column check alone decides and the button stays visible.
            // With translations, a null lookup also leaves it visible; only blank text hides it.
            if (translations != null) {
               String text = AppHelpersKt.getTranslationText(QuranModel.Companion.getQuranObject(translations), tafseer.getPropertyName());
               if (text != null && StringsKt.isBlank(text)) {
                  copyButton.setVisibility(View.GONE);
               } else {
                  copyButton.setVisibility(View.VISIBLE);
               }
            } else {
               copyButton.setVisibility(View.VISIBLE);
            }
         } else {
            copyButton.setVisibility(View.GONE);
         }

         CustomTextView textView = this.titleText;
         View audioButton = this.audioButton;
         if (selectedTafseerField != null) {
            TranslationAndTafseer current = (TranslationAndTafseer)selectedTafseerField.get();
            if (current != null) {
               // The font follows the current tafseer each time this path runs, and is applied
               // before any text is set.
               FontBinder.applyFont(textView.getContext(), textView, current.getFont());
               // Only this tafseer gets highlight spans applied through TextHighlighter with two
               // resources. Every other tafseer is shown as plain text, or as null when
               // translations are absent.
               if (current == TranslationAndTafseer.TAFSEER_ABDUL_SALAM) {
                  String text;
                  SpannableStringBuilder builder;
                  if (translations != null && (text = AppHelpersKt.getTranslationText(QuranModel.Companion.getQuranObject(translations), current.getPropertyName())) != null) {
                     Context context = textView.getContext();
                     builder = new SpannableStringBuilder(text);
                     TextHighlighter.highlight(context, builder, 2131296257, 2131101050);
                  } else {
                     builder = null;
                  }

                  textView.setText(builder);
               } else {
                  textView.setText(translations != null ? AppHelpersKt.getTranslationText(QuranModel.Companion.getQuranObject(translations), current.getPropertyName()) : null);
               }
            }
         }

         // The selected value is read again after the text is set, so the audio decision sees the
         // title's final text.
         if (selectedTafseerField != null) {
            TranslationAndTafseer current = (TranslationAndTafseer)selectedTafseerField.get();
            if (current != null) {
               String currentColumnName = current.getDbColumnName();
               // Example: a column plus non-blank text shows the audio button only if the audio
               // URL is non-blank. A column with blank text shows the fallback message and hides
               // audio. No column at all shows audio with the audio-only message.
               if (currentColumnName != null && !StringsKt.isBlank(currentColumnName)) {
                  CharSequence text = textView.getText();
                  if (text != null && !StringsKt.isBlank(text)) {
                     if (audioButton != null) {
                        String audioUrl = current.getAudioUrl();
                        if (audioUrl != null && !StringsKt.isBlank(audioUrl)) {
                           audioButton.setVisibility(View.VISIBLE);
                        } else {
                           audioButton.setVisibility(View.GONE);
                        }
                     }
                  } else {
                     textView.setText("The author didn't write tafseer of this ayah.");
                     if (audioButton != null) {
                        audioButton.setVisibility(View.GONE);
                     }
                  }
               } else {
                  if (audioButton != null) {
                     audioButton.setVisibility(View.VISIBLE);
                  }

                  textView.setText("Only audio is available");
               }
            }
         }

         // Whichever branch ran, the title is re-set as a SpannableString in SPANNABLE buffer
         // mode, which copies over any highlight spans from the builder.
         textView.setText(new SpannableString(textView.getText()), TextView.BufferType.SPANNABLE);
      }

      if ((dirtyFlags & 193L) != 0L) {
         // The tafseer layout's visibility follows playerVisible, which onClick sets to false when
         // audio starts.
         BindingAdapters.setVisibilityFromFlag(this.tafseerLayout, isPlayerVisible);
      }

      if ((dirtyFlags & 196L) != 0L) {
         TextViewBindings.setPlayerVisibility(this.playerView, playRequestedObserver);
      }

      if ((194L & dirtyFlags) != 0L) {
         AdapterView spinner = this.spinner;
         // Selecting only when the position differs avoids re-selecting the same item on every
         // rebind.
         if (spinner.getSelectedItemPosition() != spinnerPosition) {
            spinner.setSelection(spinnerPosition);
         }
      }

   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // Source 2 copies text and source 1 prepares audio; any other id does nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            QuranViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               AppCompatTextView titleText = this.titleText;
               if (titleText != null) {
                  titleText.getText();
                  String.valueOf(titleText.getText());
                  // The title's current text, which may be one of the fallback messages, is
                  // wrapped in a OneTimeValue and posted to copyEvent.
                  String text = String.valueOf(titleText.getText());
                  viewModel.copyEvent.setValue(new OneTimeValue<>(text));
                  return;
               }
            }
         }
      } else {
         QuranViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            ObservableBoolean translationAudioHidden = viewModel.translationHidden;
            ObservableField selectedQuranModel = viewModel.selectedQuranModel;
            if ((QuranModel)selectedQuranModel.get() != null) {
               TranslationAndTafseer tafseer = (TranslationAndTafseer)viewModel.selectedTafseer.get();
               if (tafseer != null) {
                  String dbColumnName = tafseer.getDbColumnName();
                  // translationHidden becomes false when the tafseer has a text column and true
                  // when it is audio-only. On the next rebind this flag also sets the animation
                  // view's visibility.
                  if (dbColumnName != null && !StringsKt.isBlank(dbColumnName)) {
                     translationAudioHidden.set(false);
                  } else {
                     translationAudioHidden.set(true);
                  }

                  QuranModel model = (QuranModel)selectedQuranModel.get();
                  if (model != null) {
                     // The media source is built before the play event is posted. Setting
                     // playerVisible to false and playRequested to true, both registered
                     // observables, then drives a rebind of the tafseer layout and the player
                     // view.
                     viewModel.audioPlayer = viewModel.quranDataSource.createTranslationMediaSource(model, tafseer, new IoErrorHandler(0));
                     viewModel.playEvents.setValue(new OneTimeValue<>(QuranEvents.PLAY_TAFSEER_DIALOG_AUDIO));
                     viewModel.playerVisible.set(false);
                     viewModel.playRequested.set(Boolean.TRUE);
                  }
               }
            }
         }
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter announces; any other id returns false.
        if (variableId == 6) {
            setTranslations((AllTranslations) variable);
        }
        else if (variableId == 98) {
            setViewModel((QuranViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
