package app.arabic.words;

import Jf.l_2;
import Kf.i_2;
import c3.a_2;
import c3.c_2;
import wf.g_2;

/**
 * Removes the translation rows of one language from alriro_languages. Rows in alriro are not
 * touched.
 */
public final class DeleteAlriroLanguagesQuery implements l_2 {
    public final int languageId;

    public DeleteAlriroLanguagesQuery(int languageId) {
        this.languageId = languageId;
    }

    @Override
    public final Object invoke(Object obj) {
        c_2 statement;
        int languageId = this.languageId;
        a_2 _connection = (a_2) obj;
        i_2.f(_connection, "_connection");
        statement = _connection.N1("Delete from alriro_languages where language_id = ?");
        try {
            statement.q(1, languageId);
            statement.H1();
            return g_2.a;
        } finally {
            statement.close();
        }
    }
}
