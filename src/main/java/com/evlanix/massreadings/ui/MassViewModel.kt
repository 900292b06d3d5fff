package com.evlanix.massreadings.ui

import androidx.lifecycle.ViewModel
import app.data.mass.MassRepository
import app.garvolio.getMass
import dagger.hilt.android.lifecycle.HiltViewModel
import app.garvolio.Garvolio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class MassViewModel @Inject constructor(val repository: MassRepository) : ViewModel() {

    data class MassQuery(
        val type: MassType,
        val date: Date
    )

    // A stored mass type of 0 selects the general mass, anything else the proper one
    val queryFlow = MutableStateFlow(
        MassQuery(
            if (repository.preferences.getInt(repository.massTypeKey, 0) == 0) MassType.GENERAL else MassType.PROPER,
            Date()
        )
    )

    /**
     * The date is formatted with repository.dateFormat into the string key used by
     * dao.observeMassCalendarByDate. mapLatest drops an unfinished conversion when a newer row is
     * emitted.
     */
    suspend fun queryReadings(
        repository: MassRepository,
        date: Date
    ): Flow<Garvolio?> {
        val dateString = repository.dateFormat.format(date)
        return repository.dao.observeMassCalendarByDate(dateString).mapLatest { mass ->
            getMass(repository, mass)
        }
    }
}
