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

/**
 * A row matches when its alriro_number or its international_number equals bookNumber and its
 * translation language equals the second value.
 */
public final class AlriroByNumberQuery implements l_2 {
    public final int bookNumber;
    public final int kitabId;

    public AlriroByNumberQuery(int bookNumber, int kitabId) {
        this.bookNumber = bookNumber;
        this.kitabId = kitabId;
    }

    @Override
    public final Object invoke(Object obj) {
        c_2 statement;
        int bookNumber = this.bookNumber;
        int kitabId = this.kitabId;
        a_2 _connection = (a_2) obj;
        i_2.f(_connection, "_connection");
        // Despite its name, kitabId is compared with hl.language_id, not h.kitab_id.
        statement = _connection.N1(
                "select h.*, hl.* from alriro h INNER JOIN  alriro_languages hl on hl.alriro_record_id = h.record_id"
                        + " WHERE  (h.alriro_number = ?  and hl.language_id =?) or (h.international_number = ? "
                        + " and hl.language_id =?)");
        try {
            // Four placeholders take two values: bookNumber goes to 1 and 3, and kitabId goes to 2
            // and 4. For example, (12, 1) binds 12, 1, 12, 1.
            statement.q(1, bookNumber);
            long kitabIdValue = kitabId;
            statement.q(2, kitabIdValue);
            long bookNumberValue = bookNumber;
            statement.q(3, bookNumberValue);
            statement.q(4, kitabIdValue);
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
            // The list can hold several entries, for example one alriro matched by alriro_number
            // and another by international_number.
            ArrayList arrayList = new ArrayList();
            while (statement.H1()) {
                int recordId = (int) statement.getLong(recordIdIndex);
                int alriroNumber = (int) statement.getLong(alriroNumberIndex);
                String arabic = statement.m1(arabicIndex);
                // arabic_without_aeraab and the optional translation fields map NULL to null.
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
                arrayList.add(new AlriroWithTranslation(roomEntityAlriro, new RoomEntityAlriroLanguage(translationId, alriro, baab, kitab, ravi, takhreej, wazahat, (int) statement.getLong(languageIdIndex), (int) statement.getLong(alriroIdIndex), (int) statement.getLong(alriroRecordIdIndex))));
            }
            return arrayList;
        } finally {
            // The close in finally releases the statement even when mapping a row throws.
            statement.close();
        }
    }
}
