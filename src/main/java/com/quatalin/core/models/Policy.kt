/*
 * One JSON policy entry; the superclass adds lastTriggeredTime and triggeredCount, which are
 * separate from the JSON trigger_count.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

class Policy(

    @SerializedName("id") val policy: PoliciesEnum,
    @SerializedName("name") val name: String,
    @SerializedName("next_trigger_time") val triggerTime: Long,
    @SerializedName("trigger_count") val triggerCount: Int,

    ) : PolicyCommonAttributes()
