/*
 * Runs one of several deferred jobs chosen by kind, and each job casts target to the type it
 * needs. Kind 0 starts speech input from the web page's bridge once audio recording is permitted,
 * and otherwise asks for that permission. Kinds 1 and 2 pass target to static library calls. Any
 * other kind finishes setting up a Firebase Performance TransportManager: it picks a log source,
 * records the app's identity and then drains events that were queued before setup. Both fields are
 * fixed at construction, so an instance repeats the same job each time it runs.
 */
package app.player;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.ConfigurationConstants;
import com.google.firebase.perf.transport.FlgTransport;
import com.google.firebase.perf.transport.PendingEventTask;
import com.google.firebase.perf.transport.PendingPerfEvent;
import com.google.firebase.perf.transport.RateLimiter;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Optional;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.v1.AndroidApplicationInfo;
import com.google.firebase.perf.v1.ApplicationInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.quatalin.AiWebviewActivity;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

public final class StartupTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1 and 2 each have their own case, and every other value falls
     * through to the transport setup.
     */
    public final int kind;
    /**
     * Cast in run to the type that the kind expects, so a mismatched pair fails there with a
     * ClassCastException.
     */
    public final Object target;

    public StartupTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AiWebviewActivity aiWebviewActivity = ((AiWebviewActivity.WebAppInterface) this.target).activity;
                ActionRunner actionRunner = new ActionRunner(aiWebviewActivity, 0);
                // A result of 0 is PackageManager.PERMISSION_GRANTED, so speech recognition starts
                // at once; otherwise the system permission prompt is shown with request code 200
                // and this run does nothing more.
                if (ContextCompat.checkSelfPermission(aiWebviewActivity, "android.permission.RECORD_AUDIO") == 0) {
                    actionRunner.invoke();
                    return;
                } else {
                    ActivityCompat.requestPermissions(aiWebviewActivity, new String[]{"android.permission.RECORD_AUDIO"}, 200);
                    return;
                }
            case 1:
                LottieCompositionFactory.b((ZipInputStream) this.target);
                return;
            case 2:
                ComponentActivity.U((ComponentActivity) this.target);
                return;
            default:
                TransportManager transportManager = (TransportManager) this.target;
                FirebaseApp firebaseApp = transportManager.firebaseApp;
                // Throws if the FirebaseApp was deleted, before any TransportManager field is
                // written.
                firebaseApp.checkNotDeleted();
                transportManager.appContext = firebaseApp.applicationContext;
                transportManager.packageName = transportManager.appContext.getPackageName();
                transportManager.configResolver = ConfigResolver.getInstance();
                Context context = transportManager.appContext;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                // A Rate built from 100 and one minute, handed to the RateLimiter together with
                // the app context.
                Rate rate = new Rate(100L, 1L, timeUnit);
                transportManager.rateLimiter = new RateLimiter(context, rate);
                transportManager.appStateMonitor = AppStateMonitor.getInstance();
                Object logger = FlgTransport.logger;
                Provider<TransportFactory> transportFactoryProvider = transportManager.transportFactoryProvider;
                ConfigResolver configResolver = transportManager.configResolver;
                ConfigurationConstants.LogSourceName previousInstance = ConfigurationConstants.LogSourceName.instance;
                ConfigurationConstants.LogSourceName logSourceName;
                // Creates the shared LogSourceName lazily under the class lock, so concurrent runs
                // see the same instance.
                synchronized (ConfigurationConstants.LogSourceName.class) {
                    if (ConfigurationConstants.LogSourceName.instance == null) {
                        ConfigurationConstants.LogSourceName.instance = new ConfigurationConstants.LogSourceName();
                    }
                    logSourceName = ConfigurationConstants.LogSourceName.instance;
                }
                // A remote value that is a key in logSourceMap wins and is also written to the
                // device cache; otherwise the cached string is used, and with nothing cached the
                // source is "FIREPERF". For example, with no remote value the default -1 is looked
                // up, and if -1 is not a key, the cache or "FIREPERF" decides.
                Long remoteConfigValueOrDefault = configResolver.remoteConfigManager.getRemoteConfigValueOrDefault("fpr_log_source", -1L);
                Map<Long, String> map = ConfigurationConstants.LogSourceName.logSourceMap;
                String logSource;
                if (map.containsKey(remoteConfigValueOrDefault) && (logSource = map.get(remoteConfigValueOrDefault)) != null) {
                    configResolver.deviceCacheManager.setValue("com.google.firebase.perf.LogSourceName", logSource);
                } else {
                    Optional<String> cachedLogSource = configResolver.getDeviceCacheString(logSourceName);
                    if (cachedLogSource.isAvailable()) {
                        logSource = cachedLogSource.get();
                    } else {
                        logSource = "FIREPERF";
                    }
                }
                transportManager.flgTransport = new FlgTransport(transportFactoryProvider, logSource);
                ConcurrentLinkedQueue<PendingPerfEvent> queue = transportManager.pendingEventsQueue;
                AppStateMonitor appStateMonitor = transportManager.appStateMonitor;
                TransportManager instance = TransportManager.instance;
                WeakReference reference = new WeakReference<>(instance);
                // The subscriber list is guarded by its own monitor, and the static
                // TransportManager.instance is added to it through a WeakReference.
                synchronized (appStateMonitor.appStateSubscribers) {
                    appStateMonitor.appStateSubscribers.add(reference);
                }
                ApplicationInfo.Builder applicationInfoBuilder = ApplicationInfo.newBuilder();
                transportManager.applicationInfoBuilder = applicationInfoBuilder;
                FirebaseApp firebaseApp2 = transportManager.firebaseApp;
                firebaseApp2.checkNotDeleted();
                String googleAppId = firebaseApp2.options.applicationId;
                // copyOnWrite is called on each builder before each setter, as protobuf-lite
                // builders need before their instance is changed.
                applicationInfoBuilder.copyOnWrite();
                ApplicationInfo.setGoogleAppId(applicationInfoBuilder.instance, googleAppId);
                GeneratedMessageLite.Builder androidAppInfoBuilder = AndroidApplicationInfo.newBuilder();
                String packageName = transportManager.packageName;
                androidAppInfoBuilder.copyOnWrite();
                AndroidApplicationInfo.setPackageName((AndroidApplicationInfo) androidAppInfoBuilder.instance, packageName);
                androidAppInfoBuilder.copyOnWrite();
                AndroidApplicationInfo.setSdkVersion((AndroidApplicationInfo) androidAppInfoBuilder.instance);
                Context context2 = transportManager.appContext;
                // The version name falls back to the empty string when the package lookup throws
                // NameNotFoundException or versionName is null.
                String clientVersion = "";
                try {
                    String versionName = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
                    if (versionName != null) {
                        clientVersion = versionName;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
                androidAppInfoBuilder.copyOnWrite();
                AndroidApplicationInfo.setVersionName((AndroidApplicationInfo) androidAppInfoBuilder.instance, clientVersion);
                applicationInfoBuilder.copyOnWrite();
                ApplicationInfo.setAndroidAppInfo(applicationInfoBuilder.instance, (AndroidApplicationInfo) androidAppInfoBuilder.build());
                // The initialized flag is set before the queue is drained. Each polled event goes
                // to executorService as a PendingEventTask, and a null poll, possible if another
                // thread emptied the queue after isEmpty, is skipped.
                transportManager.isTransportInitialized.set(true);
                while (!queue.isEmpty()) {
                    PendingPerfEvent pendingEvent = queue.poll();
                    if (pendingEvent != null) {
                        transportManager.executorService.execute(new PendingEventTask(transportManager, pendingEvent));
                    }
                }
                return;
        }
    }
}
