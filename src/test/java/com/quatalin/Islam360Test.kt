package com.quatalin

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di2.KoinDefinitionsBlock
import app.di3.AppModuleHolder
import app.di3.AppModuleHolder2
import app.di3.AppModules
import app.di3.DataModuleHolder
import app.di3.DatabaseModules
import app.di3.SettingsModule
import app.di3.ThemeModule
import app.di3.WorkModuleHolder
import com.quatalin.core.manager.sync.syncModule
import com.quatalin.core.models.NotesModel
import com.quatalin.di.startModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The Application's Koin graph, as its onCreate starts it. */
@RunWith(RobolectricTestRunner::class)
class Islam360Test {

    @After
    fun stopApp() {
        NotesModel.setInstance(null, null)
        com.quatalin.forgetApp()
    }

    /**
     * Every definition of the started graph builds, each dependency found; a view model gets the SavedStateHandle its
     * screen hands it. Where two of the loaded modules bind one type, both build the same class.
     */
    @Test
    fun everyDefinitionResolves() {
        // NotesModel's definition hands on the saved notes, which a user without notes doesn't have yet.
        NotesModel.setInstance(ApplicationProvider.getApplicationContext(), NotesModel())
        val koin = GlobalContext.get()
        val root = koin.scopeRegistry.rootScope
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == root.scopeQualifier }
        val failures = definitions.mapNotNull { definition ->
            runCatching { root.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(SavedStateHandle()) } }
                .exceptionOrNull()?.let { "${definition.primaryType.qualifiedName} ${definition.qualifier ?: ""}: $it" }
        }
        assertEquals("", failures.joinToString("\n"))

        val loaded = listOf(module { KoinDefinitionsBlock(0).invoke(this) }, AppModuleHolder.module, DataModuleHolder.module,
            AppModuleHolder2.module, AppModules.module, ThemeModule.module, SettingsModule.module, DatabaseModules.primaryModule,
            WorkModuleHolder.module, syncModule, startModule)
        val bound = HashMap<String, MutableList<BeanDefinition<*>>>()
        fun collect(module: Module) {
            module.mappings.forEach { (key, factory) -> bound.getOrPut(key) { mutableListOf() }.add(factory.beanDefinition) }
            module.includedModules.forEach { collect(it) }
        }
        loaded.forEach { collect(it) }
        val differing = bound.filterValues { it.size > 1 }
            .mapValues { (_, repeats) -> repeats.map { it.definition(root, parametersOf())!!.javaClass }.toSet() }
            .filterValues { it.size > 1 }
        assertEquals(emptyMap<String, Set<Class<*>>>(), differing)
    }
}
