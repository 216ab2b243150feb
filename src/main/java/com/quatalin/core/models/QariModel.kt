/*
 * Describes a reciter with an id, name, image, optional path and optional Qari entry. When no
 * entry or path was set, the getters fall back to values from the id or the name.
 */
package com.quatalin.core.models

class QariModel(
    var id: Int,
    path: String,
    var name: String,
    var image: String,
    qari: Qari?
) {
    // Falls back to the Qari whose ordinal matches the id when none was set.
    var qari: Qari? = qari
        get() {
            // The fallback is computed on each read and never stored, so changing id later changes
            // the result while field stays null.
            val qari = field
            if (qari == null) {
                for (q in Qari.values()) {
                    if (q.ordinal == id) {
                        return q
                    }
                }
            }
            return qari
        }
        set(qari) {
            field = qari
        }


    private var path: String? = path
    fun setPath(path: String) {
        this.path = path
    }

    fun getPath(): String {
        val path = this.path
        // A null, empty or whitespace-only path yields the name instead.
        return if (path.isNullOrBlank()) name else path
    }

    enum class Qari {
        BILAL, MISHARY, NAEEM_UR_RAHMAN, TAYYAB, AL_SUDAIS, AL_SHURAIM, AL_AJAMI, AL_GHAMADI, AL_HUDAFIY, AL_MATROOD, AL_MUEAQLY, AL_RIFAI, ALSHATRI, ALI_BASAFAR, IBRAHIM, KHALIL, AYOUB, BASIT, RAAD_AL_KURDI, QARI_UBAID
    }
}
