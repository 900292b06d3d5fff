/*
 * Immutable row of mass_calendars linking a mass id to a date text with an optional comment; the
 * constructor rejects a null date, and equality and hashing cover all four fields.
 */
package app.data.mass;

import kotlin.jvm.internal.Intrinsics;

public final class MassCalendar {

    public final int id;

    public final int massId;

    public final String comment;

    public final String date;

    public MassCalendar(int id, int massId, String comment, String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.massId = massId;
        this.comment = comment;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MassCalendar)) {
            return false;
        }
        MassCalendar massCalendar = (MassCalendar) other;
        if (id != massCalendar.id) {
            return false;
        }
        if (massId != massCalendar.massId) {
            return false;
        }
        // Intrinsics.areEqual lets two null comments match.
        if (!Intrinsics.areEqual(comment, massCalendar.comment)) {
            return false;
        }
        return Intrinsics.areEqual(date, massCalendar.date);
    }

    @Override
    public final int hashCode() {
        // For id 1 and massId 2 this gives (31+2)*31 = 1023; a null comment then leaves 1023*31 =
        // 31713 before the date's hash is added.
        int result = (id * 31 + massId) * 31;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        return date.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MassCalendar(id=" + id + ", mass_id=" + massId + ", comment=" + comment + ", date=" + date + ")";
    }
}
