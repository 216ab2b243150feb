package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.f_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

import events.BookmarkClickEvent;

/**
 * Binding for the alriro bookmark screen. Dirty bits: 1 is the alriro number, 2 is the volume
 * number, 4 is the view model, 8 is the listener wiring.
 */
public final class AlriroBookmarkBinding3 extends AlriroBookmarkBaseBinding implements Callbacks.ClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ImageView mainImage;
    public final Button seeRecentButton;
    public final Callbacks.ClickHandler mCallback1;
    public final Callbacks.ClickHandler mCallback2;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(2131362337, 3);
    }

    public AlriroBookmarkBinding3(f_2 bindingComponent, View root) {
        Object[] bindings = l_2.s(bindingComponent, root, 4, null, sViewsWithIds);
        super(bindingComponent, root,
                (RecyclerView) bindings[3]);
        // All bits start set until q() narrows them to 8.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mainImage = (ImageView) bindings[1];
        this.mainImage.setTag(null);
        this.seeRecentButton = (Button) bindings[2];
        this.seeRecentButton.setTag(null);
        this.A(root);
        // The ids are crossed. mCallback1 carries 2 and goes on seeRecentButton, while mCallback2
        // carries 1 and goes on mainImage. Swapping them would make the image send bookmark
        // events.
        this.mCallback1 = new Callbacks.ClickHandler(this, 2);
        this.mCallback2 = new Callbacks.ClickHandler(this, 1);
        this.q();
    }

    @Override
    public final void setVolumeNumber(Integer VolumeNumber) {
        // The volume number is stored in mSurahNumber and later becomes the first argument of
        // BookmarkClickEvent.
        this.mSurahNumber = VolumeNumber;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.j(13);
        this.v();
    }

    @Override
    public final void setAlriroNumber(Integer AlriroNumber) {
        this.mAlriroNumber = AlriroNumber;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.j(37);
        this.v();
    }

    @Override
    public final void setViewModel(AlriroBookmarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.j(98);
        this.v();
    }

    @Override
    public final boolean o() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.v();
    }

    @Override
    public final boolean t(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void onClick(View view, int which) {
        switch (which) {
            case 1: {
                AlriroBookmarkViewModel ViewModel = this.mViewModel;
                if (ViewModel != null) {
                    // Image clicks need only the view model; neither number is read.
                    ViewModel.onImageClick();
                }
                break;
            }
            case 2: {
                Integer alriroNumber = this.mAlriroNumber;
                Integer surahNumber = this.mSurahNumber;
                AlriroBookmarkViewModel ViewModel = this.mViewModel;
                if (ViewModel != null) {
                    // Unboxing throws NullPointerException if either number is still null when the
                    // view model is set.
                    int surahNumberValue = surahNumber;
                    int alriroNumberValue = alriroNumber;
                    ViewModel.eventChannel.trySend_JP2dKIU(new BookmarkClickEvent(surahNumberValue, alriroNumberValue));
                }
                break;
            }
        }
    }

    @Override
    public final void k() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 8 touches views. Number and view model bits are consumed silently because
        // onClick reads the fields itself.
        if ((dirtyFlags & 8L) != 0) {
            this.mainImage.setOnClickListener(this.mCallback2);
            this.seeRecentButton.setOnClickListener(this.mCallback1);
        }
    }
}
