package com.belvotro.richman

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.Properties

/**
 * Every layout in res/layout (each one is named by the code) inflates under AppTheme: through its
 * data binding (DataBindingUtil, which checks the root tag and casts each slot) or view binding
 * (bind() looks each view up by its id and casts it), else through LayoutInflater. Every view a
 * binding holds is there, and carries the id the binding is named after, so the numbers written
 * in the binding classes (sViewsWithIds, bind()'s ids) are the R.id of those names.
 */
@RunWith(AppTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesAndFillsItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.AppTheme) }.create().get()
        val inflater = LayoutInflater.from(activity)
        val failures = layoutNames().mapNotNull { name ->
            runCatching { inflate(inflater, name) }.exceptionOrNull()?.let { "$name: ${(it as? InvocationTargetException)?.cause ?: it}" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun inflate(inflater: LayoutInflater, name: String) {
        val layout = R.layout::class.java.getField(name).getInt(null)
        val parent = FrameLayout(inflater.context)
        val type = runCatching { Class.forName("com.belvotro.richman.databinding.${camel(name, true)}Binding") }
            .getOrElse { inflater.inflate(layout, parent, true); return }
        val binding = if (ViewDataBinding::class.java.isAssignableFrom(type)) {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
        } else {
            type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, parent, false)
        }
        assertTrue("binding ${type.simpleName}, got $binding", type.isInstance(binding))
        type.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }.forEach {
            val view = when (val value = it.get(binding)) {
                is ViewBinding -> value.root
                null -> throw AssertionError("${it.name} is null")
                else -> value as View
            }
            assertEquals(it.name, camel(inflater.context.resources.getResourceEntryName(view.id), false))
        }
    }

    /** The layout files beside the manifest that aapt was given (test_config.properties names it). */
    private fun layoutNames(): List<String> {
        val config = Properties().apply {
            LayoutsTest::class.java.classLoader!!.getResourceAsStream("com/android/tools/test_config.properties")!!.use { load(it) }
        }
        val dir = File(config.getProperty("android_merged_manifest")).resolveSibling("res/layout")
        return dir.list()!!.map { it.removeSuffix(".xml") }.sorted()
    }

    private fun camel(name: String, upper: Boolean): String =
        name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
            .let { if (upper) it else it.replaceFirstChar(Char::lowercaseChar) }
}
