package remote

import com.quatalin.core.models.IpLocationResponse

/** The device's location from its IP address, and the download of a masjid's timetable archive. */
interface IpLocationService {
    /** Null when the lookup fails. */
    fun getLocationFromIp(): IpLocationResponse?

    /** Downloads `fileName`.zip; onSuccess gets the saved file's path. */
    fun downloadMasjidTimings(
        fileName: String,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit,
        onProgress: (Int) -> Unit
    )
}
