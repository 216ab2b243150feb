/*
 * Backs the Ibadaat screens with supplication pins held through a DAO and with dua rows read by
 * raw SQL. Pin inserts and deletes run on the IO dispatcher, while pin observation hands back the
 * DAO's Flow unchanged.
 */
package com.quatalin.repository

import app.arabic.words.SupplicationPinDao
import app.error.DatabaseAccess
import domain.IbadaatRepository
import com.quatalin.core.models.NamazDuaModel
import com.quatalin.core.models.SupplicationPinData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import mapper.CursorMapper

class IbadaatRepositoryImpl(
    private val supplicationDao: SupplicationPinDao,
    private val db : DatabaseAccess
) : IbadaatRepository {

    private val ioDispatcher = Dispatchers.IO
    override fun observeSupplicationPins(): Flow<List<SupplicationPinData>> =
             supplicationDao.observeSupplicationPins()

    override suspend fun insertPin(item: SupplicationPinData) {
        withContext(ioDispatcher) { supplicationDao.insert(item) }
    }

    override suspend fun removePin(id: Int) {
        withContext(ioDispatcher) { supplicationDao.deleteById(id) }
    }

    /**
     * Returns every row of tableName when list is empty; otherwise it keeps only the given Dua_ID
     * values. For list [3, 7, 9] and table T the query becomes "select * from T where Dua_ID in (
     * 3,7,9)".
     */
    override suspend fun getSupplicationList(tableName: String, list : List<Int>) : List<NamazDuaModel>? = withContext(ioDispatcher) {

        val selective = StringBuilder()
        val query: String
        if (list.isEmpty()){
            query = "select * from $tableName"
        } else {
            selective.append("where Dua_ID in ( ")
            // A comma follows every id except the last, so the IN list has no trailing comma.
            list.forEachIndexed { index, pos ->
                if (index != list.size-1) selective.append("$pos,")
                else selective.append("$pos")

            }
            selective.append(")")
            query = "select * from $tableName $selective"
        }

            // A null cursor yields a null result; use closes the cursor once CursorMapper has
            // built the list.
            db.query(query)?.use { cursor ->
                val transaction = CursorMapper()
                transaction.toList(cursor, NamazDuaModel::class.java)
            }
    }


}
