/*
 * Immutable row of reading_infos pairing a type text and an integer value with a name; the
 * constructor rejects a null type or name, and all four fields take part in equality and hashing.
 */
package app.data.mass;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingInfo {

    public final int id;

    public final String type;

    public final int value;

    public final String name;

    public ReadingInfo(int id, String type, int value, String name) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.type = type;
        this.value = value;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingInfo)) {
            return false;
        }
        ReadingInfo readingInfo = (ReadingInfo) other;
        if (id != readingInfo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(type, readingInfo.type)) {
            return false;
        }
        if (value != readingInfo.value) {
            return false;
        }
        return Intrinsics.areEqual(name, readingInfo.name);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, wrapping on overflow; for id 1 and value 0
        // the result is ((31 + type hash)*31)*31 + name hash.
        return (((id * 31 + type.hashCode()) * 31 + value) * 31) + name.hashCode();
    }

    @Override
    public final String toString() {
        return "ReadingInfo(id=" + id + ", type=" + type + ", value=" + value + ", name=" + name + ")";
    }
}
