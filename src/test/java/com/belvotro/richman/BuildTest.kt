/*
 * Checks under Robolectric that the app's string resources resolve and that a font asset loads,
 * with TypefaceUtil returning the identical Typeface object when the same path is asked for twice.
 */
package com.belvotro.richman

import com.belvotro.richman.commonutils.TypefaceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class BuildTest {

    @Test
    fun appResourcesAndAssetsLoad() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("¥", context.getString(R.string.renmingbi_tag))
        val font = TypefaceUtil.createTypeface(context, "fonts/pingfang_sc_regular.ttf")
        assertSame(font, TypefaceUtil.createTypeface(context, "fonts/pingfang_sc_regular.ttf"))
    }
}
