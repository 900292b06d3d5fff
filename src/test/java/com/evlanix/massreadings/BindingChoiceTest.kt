/*
 * Checks how DataBinderMapperImpl picks a binding for reading_item from the root view's tag. A
 * w600dp tag gives the W600dp subclass, a tag of another layout is rejected with
 * IllegalArgumentException, and no tag at all raises a plain RuntimeException.
 */
package com.evlanix.massreadings

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import databinding.ReadingItemBindingW600dpImpl
import databinding.ReadingItemBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingChoiceTest {

    @Test
    fun theRootTagPicksTheBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MassReadings)
        val view = LayoutInflater.from(context).inflate(R.layout.reading_item, null)
        val mapper = DataBinderMapperImpl()
        // A local function, so each assertion asks the mapper again after the tag has changed.
        fun bind() = mapper.getDataBinder(null, view, R.layout.reading_item)

        // The layout's own tag.
        assertEquals(ReadingItemBindingImpl::class.java, bind().javaClass)
        view.tag = "layout-w600dp/reading_item_0"
        assertEquals(ReadingItemBindingW600dpImpl::class.java, bind().javaClass)
        view.tag = "layout/reading_header_0"
        assertThrows(IllegalArgumentException::class.java) { bind() }
        view.tag = null
        // Compares the exact class, so a subclass such as IllegalArgumentException would fail
        // here.
        assertEquals(RuntimeException::class.java, assertThrows(RuntimeException::class.java) { bind() }.javaClass)
    }
}
