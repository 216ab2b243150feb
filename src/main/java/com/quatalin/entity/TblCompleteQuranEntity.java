/*
 * Holds one verse row: its ids, numbers, Surah and Para names, Arabic text with and without marks,
 * notes, bookmark flag and many translation and tafseer texts, plus a list position and a
 * selection flag. Instances come from a database Cursor row, from a full argument list, or from
 * just a Surah id and a verse number. getUsersSavedUrduTranslation picks one of the stored texts
 * by comparing a saved label with string resources. That label must therefore equal the resource
 * text, apart from letter case.
 */
package com.quatalin.entity;


import android.content.Context;
import android.database.Cursor;

import com.quatalin.R;

public class TblCompleteQuranEntity {

    /**
     * Public fields can be read directly or through getters; the cursor constructor fills them
     * from lowercase columns such as aai, tq and najfi.
     */
    public String AAI;
    public String TQ;
    public String Najfi;
    public String Botvi;
    public String Tafseer_Moudoodi;
    public String Moudoodi;
    public String K_Iman;
    public String Kaseer;
    /**
     * Ids and numbers are kept as strings, as read with Cursor.getString, so they sort as text:
     * "10" comes before "9".
     */
    public String ayat_number;
    public String translation_roman_urdu;
    public String surat_name_urdu;
    public String translation_english;
    public String surah_name_english;
    public String arabic;
    public String translation_urdu;
    public String para_name;
    public String ayat_id;
    public String surat_id;
    public String para_id;
    public String arabic_without_aeraab;
    public String notes;
    private String translation_mufti_taqi;
    public String taqi_tafseer;
    public String taqi_tafseer_audio_no;
    private String translation_mufit_naeem;
    public String ZJ;
    private String tibyanUlQuran;
    private String nipali;
    private String fizilal;
    private String marahthi;
    private String hindi;
    private String tafseerTibyan;
    private String tafseerFiZilal;
    private String mododiEgnlish;
    /**
     * Set only through setCurrentTranslation and never by a constructor, so it is null until a
     * caller sets it.
     */
    private String currentSelectedTranslation;

    /**
     * The raw integer from the is_bookmarked column, returned unchanged by isBookmarked().
     */
    private int isBookmarked;
    /**
     * Set by the cursor constructor's position argument or by setPosition; the other constructors
     * leave it at 0.
     */
    private int position;
    /**
     * Read and written through isActive and setIsActive; no constructor sets it, so it starts
     * false.
     */
    boolean isSelected;

    public TblCompleteQuranEntity() {

    }
    /**
     * Copies each argument into its field: surat_name_english goes to surah_name_english, note
     * goes to notes, and the trailing arguments from tibyan to translation_moudoodi_english go to
     * the matching private fields. position, isSelected and currentSelectedTranslation keep their
     * defaults. Almost all arguments are Strings in one long positional list, so swapping two of
     * them still compiles but stores texts in the wrong fields.
     */
    public TblCompleteQuranEntity(String aai, String zj, String tq, String najfi, String botvi, String tafseerMoudoodi, String moudoodi,
                                  String k_iman, String kaseer, String ayat_number, String translation_roman_urdu, String surat_name_urdu,
                                  String translation_english, String surat_name_english, String arabic, String translation_urdu, String para_name,
                                  String ayat_id, String surat_id, String para_id, String arabic_without_aeraab, int isBookmarked, String note, String translation_mufit_naeem,
                                  String translation_mufti_taqi,
                                  String hindi,
                                  String taqi_tafseer,
                                  String taqi_tafseer_audio_no, String tibyan,
                                  String nepali,
                                  String fizilal,
                                  String marathi,
                                  String pt_tafseer_tabyan, String pt_tafseer_fi_zilal,
                                  String translation_moudoodi_english) {
        this.AAI = aai;
        this.ZJ = zj;
        this.TQ = tq;
        this.Najfi = najfi;
        this.Botvi = botvi;
        this.Tafseer_Moudoodi = tafseerMoudoodi;
        this.Moudoodi = moudoodi;
        this.K_Iman = k_iman;
        this.Kaseer = kaseer;
        this.ayat_number = ayat_number;
        this.translation_roman_urdu = translation_roman_urdu;
        this.surat_name_urdu = surat_name_urdu;
        this.translation_english = translation_english;
        this.arabic = arabic;
        this.translation_urdu = translation_urdu;
        this.para_name = para_name;
        this.ayat_id = ayat_id;
        this.surat_id = surat_id;
        this.para_id = para_id;
        this.surah_name_english = surat_name_english;
        this.arabic_without_aeraab = arabic_without_aeraab;
        this.isBookmarked = isBookmarked;
        this.notes = note;
        this.translation_mufit_naeem = translation_mufit_naeem;
        this.translation_mufti_taqi = translation_mufti_taqi;
        this.hindi = hindi;
        this.taqi_tafseer = taqi_tafseer;
        this.taqi_tafseer_audio_no=taqi_tafseer_audio_no;
        this.tibyanUlQuran=tibyan;
        this.nipali=nepali;
        this.fizilal=fizilal;
        this.marahthi=marathi;
        this.tafseerTibyan=pt_tafseer_tabyan;
        this.tafseerFiZilal=pt_tafseer_fi_zilal;
        this.mododiEgnlish=translation_moudoodi_english;

    }

