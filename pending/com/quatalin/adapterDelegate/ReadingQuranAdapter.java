/*
 * Binds each cursor row of verses into a row_by_para_detail view: Arabic text, a surah.ayah label,
 * a translation column and a tafseer column chosen by name, with every tap sent to the activity's
 * view. The activity configures it through setters and public fields (column names, hide flags,
 * highlighted and reciting positions, text colour, font size). Each value is read only inside
 * bindView, so a change shows after the list rebinds its rows. Rows are recycled, which is why
 * bindView sets every visibility, colour and listener on every call.
 */
package com.quatalin.adapterDelegate;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quatalin.R;
import com.quatalin.activity.ReadingQuranActivity;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.util.FontUtils;

public class ReadingQuranAdapter extends CursorAdapter {

    private static final String TAG = "ReadingQuranAdapter";
    private final ReadingQuranActivity mActivity;
    /**
     * Public and read at bind time, so writing them directly has the same effect as calling the
     * setters.
     */
    public boolean hideArabic, hideTranslation;
    /**
     * currentPosition is the cursor position drawn with a Gainsboro background; colorId is a
     * colour resource id for the reciting row's Arabic text, where 0 means no special colour.
     */
    private int currentPosition, colorId;
    /**
     * Cursor position of the verse being recited, compared with each row's position in bindView.
     */
    private int recitationPosition;
    /**
     * Arabic text size in sp.
     */
    private int fontSize;

    /**
     * Name of the cursor column holding the translation; it is also the key for choosing the
     * translation font.
     */
    public String selectedTranslation;
    /**
     * Name of the tafseer column; null hides the tafseer view and "dr_israr_audio" shows a fixed
     * message instead of reading a column.
     */
    public String selectedTafseer;

