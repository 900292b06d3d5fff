package app.data.mass;

public final class Reading {

    public final int id;

    public final int massId;

    public final int order;

    public final String label;

    public final String message;

    public final int alternative;

    public Reading(int id, int massId, int order, String label, String message, int alternative) {
        p8.j_2.e(message, "message");
        this.id = id;
        this.massId = massId;
        this.order = order;
        this.label = label;
        this.message = message;
        this.alternative = alternative;
        new androidx.databinding.f(false);
    }

    @Override
    public final boolean equals(Object other) {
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
        if (!p8.j_2.a(label, reading.label)) {
            return false;
        }
        if (!p8.j_2.a(message, reading.message)) {
            return false;
        }
        return alternative == reading.alternative;
    }

    @Override
    public final int hashCode() {
        int result;
        result = ((id * 31 + massId) * 31 + order) * 31;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        return android.support.v4.media.session.a_2.d(message, result, 31) + alternative;
    }

    @Override
    public final String toString() {
        return "Reading(id=" + id + ", mass_id=" + massId + ", order=" + order + ", label=" + label + ", message=" + message + ", alternative=" + alternative + ")";
    }
}
