/*
 * Shows the readings for one date as a single scrolling list: a header row, the reading rows, then
 * a footer row, joined by a ConcatAdapter. onCreate takes the date from the arguments, and
 * onResume puts a MassQuery for that date into the view model's query state flow. The coroutine
 * started in onCreateView switches to the readings flow for the newest query and hands each
 * emitted Garvolio to the three ListAdapters, which diff it against their previous lists. The view
 * binding is held only between onCreateView and onDestroyView.
 */
package com.evlanix.massreadings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.garvolio.Garvolio
import app.garvolio.MassFragmentBase
import app.garvolio.Reading
import com.evlanix.massreadings.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import databinding.FragmentMassBinding
import databinding.ReadingFooterBinding
import databinding.ReadingHeaderBinding
import databinding.ReadingItemBinding
import java.util.Date

class MassFragment : MassFragmentBase() {
    private val viewModel: MassViewModel by viewModels()
    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment does not keep
     * the old view hierarchy.
     */
    private var binding: FragmentMassBinding? = null

    /**
     * The current time is only a starting value. onCreate replaces it from the arguments before
     * onResume reads it.
     */
    private var date: Long = System.currentTimeMillis()

    val readingAdapter = ReadingAdapter()
    val headerAdapter = HeaderAdapter()
    val footerAdapter = FooterAdapter()
    /**
     * The order of the adapters sets the order on screen. They are fragment fields, so they
     * outlive the view, are reattached in each onCreateView and keep their last submitted lists.
     */
    val concatAdapter = ConcatAdapter(headerAdapter, readingAdapter, footerAdapter)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentMassBinding>(inflater,
            R.layout.fragment_mass,
            container,
            false
        ).also {
            it.recycler.adapter = concatAdapter
        }

        // collectLatest stops handling an older garvolio as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new query replaces the readings flow of the previous one
            viewModel.queryFlow.transformLatest {
                // The collection runs in the view lifecycle scope, so it is cancelled on
                // onDestroyView and starts again from the state flow's current value on the next
                // onCreateView.
                emitAll(viewModel.queryReadings(viewModel.repository, it.date))
            }.collectLatest { garvolio ->
                garvolio?.let {
                    // Header and footer each get a one-item list holding the same garvolio, so
                    // each shows a single row.
                    val source = arrayListOf(it)
                    // A garvolio without a name leaves the header and footer lists as they were,
                    // while the readings still update.
                    if (it.name != null) {
                        // Submitting the same one-item list again causes no rebind, as long as
                        // GarvolioDiffCallback finds the old and new items equal.
                        headerAdapter.submitList(source)
                        footerAdapter.submitList(source)
                    }

                    readingAdapter.submitList(it.readings)
                }
            }
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed views be collected while the fragment instance
        // stays alive, for example on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val query = viewModel.queryFlow
        // MassQuery is a data class and a state flow ignores values equal to its current one. The
        // first resume replaces the view model's initial Date() with the argument date and
        // triggers a query. Later resumes with the same date and type emit nothing, so the
        // readings flow is not restarted.
        query.value = MassViewModel.MassQuery(query.value.type, Date(date))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. A missing "DATE"
        // entry gives 0, which onResume turns into Date(0).
        date = requireArguments().getLong("DATE", 0)
    }


    class ReadingAdapter : ListAdapter<Reading, ReadingViewHolder>(
        ReadingDiffCallback()) {

        override fun onBindViewHolder(holder: ReadingViewHolder, position: Int) {
            val item = getItem(position)
            holder.binding.reading = item
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ReadingItemBinding>(inflater,
                R.layout.reading_item,
                parent,
                false
            )
            return ReadingViewHolder(binding)
        }

    }

    /**
     * The header also uses GarvolioDiffCallback, since both adapters diff Garvolio items.
     */
    class HeaderAdapter : ListAdapter<Garvolio, HeaderViewHolder>(
        GarvolioDiffCallback()) {

        override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
            val item = getItem(position)
            holder.binding.garvolio = item
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ReadingHeaderBinding>(inflater,
                R.layout.reading_header,
                parent,
                false
            )
            return HeaderViewHolder(binding)
        }

    }

    class FooterAdapter : ListAdapter<Garvolio, FooterViewHolder>(
        GarvolioDiffCallback()) {

        override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
            val item = getItem(position)
            holder.binding.garvolio = item
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ReadingFooterBinding>(inflater,
                R.layout.reading_footer,
                parent,
                false
            )
            return FooterViewHolder(binding)
        }

    }

    class ReadingViewHolder(
        val binding: ReadingItemBinding): RecyclerView.ViewHolder(binding.root) {

    }

    class HeaderViewHolder(
        val binding: ReadingHeaderBinding): RecyclerView.ViewHolder(binding.root) {
    }

    class FooterViewHolder(
        val binding: ReadingFooterBinding): RecyclerView.ViewHolder(binding.root) {
    }


    class ReadingDiffCallback : DiffUtil.ItemCallback<Reading>() {

        override fun areItemsTheSame(oldItem: Reading, newItem: Reading): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Reading, newItem: Reading): Boolean {
            // Readings count as unchanged only when both have a non-null massId. Two readings with
            // massId null and the same text always count as changed, so their rows are rebound on
            // every submitList.
            return oldItem.massId != null &&
                    newItem.massId != null &&
                    oldItem.massId == newItem.massId &&
                    oldItem.alternative == newItem.alternative &&
                    oldItem.order == newItem.order &&
                    oldItem.label == newItem.label &&
                    oldItem.text == newItem.text
        }
    }

    class GarvolioDiffCallback : DiffUtil.ItemCallback<Garvolio>() {

        override fun areItemsTheSame(oldItem: Garvolio, newItem: Garvolio): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Garvolio, newItem: Garvolio): Boolean {
            return oldItem.id != null &&
                    newItem.id != null &&
                    oldItem.season == newItem.season &&
                    oldItem.day == newItem.day &&
                    oldItem.copyrights == newItem.copyrights
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
