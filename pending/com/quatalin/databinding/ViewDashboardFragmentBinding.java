/*
 * Holds typed references to the views of the view_dashboard_fragment layout, so a fragment can
 * reach each dashboard section directly instead of looking views up by id. The static inflate
 * overloads pass that layout id to DataBindingUtil, which inflates it and returns the concrete
 * binding, while the bind overloads wrap a view tree that was already inflated from the same
 * layout. Every view reference is a final field set once in the protected constructor, so a
 * subclass must supply the views in exactly the parameter order declared there. The overloads
 * without a component argument all fall back to DataBindingUtil's default component.
 */
package com.quatalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.avialdo.android.components.ImageView;
import com.quatalin.R;
import com.quatalin.components.CustomButton;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.SubHeader;

/**
 * Abstract because ViewDataBinding leaves executeBindings, invalidateAll, hasPendingBindings,
 * setVariable and onFieldChange to a subclass, which also decides how the inflated views are found
 * and handed to this constructor.
 */
public abstract class ViewDashboardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView adInfo;
    /**
     * A CardView, unlike the LinearLayout containers used for the other sections, so code that
     * treats every section container the same way should use only View-level methods on it.
     */
    @NonNull
    public final CardView adsLayout;
    /**
     * Typed as the imported com.avialdo ImageView; because that import takes the simple name
     * ImageView, every framework image field here has to be written as android.widget.ImageView.
     */
    @NonNull
    public final ImageView asmaImg;
    @NonNull
    public final ImageButton btnPlay;
    @NonNull
    public final CustomButton btnDallerex;
    @NonNull
    public final CustomButton btnShahadat;
    @NonNull
    public final CustomButton btnSupplication;
    @NonNull
    public final CustomButton btnLansalor;
    @NonNull
    public final CustomTextView descriptionDuaOfTheDay;
    @NonNull
    public final CustomTextView descriptionSupport;
    @NonNull
    public final LinearLayout duaOfTheDayLayout;
    @NonNull
    public final CustomTextView eventDate;
    @NonNull
    public final CustomTextView eventDescription;
    @NonNull
    public final LinearLayout greetingsLayout;
    @NonNull
    public final CustomTextView alriro;
    @NonNull
    public final CustomTextView alriroRef;
    @NonNull
    public final LinearLayout hadithsOfTheDayLayout;
    @NonNull
    public final android.widget.ImageView iconDuaOfTheDay;
    @NonNull
    public final android.widget.ImageView iconHadithsOfTheDay;
    @NonNull
    public final android.widget.ImageView iconSupport;
    @NonNull
    public final android.widget.ImageView iconVerseOfTheDay;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final LinearLayout islamicEventLayout;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final LinearLayout namesLayout;
    @NonNull
    public final android.widget.ImageView namesOfAllahIcon;
    @NonNull
    public final CustomTextView nextSalat;
    @NonNull
    public final CustomTextView nextSalatTime;
    @NonNull
    public final android.widget.ImageView salatIcon;
    @NonNull
    public final LinearLayout salatLayout;
    @NonNull
    public final android.widget.ImageView shareGreetingsIcon;
    @NonNull
    public final android.widget.ImageView sound;
    @NonNull
    public final SubHeader subHeader;
    @NonNull
    public final CustomTextView subTitleDuaOfTheDay;
    @NonNull
    public final CustomTextView subTitleShareGreetings;
    @NonNull
    public final CustomTextView subjectAyat;
    @NonNull
    public final CustomTextView supportContact;
    @NonNull
    public final LinearLayout supportLayout;
    @NonNull
    public final CustomTextView supportNow;
    @NonNull
    public final CustomTextView titleAds;
    @NonNull
    public final CustomTextView titleDuaOfTheDay;
    @NonNull
    public final CustomTextView titleEvent;
    @NonNull
    public final CustomTextView titleHadithsOfTheDay;
    @NonNull
    public final CustomTextView titleNamesOfAllah;
    @NonNull
    public final CustomTextView titleSalat;
    @NonNull
    public final CustomTextView titleShareGreetings;
    @NonNull
    public final CustomTextView titleSupport;
    @NonNull
    public final CustomTextView titleVerseOfTheDay;
    @NonNull
    public final CustomTextView titleVideo;
    @NonNull
    public final CustomTextView txtAdsRemove;
    @NonNull
    public final CustomTextView txtArabicName;
    @NonNull
    public final CustomTextView txtEngName;
    @NonNull
    public final CustomTextView txtMeaning;
    /**
     * Receives the view whose id is txtMeaning, while txtMeaning above receives the view whose id
     * is txt_meaning, so the two fields refer to different views despite their similar names.
     */
    @NonNull
    public final CustomTextView txtMeaning1;
    @NonNull
    public final CustomTextView txtUrduName;
    @NonNull
    public final CustomTextView txtVerseRef;
    @NonNull
    public final CustomTextView txtVersionOfTheMoment;
    @NonNull
    public final CustomTextView txtWord;
    @NonNull
    public final LinearLayout verseOfTheDayLayout;
    @NonNull
    public final android.widget.ImageView video;
    /**
     * Besides asmaImg, the only other field typed as the com.avialdo ImageView; swapping it with a
     * framework ImageView field changes which methods are available on it.
     */
    @NonNull
    public final ImageView videoIcon;
    @NonNull
    public final LinearLayout videosLayout;
    @NonNull
    public final LinearLayout wordOfTheMoment;
    @NonNull
    public final CustomTextView wordRef;

    /**
     * Views are matched to fields purely by position; swapping two parameters of different types
     * stops the subclass from compiling, but swapping two of the same type, such as any two
     * CustomTextView parameters, still compiles and puts a view in the wrong field.
     */
    protected ViewDashboardFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomTextView adInfo, CardView adsLayout, ImageView asmaImg, ImageButton btnPlay, CustomButton btnDallerex, CustomButton btnShahadat, CustomButton btnSupplication, CustomButton btnLansalor, CustomTextView descriptionDuaOfTheDay, CustomTextView descriptionSupport, LinearLayout duaOfTheDayLayout, CustomTextView eventDate, CustomTextView eventDescription, LinearLayout greetingsLayout, CustomTextView alriro, CustomTextView alriroRef, LinearLayout hadithsOfTheDayLayout, android.widget.ImageView iconDuaOfTheDay, android.widget.ImageView iconHadithsOfTheDay, android.widget.ImageView iconSupport, android.widget.ImageView iconVerseOfTheDay, android.widget.ImageView image, LinearLayout islamicEventLayout, LinearLayout itemsLayout, LinearLayout namesLayout, android.widget.ImageView namesOfAllahIcon, CustomTextView nextSalat, CustomTextView nextSalatTime, android.widget.ImageView salatIcon, LinearLayout salatLayout, android.widget.ImageView shareGreetingsIcon, android.widget.ImageView sound, SubHeader subHeader, CustomTextView subTitleDuaOfTheDay, CustomTextView subTitleShareGreetings, CustomTextView subjectAyat, CustomTextView supportContact, LinearLayout supportLayout, CustomTextView supportNow, CustomTextView titleAds, CustomTextView titleDuaOfTheDay, CustomTextView titleEvent, CustomTextView titleHadithsOfTheDay, CustomTextView titleNamesOfAllah, CustomTextView titleSalat, CustomTextView titleShareGreetings, CustomTextView titleSupport, CustomTextView titleVerseOfTheDay, CustomTextView titleVideo, CustomTextView txtAdsRemove, CustomTextView txtArabicName, CustomTextView txtEngName, CustomTextView txtMeaning, CustomTextView txtMeaning1, CustomTextView txtUrduName, CustomTextView txtVerseRef, CustomTextView txtVersionOfTheMoment, CustomTextView txtWord, LinearLayout verseOfTheDayLayout, android.widget.ImageView video, ImageView videoIcon, LinearLayout videosLayout, LinearLayout wordOfTheMoment, CustomTextView wordRef) {
        // Must come first; _localFieldCount tells ViewDataBinding how many observable slots to
        // allocate for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.adInfo = adInfo;
        this.adsLayout = adsLayout;
        this.asmaImg = asmaImg;
        this.btnPlay = btnPlay;
        this.btnDallerex = btnDallerex;
        this.btnShahadat = btnShahadat;
        this.btnSupplication = btnSupplication;
        this.btnLansalor = btnLansalor;
        this.descriptionDuaOfTheDay = descriptionDuaOfTheDay;
        this.descriptionSupport = descriptionSupport;
        this.duaOfTheDayLayout = duaOfTheDayLayout;
        this.eventDate = eventDate;
        this.eventDescription = eventDescription;
        this.greetingsLayout = greetingsLayout;
        this.alriro = alriro;
        this.alriroRef = alriroRef;
        this.hadithsOfTheDayLayout = hadithsOfTheDayLayout;
        this.iconDuaOfTheDay = iconDuaOfTheDay;
        this.iconHadithsOfTheDay = iconHadithsOfTheDay;
        this.iconSupport = iconSupport;
        this.iconVerseOfTheDay = iconVerseOfTheDay;
        this.image = image;
        this.islamicEventLayout = islamicEventLayout;
        this.itemsLayout = itemsLayout;
        this.namesLayout = namesLayout;
        this.namesOfAllahIcon = namesOfAllahIcon;
        this.nextSalat = nextSalat;
        this.nextSalatTime = nextSalatTime;
        this.salatIcon = salatIcon;
        this.salatLayout = salatLayout;
        this.shareGreetingsIcon = shareGreetingsIcon;
        this.sound = sound;
        this.subHeader = subHeader;
        this.subTitleDuaOfTheDay = subTitleDuaOfTheDay;
        this.subTitleShareGreetings = subTitleShareGreetings;
        this.subjectAyat = subjectAyat;
        this.supportContact = supportContact;
        this.supportLayout = supportLayout;
        this.supportNow = supportNow;
        this.titleAds = titleAds;
        this.titleDuaOfTheDay = titleDuaOfTheDay;
        this.titleEvent = titleEvent;
        this.titleHadithsOfTheDay = titleHadithsOfTheDay;
        this.titleNamesOfAllah = titleNamesOfAllah;
        this.titleSalat = titleSalat;
        this.titleShareGreetings = titleShareGreetings;
        this.titleSupport = titleSupport;
        this.titleVerseOfTheDay = titleVerseOfTheDay;
        this.titleVideo = titleVideo;
        this.txtAdsRemove = txtAdsRemove;
        this.txtArabicName = txtArabicName;
        this.txtEngName = txtEngName;
        this.txtMeaning = txtMeaning;
        this.txtMeaning1 = txtMeaning1;
        this.txtUrduName = txtUrduName;
        this.txtVerseRef = txtVerseRef;
        this.txtVersionOfTheMoment = txtVersionOfTheMoment;
        this.txtWord = txtWord;
        this.verseOfTheDayLayout = verseOfTheDayLayout;
        this.video = video;
        this.videoIcon = videoIcon;
        this.videosLayout = videosLayout;
        this.wordOfTheMoment = wordOfTheMoment;
        this.wordRef = wordRef;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters for the new root view.
     */
    @NonNull
    public static ViewDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The explicit type argument makes DataBindingUtil return this binding type, and the
        // component given here is the one the binding uses for any binding adapters it needs.
        return DataBindingUtil.<ViewDashboardFragmentBinding>inflate(inflater, R.layout.view_dashboard_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
     */
    @NonNull
    public static ViewDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false means LayoutInflater has no parent to build layout
        // parameters from, so the root view's layout attributes are not applied until the view is
        // added somewhere.
        return DataBindingUtil.<ViewDashboardFragmentBinding>inflate(inflater, R.layout.view_dashboard_fragment, null, false, component);
    }

    /**
     * The view should be the root of a view tree inflated from view_dashboard_fragment, since the
     * lookup below is keyed on that layout id.
     */
    public static ViewDashboardFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDashboardFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // ViewDataBinding's static bind resolves the binding class registered for the layout id,
        // so the cast holds only when the id maps to this binding type.
        return (ViewDashboardFragmentBinding)bind(component, view, R.layout.view_dashboard_fragment);
    }
}
