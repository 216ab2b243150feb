package com.quatalin.di

import f2.c0_2

/**
 * The lambda given here is empty, so this module adds no definitions itself.
 */
val applicationMainModule = c0_2.e { }
