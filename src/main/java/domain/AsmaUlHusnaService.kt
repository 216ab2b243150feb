package domain

import com.quatalin.core.models.AllahNameModel

interface AsmaUlHusnaService {
    fun getAllahNames(): List<AllahNameModel>
}
