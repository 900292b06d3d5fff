/*
 * Hosts a three-page ViewPager2 whose tabs are linked by TabLayoutMediator, and each page is a
 * MassFragment given a date in milliseconds. The pager adapter turns page positions 0, 1 and 2
 * into day codes 1, 2 and 3. It then asks computeWeekdayMillis for today, tomorrow or the later
 * Sunday. The data binding is created in onCreateView and cleared in onDestroyView, so it is only
 * non-null while the view exists.
 */
package com.evlanix.massreadings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.garvolio.TabsFragmentBase
import app.garvolio.TabsMenuProvider
import app.garvolio.TabsTabListener
import com.evlanix.massreadings.R
import databinding.FragmentTabsBinding
import java.util.Calendar
import java.util.TimeZone

/**
 * Container [Fragment] for the tabbed [androidx.viewpager2.widget.ViewPager2].
 */
class TabsFragment : TabsFragmentBase() {

    var binding: FragmentTabsBinding? = null

    /**
     * Returns the UTC midnight millis of today's date (1), tomorrow (2) or the Sunday of the
     * following week (3).
     */
    fun computeWeekdayMillis(day: Int): Long {
        // The date is read in the local time zone and set on a UTC calendar. The result is
        // UTC midnight of that day number, e.g. the local 14th gives the 14th at 00:00:00.000 UTC.
        val local = Calendar.getInstance(TimeZone.getDefault())
        val dayOfMonth = local.get(Calendar.DAY_OF_MONTH)
        // Setting the fields on a UTC calendar puts the time at UTC midnight whatever the device
        // zone is, so each day maps to one fixed millisecond value.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.set(Calendar.YEAR, local.get(Calendar.YEAR))
        calendar.set(Calendar.MONTH, local.get(Calendar.MONTH))
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // The pager only passes 1 to 3, and 0 or any other code throws.
        when (day) {
            0 -> throw NullPointerException()
            1 -> {}
            2 -> calendar.add(Calendar.DAY_OF_MONTH, 1)
            3 -> {
                // For code 3 the weekday is set to Sunday within the current week, and then seven
                // days are added.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                calendar.add(Calendar.DAY_OF_MONTH, 7)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return calendar.timeInMillis
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentTabsBinding>(
            inflater, R.layout.fragment_tabs, container, false)
        binding!!.viewPager.adapter = TabsPagerAdapter(this)
        requireActivity().addMenuProvider(TabsMenuProvider(this), viewLifecycleOwner)
        // Swiping is turned off, so users change pages only through the tabs.
        binding!!.viewPager.isUserInputEnabled = false
        // The TabsTabListener passed here is the mediator's strategy for setting up each tab as it
        // is created.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, TabsTabListener(this)).attach()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    inner class TabsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return MassFragment().apply {
                // Position 0 becomes day code 1, so page 1 gets tomorrow's UTC midnight, stored
                // under "DATE".
                arguments = bundleOf("DATE" to computeWeekdayMillis(position + 1))
            }
        }
    }
}
