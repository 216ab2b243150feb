/*
 * Fills the shared dua list in QuranRepository from a JSON document held in a string resource and
 * asks the view to show it. The intent supplies the resource id under "json_name" and the array
 * key under "array_name".
 */
package com.quatalin.activity;

import android.view.MenuItem;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.google.gson.Gson;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.model.TitleDuaModel;
import com.quatalin.repository.QuranRepository;
import com.quatalin.view.NamazRozaListActivityView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NamazRozaListActivity extends BaseActivity {

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new NamazRozaListActivityView(controller);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared and rebuilt on every resume, so returning to the screen reloads it
        // from the resource.
        Gson gson = new Gson();
        try {
            int startId = 0;
            // "json_name" holds a string resource id, and that string's text is parsed as a JSON
            // object.
            JSONObject obj = new JSONObject(getString(getIntent().getExtras().getInt("json_name")));
            JSONArray titleDuaArray = obj.getJSONArray(getIntent().getExtras().getString("array_name"));
            // The "dua" array is read from its second entry on
            if (getIntent().getExtras().getString("array_name").equalsIgnoreCase("dua"))
                startId = 1;
            // The repository list is shared, so clearing it first keeps entries from an earlier
            // screen out of this one.
            QuranRepository.getInstance().getDuaList().clear();
            for (int i = startId; i < titleDuaArray.length(); i++) {
                QuranRepository.getInstance().getDuaList().
                        add(gson.fromJson(titleDuaArray.getJSONObject(i).toString(), TitleDuaModel.class));
            }
            if (getIntent().getExtras().getString("array_name").equalsIgnoreCase("dua")) {
                // Removing index 15 before 13 keeps 13 pointing at the intended item; because
                // reading started at array index 1, these are array entries 16 and 14. The list
                // needs at least 16 items here.
                QuranRepository.getInstance().getDuaList().remove(15);
                QuranRepository.getInstance().getDuaList().remove(13);
            }
            ((NamazRozaListActivityView) view).setList();
        } catch (JSONException e) {
            // On a parse error the list may be left partly filled, and setList is not called.
            e.printStackTrace();
        }
    }

    @Override
    public void didFinishCall(boolean callSuccessful) {
    }

    @Override
    public void willStartCall() {

    }
}
