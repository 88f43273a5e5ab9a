/*
 * Marks a task event as either a final result or a progress update.
 */
package unnamed;

public enum TaskEventType {
    TaskResult,
    TaskProgress
}
