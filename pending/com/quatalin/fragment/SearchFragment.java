/*
 * Handles the speech recognizer's result for the search screen. The recognized phrases go into
 * QuranRepository, where ResultListFragment reads the first one as its keyword when started for
 * voice search. In Urdu and RAVI modes the first phrase is sent to a translation web request
 * through the app's Volley queue, and the translated text is searched. Other modes search the
 * phrase as heard. Each voice search also records an analytics event.
 */
package com.quatalin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.common.async.AsyncHttpRequest;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.model.AlriroSearch;
import com.quatalin.repository.QuranRepository;
import com.quatalin.util.GAUtils;
import com.quatalin.view.SearchFragmentView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Alriro search screen. It also receives the speech recognizer result and starts a search from it.
 */
public class SearchFragment extends BaseFragment {

    /**
     * Used both for log lines and as the tag of the Volley request added to the queue.
     */
    private static final String TAG = "Alriro Search Fragment";

    /**
     * The book id is stored in the arguments under AlriroSearch.BOOK_ID.
     */
    public static SearchFragment newInstance(int bookId) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putInt(AlriroSearch.BOOK_ID, bookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new SearchFragmentView(controller);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is handled, and only when recognition finished with data; a cancel
        // leaves the stored results unchanged.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The get(0) calls that follow assume the recognizer returned at least one phrase.
                QuranRepository.getInstance().setsVoiceResult(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
                Log.d(TAG, "Voice result " + QuranRepository.getInstance().getsVoiceResult().get(0));
                if (((SearchFragmentView) view).getmSearchBy() == Utilities.SearchBy.URDU
                        || ((SearchFragmentView) view).getmSearchBy() == Utilities.SearchBy.RAVI) {
                    // The recognized text is URL-encoded; spaces become %20.
                    String q = Uri.encode(QuranRepository.getInstance().getsVoiceResult().get(0));
                    GAUtils.setGoogleAnalyticsEvents("Alriro", "Search by Voice", "Urdu :" + q);
                    // The string resource is a format with two arguments: the key first, then the
                    // encoded phrase.
                    String url = getString(R.string.url_translate_api, "YOUR_GOOGLE_API_KEY", q);
                    AsyncHttpRequest request = new AsyncHttpRequest(
                            getActivity(),
                            TAG,
                            url,
                            null,
                            new AsyncHttpRequest.HttpResponseListener() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        // The response is expected to have
                                        // data.translations[0].translatedText. A parse error is
                                        // only printed, so no search starts. A network error
                                        // shows a short message.
                                        JSONObject object = new JSONObject(response);
                                        object = object.getJSONObject("data");
                                        JSONArray array = object.getJSONArray("translations");
                                        object = array.getJSONObject(0);
                                        ((SearchFragmentView) view).proceedToSearch(object.getString("translatedText"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    if (getActivity() != null) {
                                        Toast.makeText(getActivity(), "Voice search failed. Please try again.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                    );
                    // The request runs asynchronously, so its callbacks may run after the screen
                    // is gone; this is why the error path checks getActivity().
                    Islam360.getInstance().addToRequestQueue(request, TAG);
                } else {
                    ((SearchFragmentView) view).proceedToSearch(QuranRepository.getInstance().getsVoiceResult().get(0));
                    GAUtils.setGoogleAnalyticsEvents("Alriro", "Search by Voice", "English :" + QuranRepository.getInstance().getsVoiceResult().get(0));
                }
            }
        }
    }
}
