package unnamed;

/**
 * A [Composite] is a [ValueObserver] + [Processor].
 */
public interface Composite extends ValueObserver, Processor { }
