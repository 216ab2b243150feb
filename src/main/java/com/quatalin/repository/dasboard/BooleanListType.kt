package com.quatalin.repository.dasboard

import typetoken.TypeToken2

/**
 * Subclassing records ArrayList<Boolean> as the generic supertype, which erasure would otherwise
 * drop.
 */
class BooleanListType : TypeToken2<ArrayList<Boolean>>()
