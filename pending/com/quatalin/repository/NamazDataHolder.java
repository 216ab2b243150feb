/*
 * Stores prayer-time settings as one Gson JSON string under a single saved key and turns them into
 * today's prayer times with the org.lanranor prayertime library. The settings are location, the
 * Asr mathhab, the calculation convention, the high-latitude rule, a daylight-saving flag and
 * per-prayer manual corrections. getInstance rereads and re-parses the saved string on every call,
 * so callers must call saveInstance after changing fields; otherwise the next getInstance replaces
 * the shared instance with the stored copy. Enum settings are kept as ordinals, so they depend on
 * the library's enum declaration order.
 */
package com.quatalin.repository;

import android.content.Context;

import com.avialdo.android.utilities.StringUtility;
import com.google.gson.Gson;
import com.quatalin.common.Utilities;
import com.quatalin.constants.KeyConstant;
import com.quatalin.model.ManualCorrectionModel;
import com.quatalin.view.ManualCorrectionActivityView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.lanranor.itl.prayertime.ExtremeMethod;
import org.lanranor.itl.prayertime.Mathhab;
import org.lanranor.itl.prayertime.Method;
import org.lanranor.itl.prayertime.Prayer;
import org.lanranor.itl.prayertime.PrayerTime;
import org.lanranor.itl.prayertime.StandardMethod;

public class NamazDataHolder {
    static NamazDataHolder instance;

    /**
     * Stored as ordinal ints so Gson writes plain numbers; getNamaTimeData maps them back with
     * values()[i], so a saved int outside the enum's range throws there.
     */
    int asarType = Mathhab.SHAFII.ordinal();
    int prayerTypeConvention = StandardMethod.KARACHI_SHAF.ordinal();
    int highLatitudeCalculation = ExtremeMethod.ANGLE_BASED.ordinal();
    ArrayList<ManualCorrectionModel> manualCorrectionList;
    int[] namazNotificationList = {2, 2, 2, 2, 2};

    /**
     * Location defaults to 0, 0, 0 until a setter runs, and getNamaTimeData passes whatever is
     * stored straight to the library.
     */
    double latitude = 0;
    double longitude = 0;
    double altitude = 0;
    String placeName;
    /**
     * getNamaTimeData maps 1 to +60 minutes, -1 to -60 and any other value to no shift.
     */
    int dayLightSaving = 0;

    /**
     * Used only when nothing is saved, or through newInstance; it fills the corrections from
     * ManualCorrectionActivityView, and the other fields keep their declared defaults.
     */
    private NamazDataHolder(Context context){
        manualCorrectionList = ManualCorrectionActivityView.getManualCorrectionList(context);
    }

    public static NamazDataHolder getInstance(Context context){
        String dataHolder = Utilities.getSaveString(context, KeyConstant.KEY_NAMAZ_DATA);
        // A saved string replaces the static instance on every call, so changes made to an earlier
        // returned object but not saved are lost from the shared field, though the caller's own
        // reference still holds them.
        if(!StringUtility.isEmptyOrNull(dataHolder)){
            instance = (new Gson()).fromJson(dataHolder, NamazDataHolder.class);
        }

        // With nothing saved, an instance from an earlier call is kept; a fresh one is built only
        // when none exists, and it is not written to storage here.
        if(instance == null){
            instance = new NamazDataHolder(context);
        }

        return instance;
    }

    /**
     * Replaces the current settings with defaults and writes them at once, so later getInstance
     * calls read the defaults.
     */
    public static NamazDataHolder newInstance(Context context){
        instance = new NamazDataHolder(context);

        Utilities.saveString(context, KeyConstant.KEY_NAMAZ_DATA, (new Gson()).toJson(instance));

        return instance;
    }

    /**
     * Resets the method, mathhab, high-latitude rule, daylight saving and corrections, then saves;
     * location, place name and the notification list are left unchanged.
     */
    public static NamazDataHolder resetSettings(Context context, NamazDataHolder mDataHolder){

        mDataHolder.setAsarType(Mathhab.SHAFII.ordinal());
        mDataHolder.setPrayerTypeConvention(StandardMethod.KARACHI_SHAF.ordinal());
        mDataHolder.setHighLatitudeCalculation(ExtremeMethod.ANGLE_BASED.ordinal());
        mDataHolder.setDayLightSaving(0);
        mDataHolder.setManualCorrectionList(ManualCorrectionActivityView.getManualCorrectionList(context));

        Utilities.saveString(context, KeyConstant.KEY_NAMAZ_DATA, (new Gson()).toJson(mDataHolder));

        return mDataHolder;
    }

