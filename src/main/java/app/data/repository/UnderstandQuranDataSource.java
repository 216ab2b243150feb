/*
 * Supplies the Understand Quran lesson and test content. It reads JSON assets through FileUtils,
 * parses them with Gson into model objects, and flattens lesson tables into mixed item lists.
 * Every asset path goes through readAsset as folder + '/' + file name; for example, lesson "3" in
 * the A loader opens understandQuranData/lessonA/3A.json. The lesson index returned by getTestList
 * is built in code, and no asset is read for it. The two lesson loaders catch every exception and
 * the two test loaders only IOException; each logs the message through Timber and returns an empty
 * list or a freshly built model.
 */
package app.data.repository;

import com.google.gson.Gson;
import com.quatalin.core.models.UnderstandQuranItemModel;
import com.quatalin.core.models.test.AllTest1Model;
import com.quatalin.core.models.test.AllTest2Model;
import com.quatalin.core.models.test.AllUnderstandQuranModel;
import com.quatalin.core.models.understandQuran.AllLessonAModel;
import com.quatalin.core.models.understandQuran.AllLessonBModel;
import com.quatalin.core.models.understandQuran.lessonA.FooterModel;
import com.quatalin.core.models.understandQuran.lessonA.HeaderModel;
import com.quatalin.core.models.understandQuran.lessonA.LessonAModel;
import com.quatalin.core.models.understandQuran.lessonB.LessonBModel;

import app.data2.TestRepository;
import app.error.FileUtils;
import app.analytics.CollapsingToolbarBindingBase;
import kotlin.text.StringsKt;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

public final class UnderstandQuranDataSource implements TestRepository {
    /**
     * Opens asset files by relative path; it is used only by readAsset.
     */
    public final FileUtils assets;
    /**
     * The parser shared by all four JSON loaders.
     */
    public final Gson gson;

    public UnderstandQuranDataSource(FileUtils fileUtils, Gson gson) {
        this.assets = fileUtils;
        this.gson = gson;
    }

    @Override
    public AllTest2Model getTest2Model() {
        // Built before the read so the catch block has a default to return. A successful parse
        // discards it.
        AllTest2Model allTest2Model = new AllTest2Model();
        try {
            // Only IOException from readAsset is handled here. A Gson syntax error is a runtime
            // exception, so it passes to the caller.
            return (AllTest2Model) gson.fromJson(readAsset("understandQuranData/test2", "Test2.json"), AllTest2Model.class);
        } catch (IOException e) {
            // The failure is recorded only as this debug log line; the caller just receives the
            // empty model.
            Timber.Forest.d("Exception " + e.getMessage() + ' ');
            return allTest2Model;
        }
    }

    @Override
    public ArrayList<Object> getTestListByName(String lessonNumber) {
        // A null lessonNumber throws here, before any asset is opened.
        Intrinsics.checkNotNullParameter(lessonNumber, "lessonNumber");
        ArrayList<Object> arrayList = new ArrayList<>();
        try {
            // The file name is the lesson number plus "B.json"; for example, "5" opens
            // understandQuranData/lessonB/5B.json.
            AllLessonBModel allLessonBModel = (AllLessonBModel) gson.fromJson(readAsset("understandQuranData/lessonB", lessonNumber + "B.json"), AllLessonBModel.class);
            int size = allLessonBModel.getTables().size();
            // Each table adds its header and then all of its rows, so the list interleaves the two
            // kinds. Two tables with 3 and 2 rows give 7 items: header, 3 rows, header, 2 rows.
            for (int i = 0; i < size; i++) {
                LessonBModel lessonBModel = allLessonBModel.getTables().get(i);
                arrayList.add(lessonBModel.getHeader());
                arrayList.addAll(lessonBModel.getRows());
            }
            return arrayList;
        } catch (Exception e) {
            Timber.Forest.d("Exception " + e.getMessage() + ' ');
            return arrayList;
        }
    }

