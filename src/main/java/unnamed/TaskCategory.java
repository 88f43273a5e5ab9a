/*
 * TaskReceiver compares intent actions with these names, so renaming a constant changes which
 * broadcasts it matches.
 */
package unnamed;

/**
 * The two kinds of task broadcast: a task's final result, and its progress messages.
 */
public enum TaskCategory {
    TaskResult,
    TaskProgress
}
