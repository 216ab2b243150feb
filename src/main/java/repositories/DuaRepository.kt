package repositories

import com.quatalin.core.models.NamazDuaModel

/**
 * The duas of one dua table; IbadaatServiceImpl.getDuas reads them through it.
 */
interface DuaRepository {
    fun getDuas(tableName: String): List<NamazDuaModel>
}
