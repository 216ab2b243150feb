/*
 * Function0 that produces a value chosen by kind. Kind 0 wraps the bound constructor's
 * computeSupertypes() in a new SupertypesState whose visible list still holds the placeholder.
 * Every other kind returns ValueFactory.create on the bound ValueSource.
 */
package app.types;

import app.factory.ValueFactory;
import app.sources.ValueSource;
import kotlin.jvm.functions.Function0;

public final class TypeThunk implements Function0 {
    public final int kind;
    public final Object source;

    public TypeThunk(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AbstractTypeConstructor constructor = (AbstractTypeConstructor) source;
                return new AbstractTypeConstructor.SupertypesState(constructor.computeSupertypes());
            }
            default:
                return ValueFactory.create((ValueSource) source);
        }
    }
}
