/*
 * Value object for one quick-tools entry: name, content description and image resource ids plus a
 * click callback, with equality and hashing over all four.
 */
package app.quran.adapter;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuickToolsModel {
    public final int contentDescriptionRes;
    public final int imageRes;
    public final Function0<Unit> onClick;
    public final int nameRes;

    public QuickToolsModel(int i, int i2, int i3, Function0<Unit> function0) {
        this.nameRes = i;
        this.contentDescriptionRes = i2;
        this.imageRes = i3;
        this.onClick = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuickToolsModel) {
                QuickToolsModel quickToolsModel = (QuickToolsModel) obj;
                // onClick is compared with its own equals. Unless the callback type overrides
                // equals, distinct callback objects make two models unequal even with identical
                // ids.
                if (this.nameRes == quickToolsModel.nameRes && this.contentDescriptionRes == quickToolsModel.contentDescriptionRes && this.imageRes == quickToolsModel.imageRes && this.onClick.equals(quickToolsModel.onClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((name*31 + description)*31 + image)*31 + the onClick hash; for ids 1, 2 and
        // 3 that gives 31806 plus the callback's hash.
        int nameHash = Integer.hashCode(this.nameRes) * 31;
        int combined = (nameHash + Integer.hashCode(this.contentDescriptionRes)) * 31;
        int combined2 = (combined + Integer.hashCode(this.imageRes)) * 31;
        return this.onClick.hashCode() + combined2;
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: name, contentDescription and imgResource.
        return new StringBuilder("QuickToolsModel(name=").append(this.nameRes).append(", contentDescription=").append(this.contentDescriptionRes).append(", imgResource=").append(this.imageRes).append(", onClick=").append(this.onClick).append(")").toString();
    }
}
