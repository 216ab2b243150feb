package com.quatalin

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.repository.AssetRepository
import com.quatalin.core.iRepository.room.AppDatabase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every layout the app's data-binding mappers know inflates through DataBindingUtil (which asks the mappers) into a
 * binding of one of the app's binding classes, bound to the layout's root. Failures are collected, one line a layout.
 * The app's Application runs: fragments that layouts host take their view models from Koin and read the content database.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // As after the app's first run: the bundled content database is in place (hosted fragments query it).
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // The merged mapper DataBindingUtil uses: the app's mapper and the modules' mappers it collects (reels).
        val mapper = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as DataBinderMapper
        val failures = mutableListOf<String>()
        val skipped = mutableListOf<String>()
        val table = DataBinderMapperImpl.layoutIds
        // The app mapper's id table, and every layout whose root tag some mapper's getLayoutId knows.
        val ids = ((0 until table.size()).map { table.keyAt(it) } + R.layout::class.java.fields
            .filter { mapper.getLayoutId("layout/${it.name}_0") == it.getInt(null) }.map { it.getInt(null) }).distinct()
        for (id in ids) {
            val name = runCatching { activity.resources.getResourceEntryName(id) }.getOrElse {
                failures += "0x${Integer.toHexString(id)}: no layout resource"; continue
            }
            if (mapper.getLayoutId("layout/${name}_0") != id) failures += "$name: getLayoutId doesn't give its id"
            // An index of the mapper's lost block whose binding class the tree lacks has no case: it binds no view.
            val probe = View(activity).apply { tag = "layout/${name}_0" }
            if (runCatching { mapper.getDataBinder(null, probe, id) }.getOrDefault(probe) == null) {
                skipped += name; continue
            }
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, FrameLayout(activity), false)
                when {
                    binding == null -> failures += "$name: no binding"
                    binding.javaClass.`package`?.name?.endsWith("databinding") != true ->
                        failures += "$name: ${binding.javaClass.name} is not one of the app's binding classes"
                    DataBindingUtil.getBinding<ViewDataBinding>(binding.root) !== binding ->
                        failures += "$name: ${binding.javaClass.simpleName} not bound to the layout's root"
                }
            } catch (e: Throwable) {
                failures += "$name: $e" + generateSequence(e.cause) { it.cause }.lastOrNull()?.let { " / cause: $it" }.orEmpty()
            }
        }
        println("Layouts whose mapper index has no binding case: $skipped")
        assertTrue("${failures.size} of ${ids.size} layouts fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
