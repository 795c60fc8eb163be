package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx's SupervisorJob(parent) in the $default form the files call (mask bit 1: no parent). */
public final class SupervisorJobs {
    private SupervisorJobs() {
    }

    public static Job supervisorJob(Job parent, int mask, Object marker) {
        // A child of the returned job that fails cancels neither its siblings nor this job.
        if ((mask & 1) != 0) {
            parent = null;
        }
        return SupervisorKt.SupervisorJob(parent);
    }
}
