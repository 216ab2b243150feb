/*
 * Checked-change listener that copies each new checked state of a button into the fragment view
 * model's getRavi() observable.
 */
package app.alriro.callbacks;

import android.widget.CompoundButton;

import com.quatalin.alriro.AlriroListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MenuCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AlriroListFragment fragment;

    public MenuCheckedListener(AlriroListFragment alriroListFragment) {
        this.fragment = alriroListFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The checked flag goes straight through, so checking sets true and unchecking sets false;
        // the button itself is only null-checked.
        Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
        this.fragment.getViewModel().getRavi().set(z);
    }
}
