/*
 * A FutureTask that forwards its priority, comparison, listener and completion calls to a delegate
 * chosen once at construction. The delegate is the wrapped Runnable or Callable itself when
 * NoOpDelegate.isValidDelegate accepts it, otherwise a new NoOpDelegate. Ordering these tasks, for
 * example in a priority queue, therefore follows the submitted task's own compareTo and
 * getPriority.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PriorityFutureTask<V> extends FutureTask<V>
		implements Batch<Callback>, Prioritized, Callback, Cancelable
{
	final Object delegate;

	public PriorityFutureTask(Runnable runnable, V result)
	{
		super(runnable, result);
		delegate = createDelegate(runnable);
	}

	public PriorityFutureTask(Callable<V> callable)
	{
		super(callable);
		delegate = createDelegate(callable);
	}

	@Override
	public void onError(Throwable e)
	{
		getDelegate().onError(e);
	}

	@Override
	public void addListener(Callback listener)
	{
		getDelegate().addListener(listener);
	}

	@Override
	public void onResult(boolean success)
	{
		getDelegate().onResult(success);
	}

	@Override
	public boolean isCompleted()
	{
		return getDelegate().isCompleted();
	}

	// The object itself serves as delegate when it qualifies, otherwise a default one is created.
	@SuppressWarnings("unchecked")
	protected <T extends Batch<Callback> & Prioritized & Callback> T createDelegate(Object object)
	{
		// A plain task that fails this check gets a NoOpDelegate instead.
		if (NoOpDelegate.isValidDelegate(object))
			return (T) object;
		else
			return (T) new NoOpDelegate();
	}

	@Override
	public boolean isEmpty()
	{
		return getDelegate().isEmpty();
	}

	@Override
	public Collection<Callback> getListeners()
	{
		return getDelegate().getListeners();
	}

	@SuppressWarnings("unchecked")
	@Override
	public int compareTo(Object o)
	{
		return getDelegate().compareTo(o);
	}

	@SuppressWarnings("unchecked")
	public <T extends Batch<Callback> & Prioritized & Callback> T getDelegate()
	{
		// Unchecked cast to whatever bound the caller expects; the stored object is not checked
		// again.
		return (T) delegate;
	}

	@Override
	public Priority getPriority()
	{
		return getDelegate().getPriority();
	}
}
