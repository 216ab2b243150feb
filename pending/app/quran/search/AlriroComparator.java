/*
 * Comparator whose rule is picked by mode, fixed at construction. Mode 0 compares two booleans,
 * whether each SelectedAlriroModel's enum is ALL, through Kotlin compareValues, where false sorts
 * before true.
 */
package app.quran.search;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.SelectedAlriroModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * Mode 0 orders SelectedAlriroModel items with AlriroEnum.ALL first. Any other mode expects Zf.b_2
 * items.
 */
public final class AlriroComparator implements Comparator {
    public final int mode;

    public AlriroComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.mode) {
            case 0:
                AlriroEnum alriroEnum = ((SelectedAlriroModel) t2).getAlriroEnum();
                AlriroEnum alriroEnum2 = AlriroEnum.ALL;
                // The arguments are reversed: t ALL and t2 not gives compareValues(false, true),
                // which is negative, so t sorts first; equal flags give 0.
                return ComparisonsKt.compareValues(alriroEnum == alriroEnum2, ((SelectedAlriroModel) t).getAlriroEnum() == alriroEnum2);
            default:
                return ComparisonsKt.compareValues(DescriptorUtilsKt.g((Zf.b_2) t).a.a, DescriptorUtilsKt.g((Zf.b_2) t2).a.a);
        }
    }
}
