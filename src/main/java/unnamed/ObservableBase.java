/*
 * Base for one-shot asynchronous operations that any number of observers subscribe to. Subclasses
 * finish by calling notifyComplete or notifyError. Either one runs the callbacks and then
 * disposes, which clears the observer list and runs the dispose block. Three optional hook slots,
 * for start, completion and dispose, each hold one block set through the builder-style methods.
 * Observers unsubscribe through their own dispose, and removing the last one disposes the whole
 * observable.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ObservableBase implements Observable
{
    /**
     * Replaces rather than adds to any earlier completion block; use then to chain blocks.
     */
    @Override
    public Observable onComplete(Producer<Unit> block)
    {
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.completeBlock = block;
        return this;
    }

    @Override
    public Observable onDispose(Producer<Unit> block)
    {
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.disposeBlock = block;
        return this;
    }

    /**
     * Runs on each subscribe, so two subscribers run it twice.
     */
    @Override
    public Observable onStart(Producer<Unit> block)
    {
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.startBlock = block;
        return this;
    }

    @Override
    public Observable then(kotlin.jvm.functions.Function0<?> block)
    {
        Intrinsics.checkParameterIsNotNull(block, "block");
        // Runs after the block set before, so a caller's then keeps the producer's own.
        Producer<Unit> before = this.completeBlock;
        // before is captured now, so a later onComplete replaces the whole chain. With no earlier
        // block, only the new one runs.
        return onComplete(() -> {
            if (before != null) {
                before.invoke();
            }
            block.invoke();
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean isDisposed()
    {
        return this.disposed;
    }

    @Override
    public Subscription subscribe(Producer<Unit> onCompleteBlock)
    {
        Intrinsics.checkParameterIsNotNull(onCompleteBlock, "onCompleteBlock");
        return subscribeWithError(onCompleteBlock, null);
    }

    /**
     * The observer is added before the start block runs, so an operation that completes
     * synchronously inside that block still reaches this observer.
     */
    @Override
    public Subscription subscribeWithError(Producer<Unit> onCompleteBlock, Converter2<? super Exception, Unit> errorBlock)
    {
        Intrinsics.checkParameterIsNotNull(onCompleteBlock, "onCompleteBlock");
        ObservableBase.Observer observer = new ObservableBase.Observer(this, onCompleteBlock, errorBlock);
        this.observers.add(observer);
        Producer<Unit> startBlock = this.startBlock;
        if(startBlock != null)
        {
            startBlock.invoke();
        }

        return observer;
    }

    /**
     * Removal matches by equals. Of two observers with the same holder and blocks, the first in
     * the list is removed.
     */
    public final void removeObserver(ObservableBase.Observer observer)
    {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        this.observers.remove(observer);
        // The last observer is gone and nothing is listening, so the operation is disposed.
        if(this.observers.size() == 0)
        {
            this.dispose();
        }

    }

    protected void notifyError(Exception e)
    {
        try
        {
            Intrinsics.checkParameterIsNotNull(e, "e");
            // Iterates over a copy, so callbacks that dispose their own observer can remove it
            // from the live list mid-loop.
            Iterator iterator = CollectionsKt.toList(this.observers).iterator();

            while(iterator.hasNext())
            {
                ObservableBase.Observer observer = (ObservableBase.Observer)iterator.next();
                Converter2<Exception, Unit> errorBlock = observer.getErrorBlock();
                // An observer without an error block turns the error into a DbException that
                // escapes. Observers before it were already notified, and the dispose below is
                // skipped.
                if(errorBlock == null)
                {
                    throw new DbException(998, e, null, 4, null);
                }

                errorBlock.apply(e);
            }

            this.dispose();
        }
        catch(Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    protected void notifyComplete()
    {
        // The observable's own completion block, including any then chain, runs before any
        // observer's block.
        Producer<Unit> completeBlock = this.completeBlock;
        if(completeBlock != null)
        {
            completeBlock.invoke();
        }

        Iterator iterator = CollectionsKt.toList(this.observers).iterator();

        while(iterator.hasNext())
        {
            ObservableBase.Observer observer = (ObservableBase.Observer)iterator.next();
            observer.getCompleteBlock().invoke();
        }

        this.dispose();
    }

    @Override
    public void dispose()
    {
        // Once disposed, later calls return here without rerunning the dispose block.
        if(this.disposed)
        {
            return;
        }

        // Observers are dropped before the dispose block runs, so that block sees an empty list.
        this.observers.clear();
        Producer<Unit> disposeBlock = this.disposeBlock;
        if(disposeBlock != null)
        {
            disposeBlock.invoke();
        }

        this.disposed = true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

    private boolean disposed;
    private Producer<Unit> disposeBlock;
    private Producer<Unit> startBlock;
    private Producer<Unit> completeBlock;
    /**
     * Kept in subscription order, which is the order in which callbacks run.
     */
    private final List<ObservableBase.Observer> observers = new ArrayList<>();

    /**
     * The Subscription returned by subscribeWithError. It keeps its holder so it can unsubscribe
     * itself.
     */
    public static final class Observer implements Subscription
    {
        public Observer(ObservableBase holder, Producer<Unit> onCompleteBlock, Converter2<? super Exception, Unit> errorBlock)
        {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            Intrinsics.checkParameterIsNotNull(onCompleteBlock, "onCompleteBlock");
            this.holder = holder;
            this.completeBlock = onCompleteBlock;
            this.errorBlock = (Converter2<Exception, Unit>)errorBlock;
        }

        public final Producer<Unit> getCompleteBlock()
        {
            return this.completeBlock;
        }

        public final Converter2<Exception, Unit> getErrorBlock()
        {
            return this.errorBlock;
        }

        @Override
        public boolean isDisposed()
        {
            // True once this observer or its whole observable is disposed.
            return this.disposed || this.holder.isDisposed();
        }

        @Override
        public void dispose()
        {
            // Marks itself first, then unsubscribes. If it was the last observer, the holder
            // disposes too.
            this.disposed = true;
            this.holder.removeObserver(this);
        }

        @Override
        public boolean equals(Object other)
        {
            if(this != other)
            {
                if(other instanceof ObservableBase.Observer)
                {
                    ObservableBase.Observer that = (ObservableBase.Observer)other;
                    // The disposed flag is left out, so equality and hashCode depend only on the
                    // three final fields.
                    if(Intrinsics.areEqual(this.holder, that.holder) && Intrinsics.areEqual(this.completeBlock, that.completeBlock) && Intrinsics.areEqual(this.errorBlock, that.errorBlock))
                    {
                        return true;
                    }
                }

                return false;
            }
            else
            {
                return true;
            }
        }

        @Override
        public int hashCode()
        {
            ObservableBase holder = this.holder;
            // Standard 31-based combine with nulls counted as 0. For example, hashes 2 and 3 with
            // no error block give (2*31+3)*31 = 2015.
            int result = (holder != null?holder.hashCode():0) * 31;
            Producer<Unit> completeBlock = this.completeBlock;
            result = (result + (completeBlock != null?completeBlock.hashCode():0)) * 31;
            Converter2<Exception, Unit> errorBlock = this.errorBlock;
            return result + (errorBlock != null?errorBlock.hashCode():0);
        }

        @Override
        public String toString()
        {
            return "Observer(holder=" + this.holder + ", onCompleteBlock=" + this.completeBlock + ", onErrorBlock=" + this.errorBlock + ")";
        }

        private final ObservableBase holder;
        private boolean disposed;
        private final Producer<Unit> completeBlock;
        private final Converter2<Exception, Unit> errorBlock;
    }
}
