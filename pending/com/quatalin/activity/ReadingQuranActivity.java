/*
 * Shows the Quran text of one chapter through ReadingQuranActivityView and its adapter.
 * Options-menu choices select a translation or tafseer, or toggle hiding of Arabic, translation or
 * tafseer; each choice is saved through Utilities, pushed into the adapter, and the list is
 * redrawn with notifyDataSetChanged. onResume reads the saved choices back in, or has the view
 * reload when the current cursor lacks the chosen translation column. Two helpers work on
 * tbl_QuranComplete directly: one writes a bookmark flag and one returns the rows of a para or
 * surah. onPause saves bookmarks and the last visible list position, and onDestroy shuts down the
 * view's audio and speech.
 */
package com.quatalin.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.common.Utilities;
import com.quatalin.enums.ReadingQuranEnum;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.ui.activity.quranSettings.QuranSettingsActivity;
import com.quatalin.view.ReadingQuranActivityView;

import java.util.HashMap;

public class ReadingQuranActivity extends BaseActivity {
  /**
   * Assigned in getViewForController. onResume checks it for null, but the menu, pause and destroy
   * callbacks use it without a check, so it must already be set when they run.
   */
  public ReadingQuranActivityView view;
  /**
   * Sent to SearchActivity as the CHAPTER_TYPE extra when a search is opened from the menu.
   */
  public ReadingQuranEnum mSource;
  /**
   * Column key of the chosen tafseer, or null when none is chosen. onResume reloads it from
   * SELECTED_TAFSEER, and a tafseer menu pick sets it.
   */
  public String mSelectedTafseer;
  public MenuItem itemHideTafseer;
  private boolean isSetting = false;

  @Override
  protected BaseView getViewForController(Controller controller) {
    view = new ReadingQuranActivityView(controller);
    return view;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_quran_main, menu);
    itemHideTafseer = menu.findItem(R.id.action_hide_tafseer);
    // This read defaults to true, so with nothing saved the menu starts with tafseer hidden.
    boolean isHideTafseer = Utilities.getSavedBooleanDefaultTrue(this, "HIDE_TAFSEER");
    itemHideTafseer.setChecked(isHideTafseer);
    // The selection is re-applied only when tafseer is shown, the adapter exists and a tafseer was
    // chosen.
    if (!isHideTafseer && view.mAdapter != null) {
      if (mSelectedTafseer != null) {
        view.mAdapter.setSelectedTafseer(mSelectedTafseer);
        view.mAdapter.notifyDataSetChanged();
      }
    }

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // Home finishes the activity. The main-menu and tafseer-menu items fall through to super with
    // no action of their own.
    if (item.getItemId() == android.R.id.home) {
      finish();
    } else if (item.getItemId() != R.id.action_main_menu) {
      if (item.getItemId() != R.id.action_tafseer_menu) {
        if (item.getItemId() == R.id.action_quran_settings) {
          changeActivity(new Intent(this, QuranSettingsActivity.class), false);
        } else if (view.mTranslation.get(item.getTitle().toString()) != null) {
          if (view.mAdapter != null) {
            switch (Utilities.TranslationAndTafseer.get(view.mTranslation.get(item
                .getTitle().toString()))) {
              // These four values are tafseers. Choosing one also clears HIDE_TAFSEER, and
              // invalidateOptionsMenu rebuilds the menu so onCreateOptionsMenu unchecks the hide
              // item.
              case TAFSEER_MODOODI:
              case TAFSEER_TAQI_USMANI:
              case TAFSEER_INB_E_KASEER:
              case TAFSEER_DR_ISRAR:
                mSelectedTafseer = view.mTranslation.get(item.getTitle()
                    .toString());
                Utilities.saveString(this, "SELECTED_TAFSEER", mSelectedTafseer);
                Utilities.saveBoolean(this, "HIDE_TAFSEER", false);
                invalidateOptionsMenu();
                view.mAdapter.setSelectedTafseer(mSelectedTafseer);
                view.mAdapter.notifyDataSetChanged();
                break;

              // Every other value is treated as a translation and saved under
              // SELECTED_TRANSLATION_FOR_QURAN.
              default:
                view.mSelectedTranslation = view.mTranslation.get(item.getTitle
                    ().toString());
                Utilities.saveString(this, "SELECTED_TRANSLATION_FOR_QURAN", view.mSelectedTranslation);
                view.mAdapter.setSelectedTranslation(view.mSelectedTranslation);
                view.mAdapter.notifyDataSetChanged();
                break;
            }
          }
        } else if (item.getItemId() == R.id.action_hide_translation) {
          if (view.mAdapter != null) {
            // Checkable items are flipped by hand here, and the saved flag and adapter get the new
            // state. For example, an unchecked item becomes checked and saves true.
            item.setChecked(!item.isChecked());
            Utilities.saveBoolean(this, "HIDE_TRANSLATION", item.isChecked());
            view.mAdapter.setHideTranslation(item.isChecked());
            view.mAdapter.notifyDataSetChanged();
          }
        } else if (item.getItemId() == R.id.action_hide_arabic) {
          if (view.mAdapter != null) {
            item.setChecked(!item.isChecked());
            Utilities.saveBoolean(this, "HIDE_ARABIC", item.isChecked());
            view.mAdapter.setHideArabic(item.isChecked());
            view.mAdapter.notifyDataSetChanged();
          }
        } else if (item.getItemId() == R.id.action_hide_tafseer) {
          if (view.mAdapter != null) {
            item.setChecked(!item.isChecked());
            Utilities.saveBoolean(this, "HIDE_TAFSEER", item
                .isChecked());

            // Unhiding with no tafseer chosen falls back to the Modoodi tafseer value. A null
            // passed to the adapter is what hides the tafseer.
            if (mSelectedTafseer == null) {
              mSelectedTafseer = Utilities.TranslationAndTafseer
                  .TAFSEER_MODOODI.getValue();
            }
            view.mAdapter.setSelectedTafseer(item.isChecked() ? null : mSelectedTafseer);
            view.mAdapter.notifyDataSetChanged();
          }
        } else {
          // Any other item opens a word search limited to the current chapter number and source
          // type. A failure is printed and the menu call still goes on to super.
          try {
            Intent _intent = new Intent(ReadingQuranActivity.this, SearchActivity
                .class);
            _intent.putExtra("SEARCH_BY", "SEARCH_BY_WORD");
            _intent.putExtra("chapter_number",
                view.mChapterNumber);
            _intent.putExtra("CHAPTER_TYPE", mSource);
            changeActivity(_intent, false);
          } catch (Exception ignore) {
            ignore.printStackTrace();
          }
        }
      }
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Audio play state is saved before the service is unbound and speech is destroyed.
    view.saveCurrentAudioPlayState();
    view.unBindService();
    view.destroySpeech();
    view.onDestroy();
  }