    public ReadingQuranAdapter(ReadingQuranActivity activity, Cursor c, int flags) {
        super(activity, c, flags);
        mActivity = activity;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        String key = activity.getString(R.string.key_arabic_font_size);
        // Falls back to 36 sp when the preference is unset; setFontSize later changes only this
        // field, not the stored preference.
        fontSize = sharedPreferences.getInt(key, 36);
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setRecitationPosition(int recitationPosition) {
        this.recitationPosition = recitationPosition;
    }

    public void setHideTranslation(boolean hideTranslation) {
        this.hideTranslation = hideTranslation;
    }

    public void setSelectedTranslation(String selectedTranslation) {
        this.selectedTranslation = selectedTranslation;
    }

    public void setSelectedTafseer(String selectedTafseer) {
        this.selectedTafseer = selectedTafseer;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflates against the parent for layout params without attaching, since the list attaches
        // the row itself.
        return LayoutInflater.from(mActivity).inflate(R.layout.row_by_para_detail, parent, false);
    }

    @Override
    public void changeCursor(Cursor cursor) {
        // Delegates unchanged to CursorAdapter, which closes the previous cursor.
        super.changeCursor(cursor);
    }

    @Override
    public void bindView(final View view, Context context, final Cursor cursor) {
        final TblCompleteQuranEntity singleAyat;
        // CursorAdapter has already moved the cursor to this row, so its position is the row index
        // used by the highlight and recitation checks.
        final int position = cursor.getPosition();
        singleAyat = new TblCompleteQuranEntity(cursor, position);
        RelativeLayout layoutMain = (RelativeLayout) view.findViewById(R.id.layout_main);
        CustomTextView txtArabic = (CustomTextView) view.findViewById(R.id.txt_arabic);
        CustomTextView txtTranslation = (CustomTextView) view.findViewById(R.id.txt_translation);
        CustomTextView txtTafseer = (CustomTextView) view.findViewById(R.id.txt_tafseer);
        CustomTextView txtNum = (CustomTextView) view.findViewById(R.id.txt_num);

        // The arabic, surat_id and ayat_number columns are required: getColumnIndexOrThrow throws
        // when a name is missing, and these lookups are not caught.
        String arabicText = cursor.getString(cursor.getColumnIndexOrThrow("arabic"));
        txtArabic.setText(arabicText);

        String surahNumber = cursor.getString(cursor.getColumnIndexOrThrow("surat_id"));
        String paraph = cursor.getString(cursor.getColumnIndexOrThrow("ayat_number"));
        // For example, surat_id "2" and ayat_number "255" show "2.255".
        txtNum.setText(surahNumber + "." + paraph);

        // If selectedTranslation is null or names no cursor column, the exception is printed
        // and txtTranslation is cleared.
        try {
            String translationText = cursor.getString(cursor.getColumnIndexOrThrow(selectedTranslation));
            txtTranslation.setText(translationText);
        } catch (Exception e) {
            e.printStackTrace();
            txtTranslation.setText("");
        }

        if (selectedTafseer != null) {
            txtTafseer.setVisibility(View.VISIBLE);
            if (selectedTafseer.equalsIgnoreCase("dr_israr_audio")) {
                txtTafseer.setText("Only audio available");
            } else {
                // A tafseer name that matches no column throws here, because this lookup is not
                // inside the try block.
                String tafsser = cursor.getString(cursor.getColumnIndexOrThrow(selectedTafseer));
                txtTafseer.setText(tafsser);
            }
        } else {
            txtTafseer.setVisibility(View.GONE);
        }

        // Applied on every bind so a recycled row picks up a size changed through setFontSize.
        txtArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);

        // Both branches are needed because a recycled view keeps the visibility from its last
        // bind.
        if (hideTranslation) {
            txtTranslation.setVisibility(View.GONE);
        } else {
            txtTranslation.setVisibility(View.VISIBLE);
        }

        if (hideArabic) {
            txtArabic.setVisibility(View.GONE);
        } else {
            txtArabic.setVisibility(View.VISIBLE);
        }

        // For example, with currentPosition 4, row 4 gets grey backgrounds and every other row is
        // reset to white.
        if (position == currentPosition) {
            Log.d(TAG, "Selected Item is " + currentPosition);
            txtArabic.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.Gainsboro));
            txtTranslation.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.Gainsboro));
            txtTafseer.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.Gainsboro));
        } else {
            txtArabic.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.White));
            txtTranslation.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.White));
            txtTafseer.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.White));
        }

        // While colorId is still 0, even the reciting row stays black.
        if (position == recitationPosition && colorId != 0) {
            txtArabic.setTextColor(ContextCompat.getColor(mActivity, colorId));
        } else {
            txtArabic.setTextColor(ContextCompat.getColor(mActivity, android.R.color.black));
        }

        // HINDI and NEPALI get the Hindi font, ENGLISH and ROMAN_URDU the regular font, and every
        // other case the Urdu font.
        switch (Utilities.TranslationAndTafseer.get(selectedTranslation)) {
            case HINDI:
            case NEPALI:
                FontUtils.setCustomFont(mActivity, txtTranslation, mActivity.getResources().getString(R.string.font_hindi));
                break;
            case ENGLISH:
                FontUtils.setCustomFont(mActivity, txtTranslation, mActivity.getResources().getString(R.string.font_regular));
                break;
            case ROMAN_URDU:
                FontUtils.setCustomFont(mActivity, txtTranslation, mActivity.getResources().getString(R.string.font_regular));
                break;
            default:
                FontUtils.setCustomFont(mActivity, txtTranslation, mActivity.getResources().getString(R.string.font_urdu));
                break;
        }

        ImageView menu = (ImageView) view.findViewById(R.id.menu);
        // Records the translation as displayed, which is empty when the column lookup above
        // failed, so the menu handler sees the same text the user sees.
        singleAyat.setCurrentTranslation(txtTranslation.getText().toString());
        menu.setTag(singleAyat);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole row view rather than the tapped icon; the other listeners pass
                // the view that was tapped.
                mActivity.view.onAyatMenuClick(view, singleAyat);
            }
        });

        // Listeners are replaced on each bind so they capture this row's singleAyat rather than
        // the verse a recycled view showed before.
        layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.view.onAyatMenuClick(v, singleAyat);
            }
        });

        txtArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.view.onAyatMenuClick(v, singleAyat);
            }
        });

        txtTranslation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.view.onAyatMenuClick(v, singleAyat);
            }
        });

        txtTafseer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.view.onAyatMenuClick(v, singleAyat);
            }
        });

    }

    public boolean isHideArabic() {
        return hideArabic;
    }

    public void setHideArabic(boolean hideArabic) {
        this.hideArabic = hideArabic;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }
}
