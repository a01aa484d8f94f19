/*
 * Time source adding a value conversion, a millisecond clock reading and a precision value.
 */
package unnamed;

public interface TimeSource3 extends TimeBase {
    long convert(long j);

    long getTimeMillis();

    int precision();
}
