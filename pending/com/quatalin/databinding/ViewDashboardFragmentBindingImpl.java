/*
 * Concrete binding for the dashboard layout: it finds each of the layout's views once, at
 * construction, and passes them to the abstract parent's constructor. The static table
 * sViewsWithIds gives each view id a slot in the array that mapBindings fills while walking the
 * inflated tree, and the constructor reads those slots back by index, so the table and the
 * argument list must agree. The layout declares no variables or expressions, so the rebinding
 * machinery only tracks one dirty flag: the constructor sets it, requestRebind schedules
 * executeBindings, and that call clears it without changing any view.
 */
package com.quatalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quatalin.R;

public class ViewDashboardFragmentBindingImpl extends ViewDashboardFragmentBinding  {

    /**
     * Null because the layout includes no child layouts that need bindings of their own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering starts at 1 because slot 0 holds the root FrameLayout, which mapBindings
        // places there through its layout tag rather than through this table.
        sViewsWithIds.put(R.id.subHeader, 1);
        sViewsWithIds.put(R.id.verseOfTheDayLayout, 2);
        sViewsWithIds.put(R.id.iconVerseOfTheDay, 3);
        sViewsWithIds.put(R.id.titleVerseOfTheDay, 4);
        sViewsWithIds.put(R.id.txtVerseRef, 5);
        sViewsWithIds.put(R.id.subjectAyat, 6);
        sViewsWithIds.put(R.id.txt_version_of_the_moment, 7);
        sViewsWithIds.put(R.id.adsLayout, 8);
        sViewsWithIds.put(R.id.titleAds, 9);
        sViewsWithIds.put(R.id.ad_info, 10);
        sViewsWithIds.put(R.id.txt_ads_remove, 11);
        sViewsWithIds.put(R.id.hadithsOfTheDayLayout, 12);
        sViewsWithIds.put(R.id.iconHadithsOfTheDay, 13);
        sViewsWithIds.put(R.id.titleHadithsOfTheDay, 14);
        // Slot 15 goes to the alriro_ref id and slot 16 to alriro; the constructor below relies on
        // this exact pairing.
        sViewsWithIds.put(R.id.alriro_ref, 15);
        sViewsWithIds.put(R.id.alriro, 16);
        sViewsWithIds.put(R.id.supportLayout, 17);
        sViewsWithIds.put(R.id.iconSupport, 18);
        sViewsWithIds.put(R.id.titleSupport, 19);
        sViewsWithIds.put(R.id.descriptionSupport, 20);
        sViewsWithIds.put(R.id.support_now, 21);
        sViewsWithIds.put(R.id.support_contact, 22);
        sViewsWithIds.put(R.id.duaOfTheDayLayout, 23);
        sViewsWithIds.put(R.id.iconDuaOfTheDay, 24);
        sViewsWithIds.put(R.id.titleDuaOfTheDay, 25);
        sViewsWithIds.put(R.id.subTitleDuaOfTheDay, 26);
        sViewsWithIds.put(R.id.descriptionDuaOfTheDay, 27);
        sViewsWithIds.put(R.id.word_of_the_moment, 28);
        sViewsWithIds.put(R.id.word_ref, 29);
        sViewsWithIds.put(R.id.txt_word, 30);
        sViewsWithIds.put(R.id.txt_meaning, 31);
        sViewsWithIds.put(R.id.islamicEventLayout, 32);
        sViewsWithIds.put(R.id.titleEvent, 33);
        sViewsWithIds.put(R.id.eventDate, 34);
        sViewsWithIds.put(R.id.eventDescription, 35);
        sViewsWithIds.put(R.id.itemsLayout, 36);
        sViewsWithIds.put(R.id.btnDallerex, 37);
        sViewsWithIds.put(R.id.btnSupplication, 38);
        sViewsWithIds.put(R.id.btnShahadat, 39);
        sViewsWithIds.put(R.id.btnLansalor, 40);
        sViewsWithIds.put(R.id.videosLayout, 41);
        sViewsWithIds.put(R.id.videoIcon, 42);
        sViewsWithIds.put(R.id.titleVideo, 43);
        sViewsWithIds.put(R.id.video, 44);
        sViewsWithIds.put(R.id.btnPlay, 45);
        sViewsWithIds.put(R.id.greetingsLayout, 46);
        sViewsWithIds.put(R.id.shareGreetingsIcon, 47);
        sViewsWithIds.put(R.id.titleShareGreetings, 48);
        sViewsWithIds.put(R.id.subTitleShareGreetings, 49);
        sViewsWithIds.put(R.id.image, 50);
        sViewsWithIds.put(R.id.salatLayout, 51);
        sViewsWithIds.put(R.id.salatIcon, 52);
        sViewsWithIds.put(R.id.titleSalat, 53);
        sViewsWithIds.put(R.id.nextSalat, 54);
        sViewsWithIds.put(R.id.nextSalatTime, 55);
        sViewsWithIds.put(R.id.sound, 56);
        sViewsWithIds.put(R.id.namesLayout, 57);
        sViewsWithIds.put(R.id.namesOfAllahIcon, 58);
        sViewsWithIds.put(R.id.titleNamesOfAllah, 59);
        sViewsWithIds.put(R.id.asmaImg, 60);
        sViewsWithIds.put(R.id.txtArabicName, 61);
        sViewsWithIds.put(R.id.txtEngName, 62);
        sViewsWithIds.put(R.id.txtUrduName, 63);
        // The txtMeaning id takes slot 64, which the constructor hands to the field txtMeaning1;
        // the field txtMeaning comes from slot 31, the txt_meaning id.
        sViewsWithIds.put(R.id.txtMeaning, 64);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 65 is the 64 table slots plus slot 0 for the root; adding a view to the table at slot 65
     * without raising this count would index past the end of the array.
     */
    public ViewDashboardFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ViewDashboardFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that the table gave to that view's id, for example adInfo
        // gets bindings[10] because R.id.ad_info maps to 10; the 0 passed as the local field count
        // means this binding observes nothing.
        super(bindingComponent, root, 0
            , (com.quatalin.components.CustomTextView) bindings[10]
            , (android.support.v7.widget.CardView) bindings[8]
            , (com.avialdo.android.components.ImageView) bindings[60]
            , (android.widget.ImageButton) bindings[45]
            , (com.quatalin.components.CustomButton) bindings[37]
            , (com.quatalin.components.CustomButton) bindings[39]
            , (com.quatalin.components.CustomButton) bindings[38]
            , (com.quatalin.components.CustomButton) bindings[40]
            , (com.quatalin.components.CustomTextView) bindings[27]
            , (com.quatalin.components.CustomTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (com.quatalin.components.CustomTextView) bindings[34]
            , (com.quatalin.components.CustomTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[46]
            , (com.quatalin.components.CustomTextView) bindings[16]
            , (com.quatalin.components.CustomTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (com.quatalin.components.CustomTextView) bindings[54]
            , (com.quatalin.components.CustomTextView) bindings[55]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[56]
            , (com.quatalin.components.SubHeader) bindings[1]
            , (com.quatalin.components.CustomTextView) bindings[26]
            , (com.quatalin.components.CustomTextView) bindings[49]
            , (com.quatalin.components.CustomTextView) bindings[6]
            , (com.quatalin.components.CustomTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (com.quatalin.components.CustomTextView) bindings[21]
            , (com.quatalin.components.CustomTextView) bindings[9]
            , (com.quatalin.components.CustomTextView) bindings[25]
            , (com.quatalin.components.CustomTextView) bindings[33]
            , (com.quatalin.components.CustomTextView) bindings[14]
            , (com.quatalin.components.CustomTextView) bindings[59]
            , (com.quatalin.components.CustomTextView) bindings[53]
            , (com.quatalin.components.CustomTextView) bindings[48]
            , (com.quatalin.components.CustomTextView) bindings[19]
            , (com.quatalin.components.CustomTextView) bindings[4]
            , (com.quatalin.components.CustomTextView) bindings[43]
            , (com.quatalin.components.CustomTextView) bindings[11]
            , (com.quatalin.components.CustomTextView) bindings[61]
            , (com.quatalin.components.CustomTextView) bindings[62]
            , (com.quatalin.components.CustomTextView) bindings[31]
            , (com.quatalin.components.CustomTextView) bindings[64]
            , (com.quatalin.components.CustomTextView) bindings[63]
            , (com.quatalin.components.CustomTextView) bindings[5]
            , (com.quatalin.components.CustomTextView) bindings[7]
            , (com.quatalin.components.CustomTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[44]
            , (com.avialdo.android.components.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[28]
            , (com.quatalin.components.CustomTextView) bindings[29]
            );
        // A ClassCastException here means the layout's root element is no longer a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find this view, so it does not stay on
        // the live view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root) can
        // later return it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and cleared under the same lock in hasPendingBindings and
        // executeBindings, so all three see a consistent value.
        synchronized(this) {
                // Assigned rather than OR-ed in, which is enough because bit 0x1 is the only flag
                // this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones starting value that exists before
            // the constructor's invalidateAll replaces it with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, reporting true each time.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so there is never a tracked
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing the flags under the lock makes hasPendingBindings return false
        // afterwards; no view is updated because the layout has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