  @Override
  public void willStartCall() {

  }

  @Override
  public void didFinishCall(boolean success) {

  }

  @Override
  public boolean hasToolbar() {
    return true;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pending bookmark changes are pushed to the view before the position is saved. If reading the
    // list position throws, the error is printed and the pause completes.
    view.updateBookmarkList();
    try {
      Utilities.saveInt(this, "QURAN_LAST_POSITION", view.mListView
          .getLastVisiblePosition());
    } catch (Exception ijk) {
      ijk.printStackTrace();
    }

  }

  /**
   * Builds a new map, on each call, from localized display name to database column key. Two names
   * can share a key: translation_tafseer_moudoodi and translation_tibyan both give
   * tafseer_moudoodi. If two resources resolve to the same text, the later put wins.
   */
  public HashMap<String, String> getTranslationAndTafseer() {

    HashMap<String, String> translationAndTafseer = new HashMap<String, String>();

    translationAndTafseer.put(getString(R.string.translation_english), "translation_english");
    translationAndTafseer.put(getString(R.string.translation_junagadi), "translation_urdu");
    translationAndTafseer.put(getString(R.string.translation_urdu_roman), "translation_roman_urdu");
    translationAndTafseer.put(getString(R.string.translation_zeeshan_jawadi), "zj");
    translationAndTafseer.put(getString(R.string.translation_mufti_naeem), "translation_mufti_naeem");
    translationAndTafseer.put(getString(R.string.translation_mufti_taqi), "translation_mufti_taqi");
    translationAndTafseer.put(getString(R.string.translation_tahir_ul_qadri), "tq");
    translationAndTafseer.put(getString(R.string.translation_amin_ahsan_islahi), "aai");
    translationAndTafseer.put(getString(R.string.translation_najfi), "najfi");
    translationAndTafseer.put(getString(R.string.translation_botvi), "botvi");
    translationAndTafseer.put(getString(R.string.translation_moudoodi), "moudoodi");
    translationAndTafseer.put(getString(R.string.translation_kanzul_eman), "k_iman");
    translationAndTafseer.put(getString(R.string.translation_hindi), "hindi_nazar");
    translationAndTafseer.put(getString(R.string.tafseer_taqi_usmani), "taqi_tafseer");
    translationAndTafseer.put(getString(R.string.translation_tafseer_ibne_kaseer), "kaseer");
    translationAndTafseer.put(getString(R.string.translation_tafseer_moudoodi), "tafseer_moudoodi");
    translationAndTafseer.put(getString(R.string.translation_tafseer_israr_ahmed), "dr_israr_audio");
    translationAndTafseer.put(getString(R.string.translation_tibyan), "tafseer_moudoodi");

    return translationAndTafseer;

  }

