package app.garvolio

import app.data.mass.MassCalendar
import app.data.mass.MassRepository
import app.util.ReadingDateFormat
import java.util.Date

internal suspend fun getMass(repository: MassRepository, date: MassCalendar?): Garvolio {
    // A null date or missing massId falls back to id 0; lookups then run against 0 instead of
    // failing.
    val massId = date?.massId ?: 0

    val readings = repository.dao.readingsForMass(massId = massId).map {
        Reading(
            id = it.id,
            massId = it.massId,
            order =  repository.dao.infoFor("order",  it.order)?.name ?: "Null",
            label = it.label,
            message = it.message,
            alternative = it.alternative
        )
    }
    val mass = repository.dao.massById(massId)
    // With no date string the garvolio is stamped with the current time.
    val calendar = date?.date?.let { ReadingDateFormat.format.parse(it) as Date } ?: Date()

    return Garvolio(
        id = mass?.id,
        rite = repository.dao.infoFor("year", mass?.year?: 0)?.name,
        season = repository.dao.infoFor("season", mass?.season?: 0)?.name,
        day = repository.dao.infoFor("day", mass?.day?: 0)?.name,
        name = mass?.name,
        order = mass?.massOrder,
        readings = readings,
        calendar = calendar,
        copyrights = repository.dao.infoFor("copyrights", 111)?.name  //111 is copyright lookup
    )
}
