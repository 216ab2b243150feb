/*
 * Binds a test question card: two text views take the question number and text from a Test1Model
 * header, and four image views load the model's first four image paths by resource name. setModel,
 * setIndex and setActivity each store their value, set their dirty bit and request a rebind, but
 * only model changes and full rebinds touch views. Each image has a ClickHandler with a source id
 * from 1 to 4. onClick turns that id into a zero-based position and reports it, with the stored
 * index, to the activity through OnPositionClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.adapters.OnPositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.test.Test1Model;
import com.quatalin.ui.activity.test1.Test1Activity;

import java.util.List;

public final class Test1ContentBinding extends Test1Binding implements ClickHandler.ClickCallback {
  // bit 0: model, bit 1: index, bit 2: activity, bit 5: full rebind
  public long dirtyFlags = -1L;

  public final ClickHandler secondImageListener;

  public final ClickHandler fourthImageListener;

  public final ClickHandler firstImageListener;

  public final ClickHandler thirdImageListener;

  public Test1ContentBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the card at 0, the two labels at 1 and 2, and the four images at 3 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private Test1ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[2]
        );
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.imageThree.setTag(null);
    this.imageFour.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    setRootTag(root);
    // Source ids follow image order: imageOne gets 1, and so on up to imageFour with 4.
    this.secondImageListener = new ClickHandler(this, 2);
    this.fourthImageListener = new ClickHandler(this, 4);
    this.firstImageListener = new ClickHandler(this, 1);
    this.thirdImageListener = new ClickHandler(this, 3);
    // Runs after every listener exists, and sets only bit 0x20 in place of the -1 initializer.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setActivity(Test1Activity activity) {
    // The activity is stored in callback, which onClick uses as an OnPositionClickListener.
    this.callback = activity;
    synchronized(this) {
      // No mask in executeBindings tests bit 0x4, so the new activity takes effect at the next
      // click.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }
  @Override
  public final void setIndex(Integer index) {
    this.index = index;
    synchronized(this) {
      // Bit 0x2 is also never tested; index is read only in onClick.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }
  @Override
  public final void setModel(Test1Model model) {
    this.model = model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Test1Model.Image modelGetImagesGet0 = null;
    Test1Model.Image modelGetImagesGet1 = null;
    Test1Model.Header modelGetHeader = null;
    Test1Model.Image modelGetImagesGet3 = null;
    List<Test1Model.Image> modelGetImages = null;
    String modelGetImagesGet3GetImagePath = null;
    Test1Model.Image modelGetImagesGet2 = null;
    String modelGetHeaderGetQuestionNumber = null;
    String modelGetHeaderGetText = null;
    String modelGetImagesGet2GetImagePath = null;
    Test1Model model = this.model;
    String modelGetImagesGet1GetImagePath = null;
    String modelGetImagesGet0GetImagePath = null;

    // Mask 0x21 means model (0x1) or full rebind (0x20).
    if ((dirtyFlags & 0x21L) != 0) {
        if (model != null) {
          // read model.getImages()
          modelGetImages = model.getImages();
          // read model.getHeader()
          modelGetHeader = model.getHeader();
        }

        // A non-null image list must hold at least four entries, since get(3) on a shorter list
        // throws IndexOutOfBoundsException.
        if ((modelGetImages) != (null)) {
          // read model.getImages().get(3)
          modelGetImagesGet3 = modelGetImages.get(3);
        }

        if ((modelGetImages) != (null)) {
          // read model.getImages().get(2)
          modelGetImagesGet2 = modelGetImages.get(2);
        }

        if ((modelGetImages) != (null)) {
          // read model.getImages().get(1)
          modelGetImagesGet1 = modelGetImages.get(1);
        }

        if ((modelGetImages) != (null)) {
          // read model.getImages().get(0)
          modelGetImagesGet0 = modelGetImages.get(0);
        }

        // A null header leaves both labels with null text.
        if ((modelGetHeader) != (null)) {
          // read model.getHeader().getQuestionNumber()
          modelGetHeaderGetQuestionNumber = modelGetHeader.getQuestionNumber();
          // read model.getHeader().getText()
          modelGetHeaderGetText = modelGetHeader.getText();
        }

        // read model.getImages().get(3).getImagePath()
        modelGetImagesGet3GetImagePath = (modelGetImagesGet3 != null) ? modelGetImagesGet3.getImagePath() : null;
        // read model.getImages().get(2).getImagePath()
        modelGetImagesGet2GetImagePath = (modelGetImagesGet2 != null) ? modelGetImagesGet2.getImagePath() : null;
        // read model.getImages().get(1).getImagePath()
        modelGetImagesGet1GetImagePath = (modelGetImagesGet1 != null) ? modelGetImagesGet1.getImagePath() : null;
        // read model.getImages().get(0).getImagePath()
        modelGetImagesGet0GetImagePath = (modelGetImagesGet0 != null) ? modelGetImagesGet0.getImagePath() : null;
    }
    // Listeners are set only on a full rebind, because the handlers read callback and index at
    // click time.
    if ((dirtyFlags & 0x20L) != 0) {
      this.imageOne.setOnClickListener(this.firstImageListener);
      this.imageTwo.setOnClickListener(this.secondImageListener);
      this.imageThree.setOnClickListener(this.thirdImageListener);
      this.imageFour.setOnClickListener(this.fourthImageListener);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // A null image or a null path reaches setImageByResourceName as null.
      BindingAdapters.setImageByResourceName(this.imageOne, modelGetImagesGet0GetImagePath);
      BindingAdapters.setImageByResourceName(this.imageTwo, modelGetImagesGet1GetImagePath);
      BindingAdapters.setImageByResourceName(this.imageThree, modelGetImagesGet2GetImagePath);
      BindingAdapters.setImageByResourceName(this.imageFour, modelGetImagesGet3GetImagePath);
      TextViewBindingAdapter.setText(this.labelOne, modelGetHeaderGetQuestionNumber);
      TextViewBindingAdapter.setText(this.labelTwo, modelGetHeaderGetText);
    }
  }

  // image listener n reports position n - 1
  @Override
  public final void onClick(View view, int sourceId) {
    OnPositionClickListener callback = this.callback;
    Integer index = this.index;
    // Clicks that arrive before setActivity are ignored. Example: tapping imageThree fires source
    // id 3, which reports position 2 together with the current index.
    if (callback != null) {
        switch(sourceId) {
            case 4: {
                callback.onPositionClick(view, index, 3);
                break;
            }
            case 2: {
                callback.onPositionClick(view, index, 1);
                break;
            }
            case 3: {
                callback.onPositionClick(view, index, 2);
                break;
            }
            case 1: {
                callback.onPositionClick(view, index, 0);
                break;
            }
        }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16, 20 and 1 are the variable ids for activity, index and model, and each value is cast
        // to the type of its setter.
        if (variableId == 16) {
            setActivity((Test1Activity) variable);
        }
        else if (variableId == 20) {
            setIndex((Integer) variable);
        }
        else if (variableId == 1) {
            setModel((Test1Model) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