  /**
   * Sets is_bookmarked for one verse, matching positionInArray against ayat_number. For example,
   * (true, 2, 255) marks surat_id 2, ayat_number 255 with 1. The database is closed in finally
   * even when execSQL throws.
   */
  public void setBookmark(boolean isBookmarked, int surahId, int
      positionInArray) {
    String query = "";
    if (isBookmarked) {
      query = "UPDATE tbl_QuranComplete SET is_bookmarked = 1 WHERE surat_id = "
          + surahId + " AND ayat_number = " + positionInArray;
    } else {
      query = "UPDATE tbl_QuranComplete SET is_bookmarked = 0 WHERE surat_id = "
          + surahId + " AND ayat_number = " + positionInArray;
    }
    DatabaseHelper mDbHelper = new DatabaseHelper(this);
    SQLiteDatabase sqLiteDatabase = mDbHelper.getWritableDatabase();
    try {
      sqLiteDatabase.execSQL(query);
    } finally {
      sqLiteDatabase.close();
    }

  }

  /**
   * PARA filters on para_id and every other chapter type on surat_id. rowid is aliased as _id, the
   * column that Android cursor adapters expect. Returns null if opening or querying fails, and the
   * caller owns and closes the returned cursor.
   */
  public Cursor getDataFromDb(Context context, String mId, ReadingQuranEnum chapterType) {
    Cursor cursor = null;
    String query = "";

    if (chapterType == ReadingQuranEnum.PARA) {
      query = "SELECT * , rowid as _id FROM tbl_QuranComplete WHERE para_id = ?";
    } else {
      query = "SELECT * , rowid as _id FROM tbl_QuranComplete WHERE surat_id = ?";
    }
    try {
      DatabaseHelper mDbHelper = new DatabaseHelper(context);
      cursor = mDbHelper.getReadableDatabase().rawQuery(query, new String[]{String.valueOf(mId)});
    } catch (Exception e) {
      e.printStackTrace();
    }
    return cursor;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Nothing is restored until the view has built its adapter.
    if (view != null && view.mAdapter != null) {
      mSelectedTafseer = Utilities.getSaveString(getBaseActivity(),
          "SELECTED_TAFSEER");
      view.mAdapter.setSelectedTafseer(mSelectedTafseer);
      // If the cursor already has a column for the chosen translation, all saved display settings
      // are re-applied in place, with the Arabic font size defaulting to 36. Otherwise the view
      // picks its translation again and reloads its data through initAsynTask(true).
      if (view.cursor != null && view.cursor.getColumnIndex(view
          .getSelectedTranslation()) != -1) {
        view.mAdapter.setSelectedTranslation(view.getSelectedTranslation());
        view.mAdapter.setHideTranslation(Utilities.getSavedBoolean
            (getBaseActivity(), "HIDE_TRANSLATION"));
        view.mAdapter.setHideArabic(Utilities.getSavedBoolean
            (getBaseActivity(), "HIDE_ARABIC"));
        boolean isHideTafseer = Utilities.getSavedBoolean(getBaseActivity(),
            "HIDE_TAFSEER");
        view.mAdapter.setSelectedTafseer(isHideTafseer ? null : mSelectedTafseer);
        SharedPreferences preferences = PreferenceManager
            .getDefaultSharedPreferences(this);
        int fontSize = preferences.getInt(
            getString(R.string.key_arabic_font_size), 36);
        view.mAdapter.setFontSize(fontSize);
      } else {
        view.setSelectedTranslation();
        view.initAsynTask(true);
      }
      // Runs in both branches so the list always redraws after resuming.
      view.mAdapter.notifyDataSetChanged();
    }

  }
}
