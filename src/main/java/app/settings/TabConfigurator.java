package app.settings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Titles the FAQ pager's tabs with the language of each page, in the order of the FAQ pager's
 * pages (app.faqs.LanguageAdapter): Urdu, English, Hindi.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private static final String[] LANGUAGES = {"Urdu", "English", "Hindi"};

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(LANGUAGES[position]);
    }
}
