package unnamed;

public abstract class NamedRunnable implements Runnable {
    protected final String taskName;
    /**
     * Creates a runnable whose thread name is formatted from the given format and arguments.
     */
    public NamedRunnable(String format, Object... args) {
        this.taskName = NameFormatter.format(format, args);
    }
     
    protected abstract void execute();
    
  
    /**
     * Runs {@link #execute()} under the task name and restores the previous thread name afterwards.
     */
    @Override
    public final void run() {
       // The previous name is restored in finally, so even a throwing task does not leave the
       // thread renamed.
       String oldName = Thread.currentThread().getName();
       Thread.currentThread().setName(this.taskName);
       try {
           execute();
       }finally {
          Thread.currentThread().setName(oldName);
       }
    }
}
