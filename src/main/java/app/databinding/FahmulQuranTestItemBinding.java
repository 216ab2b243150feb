/*
 * Binds a test model's answer into the inherited titleView of a card item. setTest stores the
 * model, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2 instead.
 * executeBindings later takes and clears the bits under the instance lock and writes the answer
 * when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.FahmulQuranTestModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FahmulQuranTestItemBinding extends QuranTestBinding {

	public long mDirtyFlags;

	public FahmulQuranTestItemBinding(View root, CardView cardView, DataBindingComponent component, CustomTextView answerView) {
		super(root, cardView, component, answerView);
	}

	@Override
	public final void setTest(FahmulQuranTestModel fahmulQuranTestModel) {
		this.test = fahmulQuranTestModel;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(49);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String ans = null;
		FahmulQuranTestModel test = this.test;
		// Mask 3 covers both bits. With no test model, ans stays null and null is what reaches the
		// view.
		if ((dirtyFlags & 3L) != 0L && test != null) {
			ans = test.getAnswer();
		}
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, ans);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so pending bits are replaced by bit 2, which still passes
			// the mask-3 test.
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 49 is the same id setTest announces through notifyPropertyChanged; any other id
        // returns false.
        if (variableId == 49) {
            setTest((FahmulQuranTestModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
