// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// An entity that fills itself from a JSON tree.
package com.avialdo.android.entities;

import com.google.gson.JsonElement;

public abstract class BaseEntity {

    public abstract void loadJson(JsonElement jsonElement);
}
