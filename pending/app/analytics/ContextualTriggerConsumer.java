/*
 * Wraps one target object whose type depends on the constructor. With an AnalyticsEventsManager it
 * serves accept, which registers the event names that can trigger campaigns; with a VideoSize it
 * serves invoke, which forwards the size to a listener. Calling the method that does not match the
 * constructor throws ClassCastException on the cast of target.
 */
package app.analytics;

import android.text.TextUtils;

import app.inappmessaging.TriggeringCondition;

import campaigns.CampaignsResponse;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import inappanalytics.AnalyticsEventsManager;

import java.util.HashSet;
import java.util.Iterator;

import com.google.android.exoplayer2.util.ListenerSet;
import logging.Logging;
import com.google.android.exoplayer2.video.VideoSize;

public final class ContextualTriggerConsumer implements ListenerSet.Event, app.functional.Consumer {
    public final Object target;

    public ContextualTriggerConsumer(AudioDialogFragment.EventTime eventTime, VideoSize videoSize) {
        this.target = videoSize;
    }

    public ContextualTriggerConsumer(AnalyticsEventsManager manager) {
        this.target = manager;
    }

    @Override
    public void accept(Object obj) {
        AnalyticsEventsManager manager = (AnalyticsEventsManager) this.target;
        CampaignsResponse projectConfigs = (CampaignsResponse) obj;
        manager.getClass();
        // A HashSet keeps each event name once, even when several campaigns or conditions share
        // it.
        HashSet hashSet = new HashSet<>();
        Iterator iterator = projectConfigs.getCampaigns().iterator();
        while (iterator.hasNext()) {
            for (TriggeringCondition condition : (com.google.protobuf.v_2.d_2<TriggeringCondition>) ((CampaignProto$ThickContent) iterator.next()).N()) {
                // TextUtils.isEmpty is true for null and empty names, so those are skipped.
                if (!TextUtils.isEmpty(condition.getEvent().getName())) {
                    hashSet.add(condition.getEvent().getName());
                }
            }
        }
        if (hashSet.size() > 50) {
            Logging.info("Too many contextual triggers defined - limiting to 50");
        }
        Logging.debug("Updating contextual triggers for the following analytics events: " + hashSet);
        // The whole collected set goes to the manager's handle in one call.
        manager.handle.registerEventNames(hashSet);
    }

    @Override
    public void invoke(Object obj) {
        VideoSize videoSize = (VideoSize) this.target;
        ((AudioDialogFragment) obj).onVideoSizeChanged(videoSize);
        int width = videoSize.width;
    }
}
