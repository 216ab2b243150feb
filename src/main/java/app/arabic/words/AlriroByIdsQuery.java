package app.arabic.words;

import Jf.l_2;
import Kf.i_2;
import Ab.b_2;
import c3.a_2;
import c3.c_2;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.RoomEntityAlriro;
import com.quatalin.core.models.RoomEntityAlriroLanguage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs SQL supplied by the caller. That SQL must have the book number as placeholder 1, then one
 * placeholder per kitab id in list order.
 */
public final class AlriroByIdsQuery implements l_2 {
    public final int $bookNumber;
    public final String sql;
    public final List $kitabIds;

    public AlriroByIdsQuery(int bookNumber, String sql, List kitabIds) {
        this.sql = sql;
        this.$bookNumber = bookNumber;
        this.$kitabIds = kitabIds;
    }

    @Override
    public final Object invoke(Object obj) {
        c_2 statement;
        int bookNumber = this.$bookNumber;
        List kitabIds = this.$kitabIds;
        a_2 _connection = (a_2) obj;
        i_2.f(_connection, "_connection");
        statement = _connection.N1(this.sql);
        try {
            statement.q(1, bookNumber);
            // kitab ids are bound after the book number, starting at index 2
            Iterator it = kitabIds.iterator();
            // For bookNumber 2 and ids [4, 9], the values 2, 4, 9 go to indexes 1, 2, 3. The
            // placeholder count must equal the list size plus one.
            int index = 2;
            while (it.hasNext()) {
                // Each element must be a Number. A null element throws NullPointerException and
                // any other type throws ClassCastException. Ids are narrowed to int.
                statement.q(index, ((Number) it.next()).intValue());
                index++;
            }
            int recordIdIndex = b_2.g(statement, "record_id");
            int alriroNumberIndex = b_2.g(statement, "alriro_number");
            int arabicIndex = b_2.g(statement, "arabic");
            int arabicWithoutAeraabIndex = b_2.g(statement, "arabic_without_aeraab");
            int internationalNumberIndex = b_2.g(statement, "international_number");
            int statusIndex = b_2.g(statement, "status");
            int bookmarkedIndex = b_2.g(statement, "bookmarked");
            int kitabIdIndex = b_2.g(statement, "kitab_id");
            int bookNumberIndex = b_2.g(statement, "book_number");
            int volumeIndex = b_2.g(statement, "volume");
            // The "id" column becomes the translation's id. The alriro entity is keyed by
            // record_id instead.
            int idIndex = b_2.g(statement, "id");
            int alriroIndex = b_2.g(statement, "alriro");
            int baabIndex = b_2.g(statement, "baab");
            int kitabIndex = b_2.g(statement, "kitab");
            int raviIndex = b_2.g(statement, "ravi");
            int takhreejIndex = b_2.g(statement, "Takhreej");
            int wazahatIndex = b_2.g(statement, "wazahat");
            int languageIdIndex = b_2.g(statement, "language_id");
            int alriroIdIndex = b_2.g(statement, "alriro_id");
            int alriroRecordIdIndex = b_2.g(statement, "alriro_record_id");
            ArrayList arrayList = new ArrayList();
            while (statement.H1()) {
                int recordId = (int) statement.getLong(recordIdIndex);
                int alriroNumber = (int) statement.getLong(alriroNumberIndex);
                String arabic = statement.m1(arabicIndex);
                // arabic_without_aeraab, baab, kitab, ravi, Takhreej and wazahat map NULL to null.
                // arabic and alriro are read without that check.
                String arabicWithoutAeraab = statement.isNull(arabicWithoutAeraabIndex) ? null : statement.m1(arabicWithoutAeraabIndex);
                int internationalNumber = (int) statement.getLong(internationalNumberIndex);
                int status = (int) statement.getLong(statusIndex);
                int bookmarked = (int) statement.getLong(bookmarkedIndex);
                int alriroKitabId = (int) statement.getLong(kitabIdIndex);
                int alriroBookNumber = (int) statement.getLong(bookNumberIndex);
                int volume = (int) statement.getLong(volumeIndex);
                RoomEntityAlriro roomEntityAlriro = new RoomEntityAlriro(recordId, alriroNumber, arabic, arabicWithoutAeraab, internationalNumber, status, bookmarked, alriroKitabId, alriroBookNumber, volume);
                int translationId = (int) statement.getLong(idIndex);
                String alriro = statement.m1(alriroIndex);
                String baab = statement.isNull(baabIndex) ? null : statement.m1(baabIndex);
                String kitab = statement.isNull(kitabIndex) ? null : statement.m1(kitabIndex);
                String ravi = statement.isNull(raviIndex) ? null : statement.m1(raviIndex);
                String takhreej = statement.isNull(takhreejIndex) ? null : statement.m1(takhreejIndex);
                String wazahat = statement.isNull(wazahatIndex) ? null : statement.m1(wazahatIndex);
                // Each joined row yields one pair, so a alriro with several matching translations
                // appears once per translation.
                arrayList.add(new AlriroWithTranslation(roomEntityAlriro, new RoomEntityAlriroLanguage(translationId, alriro, baab, kitab, ravi, takhreej, wazahat, (int) statement.getLong(languageIdIndex), (int) statement.getLong(alriroIdIndex), (int) statement.getLong(alriroRecordIdIndex))));
            }
            return arrayList;
        } finally {
            // The close in finally releases the statement even when mapping a row throws.
            statement.close();
        }
    }
}
