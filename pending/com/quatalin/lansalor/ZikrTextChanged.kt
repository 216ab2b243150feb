/*
 * Builds a text-change callback that copies each new string into zikr.
 */
package com.quatalin.lansalor

import viewmodel.TasbeehViewModel

fun ZikrTextChanged(viewModel: TasbeehViewModel): (String) -> Unit = { viewModel.zikr.value = it }
