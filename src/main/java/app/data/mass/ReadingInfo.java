package app.data.mass;

public final class ReadingInfo {

    public final int id;

    public final String type;

    public final int value;

    public final String name;

    public ReadingInfo(int id, String type, int value, String name) {
        p8.j_2.e(type, "type");
        p8.j_2.e(name, "name");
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
        if (!p8.j_2.a(type, readingInfo.type)) {
            return false;
        }
        if (value != readingInfo.value) {
            return false;
        }
        return p8.j_2.a(name, readingInfo.name);
    }

    @Override
    public final int hashCode() {
        return ((android.support.v4.media.session.a_2.d(type, id * 31, 31) + value) * 31) + name.hashCode();
    }

    @Override
    public final String toString() {
        return "ReadingInfo(id=" + id + ", type=" + type + ", value=" + value + ", name=" + name + ")";
    }
}
