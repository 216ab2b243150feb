/*
 * Draws, on every frame, a pinned copy of the header for the section at the top of the list. It
 * walks back from the first visible row to the nearest HeaderItem and inflates a new header view.
 * It tints the view with that label's colour and picks the text and font from the current
 * translation language. It then measures the view, lays it out at the top and stores its height in
 * `headerHeight`. When a later header row reaches the pinned header's bottom edge, the pinned
 * header is drawn shifted up so the next header pushes it away. `adapter` must be set before
 * drawing, and DalriBexItemAdapter sets it on attach.
 */
package dalribex.adapter;

import app.ads.FontCache;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.list.QuranAdapter;
import app.quran.list.ThemedLabel;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.TranslationAndTafseer;

import androidx.core.content.ContextCompat;

import listitems.HeaderItem;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Source of the `items` list that is searched for headers. DalriBexItemAdapter also compares
     * it on detach to find its own decoration.
     */
    public DalriBexItemAdapter adapter;
    /**
     * Set during onDrawOver before getChildInContact reads it, so getChildInContact always sees
     * the height measured in the same frame.
     */
    public int headerHeight;

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        DalriBexItemAdapter currentAdapter = adapter;
        // Child 0 is taken as the first visible row. An empty list draws nothing.
        View firstVisibleItemView = parent.getChildAt(0);
        if (firstVisibleItemView == null) return;

        int adapterPos = parent.getChildAdapterPosition(firstVisibleItemView);
        // A child with no adapter position cannot be mapped to a section, so nothing is drawn for
        // this frame.
        if (adapterPos == RecyclerView.NO_POSITION) return;

        // Walk back to the header of the section the first visible item belongs to
        int headerPos = adapterPos;
        // Example: the first visible row is 5 and the header is at 2, so positions 5, 4 and 3 are
        // checked and the loop stops at 2. With no header at or above, the walk settles on
        // position 0.
        while (!(currentAdapter.items.get(headerPos) instanceof HeaderItem)) {
            if (--headerPos < 0) {
                headerPos = 0;
                break;
            }
        }
        // A new view is inflated on every draw pass. Passing `parent` with attach=false gives the
        // view the layout params used by the measure step below.
        View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticky_header, parent, false);

        QuranAdapter quranAdapter = (QuranAdapter) currentAdapter;
        // The chosen item is cast to ThemedLabel. This includes position 0 when the walk found no
        // header, so that item must be a ThemedLabel too.
        ThemedLabel label = (ThemedLabel) quranAdapter.items.get(headerPos);
        FrameLayout fl = headerView.findViewById(R.id.headerFrameLayout);
        if (fl != null) {
            Context context = headerView.getContext();
            fl.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, label.colorResId)));
        }
        // When there is no current translation, the header keeps the text and typeface from its
        // layout.
        TranslationAndTafseer translationAndTafseer = quranAdapter.viewModel.getCurrentTranslation().get();
        if (translationAndTafseer != null) {
            // Urdu and Hindi each get their own label and font. Every other language gets
            // `defaultLabel` and the Naskh Arabic font. Each font name comes from a string
            // resource and is loaded through FontCache.
            switch (translationAndTafseer.getLanguage()) {
                case URDU : {
                    CustomTextView tv;
                    if (headerView != null) {
                        tv = (CustomTextView) headerView.findViewById(R.id.headerText);
                    } else {
                        tv = null;
                    }
                    if (tv != null) {
                        tv.setText(label.urduLabel);
                    }
                    if (tv != null) {
                        String s = tv.getContext().getString(R.string.font_noto_nastaliq_urdu);
                        Context context = tv.getContext();
                        tv.setTypeface(FontCache.loadTypeface(context, s));
                    }
                    break;
                }
                case HINDI : {
                    CustomTextView tv;
                    if (headerView != null) {
                        tv = (CustomTextView) headerView.findViewById(R.id.headerText);
                    } else {
                        tv = null;
                    }
                    if (tv != null) {
                        tv.setText(label.hindiLabel);
                    }
                    if (tv != null) {
                        String s = tv.getContext().getString(R.string.font_hindi);
                        Context context = tv.getContext();
                        tv.setTypeface(FontCache.loadTypeface(context, s));
                    }
                    break;
                }

                default: {
                    CustomTextView tv;
                    if (headerView != null) {
                        tv = (CustomTextView) headerView.findViewById(R.id.headerText);
                    } else {
                        tv = null;
                    }
                    if (tv != null) {
                        tv.setText(label.defaultLabel);
                    }
                    if (tv != null) {
                        String s = tv.getContext().getString(R.string.font_noto_naskh_arabic);
                        Context context = tv.getContext();
                        tv.setTypeface(FontCache.loadTypeface(context, s));
                    }
                    break;
                }
            }
        }

        // The width is exactly the list's width. The height is left unspecified, so the header can
        // take its own wrap height. getChildMeasureSpec then removes the padding and applies the
        // header's layout params.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), headerView.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), headerView.getLayoutParams().height);

        headerView.measure(childWidthSpec, childHeightSpec);
        // The header is laid out at the origin, and `headerHeight` is recorded inline from the
        // measured height.
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerHeight = headerView.getMeasuredHeight());

        View currentHeader = headerView;

        // Because the top is 0, the contact point equals the header height. For example, a 60 px
        // header gives a contact point of 60.
        int contactPoint = headerView.getBottom();
        View childInContact = getChildInContact(parent, contactPoint, headerPos);

        if (childInContact != null) {
            // The pinned header is pushed only when the row touching its bottom edge is itself a
            // header. Any other row lets it stay fixed at the top.
            if (currentAdapter.items.get(parent.getChildAdapterPosition(childInContact)) instanceof HeaderItem) {
                moveHeader(canvas, currentHeader, childInContact);
                return;
            }
        }

        drawHeader(canvas, currentHeader);
    }

    /**
     * Draws the header at the canvas origin, which is the top edge of the list.
     */
    private void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    // Pushes the current header up so that it sits right above the next header
    private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        // Example: the header height is 60 and the next header's top is at 40, so the shift is -20
        // and the current header's bottom sits on the next header's top.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    // Finds the child that crosses the bottom edge of the sticky header
    @Nullable
    private View getChildInContact(RecyclerView parent, int contactPoint, int currentHeaderPos) {
        int childInContactPos;
        int childBottom;
        DalriBexItemAdapter currentAdapter = adapter;
        for (int i = 0; i < parent.getChildCount(); i++) {
            childInContactPos = i;
            int heightDiff = 0;
            // The height adjustment is skipped only when the loop index equals `currentHeaderPos`.
            if (currentHeaderPos != i) {
                // For header rows, the difference between the pinned header's height and the row's
                // own height is added to the row's bottom. This lets a shorter header row touch
                // the pinned header sooner.
                heightDiff = (currentAdapter.items.get(parent.getChildAdapterPosition(parent.getChildAt(i)))) instanceof HeaderItem ? headerHeight - parent.getChildAt(i).getHeight() : 0;
            }
            // The adjustment applies only to rows whose top is below 0. Example: headerHeight 60,
            // a header row 48 high with top 30 and bottom 78 gives an adjusted bottom of 90. That
            // is past 60, and its top of 30 is at or above 60, so the row is returned.
            childBottom = parent.getChildAt(i).getTop() > 0 ? parent.getChildAt(i).getBottom() + heightDiff : parent.getChildAt(i).getBottom();
            if (childBottom > contactPoint) {
                if (parent.getChildAt(childInContactPos).getTop() <= contactPoint) {
                    return parent.getChildAt(childInContactPos);
                }
            }
        }
        return null;
    }
}
