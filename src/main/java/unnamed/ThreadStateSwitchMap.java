/*
 * Holds a lookup table from each CoroutineScheduler.WorkerState ordinal to a case number from 1 to
 * 5, for switching on a worker state. The array is sized from values().length, so it covers every
 * state. Any state not assigned in the static block keeps 0, which matches none of these cases.
 */
package unnamed;

public final class ThreadStateSwitchMap {
    /**
     * Indexed by ordinal(), so reordering the enum constants changes only the indexes, not the
     * case numbers assigned below.
     */
    public static final int[] $SwitchMap$unnamed$CoroutineScheduler$WorkerState = new int[CoroutineScheduler.WorkerState.values().length];

    static {
        $SwitchMap$unnamed$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        $SwitchMap$unnamed$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        $SwitchMap$unnamed$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        $SwitchMap$unnamed$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        $SwitchMap$unnamed$CoroutineScheduler$WorkerState[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}