    @Override
    public ArrayList<AllUnderstandQuranModel> getTestList() {
        // The result always holds exactly one AllUnderstandQuranModel wrapping the titles and the
        // sections map built below.
        ArrayList<AllUnderstandQuranModel> result = new ArrayList<>();
        // Titles are kept in display order, and each title's position is the index handed to
        // startNextSection when its section is finished.
        ArrayList<String> titles = new ArrayList<>();
        // Maps each title to its items. A HashMap keeps no order, so the titles list is the only
        // record of sequence.
        HashMap<String, java.util.List<UnderstandQuranItemModel>> sections = new HashMap<>();
        // Only the first title is added directly; the other 40 reach the list through the
        // startNextSection calls.
        titles.add("سبق 1a");
        ArrayList<UnderstandQuranItemModel> section1 = new ArrayList<>();
        // The item arguments are display text, a lesson number string and a kind. "A" and "B" are
        // the same letters as the "A.json" and "B.json" suffixes that getTestListByKey and
        // getTestListByName append, and "test" marks the test entries.
        section1.add(new UnderstandQuranItemModel("تعوّذ", "1", "A"));
        // Each call receives the titles list, the index of the title just filled, the sections
        // map, the finished list and the next title, and it returns the list that the next items
        // go into. The indexes run 0 to 39, one per call, in step with the titles.
        ArrayList<UnderstandQuranItemModel> section2 = CollapsingToolbarBindingBase.startNextSection(titles, 0, sections, section1,"سبق 1b");
        section2.add(new UnderstandQuranItemModel("گرامر", "1", "B"));
        // This item's number is "1.1", not "1". If it is fed to getTestListByName, the file opened
        // is understandQuranData/lessonB/1.1B.json.
        section2.add(new UnderstandQuranItemModel("نئے الفاظ", "1.1", "B"));
        ArrayList<UnderstandQuranItemModel> section3 = CollapsingToolbarBindingBase.startNextSection(titles, 1, sections, section2, "ٹیسٹ");
        // Both test items carry "0" in place of a lesson number, and "test" as their kind.
        section3.add(new UnderstandQuranItemModel("ٹیسٹ ۱", "0", "test"));
        section3.add(new UnderstandQuranItemModel("ٹیسٹ ۲", "0", "test"));
        // From here on, lessons 2 to 20 each get an "a" title holding one "A" item, followed by a
        // "b" title holding one "B" item.
        ArrayList<UnderstandQuranItemModel> section4 = CollapsingToolbarBindingBase.startNextSection(titles, 2, sections, section3, "سبق 2a");
        section4.add(new UnderstandQuranItemModel("\u0633\u064f\u0648\u0652\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629\u0650  (1-3)", "2", "A"));
        ArrayList<UnderstandQuranItemModel> section5 = CollapsingToolbarBindingBase.startNextSection(titles, 3, sections, section4, "سبق 2b");
        section5.add(new UnderstandQuranItemModel("\u0647\u064f\u0648\u064e \u0645\u064f\u0633\u0652\u0644\u0650\u0645\u060c \u0647\u064f\u0645\u0652 \u0645\u064f\u0633\u0652\u0644\u0650\u0645\u064f\u0648\u0652\u0646...", "2", "B"));
        ArrayList<UnderstandQuranItemModel> section6 = CollapsingToolbarBindingBase.startNextSection(titles, 4, sections, section5, "سبق 3a");
        section6.add(new UnderstandQuranItemModel("\u0633\u064f\u0648\u0652\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629\u0650  (:4-5)", "3", "A"));
        ArrayList<UnderstandQuranItemModel> section7 = CollapsingToolbarBindingBase.startNextSection(titles, 5, sections, section6, "سبق 3b");
        section7.add(new UnderstandQuranItemModel("\u0631\u064e\u0628\u0651\u064f\u0647\u064f\u0645\u0652...", "3", "B"));
        ArrayList<UnderstandQuranItemModel> section8 = CollapsingToolbarBindingBase.startNextSection(titles, 6, sections, section7, "سبق 4a");
        section8.add(new UnderstandQuranItemModel("\u0633\u064f\u0648\u0652\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629\u0650  (:6-7)", "4", "A"));
        ArrayList<UnderstandQuranItemModel> section9 = CollapsingToolbarBindingBase.startNextSection(titles, 7, sections, section8, "سبق 4b");
        section9.add(new UnderstandQuranItemModel("\u062f\u0650\u064a\u0646\u064f\u0647\u0657...\u060c \u0643\u0650\u062a\u064e\u0627\u0628\u064f\u0647\u0657...\u060c \u0647\u0650\u064a\u064e\u060c \u0631\u064e\u0628\u0651\u064f\u0647\u064e\u0627...", "4", "B"));
        // The pattern holds for every remaining lesson. The index passed is always two less than
        // twice the lesson number, e.g. 8 for lesson 5 "a" and 9 for lesson 5 "b".
        ArrayList<UnderstandQuranItemModel> section10 = CollapsingToolbarBindingBase.startNextSection(titles, 8, sections, section9, "سبق 5a");
        section10.add(new UnderstandQuranItemModel("\u0646\u0632\u0648\u0644 \u0650\u0642\u0631\u0622\u0646 \u0643\u0627 \u0645\u0642\u0635\u062f", "5", "A"));
        ArrayList<UnderstandQuranItemModel> section11 = CollapsingToolbarBindingBase.startNextSection(titles, 9, sections, section10, "سبق 5b");
        section11.add(new UnderstandQuranItemModel("\u0644\u064e\u060c \u0645\u0650\u0646\u0652\u060c \u0639\u064e\u0646\u0652", "5", "B"));
        ArrayList<UnderstandQuranItemModel> section12 = CollapsingToolbarBindingBase.startNextSection(titles, 10, sections, section11, "سبق 6a");
        section12.add(new UnderstandQuranItemModel("\u0642\u0631\u0622\u0646 \u0622\u0633\u0627\u0646 \u0627\u0648\u0631 \u0627\u0633 \u0643\u0627 \u0633\u064a\u0643\u06be\u0646\u0627", "6", "A"));
        ArrayList<UnderstandQuranItemModel> section13 = CollapsingToolbarBindingBase.startNextSection(titles, 11, sections, section12, "سبق 6b");
        section13.add(new UnderstandQuranItemModel("\u0628\u0650\u060c \u0641\u0650\u064a\u0652\u060c \u0639\u064e\u0644\u0670\u0649", "6", "B"));
        ArrayList<UnderstandQuranItemModel> section14 = CollapsingToolbarBindingBase.startNextSection(titles, 12, sections, section13, "سبق 7a");
        section14.add(new UnderstandQuranItemModel("\u0642\u0631\u0622\u0646 \u0633\u064a\u0643\u06be\u0646\u06d2 \u0643\u064a \u062f\u0639\u0627", "7", "A"));
        ArrayList<UnderstandQuranItemModel> section15 = CollapsingToolbarBindingBase.startNextSection(titles, 13, sections, section14, "سبق 7b");
        section15.add(new UnderstandQuranItemModel("\u0625\u0650\u0644\u0670\u0649\u060c \u0645\u064e\u0639\u064e\u060c \u0639\u0650\u0646\u0652\u062f\u064e", "7", "B"));
        // Lesson 8 "a" is passed index 14, which is the position of the lesson 7 "b" title whose
        // list, section15, is handed over with it.
        ArrayList<UnderstandQuranItemModel> section16 = CollapsingToolbarBindingBase.startNextSection(titles, 14, sections, section15, "سبق 8a");
        section16.add(new UnderstandQuranItemModel("\u0633\u064f\u0648\u0652\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0639\u064e\u0635\u0652\u0631\u0650", "8", "A"));
        ArrayList<UnderstandQuranItemModel> section17 = CollapsingToolbarBindingBase.startNextSection(titles, 15, sections, section16, "سبق 8b");
        section17.add(new UnderstandQuranItemModel("\u0647\u0670\u0630\u064e\u0627\u060c \u0647\u0670\u06e4\u0624\u064f\u0644\u064e\u0627\u0653\u0621\u0650 \u060c \u0630\u0670\u0644\u0650\u0643\u064e\u060c \u0627\u064f\u0648\u0644\u0670\u0653\u0626\u0650\u0643\u064e", "8", "B"));
        ArrayList<UnderstandQuranItemModel> section18 = CollapsingToolbarBindingBase.startNextSection(titles, 16, sections, section17, "سبق 9a");
        section18.add(new UnderstandQuranItemModel("\u0633\u064f\u0648\u0652\u0631\u064e\u0629\u064f \u0627\u0644\u0646\u0651\u064e\u0635\u0652\u0631\u0650\u0650", "9", "A"));
        ArrayList<UnderstandQuranItemModel> section19 = CollapsingToolbarBindingBase.startNextSection(titles, 17, sections, section18, "سبق 9b");
        section19.add(new UnderstandQuranItemModel("\u0641\u0639\u0644 \u0645\u0627\u0636\u064a: \u0641\u064e\u0639\u064e\u0644\u064e\u060c \u0641\u064e\u062a\u064e\u062d\u064e\u060c \u062c\u064e\u0639\u064e\u0644\u064e", "9", "B"));
        ArrayList<UnderstandQuranItemModel> section20 = CollapsingToolbarBindingBase.startNextSection(titles, 18, sections, section19, "سبق 10a");
        section20.add(new UnderstandQuranItemModel("\u0633\u064f\u0648\u0652\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0625\u0650\u062e\u0652\u0644\u064e\u0627\u0635\u0650\u0650\u0650", "10", "A"));
        ArrayList<UnderstandQuranItemModel> section21 = CollapsingToolbarBindingBase.startNextSection(titles, 19, sections, section20, "سبق 10b");
        section21.add(new UnderstandQuranItemModel("\u0641\u0639\u0644 \u0645\u0627\u0636\u064a: \u0646\u064e\u0635\u064e\u0631\u064e\u060c \u062e\u064e\u0644\u064e\u0642\u064e\u060c \u0630\u064e\u0643\u064e\u0631\u064e\u060c \u0639\u064e\u0628\u064e\u062f\u064e", "10", "B"));
        // Index 20 here points at lesson 10 "b", matching the section21 list passed alongside it.
        ArrayList<UnderstandQuranItemModel> section22 = CollapsingToolbarBindingBase.startNextSection(titles, 20, sections, section21, "سبق 11a");
        section22.add(new UnderstandQuranItemModel("\u0633\u064f\u0648\u0652\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0644\u064e\u0642\u0650\u0650\u0650\u0650", "11", "A"));
        ArrayList<UnderstandQuranItemModel> section23 = CollapsingToolbarBindingBase.startNextSection(titles, 21, sections, section22,"سبق 11b");
        section23.add(new UnderstandQuranItemModel("\u0636\u064e\u0631\u064e\u0628\u064e\u060c \u0633\u064e\u0645\u0650\u0639\u064e\u060c \u0639\u064e\u0644\u0650\u0645\u064e\u060c \u0639\u064e\u0645\u0650\u0644\u064e", "11", "B"));
        ArrayList<UnderstandQuranItemModel> section24 = CollapsingToolbarBindingBase.startNextSection(titles, 22, sections, section23, "سبق 12a");
        section24.add(new UnderstandQuranItemModel("\u0633\u064f\u0648\u0652\u0631\u064e\u0629\u064f \u0627\u0644\u0646\u0651\u064e\u0627\u0633\u0650", "12", "A"));
        ArrayList<UnderstandQuranItemModel> section25 = CollapsingToolbarBindingBase.startNextSection(titles, 23, sections, section24, "سبق 12b");
        section25.add(new UnderstandQuranItemModel("\u0641\u0639\u0644 \u0645\u0636\u0627\u0631\u0639: \u064a\u064e\u0641\u0652\u0639\u064e\u0644\u064f\u060c \u064a\u064e\u062c\u0652\u0639\u064e\u0644\u064f\u060c \u064a\u064e\u0641\u0652\u062a\u064e\u062d\u064f\u064e", "12", "B"));
        ArrayList<UnderstandQuranItemModel> section26 = CollapsingToolbarBindingBase.startNextSection(titles, 24, sections, section25, "سبق 13a");
        section26.add(new UnderstandQuranItemModel("\u0633\u064f\u0648\u0652\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0643\u0670\u0641\u0650\u0631\u064f\u0648\u0652\u0646\u064e", "13", "A"));
        ArrayList<UnderstandQuranItemModel> section27 = CollapsingToolbarBindingBase.startNextSection(titles, 25, sections, section26, "سبق 13b");
        section27.add(new UnderstandQuranItemModel("\u0641\u0639\u0644 \u0645\u0636\u0627\u0631\u0639: \u064a\u064e\u0646\u0652\u0635\u064f\u0631\u064f\u060c \u064a\u064e\u062e\u0652\u0644\u064f\u0642\u064f\u060c \u064a\u064e\u0630\u0652\u0643\u064f\u0631\u064f\u060c \u064a\u064e\u0639\u0652\u0628\u064f\u062f\u064f", "13", "B"));
        ArrayList<UnderstandQuranItemModel> section28 = CollapsingToolbarBindingBase.startNextSection(titles, 26, sections, section27, "سبق 14a");
        section28.add(new UnderstandQuranItemModel("\u0627\u0630\u0627\u0646 \u06a9\u06d2 \u06a9\u0644\u0645\u0627\u062a \u0627\u0648\u0631 \u0648\u0636\u0648 \u06a9\u06cc \u062f\u0639\u0627\u0621", "14", "A"));
        ArrayList<UnderstandQuranItemModel> section29 = CollapsingToolbarBindingBase.startNextSection(titles, 27, sections, section28, "سبق 14b");
        section29.add(new UnderstandQuranItemModel("\u064a\u064e\u0636\u0652\u0631\u0650\u0628\u064f\u060c \u064a\u064e\u0633\u0652\u0645\u064e\u0639\u064f\u060c \u064a\u064e\u0639\u0652\u0644\u064e\u0645\u064f\u060c \u064a\u064e\u0639\u0652\u0645\u064e\u0644\u064f\u064f", "14", "B"));
        ArrayList<UnderstandQuranItemModel> section30 = CollapsingToolbarBindingBase.startNextSection(titles, 28, sections, section29, "سبق 15a");
        section30.add(new UnderstandQuranItemModel("\u0631\u0643\u0648\u0639\u060c \u0631\u0643\u0648\u0639 \u0643\u06d2 \u0628\u0639\u062f \u0627\u0648\u0631 \u0633\u062c\u062f\u06d2 \u0643\u064a \u062f\u0639\u0627\u0626\u064a\u06ba", "15", "A"));
        ArrayList<UnderstandQuranItemModel> section31 = CollapsingToolbarBindingBase.startNextSection(titles, 29, sections, section30, "سبق 15b");
        section31.add(new UnderstandQuranItemModel("\u0641\u0639\u0644 \u0623\u0645\u0631 \u0648 \u0646\u0647\u064a: \u0627\u0650\u0641\u0652\u0639\u064e\u0644\u0652\u060c \u0627\u0650\u0641\u0652\u062a\u064e\u062d\u0652\u060c \u0627\u0650\u062c\u0652\u0639\u064e\u0644\u0652\u064f\u064f", "15", "B"));
        ArrayList<UnderstandQuranItemModel> section32 = CollapsingToolbarBindingBase.startNextSection(titles, 30, sections, section31, "سبق 16a");
        // Items may use either plain text literals or escaped Unicode literals; both become
        // ordinary Java strings.
        section32.add(new UnderstandQuranItemModel("تشهد", "16", "A"));
        ArrayList<UnderstandQuranItemModel> section33 = CollapsingToolbarBindingBase.startNextSection(titles, 31, sections, section32, "سبق 16b");
        section33.add(new UnderstandQuranItemModel("\u0641\u0639\u0644 \u0623\u0645\u0631 \u0648 \u0646\u0647\u0649: \u0627\u064f\u0646\u0652\u0635\u064f\u0631\u0652\u060c \u0627\u064f\u0630\u0652\u0643\u064f\u0631\u0652\u060c \u0627\u064f\u0639\u0652\u0628\u064f\u062f\u0652\u060c \u0627\u064f\u062e\u0652\u0644\u064f\u0642\u0652", "16", "B"));
        ArrayList<UnderstandQuranItemModel> section34 = CollapsingToolbarBindingBase.startNextSection(titles, 32, sections, section33, "سبق 17a");
        section34.add(new UnderstandQuranItemModel("\u062f\u0631\u0648\u062f (\u0646\u0628\u06cc \ufdfa \u0643\u06d2 \u0644\u06cc\u06d2 \u062f\u0639\u0627)", "17", "A"));
        ArrayList<UnderstandQuranItemModel> section35 = CollapsingToolbarBindingBase.startNextSection(titles, 33, sections, section34, "سبق 17b");
        section35.add(new UnderstandQuranItemModel("\u0641\u0639\u0644 \u0623\u0645\u0631 \u0648 \u0646\u0647\u0649: \u0627\u0650\u0636\u0652\u0631\u0650\u0628\u0652\u060c \u0627\u0650\u0633\u0652\u0645\u064e\u0639\u0652\u060c \u0627\u0650\u0639\u0652\u0644\u064e\u0645\u0652\u060c \u0627\u0650\u0639\u0652\u0645\u064e\u0644\u0652\u0652", "17", "B"));
        // Index 34 belongs to lesson 17 "b", whose list section35 is handed over as this call
        // opens lesson 18 "a".
        ArrayList<UnderstandQuranItemModel> section36 = CollapsingToolbarBindingBase.startNextSection(titles, 34, sections, section35, "سبق 18a");
        section36.add(new UnderstandQuranItemModel("\u062f\u0631\u0648\u062f (\u0646\u0628\u06cc \ufdfa \u0643\u06d2 \u0644\u06cc\u06d2 \u062f\u0639\u0627)", "18", "A"));
        ArrayList<UnderstandQuranItemModel> section37 = CollapsingToolbarBindingBase.startNextSection(titles, 35, sections, section36, "سبق 18b");
        section37.add(new UnderstandQuranItemModel("\u0641\u064e\u0627\u0639\u0650\u0644\u060c \u0645\u064e\u0641\u0652\u0639\u064f\u0648\u0644\u060c \u0641\u0650\u0639\u0644: \u0641\u064e\u0639\u064e\u0644\u064e\u060c \u0641\u064e\u062a\u064e\u062d\u064e\u060c \u062c\u064e\u0639\u064e\u0644\u064e\u2026", "18", "B"));
        ArrayList<UnderstandQuranItemModel> section38 = CollapsingToolbarBindingBase.startNextSection(titles, 36, sections, section37, "سبق 19a");
        section38.add(new UnderstandQuranItemModel("\u062f\u0639\u0627\u0626\u06cc\u06ba", "19", "A"));
        ArrayList<UnderstandQuranItemModel> section39 = CollapsingToolbarBindingBase.startNextSection(titles, 37, sections, section38, "سبق 19b");
        section39.add(new UnderstandQuranItemModel("\u0641\u064e\u0627\u0639\u0650\u0644\u060c \u0645\u064e\u0641\u0652\u0639\u064f\u0648\u0644\u060c \u0641\u0650\u0639\u0644:\u0639\u064e\u0628\u064e\u062f\u064e\u060c \u0636\u064e\u0631\u064e\u0628\u064e\u060c \u0633\u064e\u0645\u0650\u0639\u064e\u2026", "19", "B"));
        ArrayList<UnderstandQuranItemModel> section40 = CollapsingToolbarBindingBase.startNextSection(titles, 38, sections, section39, "سبق 20a");
        section40.add(new UnderstandQuranItemModel("\u0627\u0639\u0627\u062f\u06c1", "20", "A"));
        // The last call uses index 39 for lesson 20 "a" and opens the list for lesson 20 "b", the
        // final title.
        ArrayList<UnderstandQuranItemModel> section41 = CollapsingToolbarBindingBase.startNextSection(titles, 39, sections, section40, "سبق 20b");
        section41.add(new UnderstandQuranItemModel("\u0635\u0631\u0641 \u0635\u063a\u064a\u0631 \u0627\u0648\u0631 \u0645\u0632\u06cc\u062f \u0645\u0634\u0642\u06cc\u06ba", "20", "B"));
        // titles.get(40) needs 41 titles: 1a, 1b and the test title, plus an "a" and a "b" title
        // for each of lessons 2 to 20 (3 + 19 × 2 = 41). The last list goes into the map directly
        // here because it is never passed to another startNextSection call.
        sections.put(titles.get(40), section41);
        // The titles list and the sections map are handed to a single model, so callers read order
        // from titles and content from sections.
        result.add(new AllUnderstandQuranModel(titles, sections));
        return result;
    }

