/*
 * Supplies a new CampaignPipeline on each get call, reading every constructor argument fresh from
 * its stored provider. Because the pipeline subscribes in its constructor, each call yields a
 * separate live chain.
 */
package app.inappmessaging;

import campaigns.Campaign;
import campaigns.CampaignFactory;
import campaigns.CampaignSource;
import campaigns.MessageInfo;

import modules.ExecutorProvider;
import modules.MessageInfoProvider;
import modules.MessageStore;

import firebase.inappmessaging.client.RateLimiter;
import firebase.inappmessaging.client.Settings;

import injection.ScopedProvider;

import installations.Installations;

import providers.Provider;

import java.util.concurrent.Executor;

public final class PipelineProvider implements ScopedProvider {
    public final Provider<CampaignSource> sourceProvider;
    public final MessageStore messageStore;
    public final Settings settings;
    public final RateLimiter rateLimiter;
    public final CampaignFactory schedulerFactory;
    public final MessageInfoProvider timer;
    public final ExecutorProvider executor;

    public PipelineProvider(Provider provider, MessageStore messageStore, Settings settings, RateLimiter rateLimiter, CampaignFactory campaignFactory, MessageInfoProvider messageInfoProvider, ExecutorProvider executorProvider) {
        this.sourceProvider = provider;
        this.messageStore = messageStore;
        this.settings = settings;
        this.rateLimiter = rateLimiter;
        this.schedulerFactory = campaignFactory;
        this.timer = messageInfoProvider;
        this.executor = executorProvider;
    }

    @Override
    public final Object get() {
        // The campaign source is read first, then the remaining providers in order before the
        // constructor runs.
        CampaignSource campaignSource = this.sourceProvider.get();
        this.messageStore.get();
        this.settings.get();
        // rateLimiter's value is cast to Installations, schedulerFactory's to Campaign, timer's to
        // MessageInfo and executor's to Executor; a provider returning another type throws
        // ClassCastException here.
        return new CampaignPipeline(campaignSource, (Installations) this.rateLimiter.get(), (Campaign) this.schedulerFactory.get(), (MessageInfo) this.timer.get(), (Executor) this.executor.get());
    }
}
