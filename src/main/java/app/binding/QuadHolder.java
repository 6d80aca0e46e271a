package app.binding;

/**
 * Fields are declared fourth, second, third, first, but the constructor fills them by name in
 * argument order.
 */
public final class QuadHolder {
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object first;

    public QuadHolder(Object value1, Object value2, Object value3, Object value4) {
        this.first = value1;
        this.second = value2;
        this.third = value3;
        this.fourth = value4;
    }
}
