/*
 * Binds one tajweed rule card from five variables: position, language, enabled, rules and option.
 * Each setter sets its own dirty bit (0x1, 0x2, 0x4, 0x8 and 0x10), notifies its property id and
 * requests a rebind; invalidateAll sets 0x20. executeBindings uses those bits to choose which
 * views to refresh: texts and example visibility from the rules, fonts from the language, and the
 * icon drawable from enabled. Clicks on the icon go through ClickHandler to onClick, which reads
 * the current variables at click time.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import app.player.ActionListener;
import app.player.TajweedHighlighter;
import androidx.appcompat.content.res.AppCompatResources;

import com.quatalin.common.BindingAdapters;
import com.quatalin.common.TextViewBindings;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.TajweedRulesModel;

import java.util.List;

public final class TajweedRuleBinding extends TajweedRulesBaseBinding
    implements ClickHandler.ClickCallback {

    /**
     * All bits set, so the first executeBindings refreshes every view, including the click
     * listener that is otherwise attached only under 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * Created in the constructor with source id 1 and attached to the icon during a full rebind.
     */
    public final ClickHandler clickCallback;

    public TajweedRuleBinding(DataBindingComponent bindingComponent, View view) {
      // Five slots and no id map: the root and four tagged views are found by their binding tags.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private TajweedRuleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slot order: 3 is the title text, 0 the card root, 2 the icon, 1 the Arabic text and 4 the
      // translation text.
      super(bindingComponent, view, (CustomTextView) bindings[3],
          (CardView) bindings[0],
          (ImageView) bindings[2],
          (CustomTextView) bindings[1],
          (CustomTextView) bindings[4]);

      // Clears the mapping tags on all five views so they are not mapped again.
      this.titleText.setTag(null);
      this.cardView.setTag(null);
      this.iconImage.setTag(null);
      this.arabicText.setTag(null);
      this.translationText.setTag(null);

      setRootTag(view);

      // onClick ignores the source id, so 1 only serves to identify this handler.
      clickCallback = new ClickHandler(this, 1);

      // Runs after clickCallback is assigned, so the full pass it schedules can attach a non-null
      // listener.
      invalidateAll();
    }

  @Override
  public final void setOption(ActionListener option) {
      this.mOption = option;
      synchronized (this) {
          // 0x10 is not tested in executeBindings; a new option takes effect at the next click
          // without changing any view.
          this.mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(16);
      requestRebind();
  }

  @Override
  public final void setLanguage(Language language) {
      this.mLanguage = language;
      synchronized (this) {
          // Bit 0x2 refreshes the fonts of the title and Arabic text.
          this.mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(24);
      requestRebind();
  }

  @Override
  public final void setEnabled(Boolean enabled) {
      this.mEnabled = enabled;
      synchronized (this) {
          // Bit 0x4 refreshes the icon drawable.
          this.mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(48);
      requestRebind();
  }

  @Override
  public final void setPosition(Integer position) {
      this.mPosition = position;
      synchronized (this) {
          // Position is not tested in executeBindings; onClick reads it directly.
          this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(64);
      requestRebind();
  }

  @Override
  public final void setRules(TajweedRulesModel rules) {
      this.mRules = rules;
      synchronized (this) {
          // Bit 0x8 refreshes the texts and the example visibility.
          this.mDirtyFlags |= 8L;
      }
      notifyPropertyChanged(72);
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so field changes never mark this binding dirty.
      return false;
  }

  @Override
  public final void onClick(View sourceView, int sourceId) {
        // Reads the fields rather than bound values, so a click uses the latest variables even if
        // no rebind has run yet.
        TajweedRulesModel model = mRules;
        ActionListener option = mOption;
        Boolean enabled = mEnabled;
        Integer position = mPosition;
        // When enabled is true, the click dismisses. When it is false, the click reports the
        // position and rule URL. For example, with enabled false, position 3 and a rule present,
        // the call is onItemSelected(3, url). Nothing happens if option is null, or in the false
        // case if the model is null.
        if(enabled) {
            if(option!=null) {
                option.onDismiss();
            }
        }else{
            if(option!=null) {
                if(model!=null) {
                    String url = model.getUrl();
                    option.onItemSelected(position, url);
                }
            }
        }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Snapshot and clear under the lock, so setters that run during this pass schedule another
        // one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    Language modelLanguage = mLanguage;
    Boolean enabled = mEnabled;
    TajweedRulesModel model = mRules;
    boolean androidxDatabindingViewDataBindingSafeUnboxEnabled;
    Drawable mDataHide = null;
    String modelGetBody = null;
    String mModelExample = null;
    String mModelTitle = null;
    SpannableString highlightedExample = null;
    boolean hasExample = false;
    // 0x4 marks a change of enabled, 0x20 a full rebind
    if((dirtyFlags & 0x24L) != 0L) {
        // safeUnbox treats a null enabled as false, which selects the second drawable.
        androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
        if((dirtyFlags & 0x24L) != 0L) {
            if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        Context context = iconImage.getContext();
        mDataHide = androidxDatabindingViewDataBindingSafeUnboxEnabled ? AppCompatResources.getDrawable(context, 2131232160) : AppCompatResources.getDrawable(context, 2131232169);
    }
    // 0x8 marks a change of model
    if((dirtyFlags & 0x28L) != 0L) {
        if(model != null) {
            // read model.body
            modelGetBody = model.getBody();
            // read model.example
            mModelExample = model.getExample();
            // read model.title
            mModelTitle = model.getTitle();
        }
        List<Character> highlightList = TajweedHighlighter.stopMarks;
        // The highlighted spans are built from the example. Without a model the example is null
        // and goes to the highlighter as null.
        highlightedExample = TajweedHighlighter.highlightTajweed(mModelExample);
        // False for both a null and an empty example; this hides the translation view below.
        hasExample = !TextUtils.isEmpty(mModelExample);
    }
    if((dirtyFlags & 0x28L) != 0L) {
        // The title view shows the model body, the Arabic view shows the model title, and the
        // translation view shows the highlighted example.
        TextViewBindingAdapter.setText(this.titleText, modelGetBody);
        TextViewBindingAdapter.setText(this.arabicText, mModelTitle);
        TextViewBindingAdapter.setText(this.translationText, highlightedExample);
        BindingAdapters.setVisibilityFromFlag(this.translationText, hasExample);
    }
    // 0x2 marks a change of language
    if((dirtyFlags & 0x22L) != 0L) {
        // Both text views switch fonts when the language changes or on a full rebind; the
        // translation view keeps its font.
        TextViewBindings.setFontForLanguage(this.titleText, modelLanguage);
        TextViewBindings.setFontForLanguage(this.arabicText, modelLanguage);
    }
    // The listener is attached only on a full rebind, from the initial all-bits state or from
    // invalidateAll.
    if ((dirtyFlags & 0x20L) != 0L) {
        this.iconImage.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x24L) != 0L) {
        // Reuses the drawable chosen in the first block; both run under the same 0x24 mask.
        BindingAdapters.setDrawable(this.iconImage, mDataHide);
    }
  }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask, so a full invalidate refreshes all views and
            // reattaches the listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match the values each setter passes to notifyPropertyChanged; an unknown id
        // returns false and leaves every field unchanged.
        boolean variableSet = true;
        if (variableId == 16) {
            setOption((ActionListener) variable);
        }
        else if (variableId == 24) {
            setLanguage((Language) variable);
        }
        else if (variableId == 48) {
            setEnabled((Boolean) variable);
        }
        else if (variableId == 64) {
            setPosition((Integer) variable);
        }
        else if (variableId == 72) {
            setRules((TajweedRulesModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
