/*
 * Assembles a Garvolio for one calendar entry by loading the mass and its readings from the
 * repository's dao and turning numeric year, season, day and order codes into names through
 * getReadingInfo lookups.
 */
package app.garvolio

import app.data.mass.MassCalendar
import app.data.mass.MassRepository
import app.util.ReadingDateFormat
import java.util.Date

internal suspend fun getMass(repository: MassRepository, date: MassCalendar?): Garvolio {
    val massId = date?.massId ?: 0

    // Each reading's order code becomes its looked-up name, or the literal "Null" when no info row
    // matches.
    val readings = repository.dao.getReadingsByMassId(massId).map {
        Reading(
            it.id,
            it.massId,
            repository.dao.getReadingInfo("order",  it.order)?.name ?: "Null",
            it.label,
            it.message,
            it.alternative
        )
    }
    val mass = repository.dao.getMassById(massId)
    // With no date string the garvolio is stamped with the current time.
    val calendar = date?.date?.let { ReadingDateFormat.format.parse(it) } ?: Date()

    return Garvolio(
        mass?.id,
        repository.dao.getReadingInfo("year", mass?.year?: 0)?.name,
        repository.dao.getReadingInfo("season", mass?.season?: 0)?.name,
        repository.dao.getReadingInfo("day", mass?.day?: 0)?.name,
        mass?.name,
        mass?.massOrder,
        readings,
        calendar,
        repository.dao.getReadingInfo("copyrights", 111)?.name  //111 is copyright lookup
    )
}
