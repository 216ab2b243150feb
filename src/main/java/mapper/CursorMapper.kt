package mapper

import android.database.Cursor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Maps query rows onto model classes. A column fills the field whose @SerializedName (or, without
 * one, whose name) equals the column name; columns the model does not declare are skipped.
 */
class CursorMapper {
    fun <T> adapterFor(type: Class<T>): RowAdapter<T> = RowAdapter(type)

    /** Every row from the first one on, in cursor order. */
    fun <T> toList(cursor: Cursor, type: Class<T>): List<T> {
        val adapter = adapterFor(type)
        val columns = adapter.columnIndices()
        val rows = ArrayList<T>()
        cursor.moveToPosition(-1)
        while (cursor.moveToNext()) rows.add(adapter.readRow(cursor, columns))
        return rows
    }

    class RowAdapter<T>(private val type: Class<T>) {
        /** The column names the model declares, through its class hierarchy. */
        fun columnIndices(): Set<String> {
            val names = LinkedHashSet<String>()
            var c: Class<*>? = type
            while (c != null && c != Any::class.java) {
                c.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
                    .forEach { names.add(it.getAnnotation(SerializedName::class.java)?.value ?: it.name) }
                c = c.superclass
            }
            return names
        }

        /** Reads the current row; a cursor not yet moved is moved to its first row. */
        fun readRow(cursor: Cursor, columns: Set<String>): T {
            if (cursor.isBeforeFirst) cursor.moveToFirst()
            val row = JsonObject()
            for (i in 0 until cursor.columnCount) {
                val name = cursor.getColumnName(i)
                if (name !in columns) continue
                when (cursor.getType(i)) {
                    Cursor.FIELD_TYPE_INTEGER -> row.addProperty(name, cursor.getLong(i))
                    Cursor.FIELD_TYPE_FLOAT -> row.addProperty(name, cursor.getDouble(i))
                    Cursor.FIELD_TYPE_STRING -> row.addProperty(name, cursor.getString(i))
                }
            }
            return gson.fromJson(row, type)
        }
    }

    private companion object {
        val gson = Gson()
    }
}
