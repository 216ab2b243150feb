/*
 * Holds the state for the Arabic word screen and maps a legend acronym to a highlight color. It
 * fetches two dependencies from Koin, a QuranReadingRepository and an Android Context, only the
 * first time each is read, not when the view model is built. getColorForAcronym reads that
 * Context: it scans the static legend list and, on a match, turns the legend's color resource into
 * a color through the Context.
 */
package com.quatalin.quran.dalribex;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.OneTimeValue;

import app.repository.DalriBexRepository2;
import app.repository.QuranReadingRepository;

import app.text.ColorHolder;
import app.text.HighlightColor;

import dalribex.ui.DalriBexLegends;

import com.quatalin.core.models.DalriBexLegend;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public final class DalriBexViewModel extends ViewModel implements KoinComponent {
    public String selectedAcronym;
    public final DalriBexRepository2 repository;
    public final MutableLiveData<DalriBexResult> result;
    /**
     * Typed as Object but holds a kotlin Lazy that yields a QuranReadingRepository, and it must be
     * cast to Lazy before its value is read.
     */
    public final Object legendRepository;
    private final Object context;
    public final MutableLiveData<OneTimeValue<ConcatenatingMediaSource>> results;

    public DalriBexViewModel(DalriBexRepository2 repository) {
        this.repository = repository;
        result = new MutableLiveData<>();
        // SYNCHRONIZED makes each initializer run at most once, even if two threads read the value
        // at the same time.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Both dependencies are resolved through Koin on first use
        legendRepository = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                DalriBexViewModel viewModel = DalriBexViewModel.this;
                // Uses the view model's own Koin scope if it is a scope component, otherwise the
                // root scope of the global Koin instance, so Koin must be started before the first
                // read.
                return ((Object) viewModel instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) viewModel).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null);
            }
        });
        context = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                DalriBexViewModel viewModel = DalriBexViewModel.this;
                return ((Object) viewModel instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) viewModel).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            }
        });
        results = new MutableLiveData<>();
    }

    public final HighlightColor getColorForAcronym(String str) {
        Iterator<DalriBexLegend> it = DalriBexLegends.legends.iterator();
        DalriBexLegend legend = null;
        while (it.hasNext()) {
            DalriBexLegend candidate = it.next();
            // Intrinsics.areEqual is null-safe, and the loop stops at the first legend whose
            // acronym matches, so a duplicate acronym later in the list is never used.
            if (Intrinsics.areEqual(candidate.getAcronym(), str)) {
                legend = candidate;
                break;
            }
        }
        if (legend != null) {
            return new HighlightColor(new ColorHolder(ContextCompat.getColor(getContext(), legend.getColor())));
        }
        // An acronym that is absent from the list gives this fixed color value without touching
        // the Context.
        return new HighlightColor(new ColorHolder(-16777216));
    }

    public final Context getContext() {
        return (Context) ((Lazy) context).getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
