/*
 * One non-suspending lookup taking a Urdu-preference flag; its result may be null.
 */
package domain

import com.quatalin.core.models.AlriroWithTranslation

interface WidgetHadeesService {
    fun getTranslation(preferUrdu: Boolean): AlriroWithTranslation?
}
