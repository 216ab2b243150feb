/*
 * Kinds of asset; Asset's constructor sets FILES on every constant.
 */
package com.quatalin.core;

public enum AssetType {
   ALRIRO_DATABASE,
   FILES
}
