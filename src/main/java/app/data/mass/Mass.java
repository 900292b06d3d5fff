/*
 * Immutable row of the masses table: the constructor rejects a null name, and equals, hashCode and
 * toString compare, mix and print all seven fields, with audio the one field that may be null.
 */
package app.data.mass;

import kotlin.jvm.internal.Intrinsics;

public final class Mass {

    public final int id;

    public final int year;

    public final int season;

    public final String name;

    public final int day;

    public final int massOrder;

    public final String audio;

    public Mass(int id, int year, int season, String name, int day, int massOrder, String audio) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.year = year;
        this.season = season;
        this.name = name;
        this.day = day;
        this.massOrder = massOrder;
        this.audio = audio;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the check stops at the first difference;
        // Intrinsics.areEqual treats two null audios as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mass)) {
            return false;
        }
        Mass mass = (Mass) other;
        if (id != mass.id) {
            return false;
        }
        if (year != mass.year) {
            return false;
        }
        if (season != mass.season) {
            return false;
        }
        if (!Intrinsics.areEqual(name, mass.name)) {
            return false;
        }
        if (day != mass.day) {
            return false;
        }
        if (massOrder != mass.massOrder) {
            return false;
        }
        return Intrinsics.areEqual(audio, mass.audio);
    }

    @Override
    public final int hashCode() {
        int result;
        // Fields are folded left to right with multiplier 31, wrapping on int overflow; for id 1,
        // year 2, season 3 this line gives ((31+2)*31+3)*31 = 31806.
        result = ((id * 31 + year) * 31 + season) * 31;
        result = (((result + name.hashCode()) * 31 + day) * 31 + massOrder) * 31;
        // A null audio adds 0.
        return result + (audio == null ? 0 : audio.hashCode());
    }

    @Override
    public final String toString() {
        return "Mass(id=" + id + ", year=" + year + ", season=" + season + ", name=" + name + ", day=" + day + ", mass_order=" + massOrder + ", audio=" + audio + ")";
    }
}
