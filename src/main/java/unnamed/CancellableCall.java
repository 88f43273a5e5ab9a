/*
 * Lets a call be cancelled either before or after its cancel hook is registered. One Cancellation
 * sits in an AtomicMarkableReference whose mark means cancellation was requested. cancelPending
 * sets the mark once and runs the hook present at that moment, and a hook installed by setListener
 * after that point is run at once. The deprecated setCancelable overloads only wrap a
 * ConnectionFuture or an IOAction into a Cancellation.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicMarkableReference;

public abstract class CancellableCall extends BaseCall implements Bindable, Sink2, Cloneable, DataSource
{
	private AtomicMarkableReference<Cancellation> cancellable =
		new AtomicMarkableReference<Cancellation>(null, false);

	protected CancellableCall()
	{
	}

	@Override
	public void setListener(Cancellation cancellation)
	{
		Cancellation ref = cancellable.getReference();

		// The swap expects the mark to be false, so it fails after cancelPending and also when
		// another thread replaced the hook in between; in both cases the new hook is cancelled at
		// once.
		if (!cancellable.compareAndSet(ref, cancellation, false, false))
		{
			cancellation.cancel();
		}
	}

	@Override
	@Deprecated
	public void setCancelable(final ConnectionFuture connectionFuture)
	{
		this.setListener(new Cancellation()
		{
			@Override
			public boolean cancel()
			{
				connectionFuture.cancelConnection();

				return true;
			}
		});
	}

	@Override
	@Deprecated
	public void setCancelable(final IOAction ioAction)
	{
		this.setListener(new Cancellation()
		{
			@Override
			public boolean cancel()
			{
				try
				{
					ioAction.perform();

					return true;
				}
				catch (IOException e)
				{
					// A failing IOAction reports the cancellation as unsuccessful instead of
					// propagating the IOException.
					return false;
				}
			}
		});
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		CancellableCall w = (CancellableCall) super.clone();

		w.callState = (RuntimeConfig) ObjectCloner.cloneObject(callState);
		w.callOptions = (CallOptions) ObjectCloner.cloneObject(callOptions);
		// The copy gets its own empty, unmarked slot, so it neither shares nor inherits the
		// original's cancellation.
		w.cancellable = new AtomicMarkableReference<Cancellation>(null, false);

		return w;
	}

	@Override
	public boolean isEnabled()
	{
		return cancellable.isMarked();
	}

	public void cancelPending()
	{
		while (!cancellable.isMarked())
		{
			Cancellation current = cancellable.getReference();

			// Only the thread whose swap sets the mark runs the hook, so it runs at most once; a
			// null hook just sets the mark.
			if (cancellable.compareAndSet(current, current, false, true) && current != null)
			{
				current.cancel();
			}
		}
	}
}
