/*
 * Robolectric tests of MainActivity's screens: the three date tabs, the mass screen, the date
 * picker and the about screen. Each test starts the activity and moves through its NavController.
 * It reads what the mass list shows by binding every ConcatAdapter row into a new holder and
 * collecting its TextView texts. The expected rows come from the DAO of the database AppModule
 * provides, which is opened on first use and closed afterwards, together with restoring the
 * default time zone.
 */
package com.evlanix.massreadings.ui

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.testing.WorkManagerTestInitHelper
import com.evlanix.massreadings.MainActivity
import com.evlanix.massreadings.MyApplication
import com.evlanix.massreadings.R
import com.evlanix.massreadings.data.AppDatabase
import com.evlanix.massreadings.di.AppModule
import com.evlanix.massreadings.waitUntil
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import util.findNavController
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    private val zone = TimeZone.getDefault()
    private val utc = TimeZone.getTimeZone("UTC")
    private var db: AppDatabase? = null
    private lateinit var activity: MainActivity

    @Before
    fun initWork() = WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)

    @After
    fun restore() {
        db?.close()
        TimeZone.setDefault(zone)
    }

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun nav() = findNavController(activity)

    /**
     * The NavHostFragment's primaryNavigationFragment is the destination fragment now shown.
     */
    private fun shown(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun showMass(millis: Long): MassFragment {
        nav().navigate(R.id.massFragment, bundleOf("DATE" to millis))
        // The fragment swap may come on later looper turns, so this waits for the MassFragment
        // whose DATE is the requested millis.
        waitUntil { (shown() as? MassFragment)?.arguments?.getLong("DATE") == millis }
        return shown() as MassFragment
    }

    /**
     * clear() zeroes every field first, and the month is zero-based: utcMillis(2026, 2, 10, 12) is
     * noon UTC on 2026-03-10.
     */
    private fun utcMillis(year: Int, month: Int, day: Int, hour: Int) =
        GregorianCalendar(utc).apply { clear(); set(year, month, day, hour, 0) }.timeInMillis

    /**
     * Uses UTC and Locale.US digits, so the day string does not depend on the default zone or
     * locale.
     */
    private fun utcDay(millis: Long) =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = utc }.format(Date(millis))

    /** The texts of each row of the mass list, as its adapters bind them. */
    private fun rows(page: MassFragment): List<List<String>> {
        val list = page.requireView() as RecyclerView
        val adapter = page.concatAdapter
        return (0 until adapter.itemCount).map {
            // Each position gets its own holder for its view type, so header, reading and footer
            // rows are handled alike.
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(it))
            adapter.bindViewHolder(holder, it)
            texts(holder.itemView)
        }
    }

    /**
     * Walks the view tree depth first; every leaf must be a TextView, or the cast throws.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOf((view as TextView).text.toString())

    private fun shownRows(page: MassFragment): List<List<String>> {
        // The list stays empty until the query result arrives, so rows are read only once
        // something is bound.
        waitUntil { page.concatAdapter.itemCount > 0 }
        return rows(page)
    }

    /** What the database holds for [date]: header (name, season, day), readings, footer. */
    private fun expected(date: String): List<List<String>> = runBlocking {
        // Reuses the database this test already opened, or opens it through AppModule and keeps it
        // for @After.
        val dao = (db ?: AppModule.provideDatabase(app).also { db = it }).massDao()
        suspend fun info(type: String, value: Int) = dao.getReadingInfo(type, value)!!.name
        val mass = dao.getMassById(dao.getMassCalendarByDate(date)!!.massId)!!
        // Season, day and order are stored as numbers and shown as the names from their
        // reading_infos rows.
        listOf(listOf(mass.name, info("season", mass.season), info("day", mass.day))) +
            dao.getReadingsByMassId(mass.id).map { listOf(info("order", it.order), it.label, it.message) } +
            listOf(listOf(info("copyrights", 111)))
    }

    @Test
    fun tabsAreTodayTomorrowSundayEachShowingTheMassOfItsDate() {
        start()
        val tabs = shown() as TabsFragment
        val layout = tabs.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Today", "Tomorrow", "Sunday"), (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() })
        for (i in 0..2) {
            layout.getTabAt(i)!!.select()
            // Lets the tab change's scroll run until the page is the current one.
            waitUntil { idleMainLooper(10, MILLISECONDS); tabs.childFragmentManager.findFragmentByTag("f$i")?.isResumed == true }
            val page = tabs.childFragmentManager.findFragmentByTag("f$i") as MassFragment
            // computeWeekdayMillis(i + 1) is expected to give the date of tab i, which must equal
            // the page's DATE argument.
            val date = tabs.computeWeekdayMillis(i + 1)
            assertEquals(date, page.requireArguments().getLong("DATE"))
            shownRows(page) // the import is done once a page shows a mass
            val want = expected(utcDay(date))[0][0]
            // runCatching lets a timeout fall through to the assertion, which then reports the
            // mismatching names instead of "timed out".
            runCatching { waitUntil { rows(page)[0][0] == want } }
            assertEquals(want, rows(page)[0][0])
        }
    }

    @Test
    fun massScreenShowsHeaderReadingsAndFooterOnlyForADateWithData() {
        start()
        val rows = shownRows(showMass(utcMillis(2026, 2, 10, 12)))
        val want = expected("2026-03-10")
        // The header row also holds the formatted date, so it is the three database texts plus
        // "March 10, 2026".
        assertEquals(want[0] + "March 10, 2026", rows[0])
        assertEquals(want.drop(1), rows.drop(1))
        // Back from another screen, the recreated view has the only collector of the queries.
        val page = shown()
        nav().navigate(R.id.aboutFragment)
        // Waits until the about screen has a view and the mass page's view is destroyed, so
        // popping back recreates it.
        waitUntil { shown().view != null && page.view == null }
        nav().popBackStack()
        waitUntil { page.isResumed }
        // A single subscriber means the destroyed view's collector stopped instead of running
        // beside the new one.
        assertEquals(1, ViewModelProvider(page)[MassViewModel::class.java].queryFlow.subscriptionCount.value)

        // 2030-06-01 (month 5) is expected to have no data, so the page ends with no rows at all.
        val none = showMass(utcMillis(2030, 5, 1, 12))
        // The fragment has had its (empty) result once the readings list is no longer the initial one.
        waitUntil { none.readingAdapter.currentList !== Collections.emptyList<Any>() }
        assertEquals(0, none.concatAdapter.itemCount)
    }

    @Test
    fun aDayGivenAsItsUtcMidnightShowsThatDayWestOfUtc() {
        // The tabs and MaterialDatePicker give a day as its UTC midnight.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        start()
        // UTC midnight of 2026-03-10 is the evening of March 9 in New York, yet March 10's mass is
        // expected.
        val name = shownRows(showMass(utcMillis(2026, 2, 10, 0)))[0][0]
        assertEquals(expected("2026-03-10")[0][0], name)
    }

    @Test
    fun dateItemOpensThePickerOnTodayAndOkOpensTheMassOfTheSelection() {
        start()
        shadowOf(activity).clickMenuItem(R.id.action_date)
        val manager = shown().parentFragmentManager
        // The picker is added with the tag "mass" to the shown destination's fragment manager; it
        // has a view once the dialog is created.
        waitUntil { manager.findFragmentByTag("mass")?.view != null }
        @Suppress("UNCHECKED_CAST")
        val picker = manager.findFragmentByTag("mass") as MaterialDatePicker<Long>
        val view = picker.requireView()
        assertEquals("Select Mass date", view.findViewById<TextView>(R.id.mtrl_picker_title_text).text.toString())
        val selection = picker.selection!!
        // The preselection is today's UTC day, the form MaterialDatePicker uses for its selection.
        assertEquals(utcDay(System.currentTimeMillis()), utcDay(selection))
        val constraints = picker.requireArguments().getParcelable("CALENDAR_CONSTRAINTS_KEY", CalendarConstraints::class.java)!!
        assertEquals(MaterialDatePicker.thisMonthInUtcMilliseconds(), constraints.openAtMs)

        // Confirming is expected to navigate to the mass screen with the selected UTC millis as
        // DATE.
        view.findViewById<View>(R.id.confirm_button).performClick()
        waitUntil { nav().currentDestination?.id == R.id.massFragment && shown() is MassFragment }
        assertEquals(selection, shown().requireArguments().getLong("DATE"))
    }

    @Test
    fun aboutItemShowsTheVersionAndLinkedTexts() {
        start()
        shadowOf(activity).clickMenuItem(R.id.action_about)
        waitUntil { nav().currentDestination?.id == R.id.aboutFragment && shown().view != null }
        val view = shown().requireView()
        @Suppress("DEPRECATION")
        val info = app.packageManager.getPackageInfo(app.packageName, 0).let { "${it.versionName} (${it.versionCode})" }
        // Pins the test build's version, so the next line checks the exact text.
        assertEquals("Version 1.0 (1)", "Version $info")
        assertEquals("Version $info", view.findViewById<TextView>(R.id.versionText).text.toString())
        for ((id, page) in listOf(R.id.copyrights to "copyrights", R.id.terms to "terms", R.id.privacy to "privacy")) {
            val text = view.findViewById<TextView>(id)
            // Each text must hold exactly one URLSpan for its own page, plus a LinkMovementMethod,
            // without which the span would not respond to taps.
            val links = (text.text as Spanned).getSpans(0, text.length(), URLSpan::class.java)
            assertEquals(listOf("https://www.example.com/$page"), links.map { it.url })
            assertTrue(text.movementMethod is LinkMovementMethod)
        }
    }
}
