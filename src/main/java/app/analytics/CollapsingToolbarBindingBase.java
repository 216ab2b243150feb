package app.analytics;

import com.quatalin.core.models.UnderstandQuranItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the Understand Quran lesson index section by section (UnderstandQuranDataSource.getTestList).
 */
public final class CollapsingToolbarBindingBase {

    /**
     * Stores the section just filled under its title (titles[index]), adds the next section's
     * title and returns the new, empty list for that section.
     */
    public static ArrayList<UnderstandQuranItemModel> startNextSection(ArrayList<String> titles, int index,
            HashMap<String, List<UnderstandQuranItemModel>> sections, ArrayList<UnderstandQuranItemModel> filled,
            String nextTitle) {
        sections.put(titles.get(index), filled);
        titles.add(nextTitle);
        return new ArrayList<>();
    }
}
