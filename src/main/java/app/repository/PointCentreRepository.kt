package app.repository

import com.quatalin.core.models.PointCentreInfo

interface PointCentreRepository {

    fun setPointCentreId(pointCentreId: String)
    fun setPointCentreName(pointCentreName: String)
    /**
     * Loading suspends; getPointCentre then returns a non-null PointCentreInfo.
     */
    suspend fun loadPointCentre(pointCentreId: String)
    fun getPointCentre(): PointCentreInfo
    fun clearPointCentre()

}
