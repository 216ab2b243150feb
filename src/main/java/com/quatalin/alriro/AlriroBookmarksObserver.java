package com.quatalin.alriro;

import androidx.lifecycle.LifecycleOwnerKt;

import com.quatalin.core.common.enums.AlriroType;
import com.quatalin.core.models.AlriroWithTranslation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Receives a map and walks the ALL list of the pager adapter's alriroByType. The same map goes to
 * both the filter step and the map step.
 */
public final class AlriroBookmarksObserver implements Function1 {
    public final AlriroListFragment fragment;

    public AlriroBookmarksObserver(AlriroListFragment alriroListFragment) {
        this.fragment = alriroListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        List<AlriroWithTranslation> list;
        HashMap<AlriroType, List<AlriroWithTranslation>> map2 = this.fragment.getViewModel().getAlriroPagerAdapter().translations;
        // Nothing runs when alriroByType is null or has no ALL entry.
        if (!(map2 == null || (list = map2.get(AlriroType.ALL)) == null)) {
            // Runs in the view lifecycle scope, so the walk stops with the fragment's view. The
            // completion step runs after the last item or on cancellation.
            FlowKt.launchIn(AlriroBookmarkWalk.of(this.fragment, list, map), LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()));
        }
        return Unit.INSTANCE;
    }
}
