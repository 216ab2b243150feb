/*
 * A suspending call that activates a free trial for a member id and phone, yielding a Result2 of
 * FreeTrial.
 */
package app.data2;

import com.quatalin.core.common.Result2;
import com.quatalin.core.models.FreeTrial;

import kotlin.coroutines.Continuation;

public interface FreeTrialRepository {
    Object activateFreeTrial(String memberId, String phone, Continuation<? super Result2<FreeTrial>> cont);
}
