/*
 * Contract for looking up the calculation method stored nearest to a coordinate, as a suspending
 * call.
 */
package app.arabic.words;

import kotlin.coroutines.Continuation;

import com.quatalin.core.models.CalculationMethodModel;

public interface CalculationMethodDao {
    Object findNearestCalculationMethod(double latitude, double longitude, Continuation<? super CalculationMethodModel> continuation);
}
