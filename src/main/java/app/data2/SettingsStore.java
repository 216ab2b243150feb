/*
 * Reads and writes app preferences such as theme mode, font size, language, night mode, last sync
 * timestamp and the first-launch flag, and returns favourites, history, download, bookmark, recent
 * and pinned ItemModel lists, commands, the user name and Allah names.
 */
package app.data2;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.AllahNameModel;
import com.quatalin.core.models.CommandsModel;
import com.quatalin.core.models.ItemModel;

import java.util.ArrayList;

public interface SettingsStore {
    void setTheme(int mode);

    int getTheme();

    void setFontSize(int size);

    int getFontSize();

    /**
     * The language is written as a code string but read back as a Language enum.
     */
    void setLanguageCode(String code);

    Language getLanguage();

    /**
     * Night mode is written here but read through isDarkMode().
     */
    void setNightMode(boolean enabled);

    boolean isDarkMode();

    void setLastSync(long timestamp);

    long getLastSync();

    ArrayList<ItemModel> getFavourites();

    ArrayList<ItemModel> getHistoryItems();

    boolean isNotificationsOn();

    boolean isAutoPlay();

    ArrayList<ItemModel> getDownloadItems();

    ArrayList<CommandsModel> getCommands();

    String getUserName();

    boolean isFirstLaunch();

    void markLaunched();

    ArrayList<ItemModel> getBookmarks();

    AllahNameModel getAllahNames();

    ArrayList<ItemModel> getRecentItems();

    void resetSettings();

    void clearSettings();

    ArrayList<ItemModel> getPinnedItems();
}
