/*
 * RecyclerView layout manager whose scroll axis is set by orientation and whose position lives in
 * fields such as anchorPosition, scrollOffset, scrollFraction and stepSize. SavedState carries
 * those fields through a Parcel, writing and reading them in one fixed order, so a rebuilt manager
 * resumes where it stopped. q and r report the axis from orientation. Smooth scrolling hands the
 * target position to a scroller bound to this manager. Layout returns early when state.b() is 0.
 */
package com.quatalin.components.layoutManager;

import scroll.SubscriptionActivityObserver;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public class LadderLayoutManager
        extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {


    /**
     * q is true only for orientation 0 and r only for 1, so any other orientation value makes both
     * false.
     */
    @Override
    public final boolean q() {
        return orientation == 0;
    }

    @Override
    public final boolean r() {
        return orientation == 1;
    }


    /**
     * Snapshot of the manager's position and settings that the framework keeps as a Parcelable
     * across state save and restore.
     */
    public static class SavedState implements Parcelable {
        public int anchorPosition;
        public int firstItemOffset;
        public int orientation;
        public float scrollOffset;
        public float scrollFraction;
        public float padding;
        public float stepSize;
        public boolean reverseLayout;

        public SavedState() {
        }

        /**
         * Ignores its int argument and leaves every field at its Java default: 0, 0f or false.
         */
        public SavedState(int unused) {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: three ints, four floats,
         * then an int for reverseLayout. Reordering only one side would shift every later value.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator() {
            public LadderLayoutManager.SavedState createFromParcel(Parcel in) {
                LadderLayoutManager.SavedState state = new LadderLayoutManager.SavedState();
                state.anchorPosition = in.readInt();
                state.firstItemOffset = in.readInt();
                state.orientation = in.readInt();
                state.scrollOffset = in.readFloat();
                state.scrollFraction = in.readFloat();
                state.padding = in.readFloat();
                state.stepSize = in.readFloat();
                // Only a stored 1 restores true; any other int gives false.
                state.reverseLayout = in.readInt() == 1;
                return state;
            }

            public LadderLayoutManager.SavedState[] newArray(int size) {
                return new LadderLayoutManager.SavedState[size];
            }
        };

        @Override
        public final int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.anchorPosition);
            dest.writeInt(this.firstItemOffset);
            dest.writeInt(this.orientation);
            dest.writeFloat(this.scrollOffset);
            dest.writeFloat(this.scrollFraction);
            dest.writeFloat(this.padding);
            dest.writeFloat(this.stepSize);
            // The boolean is written as 1 or 0 so createFromParcel can rebuild it with readInt.
            dest.writeInt(this.reverseLayout ? 1 : 0);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Builds a fresh snapshot on each call, copying the live fields one at a time.
        LadderLayoutManager.SavedState ss = new LadderLayoutManager.SavedState();
        ss.anchorPosition = this.anchorPosition;
        ss.firstItemOffset = this.firstItemOffset;
        ss.orientation = this.orientation;
        ss.scrollOffset = this.scrollOffset;
        ss.scrollFraction = this.scrollFraction;
        ss.stepSize = this.stepSize;
        ss.reverseLayout = this.reverseLayout;
        return ss;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable type, or null, fails instanceof and leaves the current fields
        // untouched.
        if (state instanceof LadderLayoutManager.SavedState) {
            LadderLayoutManager.SavedState ss = (LadderLayoutManager.SavedState) state;
            this.anchorPosition = ss.anchorPosition;
            this.firstItemOffset = ss.firstItemOffset;
            this.orientation = ss.orientation;
            this.scrollOffset = ss.scrollOffset;
            this.scrollFraction = ss.scrollFraction;
            this.stepSize = ss.stepSize;
            this.reverseLayout = ss.reverseLayout;
            // Called only after every field has been copied, so it runs against the restored
            // values.
            this.F0();
        }

    }

    /**
     * This field and the ones below are copied one-to-one into SavedState on save and back on
     * restore.
     */
    public int anchorPosition;

    public float scrollOffset;

    public float scrollFraction;

    public float stepSize;

    public int firstItemOffset;

    // 0: horizontal, 1: vertical
    public int orientation;

    public boolean reverseLayout;

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        throw null;
    }

    @Override
    public final int H0(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        throw null;
    }

    @Override
    public final int J0(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        throw null;
    }

    @Override
    public final void I0(int position) {
        if (position > 0 && position < 0) {
            throw null;
        }
    }

    @Override
    public final void S0(RecyclerView recyclerView, int position) {
        // Makes a new scroller for each request, bound to this manager and the RecyclerView's
        // context, and copies position into it before startSmoothScroll so the target is in place
        // when scrolling begins.
        SubscriptionActivityObserver smoothScroller = new SubscriptionActivityObserver(this, recyclerView.getContext());
        smoothScroller.a = position;
        startSmoothScroll(smoothScroller);
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        throw null;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.b() == 0) {
            // we have no items, remove any views we might have and return
            A0(recycler);
            return;
        }
        // Orientation 1 reads left and right padding; any other value reads top and bottom
        // padding.
        if (orientation == 1) {
            getPaddingLeft();
            getPaddingRight();
            throw null;
        }
        getPaddingTop();
        getPaddingBottom();
        throw null;
    }
}
