/*
 * Binds a four-choice question card. The question number and image path come from the model's
 * header, and the first four words become the option texts. Each option view is wired to a click
 * handler that reports its choice index. setActivity, setPosition and setModel each set their own
 * dirty bit and request a rebind. executeBindings copies and clears the bits under the lock and
 * updates only the views those bits cover, while onClick reads the listener and position at click
 * time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.test.Test2Model;
import com.quatalin.ui.activity.test2.Test2Activity;

import java.util.List;

import app.adapters.OnChoiceClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class QuestionBinding extends Test2Binding implements Callbacks.ClickHandler.ClickCallback {
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces this with 32 before
    * any rebind runs.
    */
   public long dirtyFlags = -1L;
   public final Callbacks.ClickHandler option2Listener;
   public final Callbacks.ClickHandler option0Listener;
   public final Callbacks.ClickHandler option3Listener;
   public final Callbacks.ClickHandler option1Listener;

   public QuestionBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings collects the seven tagged views of the layout into an array by index, which
      // the private constructor unpacks.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
   }

   private QuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Indexes: 0 is the card, 1 the title, 2 the image, and 3 to 6 the four option texts.
      super(bindingComponent, root, (ImageView)bindings[2], (CustomTextView)bindings[1], (CustomTextView)bindings[3], (CustomTextView)bindings[4], (CustomTextView)bindings[5], (CustomTextView)bindings[6]);
      this.image.setTag((Object)null);
      CardView card = (CardView)bindings[0];
      card.setTag((Object)null);
      this.titleText.setTag((Object)null);
      // The other views have their layout tags cleared, while the option views are retagged with
      // their choice index, 0 to 3.
      this.optionText.setTag("0");
      this.statsText.setTag("1");
      this.valueText.setTag("2");
      this.scoreText.setTag("3");
      this.setRootTag(root);
      // Each handler's source id is one above its choice, so onClick maps ids 1 to 4 to choices 0
      // to 3.
      this.option2Listener = new Callbacks.ClickHandler(this, 3);
      this.option0Listener = new Callbacks.ClickHandler(this, 1);
      this.option3Listener = new Callbacks.ClickHandler(this, 4);
      this.option1Listener = new Callbacks.ClickHandler(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void setActivity(Test2Activity handler) {
      // The activity is stored as the choice listener that onClick calls.
      this.listener = handler;
      synchronized(this) {
         // No view binding reads bit 8, because onClick fetches the listener directly.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(16);
      this.requestRebind();
   }

   @Override
   public final void setPosition(Integer position) {
      this.position = position;
      synchronized(this) {
         // Bit 1 marks the position, which, like the activity, is read only when a click arrives.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(21);
      this.requestRebind();
   }

   @Override
   public final void setModel(Test2Model model) {
      this.model = model;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int bindingKey) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Test2Model model = this.model;
      String word0Text = null;
      String word1Text = null;
      String word2Text = null;
      String word3Text = null;
      String imagePath = null;
      String questionNumber = null;
      // Mask 34 is bit 2 (model) plus bit 32 (invalidateAll), so the texts and image refresh on
      // either.
      long modelFlags = 34L & dirtyFlags;
      if (modelFlags != 0L) {
         List<Test2Model.Word> words = null;
         Test2Model.Header header = null;
         if (model != null) {
            words = model.getWords();
            header = model.getHeader();
         }

         Test2Model.Word word0 = null;
         Test2Model.Word word1 = null;
         Test2Model.Word word2 = null;
         Test2Model.Word word3 = null;
         // A non-null word list must hold at least four entries, since indexes 0 to 3 are read
         // without a size check.
         if (words != null) {
            word1 = words.get(1);
            word2 = words.get(2);
            word3 = words.get(3);
            word0 = words.get(0);
         }

         if (header != null) {
            questionNumber = header.getQuestionNumber();
            imagePath = header.getImagePath();
         }

         if (word1 != null) {
            word1Text = word1.getWord();
         }

         if (word2 != null) {
            word2Text = word2.getWord();
         }

         if (word3 != null) {
            word3Text = word3.getWord();
         }

         if (word0 != null) {
            word0Text = word0.getWord();
         }
      }

      // With a null model or header, every value stays null and each view receives null text or a
      // null image path.
      if (modelFlags != 0L) {
         BindingAdapters.setImageByResourceName(this.image, imagePath);
         TextViewBindingAdapter.setText(this.titleText, (CharSequence)questionNumber);
         TextViewBindingAdapter.setText(this.optionText, (CharSequence)word0Text);
         TextViewBindingAdapter.setText(this.statsText, (CharSequence)word1Text);
         TextViewBindingAdapter.setText(this.valueText, (CharSequence)word2Text);
         TextViewBindingAdapter.setText(this.scoreText, (CharSequence)word3Text);
      }

      // Listeners are attached only on a full invalidation, which the constructor triggers once.
      // They then stay in place across model changes.
      if ((dirtyFlags & 32L) != 0L) {
         this.optionText.setOnClickListener(this.option0Listener);
         this.statsText.setOnClickListener(this.option1Listener);
         this.valueText.setOnClickListener(this.option2Listener);
         this.scoreText.setOnClickListener(this.option3Listener);
      }

   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 32L;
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
      // Example: tapping statsText fires handler id 2, which reports choice 1 with the current
      // position, which may be null. With no listener set, the click is dropped.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId == 4) {
                  OnChoiceClickListener handler = this.listener;
                  Integer position = this.position;
                  if (handler != null) {
                     handler.onChoiceClick(view, position, 3);
                     return;
                  }
               }
            } else {
               OnChoiceClickListener handler = this.listener;
               Integer position = this.position;
               if (handler != null) {
                  handler.onChoiceClick(view, position, 2);
                  return;
               }
            }
         } else {
            OnChoiceClickListener handler = this.listener;
            Integer position = this.position;
            if (handler != null) {
               handler.onChoiceClick(view, position, 1);
               return;
            }
         }
      } else {
         OnChoiceClickListener handler = this.listener;
         Integer position = this.position;
         if (handler != null) {
            handler.onChoiceClick(view, position, 0);
         }
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter announces through notifyPropertyChanged. Unknown ids
        // return false.
        if (variableId == 16) {
            setActivity((Test2Activity) variable);
        }
        else if (variableId == 21) {
            setPosition((Integer) variable);
        }
        else if (variableId == 2) {
            setModel((Test2Model) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
