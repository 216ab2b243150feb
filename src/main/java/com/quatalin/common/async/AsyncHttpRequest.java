package com.quatalin.common.async;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.quatalin.di.BackendRedirectKt;

import java.util.Map;

/**
 * A Volley request whose answer is read as text: a GET, or a POST of params as a form. Tagged
 * with tag in the queue; like the app's other requests it follows the quatalin.backend setting.
 */
public class AsyncHttpRequest extends StringRequest {

    private final Map<String, String> params;

    public AsyncHttpRequest(Context context, String tag, String url, Map<String, String> params, boolean isGet,
                            HttpResponseListener listener, Response.ErrorListener errorListener) {
        super(isGet ? Method.GET : Method.POST, BackendRedirectKt.redirectedUrl(url).toString(), listener::onResponse, errorListener);
        this.params = params;
        setTag(tag);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    public interface HttpResponseListener {
        void onResponse(String response);
    }
}
