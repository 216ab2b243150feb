/*
 * A FlexboxLayout that keeps one RadioButton child checked at a time, the way a RadioGroup does,
 * while laying buttons out with flex wrapping. The checked id lives in mCheckedId, where -1 means
 * none. It changes through the XML checkedButton attribute (applied in onFinishInflate), through
 * addView of an already-checked button, through check and clearCheck, and through taps seen by
 * CheckedStateTracker. A pass-through hierarchy listener gives each new radio child an id and
 * attaches the tracker, then forwards events to any listener set by the caller.
 * mProtectFromCheckedChange is raised while the group unchecks the previous button itself, so the
 * tracker ignores that change. Every path ends in setCheckedId, which notifies the group listener.
 */
package com.velvovan.cflextools;

import com.quatalin.R;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.google.android.flexbox.FlexboxLayout;

public class FlexRadioGroup extends FlexboxLayout {
    private int mCheckedId = -1;
    private CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener;
    /**
     * While true, CheckedStateTracker ignores callbacks, so the group's own setChecked(false)
     * calls are not treated as user choices.
     */
    private boolean mProtectFromCheckedChange = false;
    private FlexRadioGroup.OnCheckedChangeListener mOnCheckedChangeListener;
    private FlexRadioGroup.PassThroughHierarchyChangeListener mPassThroughListener;

    public FlexRadioGroup(Context context) {
        super(context);
        this.init();
    }

    public FlexRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlexRadioGroup);
        // Stored only here and applied in onFinishInflate, once the child buttons exist and
        // findViewById can reach them.
        int value = a.getResourceId(R.styleable.FlexRadioGroup_checkedButton, -1);
        if (value != -1) {
            this.mCheckedId = value;
        }

        a.recycle();
        this.init();
    }

    private void init() {
        this.mChildOnCheckedChangeListener = new FlexRadioGroup.CheckedStateTracker();
        this.mPassThroughListener = new FlexRadioGroup.PassThroughHierarchyChangeListener();
        // Calls super directly, because this class's override of setOnHierarchyChangeListener only
        // stores the caller's listener inside mPassThroughListener.
        super.setOnHierarchyChangeListener(this.mPassThroughListener);
    }

    /**
     * The caller's listener runs after the pass-through has done its own id and tracker work.
     */
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        this.mPassThroughListener.mOnHierarchyChangeListener = listener;
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        if (this.mCheckedId != -1) {
            this.mProtectFromCheckedChange = true;
            this.setCheckedStateForView(this.mCheckedId, true);
            this.mProtectFromCheckedChange = false;
            this.setCheckedId(this.mCheckedId);
        }

    }

    /**
     * A button that is already checked takes over the selection before it is attached. The old
     * button is unchecked under protection, and the new id is recorded, with the listener
     * notified, before super.addView.
     */
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton)child;
            if (button.isChecked()) {
                if (button.getId() == -1) {
                    button.setId(View.generateViewId());
                }

                this.mProtectFromCheckedChange = true;
                if (this.mCheckedId != -1) {
                    this.setCheckedStateForView(this.mCheckedId, false);
                }

                this.mProtectFromCheckedChange = false;
                this.setCheckedId(button.getId());
            }
        }

        super.addView(child, index, params);
    }

    public void check(@IdRes int id) {
        // Clearing (-1) always proceeds. Any other id proceeds only if it differs, so check(5)
        // while 5 is checked does nothing and notifies no one.
        if (id == -1 || id != this.mCheckedId) {
            if (this.mCheckedId != -1) {
                this.mProtectFromCheckedChange = true;
                this.setCheckedStateForView(this.mCheckedId, false);
                this.mProtectFromCheckedChange = false;
            }

            if (id != -1) {
                // Not protected, so CheckedStateTracker also handles this change and records the
                // id.
                this.setCheckedStateForView(id, true);
            }

            this.setCheckedId(id);
        }

    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree. Ids that do not belong to a RadioButton are
        // ignored.
        View checkedView = this.findViewById(viewId);
        if (checkedView != null && checkedView instanceof RadioButton) {
            ((RadioButton)checkedView).setChecked(checked);
        }

    }

    /**
     * The one place that stores the selection and tells the group listener.
     */
    private void setCheckedId(@IdRes int id) {
        this.mCheckedId = id;
        if (this.mOnCheckedChangeListener != null) {
            this.mOnCheckedChangeListener.onCheckedChanged(this, this.mCheckedId);
        }

    }

    @IdRes
    public int getCheckedRadioButtonId() {
        return this.mCheckedId;
    }

    public void clearCheck() {
        this.check(-1);
    }

    public void setOnCheckedChangeListener(FlexRadioGroup.OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    private class PassThroughHierarchyChangeListener implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener mOnHierarchyChangeListener;

        private PassThroughHierarchyChangeListener() {
        }

        public void onChildViewAdded(View parent, View child) {
            if (parent == FlexRadioGroup.this && child instanceof RadioButton) {
                // A generated id lets the group track a button that was given none.
                if (child.getId() == -1) {
                    child.setId(View.generateViewId());
                }

                ((RadioButton)child).setOnCheckedChangeListener(FlexRadioGroup.this.mChildOnCheckedChangeListener);
            }

            if (this.mOnHierarchyChangeListener != null) {
                this.mOnHierarchyChangeListener.onChildViewAdded(parent, child);
            }

        }

        public void onChildViewRemoved(View parent, View child) {
            if (parent == FlexRadioGroup.this && child instanceof RadioButton) {
                ((RadioButton)child).setOnCheckedChangeListener(null);
            }

            if (this.mOnHierarchyChangeListener != null) {
                this.mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
            }

        }
    }

    private class CheckedStateTracker implements CompoundButton.OnCheckedChangeListener {
        private CheckedStateTracker() {
        }

        /**
         * On a user check, unchecks the previously checked button under protection, then records
         * the tapped button's id.
         */
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!FlexRadioGroup.this.mProtectFromCheckedChange) {
                FlexRadioGroup.this.mProtectFromCheckedChange = true;
                if (FlexRadioGroup.this.mCheckedId != -1) {
                    FlexRadioGroup.this.setCheckedStateForView(FlexRadioGroup.this.mCheckedId, false);
                }

                FlexRadioGroup.this.mProtectFromCheckedChange = false;
                int id = buttonView.getId();
                FlexRadioGroup.this.setCheckedId(id);
            }
        }
    }

    /**
     * Receives the group and the new checked id, which is -1 after clearCheck.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(FlexRadioGroup group, @IdRes int checkedId);
    }
}
