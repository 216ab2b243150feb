/*
 * Returns a value chosen by caseId from the target object; the target must have the type that case
 * casts to, or invoke throws ClassCastException.
 */
package app.dallerex;

import app.arabic.words.CollectionDaoImpl;

import app.functions.Function0;

import com.quatalin.core.iRepository.room.UserPreferenceDatabase_Impl;
import com.quatalin.ui.activity.dallerex.DallerexPdfActivity;

/**
 * caseId 0 reads an intent flag from DallerexPdfActivity. Any other value builds a DAO over the given
 * database.
 */
public final class MultiActionSupplier implements Function0 {

    public final int caseId;
    public final Object target;

    public MultiActionSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                DallerexPdfActivity host = (DallerexPdfActivity) target;
                // The extra falls back to false when the intent does not carry it, and the result
                // is boxed because invoke returns Object.
                return Boolean.valueOf(host.getIntent().getBooleanExtra("isDallerexEnglish", false));
            }
            default: {
                UserPreferenceDatabase_Impl bookDB = (UserPreferenceDatabase_Impl) target;
                return new CollectionDaoImpl(bookDB);
            }
        }
    }
}
