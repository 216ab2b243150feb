/*
 * Looks up a view model by key in a store. When the entry is missing or of another class, it
 * creates one through the factory and stores it. A found instance is first passed to onRequery
 * when the factory supports that.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

class ViewModelHelper  {
    val store: ViewModelStore
    val factory: ViewModelProvider.Factory
    val extras: CreationExtras

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        this.store = store
        this.factory = factory
        this.extras = extras
    }

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val existing: ViewModel? = store.get(key)
        // isInstance is false for null, so a missing key falls through to creation. An entry of
        // another class is replaced under the same key.
        if (modelClass.isInstance(existing)) {
            val onRequeryFactory: ViewModelProvider.OnRequeryFactory? = this.factory as? ViewModelProvider.OnRequeryFactory
            if (onRequeryFactory != null) {
                onRequeryFactory.onRequery(existing!!)
            }
            @Suppress("UNCHECKED_CAST")
            val viewModel: T = existing as T
            return viewModel
        }
        val mutableCreationExtras: MutableCreationExtras = MutableCreationExtras(this.extras)
        // Putting the key in the extras lets the factory see which entry it is creating.
        mutableCreationExtras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // Factories that don't implement the newer create overloads fall back to the older ones
        val created: T = try {
            this.factory.create(modelClass, mutableCreationExtras)
        } catch (e: AbstractMethodError) {
            try {
                this.factory.create(modelClass.java, mutableCreationExtras)
            } catch (e2: AbstractMethodError) {
                this.factory.create(modelClass.java)
            }
        }
        // Later calls with this key return the stored instance instead of creating a new one.
        this.store.put(key, created)
        return created
    }
}
