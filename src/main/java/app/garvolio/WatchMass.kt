/*
 * Sends every value from viewModel.queryReadings into the calling flow when the query type's
 * ordinal is 0 or 1; any other ordinal throws NoWhenBranchMatchedException.
 */
package app.garvolio

import app.state.StateCodes
import com.evlanix.massreadings.ui.MassViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.watchMass(viewModel: MassViewModel, data: MassViewModel.MassQuery) {
    when(StateCodes.ordinalOf(data.type)) {
        0, 1 -> {
            emitAll(viewModel.queryReadings(repository = viewModel.repository, date = data.date))
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
