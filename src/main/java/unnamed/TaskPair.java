/*
 * Immutable pair of an okhttp Task and the Schedule that goes with it.
 */
package unnamed;

import okhttp3.internal.concurrent.Task;

public final class TaskPair {
    public final Task first;
    public final Schedule second;

    public TaskPair(Task task, Schedule schedule) {
        this.first = task;
        this.second = schedule;
    }
}
