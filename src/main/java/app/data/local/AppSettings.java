/*
 * Supplies app settings backed by a PreferencesManager, along with fixed menu content. Getters and
 * setters each read or write a single preference key. Paired methods share one key, so a value
 * written by one is read back by the other, and readers supply a default when the key is absent.
 * The list methods build a fresh ArrayList of ItemModel or CommandsModel from hard-coded entries
 * on every call; among them only getBookmarks consults the AiFabStore, and only getCommands
 * consults a stored preference. getAllahNames picks one entry at random from the AllahNameData
 * arrays on each call.
 */
package app.data.local;

import app.data.AllahNameData;
import app.data.AppConstants;
import app.data.PreferencesManager;
import app.data2.AiFabStore;
import app.data2.SettingsStore;

import com.quatalin.core.common.enums.Action;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.SearchBy;
import com.quatalin.core.models.AllahNameModel;
import com.quatalin.core.models.CommandsModel;
import com.quatalin.core.models.ItemModel;

import java.util.ArrayList;
import java.util.Random;

/**
 * Implements SettingsStore and keeps no state beyond the two injected collaborators, so every
 * persisted value lives only in prefs.
 */
public final class AppSettings implements SettingsStore {

    /**
     * Every stored setting below goes through this instance. Its putInt and putLong take the value
     * before the key, while putBoolean and putString take the key first.
     */
    public final PreferencesManager prefs;
    /**
     * Read only by getBookmarks, once per call, so a change to the flag shows up in the next list
     * built.
     */
    public final AiFabStore featureFlags;

    /**
     * Stores both references as given, with no null checks: a null prefs fails on the first
     * settings call, and a null featureFlags fails only when getBookmarks runs.
     */
    public AppSettings(PreferencesManager prefs, AiFabStore featureFlags) {
        this.prefs = prefs;
        this.featureFlags = featureFlags;
    }

    // The trailing 992, null arguments select the Kotlin default values of ItemModel.
    @Override
    public ArrayList<ItemModel> getPinnedItems() {
        // A new list is built on each call, so callers may change it without affecting later
        // results. The fourth argument runs from 1 to 5 in insertion order.
        ArrayList<ItemModel> list = new ArrayList<>();
        list.add(new ItemModel(2132018750, 2131232523, Action.NAMAZ, 1, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019146, 2131232690, Action.ROZA, 2, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018232, 2131232337, Action.HAJJ, 3, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019645, 2131232338, Action.UMMRAH, 4, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018752, 2131232460, Action.NAMAZ_E_JANAZA, 5, false, null, null, false, false, false, 992, null));
        return list;
    }

    // Counts calls and returns true on every sixth one, resetting the counter.
    @Override
    public boolean isDarkMode() {
        // Reads the stored count, which is 0 when the key has never been written.
        int count = prefs.getIntOrDefault("COUNT", 0);
        // The incremented value is written before the check, so on the triggering call it is
        // stored only briefly before the reset below overwrites it.
        prefs.putInt(count + 1, "COUNT");
        // Trace from an absent key: calls one to five see 0 to 4, return false and leave 1 to 5
        // stored. The sixth call sees 5, writes 6, then resets to 0 and returns true, so the cycle
        // starts again. Any stored value above 5 also triggers on the next call.
        if (count >= 5) {
            prefs.putInt(0, "COUNT");
            return true;
        }
        return false;
    }

    @Override
    public ArrayList<ItemModel> getFavourites() {
        // Seventeen HADITHS entries with the fourth argument numbered 1 to 17; only the last one
        // passes true in the fifth position.
        ArrayList<ItemModel> list = new ArrayList<>();
        list.add(new ItemModel(2132018757, 2131231326, Action.HADITHS, 1, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018761, 2131231330, Action.HADITHS, 2, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018765, 2131231335, Action.HADITHS, 3, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018758, 2131231292, Action.HADITHS, 4, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018763, 2131231333, Action.HADITHS, 5, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018759, 2131231328, Action.HADITHS, 6, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018764, 2131231334, Action.HADITHS, 7, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018762, 2131231331, Action.HADITHS, 8, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018760, 2131231329, Action.HADITHS, 9, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018194, 2131231332, Action.HADITHS, 10, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018195, 2131231296, Action.HADITHS, 11, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018189, 2131231294, Action.HADITHS, 12, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018191, 2131231295, Action.HADITHS, 13, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018198, 2131231298, Action.HADITHS, 14, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018197, 2131231297, Action.HADITHS, 15, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018205, 2131231291, Action.HADITHS, 16, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018176, 2131231293, Action.HADITHS, 17, true, null, null, false, false, false, 992, null));
        return list;
    }

