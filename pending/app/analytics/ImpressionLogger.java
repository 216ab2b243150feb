/*
 * Holds one target object and serves four callback roles: logging whether a campaign was already
 * impressed, touching a config holder on subscribe, reporting a load error to a player listener,
 * and passing a consent failure to a task dispatcher.
 */
package app.analytics;

import com.google.android.ump.ConsentInformation;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import app.functional.Consumer;

import app.tasks.LoadEventInfo;
import app.tasks.MediaLoadData;

import consent.ConsentResult;

import drive.tasks.TaskDispatcher;

import firebase.inappmessaging.client.ConfigHolder;

import java.io.IOException;

import com.google.android.exoplayer2.util.ListenerSet;
import logging.Logging;
import io.reactivex.Emitter;
import reactive.OnSubscribe;

/**
 * Each method casts target to a different type, so only the one matching the constructor argument
 * works.
 */
public final class ImpressionLogger implements ListenerSet.Event, Consumer, OnSubscribe, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Set once by a constructor and never changed; the Object constructor accepts any value,
     * including null.
     */
    public final Object target;

    /**
     * Keeps only mediaLoadData; invoke reports the load error with nothing else.
     */
    public ImpressionLogger(AudioDialogFragment.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.target = mediaLoadData;
    }

    /**
     * Used for the config, campaign and dispatcher roles; the argument's type is not checked until
     * a method casts it.
     */
    public ImpressionLogger(Object obj) {
        this.target = obj;
    }

    /**
     * Emits nothing to the emitter; the call only throws if the holder or its config is null.
     */
    @Override
    public void subscribe(Emitter emitter) {
        ((ConfigHolder) this.target).config.getClass();
    }

    @Override
    public void accept(Object obj) {
        CampaignProto$ThickContent content = (CampaignProto$ThickContent) this.target;
        // A null flag still logs, printed as "null".
        Boolean impressed = (Boolean) obj;
        // Vanilla and experimental payloads log different ids; any other payload case logs
        // nothing.
        if (content.L().equals(CampaignProto$ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
            Logging.info("Already impressed campaign " + content.O().J() + " ? : " + impressed);
            return;
        }
        if (content.L().equals(CampaignProto$ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
            Logging.info("Already impressed experiment " + content.J().J() + " ? : " + impressed);
        }
    }

    @Override
    public void invoke(Object obj) {
        MediaLoadData mediaLoadData = (MediaLoadData) this.target;
        ((AudioDialogFragment) obj).onLoadError(mediaLoadData);
    }

    /**
     * Hands the failure result unchanged to the dispatcher's initAdsIfAllowed.
     */
    @Override
    public void onConsentInfoUpdateFailure(ConsentResult consentResult) {
        ((TaskDispatcher) this.target).initAdsIfAllowed(consentResult);
    }
}
