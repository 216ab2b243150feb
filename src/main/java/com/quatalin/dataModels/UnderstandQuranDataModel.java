/*
 * Builds a fixed, in-memory table of lesson headings, each with a short list of items, and passes
 * both to an UnderstandQuranAdapter. A caller constructs it with a Context, calls init() once, and
 * then fetches the adapter. init creates the heading list and the map, prepareData fills them, and
 * the adapter is built over those same two objects. The list sets the display order, and each
 * heading string is the map key for its items. Before init, the getters return fresh empty
 * collections, and getAdapter returns a new adapter on every call.
 */
package com.quatalin.dataModels;

import android.content.Context;

import com.quatalin.adapter.UnderstandQuranAdapter;
import com.quatalin.model.understandQuran.UnderstandQuranItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnderstandQuranDataModel {

    /**
     * Maps each heading string to its items; being a HashMap it keeps no order, so the order comes
     * only from header.
     */
    private HashMap<String,List<UnderstandQuranItemModel>> mapLesson;
    /**
     * Stays null until init runs, which is why getAdapter checks it.
     */
    private UnderstandQuranAdapter adapter;

    /**
     * Ordered list of headings; position i here is the key later read back with header.get(i) in
     * prepareData.
     */
    private ArrayList<String> header;

    private Context context;


    /**
     * Only stores the context; header, mapLesson and adapter stay null until init is called.
     */
    public UnderstandQuranDataModel(Context context) {
        this.context = context;

    }

    private Context getContext() {
        return context;
    }

    /**
     * Calling init again discards the earlier collections and adapter and builds a fresh,
     * identical set.
     */
    public void init()
    {
        header=new ArrayList<>();
        mapLesson=new HashMap<>();

        // prepareData must come after both collections are created, or its first add or put hits
        // null; the adapter is built last so it receives the filled data.
        prepareData();
        adapter=new UnderstandQuranAdapter(getContext(), getHeaders(),getMapLesson());
    }

    /**
     * Before init this builds a new adapter over empty collections each time and does not store
     * it, so repeated calls return different objects.
     */
    public UnderstandQuranAdapter getAdapter()
    {
        if(adapter!=null)
            return adapter;

        return new UnderstandQuranAdapter(getContext(), getHeaders(),getMapLesson());
    }

    /**
     * Returns the live list, not a copy, once init has run.
     */
    public ArrayList<String> getHeaders() {
        if(header!=null)
            return header;
        return new ArrayList<>();
    }

    /**
     * Whether mapLesson or an empty map is returned depends on header being set, which init
     * arranges together with mapLesson.
     */
    public HashMap<String,List<UnderstandQuranItemModel>> getMapLesson()
    {
        if(header!=null)
            return mapLesson;
        return new HashMap<>();
    }


    /**
     * Each block appends one heading and then puts its item list under header.get(i), where i is
     * the index just appended; the indices are written by hand, so adding or removing a heading
     * means renumbering every later get. Heading strings must differ, because a repeated one would
     * overwrite the earlier map entry.
     */
    private void prepareData()
    {
        // Reassigned to a new ArrayList before each put, so each heading gets its own list;
        // reusing one list would give every key the same growing items.
        List<UnderstandQuranItemModel> listData;

        header.add("سبق 1a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("تعوّذ","1","A"));
        // header.get(0) is "سبق 1a" here, since it is the only heading added so far.
        mapLesson.put(header.get(0),listData);
        header.add("سبق 1b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("گرامر","1","B"));
        // This group holds two items, where most hold one.
        listData.add(new UnderstandQuranItemModel("نئے الفاظ","1.1","B1"));
        mapLesson.put(header.get(1),listData);

        // The test group sits at index 2, between lesson 1 and lesson 2, which shifts every later
        // index by one; its items pass "0" and "test" rather than a lesson number and letter.
        header.add("ٹیسٹ");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("ٹیسٹ ۱","0","test"));
        listData.add(new UnderstandQuranItemModel("ٹیسٹ ۲","0","test"));
        mapLesson.put(header.get(2),listData);



        // From lesson 2 on, lesson n puts its "a" heading at index 2n−1 and its "b" heading at 2n;
        // for example, 2a is at 3 and 2b at 4.
        header.add("سبق 2a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("سُوْرَةُ الْفَاتِحَةِ  (1-3)","2","A"));
        // Index 3 matches the rule: three headings (1a, 1b, test) precede this one.
        mapLesson.put(header.get(3),listData);
        header.add("سبق 2b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("هُوَ مُسْلِم، هُمْ مُسْلِمُوْن...","2","B"));
        mapLesson.put(header.get(4),listData);


        header.add("سبق 3a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("سُوْرَةُ الْفَاتِحَةِ  (:4-5)","3","A"));
        mapLesson.put(header.get(5),listData);
        header.add("سبق 3b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("رَبُّهُمْ...","3","B"));
        mapLesson.put(header.get(6),listData);


        header.add("سبق 4a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("سُوْرَةُ الْفَاتِحَةِ  (:6-7)","4","A"));
        mapLesson.put(header.get(7),listData);
        header.add("سبق 4b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("دِينُهٗ...، كِتَابُهٗ...، هِيَ، رَبُّهَا...","4","B"));
        mapLesson.put(header.get(8),listData);



        header.add("سبق 5a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("نزول ِقرآن كا مقصد","5","A"));
        mapLesson.put(header.get(9),listData);
        header.add("سبق 5b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("لَ، مِنْ، عَنْ","5","B"));
        mapLesson.put(header.get(10),listData);


        header.add("سبق 6a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("قرآن آسان اور اس كا سيكھنا","6","A"));
        mapLesson.put(header.get(11),listData);
        header.add("سبق 6b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("بِ، فِيْ، عَلٰى","6","B"));
        mapLesson.put(header.get(12),listData);

        header.add("سبق 7a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("قرآن سيكھنے كي دعا","7","A"));
        mapLesson.put(header.get(13),listData);
        header.add("سبق 7b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("إِلٰى، مَعَ، عِنْدَ","7","B"));
        mapLesson.put(header.get(14),listData);


        header.add("سبق 8a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("سُوْرَةُ الْعَصْرِ","8","A"));
        mapLesson.put(header.get(15),listData);
        header.add("سبق 8b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("هٰذَا، هٰۤؤُلَآءِ ، ذٰلِكَ، اُولٰٓئِكَ","8","B"));
        mapLesson.put(header.get(16),listData);


        header.add("سبق 9a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("سُوْرَةُ النَّصْرِِ","9","A"));
        mapLesson.put(header.get(17),listData);
        header.add("سبق 9b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("فعل ماضي: فَعَلَ، فَتَحَ، جَعَلَ","9","B"));
        mapLesson.put(header.get(18),listData);



        // Lesson 10 follows the same rule: 10a at 2·10−1 = 19 and 10b at 20.
        header.add("سبق 10a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("سُوْرَةُ الْإِخْلَاصِِِ","10","A"));
        mapLesson.put(header.get(19),listData);
        header.add("سبق 10b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("فعل ماضي: نَصَرَ، خَلَقَ، ذَكَرَ، عَبَدَ","10","B"));
        mapLesson.put(header.get(20),listData);




        header.add("سبق 11a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("سُوْرَةُ الْفَلَقِِِِ","11","A"));
        mapLesson.put(header.get(21),listData);
        header.add("سبق 11b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("ضَرَبَ، سَمِعَ، عَلِمَ، عَمِلَ","11","B"));
        mapLesson.put(header.get(22),listData);



        header.add("سبق 12a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("سُوْرَةُ النَّاسِ","12","A"));
        mapLesson.put(header.get(23),listData);
        header.add("سبق 12b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("فعل مضارع: يَفْعَلُ، يَجْعَلُ، يَفْتَحَُ","12","B"));
        mapLesson.put(header.get(24),listData);



        header.add("سبق 13a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("سُوْرَةُ الْكٰفِرُوْنَ","13","A"));
        mapLesson.put(header.get(25),listData);
        header.add("سبق 13b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("فعل مضارع: يَنْصُرُ، يَخْلُقُ، يَذْكُرُ، يَعْبُدُ","13","B"));
        mapLesson.put(header.get(26),listData);




        header.add("سبق 14a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("اذان کے کلمات اور وضو کی دعاء","14","A"));
        mapLesson.put(header.get(27),listData);
        header.add("سبق 14b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("يَضْرِبُ، يَسْمَعُ، يَعْلَمُ، يَعْمَلُُ","14","B"));
        mapLesson.put(header.get(28),listData);

        // 15a lands at 29 and 15b at 30, which the hard-coded get indices must match.
        header.add("سبق 15a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("ركوع، ركوع كے بعد اور سجدے كي دعائيں","15","A"));
        mapLesson.put(header.get(29),listData);
        header.add("سبق 15b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("فعل أمر و نهي: اِفْعَلْ، اِفْتَحْ، اِجْعَلُُْ","15","B"));
        mapLesson.put(header.get(30),listData);


        header.add("سبق 16a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("تشهد","16","A"));
        mapLesson.put(header.get(31),listData);
        header.add("سبق 16b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("فعل أمر و نهى: اُنْصُرْ، اُذْكُرْ، اُعْبُدْ، اُخْلُقْ","16","B"));
        mapLesson.put(header.get(32),listData);


        header.add("سبق 17a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("درود (نبی ﷺ كے لیے دعا)","17","A"));
        mapLesson.put(header.get(33),listData);
        header.add("سبق 17b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("فعل أمر و نهى: اِضْرِبْ، اِسْمَعْ، اِعْلَمْ، اِعْمَلْْ","17","B"));
        mapLesson.put(header.get(34),listData);


        // The item text here repeats that of 17a; the headings differ, so both map entries stay.
        header.add("سبق 18a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("درود (نبی ﷺ كے لیے دعا)","18","A"));
        mapLesson.put(header.get(35),listData);
        header.add("سبق 18b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("فَاعِل، مَفْعُول، فِعل: فَعَلَ، فَتَحَ، جَعَلَ…","18","B"));
        mapLesson.put(header.get(36),listData);


        header.add("سبق 19a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("دعائیں","19","A"));
        mapLesson.put(header.get(37),listData);
        header.add("سبق 19b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("فَاعِل، مَفْعُول، فِعل:عَبَدَ، ضَرَبَ، سَمِعَ…","19","B"));
        mapLesson.put(header.get(38),listData);


        // The last pair, lesson 20, uses indices 39 and 40.
        header.add("سبق 20a");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("اعادہ","20","A"));
        mapLesson.put(header.get(39),listData);
        header.add("سبق 20b");
        listData=new ArrayList<>();
        listData.add(new UnderstandQuranItemModel("صرف صغير اور مزید مشقیں","20","B"));
        // After this put, header holds 41 headings (indices 0 to 40), and mapLesson holds 41 keys,
        // one per heading.
        mapLesson.put(header.get(40),listData);

    }
}