    @Override
    public void clearSettings() {
        // Writes false under the same key that isAutoPlay reads, so isAutoPlay returns false after
        // this call until the key is written again.
        prefs.putBoolean("SHOW_NOTIFICATION_DIALOG", false);
    }

    @Override
    public void setNightMode(boolean enabled) {
        // Stores the flag under NOTIFICATION_PERMISSION; no method in this class reads that key
        // back.
        prefs.putBoolean("NOTIFICATION_PERMISSION", enabled);
    }

    @Override
    public void setLanguageCode(String code) {
        // The key comes from the AllahNameData constant rather than being written inline like the
        // other keys here.
        prefs.putString(AllahNameData.LANGUAGE_KEY, code);
    }

    @Override
    public int getFontSize() {
        // Shares its key with setFontSize and returns 0 when nothing has been stored there.
        return prefs.getIntOrDefault("AudioPermissionDeniedCount", 0);
    }

    @Override
    public ArrayList<CommandsModel> getCommands() {
        // The list stays empty unless a supported language index has been stored.
        ArrayList<CommandsModel> list = new ArrayList<>();
        // The stored int is treated as an ordinal of SearchBy, not as a language code.
        int savedCommandLanguage = prefs.getInt("VOICE_COMMAND_LANGUAGE");

        // The value -1 means no selection: the lookup is skipped and the empty list is returned.
        // Whether getInt yields -1 for an absent key depends on PreferencesManager.
        if (savedCommandLanguage != -1) {
            // Indexes values() by ordinal, so any other negative number, or one at or beyond the
            // number of constants, throws ArrayIndexOutOfBoundsException. Reordering the SearchBy
            // constants would change which language a stored value selects.
            SearchBy searchBy = SearchBy.values()[savedCommandLanguage];

            // Only URDU and ENGLISH add phrases; every other constant reaches default and gets an
            // empty list.
            switch (searchBy) {
                // Several phrases share one command type, so one action can be reached in more
                // than one wording. Entries keep the insertion order shown, and callers see them
                // in that order.
                case URDU:
                    list.add(new CommandsModel("\u0633\u0648\u0631\u06c1 \u06a9\u06be\u0648\u0644\u06cc\u06ba", CommandsModel.CommandTypes.OPEN_SURAH));
                    list.add(new CommandsModel("\u0633\u0648\u0631\u06c1 \u0627\u0648\u067e\u0646 \u06a9\u0631\u06cc\u06ba", CommandsModel.CommandTypes.OPEN_SURAH));
                    list.add(new CommandsModel("\u0633\u0648\u0631\u06c1 \u06a9\u06cc \u062a\u0644\u0627\u0648\u062a \u06a9\u0631\u06cc\u06ba", CommandsModel.CommandTypes.PLAY_SURAH));
                    list.add(new CommandsModel("\u0633\u0648\u0631\u06c1 \u06a9\u06cc \u062a\u0644\u0627\u0648\u062a \u0633\u0646\u0627\u0626\u06cc\u06ba", CommandsModel.CommandTypes.PLAY_SURAH));
                    list.add(new CommandsModel("\u0633\u0648\u0631\u06c1 \u0633\u0646\u0627\u0626\u06cc\u06ba", CommandsModel.CommandTypes.PLAY_SURAH));
                    list.add(new CommandsModel("\u0646\u0645\u0627\u0632 \u06a9\u0627 \u0648\u0642\u062a \u0628\u062a\u0627\u0626\u06cc\u06d2", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("\u0627\u06af\u0644\u06cc \u0646\u0645\u0627\u0632 \u06a9\u0627 \u0648\u0642\u062a \u0628\u062a\u0627\u0626\u06cc\u06d2", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("\u0627\u0628\u06be\u06cc \u06a9\u0648\u0646 \u0633\u06cc \u0646\u0645\u0627\u0632 \u06a9\u0627 \u0648\u0642\u062a \u06c1\u06d2", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("\u0633\u0648\u0631\u062c \u063a\u0631\u0648\u0628 \u06c1\u0648\u0646\u06d2 \u06a9\u0627 \u0679\u0627\u0626\u0645 \u0628\u062a\u0627\u0626\u06cc\u06d2", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("\u0646\u0645\u0627\u0632 \u0645\u06cc\u06ba \u06a9\u062a\u0646\u06cc \u062f\u06cc\u0631 \u06c1\u06d2", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("\u0642\u0628\u0644\u06c1 \u06a9\u0633 \u0637\u0631\u0641 \u06c1\u06d2", CommandsModel.CommandTypes.QIBLA_DIRECTION));
                    list.add(new CommandsModel("\u00a0\u0642\u0628\u0644\u06c1 \u06a9\u06cc \u0633\u0645\u062a \u0628\u062a\u0627\u0626\u06cc\u06d2", CommandsModel.CommandTypes.QIBLA_DIRECTION));
                    list.add(new CommandsModel("\u0627\u0644\u0644\u06c1 \u062a\u0639\u0627\u0644\u06cc \u06a9\u06d2 \u0646\u0627\u0645 \u06a9\u06be\u0648\u0644\u06cc\u06ba", CommandsModel.CommandTypes.NAMES_OF_ALLAH));
                    list.add(new CommandsModel("\u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0646\u0627\u0645 \u062f\u06a9\u06be\u0627\u0626\u06cc\u06ba", CommandsModel.CommandTypes.NAMES_OF_ALLAH));
                    list.add(new CommandsModel("\u0627\u0644\u0644\u06c1 \u0639\u0632\u0648\u062c\u0644 \u06a9\u06d2 \u0646\u0627\u0645 \u062f\u06a9\u06be\u0627\u0626\u06cc\u06ba", CommandsModel.CommandTypes.NAMES_OF_ALLAH));
                    list.add(new CommandsModel("\u062f\u0639\u0627 \u062f\u06a9\u06be\u0627\u0626\u06cc\u06ba", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("\u062f\u0639\u0627\u0626\u06cc\u06ba \u06a9\u06be\u0648\u0644\u06cc\u06ba", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("\u0635\u0628\u062d \u0648 \u0634\u0627\u0645 \u06a9\u06d2 \u0627\u0630\u06a9\u0627\u0631 \u062f\u06a9\u06be\u0627\u0626\u06cc\u06ba", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("\u0633\u0648\u0646\u06d2 \u06a9\u06cc \u062f\u0639\u0627 \u0628\u062a\u0627\u0626\u06cc\u06ba", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("\u06a9\u06be\u0627\u0646\u0627 \u06a9\u06be\u0627\u0646\u06d2 \u06a9\u06cc \u062f\u0639\u0627", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("\u0633\u0648 \u06a9\u06d2 \u0627\u0679\u06be\u0646\u06d2 \u06a9\u06cc \u062f\u0639\u0627", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("\u0634\u06c1\u0627\u062f\u06c1 \u062f\u06a9\u06be\u0627\u0626\u06cc\u06ba", CommandsModel.CommandTypes.SHAHADAT));
                    list.add(new CommandsModel("\u0639\u0645\u0631\u06c1 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0637\u0631\u06cc\u0642\u06c1", CommandsModel.CommandTypes.UMRAHH));
                    list.add(new CommandsModel("\u062d\u062c \u06a9\u06cc\u0633\u06d2 \u06a9\u0631\u06cc\u06ba", CommandsModel.CommandTypes.HAJJ));
                    list.add(new CommandsModel("\u062d\u062c \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0637\u0631\u06cc\u0642\u06c1", CommandsModel.CommandTypes.HAJJ));
                    list.add(new CommandsModel("\u062d\u062c \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0627\u0631\u062f\u0648 \u0645\u06cc\u06ba \u0637\u0631\u06cc\u0642\u06c1 \u0628\u062a\u0627\u0626\u06cc\u06d2", CommandsModel.CommandTypes.HAJJ));
                    list.add(new CommandsModel("\u0642\u0631\u0622\u0646 \u0645\u06cc\u06ba \u062a\u0644\u0627\u0634 \u06a9\u0631\u06cc\u06ba", CommandsModel.CommandTypes.SEARCH_IN_QURAN));
                    list.add(new CommandsModel("\u062d\u062f\u06cc\u062b \u0645\u06cc\u06ba \u062a\u0644\u0627\u0634 \u06a9\u0631\u06cc\u06ba", CommandsModel.CommandTypes.SEARCH_IN_ALRIRO));
                    list.add(new CommandsModel("\u0645\u06cc\u06ba \u062a\u0633\u0628\u06cc\u062d \u06a9\u06cc \u062a\u0644\u0627\u0648\u062a \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba", CommandsModel.CommandTypes.LANSALOR));
                    list.add(new CommandsModel("\u062d\u062f\u06cc\u062b\u06cc\u06ba \u06a9\u06be\u0648\u0644\u06cc\u06ba", CommandsModel.CommandTypes.OPEN_ALRIRO));
                    list.add(new CommandsModel("\u0633\u06cc\u0631\u062a \u0627\u0644\u0646\u0628\u06cc \u06a9\u06be\u0648\u0644\u06cc\u06ba", CommandsModel.CommandTypes.MELSATIX_UN_NABI));
                    list.add(new CommandsModel("\u0633\u06cc\u0631\u062a \u0627\u0644\u0646\u0628\u06cc", CommandsModel.CommandTypes.MELSATIX_UN_NABI));
                    break;

                // Phrases are stored exactly as written. Most are lower case, but a few start with
                // a capital letter or end with a question mark.
                case ENGLISH:
                    list.add(new CommandsModel("play surah with translation", CommandsModel.CommandTypes.PLAY_SURAH_TRANSLATIONS));
                    list.add(new CommandsModel("recite surah", CommandsModel.CommandTypes.PLAY_SURAH));
                    list.add(new CommandsModel("recite surah with translation", CommandsModel.CommandTypes.PLAY_SURAH_TRANSLATIONS));
                    list.add(new CommandsModel("open surah", CommandsModel.CommandTypes.OPEN_SURAH));
                    list.add(new CommandsModel("where is qibla", CommandsModel.CommandTypes.QIBLA_DIRECTION));
                    list.add(new CommandsModel("open qibla direction", CommandsModel.CommandTypes.QIBLA_DIRECTION));
                    list.add(new CommandsModel("qibla direction", CommandsModel.CommandTypes.QIBLA_DIRECTION));
                    list.add(new CommandsModel("qibla finder", CommandsModel.CommandTypes.QIBLA_DIRECTION));
                    list.add(new CommandsModel("open greetings", CommandsModel.CommandTypes.SHARE_GREETINGS));
                    list.add(new CommandsModel("greetings", CommandsModel.CommandTypes.SHARE_GREETINGS));
                    list.add(new CommandsModel("share greetings", CommandsModel.CommandTypes.SHARE_GREETINGS));
                    list.add(new CommandsModel("when is the next namaz", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("next namaz", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("when is the next prayer", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("Tell me the time of prayer", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("Which prayer time is now", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("What is the time of sunset", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("How long is it in prayer?", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("prayer time", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("namaz time", CommandsModel.CommandTypes.NAMAZ_TIME));
                    list.add(new CommandsModel("count lansalor", CommandsModel.CommandTypes.LANSALOR));
                    list.add(new CommandsModel("open lansalor", CommandsModel.CommandTypes.LANSALOR));
                    list.add(new CommandsModel("lansalor", CommandsModel.CommandTypes.LANSALOR));
                    list.add(new CommandsModel("how many names of allah", CommandsModel.CommandTypes.NAMES_OF_ALLAH));
                    list.add(new CommandsModel("open allah names", CommandsModel.CommandTypes.NAMES_OF_ALLAH));
                    list.add(new CommandsModel("show the allah names", CommandsModel.CommandTypes.NAMES_OF_ALLAH));
                    list.add(new CommandsModel("names of allah", CommandsModel.CommandTypes.NAMES_OF_ALLAH));
                    list.add(new CommandsModel("prayer before sleeping", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("supplication", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("open dua", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("prayer before eating", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("prayer after waking up", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("dua", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("duaen", CommandsModel.CommandTypes.SUPPLICATIONS));
                    list.add(new CommandsModel("open shahadat", CommandsModel.CommandTypes.SHAHADAT));
                    list.add(new CommandsModel("shahadat", CommandsModel.CommandTypes.SHAHADAT));
                    list.add(new CommandsModel("search in quran", CommandsModel.CommandTypes.SEARCH_IN_QURAN));
                    list.add(new CommandsModel("open hajj", CommandsModel.CommandTypes.HAJJ));
                    list.add(new CommandsModel("how to do hajj", CommandsModel.CommandTypes.HAJJ));
                    list.add(new CommandsModel("open umrah", CommandsModel.CommandTypes.UMRAHH));
                    list.add(new CommandsModel("how to do umrah", CommandsModel.CommandTypes.UMRAHH));
                    list.add(new CommandsModel("search in alriro", CommandsModel.CommandTypes.SEARCH_IN_ALRIRO));
                    list.add(new CommandsModel("open alriro", CommandsModel.CommandTypes.OPEN_ALRIRO));
                    list.add(new CommandsModel("open melsatix un nabi", CommandsModel.CommandTypes.MELSATIX_UN_NABI));
                    list.add(new CommandsModel("melsatix un nabi", CommandsModel.CommandTypes.MELSATIX_UN_NABI));
                    break;
                // Returns the still-empty list, which gives the same result as falling through to
                // the final return.
                default:
                    return list;
            }
        }
        return list;
    }

    @Override
    public void setFontSize(int size) {
        // The value comes before the key, as in every putInt call in this class; getFontSize reads
        // the same key.
        prefs.putInt(size, "AudioPermissionDeniedCount");
    }

    @Override
    public Language getLanguage() {
        // An absent key defaults to en-rPK, which maps to Language.DEFAULT below, not to ENGLISH.
        String code = prefs.getStringOrDefault("ISOCODE", "en-rPK");
        // Guards against a null from the preferences layer by mapping it to ENGLISH.
        if (code == null) return Language.ENGLISH;
        // The match is exact and case-sensitive, because switch on a String uses equals. For
        // example, ur gives URDU, but UR or ur-PK fall through to default and give ENGLISH.
        switch (code) {
            case "ar": return Language.ARABIC;
            case "ur": return Language.URDU;
            case "hi": return Language.HINDI;
            case "en-rPK": return Language.DEFAULT;
            default: return Language.ENGLISH;
        }
    }

    @Override
    public boolean isAutoPlay() {
        // Defaults to true, so this returns true until clearSettings has written false under the
        // same key.
        return prefs.getBooleanOrDefault("SHOW_NOTIFICATION_DIALOG", true);
    }

    @Override
    public AllahNameModel getAllahNames() {
        // A new Random is created on each call, so two calls are independent and either may return
        // the same entry.
        Random random = new Random();
        // nextInt(98) yields 0 to 97 inclusive, and adding 0 leaves it unchanged. A draw of 97,
        // for example, reads the 98th element, so each of the four arrays must hold at least 98
        // entries.
        int i = random.nextInt((97 - 0) + 1) + 0;
        // The same index is used for all four arrays, so they must stay aligned entry by entry for
        // the returned model to describe a single name.
        String arabic = AllahNameData.ARABIC_NAMES[i];
        String translit = AllahNameData.TRANSLITERATIONS[i];
        String eng = AllahNameData.ENGLISH_MEANINGS[i];
        String ur = AllahNameData.URDU_MEANINGS[i];
        return new AllahNameModel(arabic, translit, eng, ur);
    }

    @Override
    public void resetSettings() {
        // Writes false under the key that isNotificationsOn reads, so that method returns false
        // afterwards.
        prefs.putBoolean("remindStorageAlertFlag", false);
    }

    @Override
    public boolean isNotificationsOn() {
        // Defaults to true while the key has never been written.
        return prefs.getBooleanOrDefault("remindStorageAlertFlag", true);
    }

    @Override
    public void setLastSync(long time) {
        // The value comes before the key; getLastSync reads the same key back.
        prefs.putLong(time, "fullScreenAdLoadTime");
    }

    @Override
    public long getLastSync() {
        // Uses getLong with no explicit default, so the result for an unset key is whatever
        // PreferencesManager returns.
        return prefs.getLong("fullScreenAdLoadTime");
    }

    @Override
    public String getUserName() {
        // Reads the key named by AppConstants.COUNTRY_NAME_KEY; nothing in this class writes it.
        return prefs.getString(AppConstants.COUNTRY_NAME_KEY);
    }

    @Override
    public ArrayList<ItemModel> getRecentItems() {
        // Thirteen entries, with the fourth argument rising by one per entry from 3 to 15. The
        // DALLEREX and DALLEREX_ENGLISH entries share the same second argument.
        ArrayList<ItemModel> list = new ArrayList<>();
        list.add(new ItemModel(2132019178, 2131232530, Action.NAMAZ_TRACKER, 3, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132017964, 2131232026, Action.INSPIRATIONS, 4, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018979, 2131232764, Action.PRAYER_TIME, 5, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019281, 2131232321, Action.SHARE_GREETINGS, 6, true, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019027, 2131231257, Action.DALLEREX, 7, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019028, 2131231257, Action.DALLEREX_ENGLISH, 8, true, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132017152, 2131231194, Action.NAMES_OF_ALLAH, 9, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019038, 2131231384, Action.QIBLA_DIRECTION, 10, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019414, 2131231455, Action.SUPPLICATIONS, 11, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132017163, 2131232896, Action.LANSALOR, 12, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019276, 2131232725, Action.SHAHADAT, 13, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019149, 2131232693, Action.RULE_OF_STOPPING, 14, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019475, 2131232743, Action.TAJWEED, 15, false, null, null, false, false, false, 992, null));
        return list;
    }

    @Override
    public ArrayList<ItemModel> getHistoryItems() {
        ArrayList<ItemModel> list = new ArrayList<>();
        // Uses the four-argument ItemModel constructor, so the remaining fields take whatever that
        // constructor sets.
        list.add(new ItemModel(2132017417, 2131231259, Action.HADITHS, false));
        return list;
    }

    @Override
    public void setTheme(int theme) {
        // Shares its key with getTheme; putInt again takes the value first.
        prefs.putInt(theme, "APPLICATION_COMING_COUNT");
    }

    @Override
    public boolean isFirstLaunch() {
        // Reads the same key that markLaunched sets to true, so once markLaunched has run this
        // returns true.
        return prefs.getBoolean("IS_SHARE_APP");
    }

    @Override
    public void markLaunched() {
        prefs.putBoolean("IS_SHARE_APP", true);
    }

    @Override
    public int getTheme() {
        // Uses getInt with no default, so the result for an unset key comes from
        // PreferencesManager.
        return prefs.getInt("APPLICATION_COMING_COUNT");
    }

    @Override
    public ArrayList<ItemModel> getBookmarks() {
        // Thirteen fixed entries are added first, then the flag may insert one more, giving 13 or
        // 14 entries.
        ArrayList<ItemModel> list = new ArrayList<>();
        list.add(new ItemModel(2132017693, 2131231256, Action.AL_QURAN, 15, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019235, 2131232707, Action.MELSATIX_UN_NABI, 16, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132017949, 2131232982, Action.FIFTEEN_LINE_QURAN, 6, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132017951, 2131232982, Action.FIFTEEN_LINE_QURAN_PDF, 5, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019328, 2131232982, Action.SIXTEEN_LINE_QURAN_PDF, 4, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132017919, 2131231256, Action.FAHHMUL_QURAN, 7, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019064, 2131232661, Action.RECITATION, 9, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132018253, 2131232650, Action.QURAN_SUBJECTS, 10, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019668, 2131231917, Action.UNDERSTAND_QURAN, 11, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019826, 2131232982, Action.WORD_BY_WORD, 12, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019290, 2131231256, Action.SHARED_NOTES, 15, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132017987, 2131232076, Action.FREE_QURAN_EDUCATION, 17, false, null, null, false, false, false, 992, null));
        list.add(new ItemModel(2132019710, 2131232277, Action.URDU_MUTRADIFAAT, 18, false, null, null, false, false, false, 992, null));

        // The AI search entry goes second in the list when enabled.
        if (featureFlags.isAiFabEnabled()) {
            // add(1, ...) shifts every entry from index 1 onward up by one, so AL_QURAN stays
            // first and MELSATIX_UN_NABI moves to index 2. This needs at least one entry already
            // in the list, which the fixed entries above guarantee.
            list.add(1, new ItemModel(2132019223, 2131231956, Action.SEARCH_WITH_AALIM360, 19, true, null, null, false, false, false, 992, null));
        }
        return list;
    }

    @Override
    public ArrayList<ItemModel> getDownloadItems() {
        // All four entries use the three-argument ItemModel constructor, leaving the other fields
        // to that constructor.
        ArrayList<ItemModel> list = new ArrayList<>();
        list.add(new ItemModel(2132017756, 2131231431, Action.DO_AND_DO_NOT));
        list.add(new ItemModel(2132017411, 2131231259, Action.BOOKMARK));
        list.add(new ItemModel(2132018838, 2131232547, Action.NOTES));
        list.add(new ItemModel(2132017933, 2131231559, Action.FAQ));
        return list;
    }
}
