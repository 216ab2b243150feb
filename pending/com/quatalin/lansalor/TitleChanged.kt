/*
 * Builds a text-change callback that copies each new string into title.
 */
package com.quatalin.lansalor

import viewmodel.TasbeehViewModel

fun TitleChanged(viewModel: TasbeehViewModel): (String) -> Unit = { viewModel.title.value = it }