    @Override
    public AllTest1Model getTest1Model() {
        // Built up front as the fallback result, the same way as in getTest2Model.
        AllTest1Model allTest1Model = new AllTest1Model();
        try {
            // Reads understandQuranData/test1/Test1.json as a UTF-8 string through readAsset.
            String asset = readAsset("understandQuranData/test1", "Test1.json");
            Gson gson = this.gson;
            return (AllTest1Model) gson.fromJson(asset, AllTest1Model.class);
        } catch (IOException e) {
            Timber.Forest.d("Exception " + e.getMessage() + ' ');
            return allTest1Model;
        }
    }

    @Override
    public ArrayList<Object> getTestListByKey(String lessonNumber) {
        Intrinsics.checkNotNullParameter(lessonNumber, "lessonNumber");
        ArrayList<Object> arrayList = new ArrayList<>();
        try {
            // The file name is the lesson number plus "A.json"; for example, "12" opens
            // understandQuranData/lessonA/12A.json.
            AllLessonAModel allLessonAModel = (AllLessonAModel) gson.fromJson(readAsset("understandQuranData/lessonA", lessonNumber + "A.json"), AllLessonAModel.class);
            int size = allLessonAModel.getTables().size();
            for (int i = 0; i < size; i++) {
                LessonAModel lessonAModel = allLessonAModel.getTables().get(i);
                String headerText = lessonAModel.getHeaderText();
                // A header item is added only when the table's header text is non-null and
                // non-empty, and its second argument is always false here.
                if (!(headerText == null || headerText.length() == 0)) {
                    arrayList.add(new HeaderModel(lessonAModel.getHeaderText(), false));
                }
                // Columns sit between the optional header and footer. A table with a header, 4
                // columns and a footer adds 6 items; one with neither adds just 4.
                arrayList.addAll(lessonAModel.getColumns());
                String footerText = lessonAModel.getFooterText();
                if (!(footerText == null || footerText.length() == 0)) {
                    // The footer item is added only for non-empty footer text. For a non-null
                    // audio name, the ternary yields the same text either way. For a null one,
                    // StringsKt.equals(null, "", true) is false, so String.valueOf receives null
                    // and yields the text "null".
                    arrayList.add(new FooterModel(lessonAModel.getFooterText(), String.valueOf(!StringsKt.equals(lessonAModel.getFooterAudioName(), "", true) ? lessonAModel.getFooterAudioName() : "")));
                }
            }
            return arrayList;
        } catch (Exception e) {
            Timber.Forest.d("Exception " + e.getMessage() + ' ');
            return arrayList;
        }
    }

    /**
     * Returns the whole asset as text. Any IOException from opening or reading propagates to the
     * caller, which decides the fallback.
     */
    public final String readAsset(String folder, String fileName) throws IOException {
        InputStream stream = assets.openAsset(folder + '/' + fileName);
        // The buffer length comes from available(), and one read call fills it. The resulting
        // string is decoded from exactly that many bytes.
        byte[] bytes = new byte[stream.available()];
        stream.read(bytes);
        stream.close();
        // Decoding as UTF-8 does not depend on the platform's default charset.
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        return new String(bytes, charset);
    }
}
