/*
 * Immutable row of readings tied to a mass by massId; the constructor rejects a null message,
 * label may be null, and equals, hashCode and toString cover all six fields.
 */
package app.data.mass;

import kotlin.jvm.internal.Intrinsics;

public final class Reading {

    public final int id;

    public final int massId;

    public final int order;

    public final String label;

    public final String message;

    public final int alternative;

    public Reading(int id, int massId, int order, String label, String message, int alternative) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.massId = massId;
        this.order = order;
        this.label = label;
        this.message = message;
        this.alternative = alternative;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, stopping at the first mismatch; two null
        // labels count as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reading)) {
            return false;
        }
        Reading reading = (Reading) other;
        if (id != reading.id) {
            return false;
        }
        if (massId != reading.massId) {
            return false;
        }
        if (order != reading.order) {
            return false;
        }
        if (!Intrinsics.areEqual(label, reading.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, reading.message)) {
            return false;
        }
        return alternative == reading.alternative;
    }

    @Override
    public final int hashCode() {
        int result;
        // For id 1, massId 2, order 3 this gives ((31+2)*31+3)*31 = 31806; a null label then makes
        // it 31806*31 = 985986 before the message hash is added and alternative is mixed in last.
        result = ((id * 31 + massId) * 31 + order) * 31;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        return (result + message.hashCode()) * 31 + alternative;
    }

    @Override
    public final String toString() {
        return "Reading(id=" + id + ", mass_id=" + massId + ", order=" + order + ", label=" + label + ", message=" + message + ", alternative=" + alternative + ")";
    }
}
