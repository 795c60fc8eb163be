/*
 * Contract for a source of millisecond time, TimeValue snapshots and TimeValue transforms.
 */
package unnamed;

public interface TimedSource {
    TimeValue transform(TimeValue timeValue);

    long timeMillis();

    TimeValue snapshot();
}
