/*
 * Declares a sealed base type, so its subclasses must share its package and module.
 */
package com.quatalin.core.models

sealed class AdListener