    /**
     * Sets only surat_id and ayat_number. Every text field stays null and isBookmarked stays 0, so
     * text getters on such an instance return null.
     */
    public TblCompleteQuranEntity(String surat_id, String ayat_no){
        this.surat_id=surat_id;
        this.ayat_number=ayat_no;
    }

    /**
     * Reads the row the cursor points at, so the caller must move it to a row first; this
     * constructor neither moves nor closes the cursor. A column read with getColumnIndexOrThrow
     * must exist, or IllegalArgumentException is thrown. A column checked with getColumnIndex is
     * skipped when it is missing, and its field stays null.
     */
    public TblCompleteQuranEntity(Cursor viewQuran,int position1) {
        this.AAI = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("aai"));
        // getColumnIndex returns -1 for a missing zj column, and ZJ is then left null.
        if(viewQuran.getColumnIndex("zj")!=-1){
            this.ZJ = viewQuran.getString(viewQuran
                    .getColumnIndex("zj"));
        }
        this.TQ = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("tq"));
        this.Najfi = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("najfi"));
        this.Botvi = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("botvi"));
        this.Tafseer_Moudoodi = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("tafseer_moudoodi"));
        this.Moudoodi = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("moudoodi"));
        this.K_Iman = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("k_iman"));

        this.ayat_number = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("ayat_number"));
        this.translation_roman_urdu = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("translation_roman_urdu"));

        this.surat_name_urdu = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("surat_name_urdu"));

        this.translation_english = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("translation_english"));
        // The column is surat_name_english, while the field is surah_name_english.
        this.surah_name_english = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("surat_name_english"));
        this.arabic = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("arabic"));

        this.translation_urdu = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("translation_urdu"));
        // The column is named parah_name, unlike the field para_name.
        this.para_name = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("parah_name"));

        this.para_id = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("ayat_id"));

        this.para_id = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("para_id"));

        this.ayat_id = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("ayat_id"));

        this.surat_id = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("surat_id"));


        this.arabic_without_aeraab = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("arabic_without_aeraab"));

        // Read with getInt, unlike the other columns, and kept as the raw integer.
        this.isBookmarked = viewQuran.getInt(viewQuran
                .getColumnIndexOrThrow("is_bookmarked"));

        this.notes = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("notes"));

        // Read as a required column, so a database without translation_mufti_taqi fails at this
        // point.
        this.translation_mufti_taqi = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("translation_mufti_taqi"));

        this.taqi_tafseer = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("taqi_tafseer"));
        // Kept as a string like the other columns; no number is parsed from it here.
        this.taqi_tafseer_audio_no = viewQuran.getString(viewQuran
                .getColumnIndexOrThrow("taqi_tafseer_audio_no"));

        // Optional columns that not every database version has
        if(viewQuran.getColumnIndex("Tibyan_Tarjuma")!=-1){
            this.tibyanUlQuran = viewQuran.getString(viewQuran
                    .getColumnIndex("Tibyan_Tarjuma"));
        }
        // Kaseer is optional here even though the other constructor takes it as an argument, so
        // rows without the column leave it null.
        if(viewQuran.getColumnIndex("kaseer")!=-1){
            this.Kaseer = viewQuran.getString(viewQuran
                    .getColumnIndex("kaseer"));
        }
        if(viewQuran.getColumnIndex("nepali")!=-1){
            this.nipali = viewQuran.getString(viewQuran
                    .getColumnIndex("nepali"));
        }
        if(viewQuran.getColumnIndex("translation_fizilal")!=-1){
            this.fizilal = viewQuran.getString(viewQuran
                    .getColumnIndex("translation_fizilal"));
        }
        if(viewQuran.getColumnIndex("translation_marathi")!=-1){
            this.marahthi = viewQuran.getString(viewQuran
                    .getColumnIndex("translation_marathi"));
        }
        if(viewQuran.getColumnIndex("tafseer_tibyan")!=-1){
            this.tafseerTibyan = viewQuran.getString(viewQuran
                    .getColumnIndex("tafseer_tibyan"));
        }
        if(viewQuran.getColumnIndex("tafseer_fizilal")!=-1){
            this.tafseerFiZilal = viewQuran.getString(viewQuran
                    .getColumnIndex("tafseer_fizilal"));
        }
        if(viewQuran.getColumnIndex("translation_moudoodi_english")!=-1){
            this.mododiEgnlish = viewQuran.getString(viewQuran
                    .getColumnIndex("translation_moudoodi_english"));
        }

        // Stores the caller's position, which getPosition returns; the cursor's own position is
        // not used.
        this.position=position1;

    }

    public String getAAI() {
        return AAI;
    }

    public void setAAI(String aAI) {
        AAI = aAI;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public String getArabic_without_aeraab() {
        return arabic_without_aeraab;
    }

    public void setArabic_without_aeraab(String arabic_without_aeraab) {
        this.arabic_without_aeraab = arabic_without_aeraab;
    }

    public String getAyat_id() {
        return ayat_id;
    }

    public void setAyat_id(String ayat_id) {
        this.ayat_id = ayat_id;
    }

    public String getAyat_number() {
        return ayat_number;
    }

    public void setAyat_number(String ayat_number) {
        this.ayat_number = ayat_number;
    }

    public String getBotvi() {
        return Botvi;
    }

    public void setBotvi(String botvi) {
        Botvi = botvi;
    }

    /**
     * Returns only what setCurrentTranslation stored; it does not work the text out through
     * getUsersSavedUrduTranslation.
     */
    public String getCurrentTranslation(){
        return currentSelectedTranslation;
    }
    public String getFizilal() {
        return fizilal;
    }

    public String getHindi() {
        return hindi;
    }

    public String getK_Iman() {
        return K_Iman;
    }

    public void setK_Iman(String k_Iman) {
        K_Iman = k_Iman;
    }

    public String getKaseer() {
        return Kaseer;
    }

    public void setKaseer(String kaseer) {
        Kaseer = kaseer;
    }

    public String getMarahthi() {
        return marahthi;
    }

    public String getMododiEgnlish() {
        return mododiEgnlish;
    }

    public String getMoudoodi() {
        return Moudoodi;
    }

    public String getNajfi() {
        return Najfi;
    }

    public String getNipali() {
        return nipali;
    }

    public String getNotes() {
        return notes;
    }

    public String getPara_id() {
        return para_id;
    }

    public void setPara_id(String para_id) {
        this.para_id = para_id;
    }

    public String getPara_name() {
        return para_name;
    }

    public int getPosition(){return  position; }

    public String getSurah_name_english() {
        return surah_name_english;
    }

    public void setSurah_name_english(String surat_name_english) {
        this.surah_name_english = surat_name_english;
    }

    public String getSurat_id() {
        return surat_id;
    }

    public String getSurat_name_urdu() {
        return surat_name_urdu;
    }

    public String getTQ() {
        return TQ;
    }

    public String getTafseerFiZilal() {
        return tafseerFiZilal;
    }

    public String getTafseerTibyan() {
        return tafseerTibyan;
    }

    public String getTafseer_Moudoodi() {
        return Tafseer_Moudoodi;
    }

    public void setTafseer_Moudoodi(String tafseer_Moudoodi) {
        Tafseer_Moudoodi = tafseer_Moudoodi;
    }

    public String getTaqi_tafseer() {
        return taqi_tafseer;
    }
    public String getTaqi_tafseer_audio_no() {
        return taqi_tafseer_audio_no;
    }

    public String getTibyanUlQuran() {
        return tibyanUlQuran;
    }

    public String getTranslation_english() {
        return translation_english;
    }

    public String getTranslation_mufit_naeem() {
        return translation_mufit_naeem;
    }

    public String getTranslation_mufti_taqi() {
        return translation_mufti_taqi;
    }

    public String getTranslation_roman_urdu() {
        return translation_roman_urdu;
    }

    public String getTranslation_urdu() {
        return translation_urdu;
    }

    /**
     * Returns the stored text whose label matches savedUrduST. The 20 resource labels are compared
     * in turn and the first match wins, so if two resources share the same text, the earlier
     * branch decides. With no match it returns null. Each comparison loads its resource again, so
     * a label that matches nothing costs 20 lookups. Example: if R.string.zj resolves to the same
     * text as savedUrduST, ignoring case, the result is ZJ, which is null when the row had no zj
     * column.
     */
    public String getUsersSavedUrduTranslation(Context context,String savedUrduST){
        String urdu=null;
        // A null label falls back to the plain Urdu translation; checking null first also keeps
        // matchesResourceString from being called with null.
        if(savedUrduST==null){
            urdu = this.getTranslation_urdu();
        } else if(matchesResourceString(context,  R.string.urdu_translation, savedUrduST)){
            urdu = this.getTranslation_urdu();
        } else if(matchesResourceString(context,  R.string.zj, savedUrduST)){
            urdu = this.getZJ();
        } else if(matchesResourceString(context,  R.string.tq, savedUrduST)){
            urdu = this.getTQ();
        } else if(matchesResourceString(context,  R.string.aai, savedUrduST)){
            urdu=this.getAAI();
        } else  if(matchesResourceString(context,  R.string.najfi, savedUrduST)){
            urdu = this.getNajfi();
        } else if(matchesResourceString(context,  R.string.bota, savedUrduST)){
            urdu = this.getBotvi();
        } else if(matchesResourceString(context,  R.string.modoodi, savedUrduST)){
            urdu = this.getMoudoodi();
        } else if(matchesResourceString(context,  R.string.k_iman, savedUrduST)){
            urdu=this.getK_Iman();
        } else if(matchesResourceString(context,  R.string.modoodi_remaining_text, savedUrduST)){
            urdu= this.getTafseer_Moudoodi();
        } else if(matchesResourceString(context,  R.string.kaseer, savedUrduST)){
            urdu = this.getKaseer();
        } else if(matchesResourceString(context,  R.string.mufti_naeem, savedUrduST)){
            urdu = this.getTranslation_mufit_naeem();
        }else if(matchesResourceString(context,  R.string.taqi, savedUrduST)){
            urdu = this.getTranslation_mufti_taqi();
        }else if(matchesResourceString(context,  R.string.ur_taqi_tafsir, savedUrduST)){
            urdu = this.getTaqi_tafseer();
        }else if(matchesResourceString(context,  R.string.tibyan_translation, savedUrduST)){
            urdu = this.getTibyanUlQuran();
        }else if(matchesResourceString(context,  R.string.nipali, savedUrduST)){
            urdu = this.getNipali();
        }else if(matchesResourceString(context,  R.string.urdu_fizila, savedUrduST)){
            urdu = this.getFizilal();
        }else if(matchesResourceString(context,  R.string.marathi, savedUrduST)){
            urdu = this.getMarahthi();
        }else if(matchesResourceString(context,  R.string.urdu_tibyan, savedUrduST)){
            urdu = this.getTafseerTibyan();
        }else if(matchesResourceString(context,  R.string.pt_fizilal, savedUrduST)){
            urdu = this.getTafseerFiZilal();
        }else if(matchesResourceString(context,  R.string.english_mawdoodi, savedUrduST)){
            urdu =this.getMododiEgnlish();
        }
        return urdu;
    }

    /** Case-insensitive match of str against the string resource id. */
    private static boolean matchesResourceString(Context context, int id, String str) {
        // equalsIgnoreCase is called on str, so str must not be null; the only caller checks for
        // null first. The resource text comes from the current configuration, so a saved label can
        // stop matching after a language change if that resource is translated.
        return str.equalsIgnoreCase(context.getResources().getString(id));
    }

    public String getZJ() {
        return ZJ;
    }

    public void setNipali(String nipali) {
        this.nipali = nipali;
    }

    /**
     * Returns the isSelected field, which setIsActive writes.
     */
    public boolean isActive() {
        return isSelected;
    }

    /**
     * Returns the raw int rather than a boolean, so callers must compare it themselves.
     */
    public int isBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(int isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public void setCurrentTranslation(String selected){
        this.currentSelectedTranslation=selected;
    }

    public void setFizilal(String fizilal) {
        this.fizilal = fizilal;
    }

    public void setHindi(String hindi) {
        this.hindi = hindi;
    }

    /**
     * Writes the isSelected field, which isActive reads.
     */
    public void setIsActive(boolean isActive) {
        this.isSelected = isActive;
    }

    public void setMarahthi(String marahthi) {
        this.marahthi = marahthi;
    }

    public void setMododiEgnlish(String mododiEgnlish) {
        this.mododiEgnlish = mododiEgnlish;
    }

    public void setMoudoodi(String moudoodi) {
        Moudoodi = moudoodi;
    }

    public void setNajfi(String najfi) {
        Najfi = najfi;
    }


    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPara_name(String para_name) {
        this.para_name = para_name;
    }

    /**
     * Replaces the position given to the cursor constructor.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setSurat_id(String surat_id) {
        this.surat_id = surat_id;
    }

    public void setSurat_name_urdu(String surat_name_urdu) {
        this.surat_name_urdu = surat_name_urdu;
    }

    public void setTQ(String tQ) {
        TQ = tQ;
    }

    public void setTafseerFiZilal(String tafseerFiZilal) {
        this.tafseerFiZilal = tafseerFiZilal;
    }

    public void setTafseerTibyan(String tafseerTibyan) {
        this.tafseerTibyan = tafseerTibyan;
    }

    public void setTaqi_tafseer(String taqi_tafseer) {
        this.taqi_tafseer = taqi_tafseer;
    }

    public void setTaqi_tafseer_audio_no(String taqi_tafseer_audio_no) {
        this.taqi_tafseer_audio_no = taqi_tafseer_audio_no;
    }

    public void setTibyanUlQuran(String tibyanUlQuran) {
        this.tibyanUlQuran = tibyanUlQuran;
    }

    public void setTranslation_english(String translation_english) {
        this.translation_english = translation_english;
    }

    public void setTranslation_mufit_naeem(String translation_mufit_naeem) {
        this.translation_mufit_naeem = translation_mufit_naeem;
    }

    public void setTranslation_mufti_taqi(String translation_mufti_taqi) {
        this.translation_mufti_taqi = translation_mufti_taqi;
    }

    public void setTranslation_roman_urdu(String translation_roman_urdu) {
        this.translation_roman_urdu = translation_roman_urdu;
    }

    public void setTranslation_urdu(String translation_urdu) {
        this.translation_urdu = translation_urdu;
    }

    public void setZJ(String translationZj) {
        this.ZJ = translationZj;
    }
}