    /**
     * Computes today's times in the device's default time zone from the saved settings, rereading
     * them through getInstance.
     */
    public static List<PrayerTime> getNamaTimeData(Context context){

        NamazDataHolder namazDataBuilder = NamazDataHolder.getInstance(context);
        ArrayList<ManualCorrectionModel> manualCorrectionList = namazDataBuilder.getManualCorrectionList();

        Prayer mPrayer = new Prayer();
        mPrayer.setLocation(namazDataBuilder.getLatitude(), namazDataBuilder.getLongitude(), namazDataBuilder.getAltitude());
        mPrayer.setDate(new Date(), TimeZone.getDefault());
        Method method = Method.fromStandard(StandardMethod.values()[namazDataBuilder.getPrayerTypeConvention()]);
        method.setExtremeMethod(ExtremeMethod.values()[namazDataBuilder.getHighLatitudeCalculation()]);
        method.setMathhab(Mathhab.values()[namazDataBuilder.getAsarType()]);

        // Builds six minute offsets: index 1 gets only the daylight shift, and correction entries
        // 0 to 4 fill indexes 0, 2, 3, 4 and 5, so the list needs at least five entries. Example:
        // with dayLightSaving 1 and entry 1 set to 3 minutes, offset[2] = 60 + 3 = 63.
        double [] offset = new double[6];
        int dayLightOffset = 0;

        if (namazDataBuilder.getDayLightSaving() == 1){
            dayLightOffset = 60;
        }else if(namazDataBuilder.getDayLightSaving() == -1){
            dayLightOffset = -60;
        }



        offset[0] = dayLightOffset+ manualCorrectionList.get(0).getMinutes();
        offset[1] = dayLightOffset;
        offset[2] = dayLightOffset+ manualCorrectionList.get(1).getMinutes();
        offset[3] = dayLightOffset+ manualCorrectionList.get(2).getMinutes();
        offset[4] = dayLightOffset+ manualCorrectionList.get(3).getMinutes();
        offset[5] = dayLightOffset+ manualCorrectionList.get(4).getMinutes();

        method.setUseOffset(true);
        method.setOffsetMinutes(offset);

        mPrayer.setMethod(method);

        // Arrays.asList gives a fixed-size view over the returned array, so callers cannot add or
        // remove elements.
        List<PrayerTime> timeArray = Arrays.asList(mPrayer.getPrayerTimeArray());

        return timeArray;
    }

    /**
     * Writes the whole object, including location and corrections, under the same key that
     * getInstance reads.
     */
    public static void saveInstance(Context context, NamazDataHolder dataHolder){
        Utilities.saveString(context, KeyConstant.KEY_NAMAZ_DATA, (new Gson()).toJson(dataHolder));
    }

    public ArrayList<ManualCorrectionModel> getManualCorrectionList() {
        return manualCorrectionList;
    }

    public void setManualCorrectionList(ArrayList<ManualCorrectionModel> manualCorrectionList) {
        this.manualCorrectionList = manualCorrectionList;
    }

    public int getDayLightSaving() {
        return dayLightSaving;
    }

    public void setDayLightSaving(int dayLightSaving) {
        this.dayLightSaving = dayLightSaving;
    }

    public int getAsarType() {
        return asarType;
    }

    public void setAsarType(int asarType) {
        this.asarType = asarType;
    }

    public int getPrayerTypeConvention() {
        return prayerTypeConvention;
    }

    public void setPrayerTypeConvention(int prayerTypeConvention) {
        this.prayerTypeConvention = prayerTypeConvention;
    }

    public int getHighLatitudeCalculation() {
        return highLatitudeCalculation;
    }

    public void setHighLatitudeCalculation(int highLatitudeCalculation) {
        this.highLatitudeCalculation = highLatitudeCalculation;
    }

    public int[] getNamazNotificationList() {
        return namazNotificationList;
    }

    public void setNamazNotificationList(int[] namazNotificationList) {
        this.namazNotificationList = namazNotificationList;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }
}
