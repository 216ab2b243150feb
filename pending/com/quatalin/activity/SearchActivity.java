/*
 * Runs the search screen: typed keywords open a results screen, a surah and ayat number open the
 * reader, and voice input is captured, stored in QuranRepository and routed by the view's radio
 * selection. A voice search starts in showLanguageSelectionDialog, goes through promptSpeechInput
 * to the recognizer, and returns through onActivityResult. From there, proceedToVoiceSearchByAyat
 * reads numbers from the results and proceedToVoiceSearchByWord hands text to the view. Urdu text
 * goes through an HTTP request first. The language chosen is kept in the view's mVoiceSearch
 * between the prompt and the result, so both steps must see the same view.
 */
package com.quatalin.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MenuItem;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.common.Utilities;
import com.quatalin.common.async.AsyncHttpRequest;
import com.quatalin.entity.SuratParahListEntity;
import com.quatalin.enums.ReadingQuranEnum;
import com.quatalin.listener.DialogClickListener;
import com.quatalin.repository.QuranRepository;
import com.quatalin.util.GAUtils;
import com.quatalin.view.SearchActivityView;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity{

    private static final String TAG = "SearchActivity";

    @Override
    public void didFinishCall(boolean success) {
    }

    @Override
    public void willStartCall() {
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new SearchActivityView(controller);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The home arrow closes the screen, and finish adds the pop transition.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish so the closing animation replaces the default one; this
        // applies to every way the screen closes.
        overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            // 101 is the request code promptSpeechInput uses, so only recognizer results reach
            // this branch; a cancelled or empty result is ignored.
            case 101:
                if (resultCode == RESULT_OK && null != data)
                {
                    // The whole candidate list is stored in the shared repository, and both voice
                    // paths below read it from there instead of from the Intent.
                    QuranRepository.getInstance().setsVoiceResult(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));

                    Log.d(TAG, "Voice result " + QuranRepository.getInstance().getsVoiceResult().get(0));
                    GAUtils.setGoogleAnalyticsEvents("Quran", "Search Ayat by Voice", "Word :" + QuranRepository.getInstance().getsVoiceResult().get(0));

                    // The radio group's current selection picks the path: the ayat radio parses
                    // numbers, and any other selection searches by text.
                    int selectedId = ((SearchActivityView) view).mRadioGroup.getCheckedRadioButtonId();
                    if(selectedId == R.id.radio_by_ayat)
                        proceedToVoiceSearchByAyat();
                    else
                        proceedToVoiceSearchByWord();

                }
                break;
        }
    }

    /**
     * Packs the reader's extras under the key names the reader is given here, always tagged with
     * the SURAH source, and opens it through changeActivity.
     */
    public void startQuranReadingActivity(String chapter_number, String chapter_NAME_english, String chapter_NAME_arabic, int bookmarkPos)
    {
        Bundle bundle = new Bundle();
        bundle.putString("chapter_number", chapter_number);
        bundle.putString("chapter_NAME", chapter_NAME_english);
        bundle.putString("CHAPTER_NAME_ARABIC", chapter_NAME_arabic);
        bundle.putInt("BOOKMARK_POSITION", bookmarkPos);
        bundle.putSerializable("source", ReadingQuranEnum.SURAH);
        changeActivity(ReadingQuranActivity.class, bundle);
    }

    /**
     * Builds the word-search Intent from the view's current language column and language; chapter
     * extras are passed on only when this screen was itself opened with a chapter_number.
     */
    public void search(String search_keyword)
    {
        Intent intent =new Intent(getBaseActivity(),SearchResultActivity.class);
        intent.putExtra("SEARCH_BY", "SEARCH_BY_WORD");
        // Each single quote is doubled, so "it's" is sent as "it''s".
        intent.putExtra("search_keyword",  search_keyword.replace("'","''"));
        intent.putExtra("COLUMN_NAME", ((SearchActivityView) view).getmSelectedSearchLanguageColumn());
        intent.putExtra("SEARCH_LANGUAGE", ((SearchActivityView) view).getmSearchLanguage());
        if(getBaseActivity().getIntent().hasExtra("chapter_number"))
        {
            // CHAPTER_TYPE is copied with getInt, so an absent value arrives as 0.
            intent.putExtra("chapter_number", getBaseActivity().getIntent().getExtras().getString("chapter_number"));
            intent.putExtra("CHAPTER_TYPE", getBaseActivity().getIntent().getExtras().getInt("CHAPTER_TYPE"));
        }
        changeActivity(intent,false);
    }

    /**
     * Maps a translation's display name to a column name by comparing it, ignoring case, with each
     * string resource in turn. The first match wins, and a name matching none returns null, so
     * callers must handle null.
     */
    public String getDbColName(String translation)
    {
        if (translation.equalsIgnoreCase(getBaseActivity().getResources().getString(R.string.translation_junagadi)))
        {
            return "translation_urdu";
        }
        else if (translation.equalsIgnoreCase(getBaseActivity().getResources().getString(R.string.translation_zeeshan_jawadi)))
        {
            return "zj";
        }
        else if (translation.equalsIgnoreCase(getBaseActivity().getResources().getString(R.string.translation_tahir_ul_qadri)))
        {
            return "tq";
        }
        else if (translation.equalsIgnoreCase(getBaseActivity().getResources().getString(R.string.translation_amin_ahsan_islahi)))
        {
            return "aai";
        }
        else if (translation.equalsIgnoreCase(getBaseActivity().getResources().getString(R.string.translation_najfi)))
        {
            return "najfi";
        }
        else if (translation.equalsIgnoreCase(getBaseActivity().getResources().getString(R.string.translation_botvi)))
        {
            return "botvi";
        }
        else if (translation.equalsIgnoreCase(getBaseActivity().getResources().getString(R.string.translation_moudoodi)))
        {
            return "moudoodi";
        }
        else if (translation.equalsIgnoreCase(getBaseActivity().getResources().getString(R.string.translation_kanzul_eman)))
        {
            return "k_iman";
        }
        else if (translation.equalsIgnoreCase(getBaseActivity().getResources().getString(R.string.translation_tafseer_moudoodi)))
        {
            return "tafseer_moudoodi";
        }
        else if (translation.equalsIgnoreCase(getBaseActivity().getResources().getString(R.string.translation_tafseer_ibne_kaseer)))
        {
            return "kaseer";
        }
        else if (translation.equalsIgnoreCase(getBaseActivity().getResources().getString(R.string.translation_mufti_taqi)))
        {
            return "translation_mufti_taqi";
        }
        else if (translation.equalsIgnoreCase(getBaseActivity().getResources().getString(R.string.translation_mufti_naeem)))
        {
            return "translation_mufti_naeem";
        }
        else
        {
            return null;
        }
    }

    /**
     * Item 0 is preselected, but nothing starts until an item is tapped. Positions 0, 1 and 2 map
     * to Arabic, Urdu and English; any other position only closes the dialog.
     */
    public void showLanguageSelectionDialog()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity())
                .setSingleChoiceItems(R.array.voice_search_language, 0, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        switch (which)
                        {
                            case 0:
                                promptSpeechInput(Utilities.SearchBy.ARABIC);
                                break;
                            case 1:
                                promptSpeechInput(Utilities.SearchBy.URDU);
                                break;
                            case 2:
                                promptSpeechInput(Utilities.SearchBy.ENGLISH);
                                break;
                        }
                    }
                });
        builder.setTitle("Select language").show();
    }

    /**
     * Stores the language in the view before launching, because proceedToVoiceSearchByWord later
     * reads mVoiceSearch to decide whether translation is needed.
     */
    public void promptSpeechInput(Utilities.SearchBy searchBy)
    {
        ((SearchActivityView) view).mVoiceSearch = searchBy;

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        String lang = null;
        String language = null;

        // Each of the three SearchBy values sets both the locale tag and the prompt's language
        // name; a value outside these leaves both null.
        switch (searchBy){

            case URDU:{
                lang = "hi_IN";
                language = "Urdu";
                break;
            }
            case ENGLISH:{
                lang = "en-US";
                language = "English";
                break;
            }
            case ARABIC:{
                lang = "ar-SA";
                language = "Arabic";
                break;
            }
        }

        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getBaseActivity().getString(R.string.speech_prompt, language));
        try
        {
            // Started on the base activity with code 101, so the result comes back to
            // onActivityResult there. A device with no recognizer throws
            // ActivityNotFoundException, which is turned into a toast.
            getBaseActivity().startActivityForResult(intent, 101);
        }
        catch (ActivityNotFoundException a)
        {
            showToast(getString(R.string.speech_not_supported));
        }
    }

    /**
     * For surah 9 the limit is totalAyats + 1 and the bookmark is aayatNo - 1; every other surah
     * uses both values as given. For example, surah 9 with totalAyats 129 and aayatNo 5 passes the
     * check (5 ≤ 130) and opens at bookmark 4. Surah 1 with totalAyats 7 and aayatNo 8 instead
     * shows "This Surah has total 7 Aayats".
     */
    public void proceedToAyatNoSearch(int surahNo, int aayatNo, int totalAyats)
    {
        GAUtils.setGoogleAnalyticsEvents("Quran", "Search Surah and Number", "Surah and Ayat Number :" + surahNo + " and " + aayatNo);
        int totalAyat = 0;
        if (surahNo == 9)
        {
            totalAyat = totalAyats + 1;
        }
        else
        {
            totalAyat = totalAyats;
        }

        if(aayatNo > totalAyat)
        {
            showDialog("This Surah has total " + totalAyat + " Aayats", "OK", new DialogClickListener() {
                @Override
                public void onPositiveButtonClick() {

                }

                @Override
                public void onNegativeButtonClick() {

                }
            });
        }
        else
        {
            int bookmarkPos;
            if (surahNo == 9)
                bookmarkPos = aayatNo - 1;
            else
                bookmarkPos = aayatNo;


            // surahNo is 1-based, so index surahNo - 1 picks the names from the two parallel name
            // arrays.
            startQuranReadingActivity(String.valueOf(surahNo), Utilities.suratNameEnglish[surahNo - 1], Utilities.suratName[surahNo - 1], bookmarkPos);
        }

    }

    private void proceedToVoiceSearchByAyat()
    {
        int surahNo, ayatNo;
        if(QuranRepository.getInstance().getsVoiceResult().size() > 0){
            // the first result holding digits and a comma is read as "surah, ayat"
            for(String result: QuranRepository.getInstance().getsVoiceResult()){

                // Only the text before the first comma and between the first and second commas is
                // used, so "2, 255, x" gives surah 2 and ayat 255. A result like "two, 5" passes
                // this test but fails parsing and is skipped.
                if(result.matches(".*\\d.*") && result.contains(",")){
                    String[] words = result.split(",");
                    System.out.println(words[0]);
                    System.out.println(words[1]);
                    try {
                        surahNo = Integer.parseInt(words[0].trim());
                        ayatNo = Integer.parseInt(words[1].trim());
                    } catch (NumberFormatException e) {
                        continue;
                    }

                    // The surah number read from speech is used directly as the list index to look
                    // up the total ayat count.
                    SuratParahListEntity suratListEntity = ((SearchActivityView)view).getmSuratList().get(surahNo);
                    int totalAyats = Integer.parseInt(suratListEntity.getTotalAyat());

                    proceedToAyatNoSearch(surahNo, ayatNo, totalAyats);
                    // Stops after the first result that parses. If no result matches, the method
                    // does nothing and shows no message.
                    break;
                }
            }
        }
    }

    /**
     * Non-Urdu text goes straight to the view. Urdu text is searched only after the API response
     * arrives, and a request error shows a message.
     */
    private void proceedToVoiceSearchByWord()
    {
        // Urdu voice input goes through the translate API first
        if(((SearchActivityView) view).mVoiceSearch == Utilities.SearchBy.URDU)
        {
            // Only spaces are encoded as %20 before the text is put into the URL.
            String searchText = QuranRepository.getInstance().getsVoiceResult().get(0).replace(" ", "%20");
            String url = getBaseActivity().getString(R.string.url_translate_api, "YOUR_GOOGLE_API_KEY", searchText);
            AsyncHttpRequest downloadQuranRequest = new AsyncHttpRequest(getBaseActivity(), "SearchActivity", url, null, new AsyncHttpRequest.HttpResponseListener()
            {
                @Override
                public void onResponse(String response)
                {
                    try
                    {
                        // Reads data.translations[0].translatedText; any parse failure is
                        // printed and shown as a message, and no search runs.
                        JSONObject jsonObject = new JSONObject(response);
                        jsonObject = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject.getJSONArray("translations");
                        jsonObject = jsonArray.getJSONObject(0);
                        ((SearchActivityView) view).getAyatByArabicVoiceSearch(((SearchActivityView) view).mVoiceSearch, jsonObject.getString("translatedText"));
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        showToast("Voice search failed");
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    showToast("Voice search failed");
                }
            });
            // The request runs only once it is queued, tagged "SearchActivity"; both listeners
            // report back through showToast or the view.
            Islam360.getInstance().addToRequestQueue(downloadQuranRequest, "SearchActivity");
        }
        else{
            ((SearchActivityView) view).getAyatByArabicVoiceSearch(((SearchActivityView) view).mVoiceSearch, QuranRepository.getInstance().getsVoiceResult().get(0));
        }
    }
}
