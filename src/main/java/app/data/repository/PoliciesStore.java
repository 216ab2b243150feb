/*
 * Persists Policies as JSON. setPolicies and getPolicies pass it through Gson under the
 * "POLICIES_JSON" preference. getCachedPolicies instead parses the bundled policies.json asset and
 * never looks at the saved value.
 */
package app.data.repository;

import app.data.PreferencesManager;
import app.error.FileUtils;

import com.google.gson.Gson;
import com.quatalin.core.models.Policies;

import kotlin.jvm.internal.Intrinsics;

public final class PoliciesStore implements app.data2.PoliciesStore {
    public final PreferencesManager prefs;
    public final FileUtils fileHelper;

    public PoliciesStore(PreferencesManager prefs, FileUtils fileHelper) {
        this.prefs = prefs;
        this.fileHelper = fileHelper;
    }

    @Override
    public final void setPolicies(Policies policies) {
        Gson gson = new Gson();
        String str = "toJson(...)";
        // The whole object is serialized on each call, replacing any JSON saved earlier.
        String encode = gson.toJson(policies);
        Intrinsics.checkNotNullExpressionValue(encode, str);
        PreferencesManager preferencesManager = this.prefs;
        String str2 = "POLICIES_JSON";
        preferencesManager.putString(str2, encode);
    }

    @Override
    public final Policies getPolicies() {
        String str = "POLICIES_JSON";
        String string = this.prefs.getString(str);
        // Returns null when nothing has been saved. Malformed saved JSON makes Gson throw to the
        // caller.
        if (string != null) {
            Gson gson = new Gson();
            return (Policies) gson.fromJson(string, Policies.class);
        } else {
            return null;
        }
    }

    @Override
    public final Policies getCachedPolicies() {
        String readAssetText = fileHelper.readAssetText("policies.json");
        Gson gson = new Gson();
        Object obj = gson.fromJson(readAssetText, Policies.class);
        // If Gson returns null for the asset text, this check throws rather than letting null be
        // returned.
        Intrinsics.checkNotNullExpressionValue(obj, "fromJson(...)");
        return (Policies) obj;
    }
}
