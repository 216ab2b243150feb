/*
 * Builds a text-change callback that copies each new string into translation.
 */
package com.quatalin.lansalor

import viewmodel.TasbeehViewModel

fun TranslationChanged(viewModel: TasbeehViewModel): (String) -> Unit = { viewModel.translation.value = it }
