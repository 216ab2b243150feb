/*
 * Wraps an OkHttp Callback so that an asynchronous call's outcome is written into a
 * NetworkMetricBuilder before the wrapped callback is invoked. Each instance creates its own
 * builder from the given MetricConfig, while the start time and Timer come from the caller. On
 * failure, the request's URL and method are copied from the call, the start time is recorded and
 * SingleFieldToString.recordException runs. On response, FirebasePerfOkHttpClient.a receives the
 * response, the metric, the start time and a timer.a() reading.
 */
package network.metrics;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import config.MetricConfig;

import java.io.IOException;

import metrics.NetworkMetricBuilder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import support.SingleFieldToString;

public final class InstrumentedCallback implements Callback {

    public final Callback callback;

    public final NetworkMetricBuilder metric;

    /**
     * Supplied at construction; on failure it is stored as the connect start, and on response it
     * is passed through as-is.
     */
    public final long startTimeUs;

    public final Timer timer;

    public InstrumentedCallback(
            Callback callback,
            MetricConfig metricConfig,
            Timer timer,
            long startTimeUs) {
        this.callback = callback;
        this.metric = new NetworkMetricBuilder(metricConfig);
        this.startTimeUs = startTimeUs;
        this.timer = timer;
    }

    @Override
    public final void onFailure(
            Call call,
            IOException e) {
        // The request, URL and method are each null-checked, so a missing part leaves that metric
        // field unset instead of throwing.
        Request request = call.o();
        if (request != null) {
            HttpUrl httpUrl = request.a;
            if (httpUrl != null) {
                metric.setUrl(httpUrl.j().toString());
            }
            String method = request.b;
            if (method != null) {
                metric.setRequestMethod(method);
            }
        }
        metric.setConnectStartTime(startTimeUs);
        SingleFieldToString.recordException(timer, metric, metric);
        // The delegate runs last, so the metric is already recorded even if the delegate throws.
        callback.onFailure(call, e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Timer timer = this.timer;
        // This is read before the delegate runs, so time spent in the delegate falls after this
        // reading.
        long microTime = timer.a();
        FirebasePerfOkHttpClient.a(response, metric, startTimeUs, microTime);
        callback.onResponse(call, response);
    }
}
