/*
 * Keeps two ordered lists of interceptors, one for requests and one for responses, and runs each
 * list in insertion order: onComplete hands a request to every request interceptor, and process
 * hands a response to every response interceptor. An exception from one interceptor propagates out
 * and skips the rest of that list. Null interceptors are ignored when added, and clone yields a
 * new chain holding the same interceptor objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Deprecated
public final class HandlerChain implements Interceptor2, Host, Host2,
		Cloneable {

	protected final List<RequestInterceptor> actions = new ArrayList<>();
	protected final List<ResponseInterceptor> tasks =
			new ArrayList<>();

	public RequestInterceptor getAction(int i) {
		// Indexes outside 0..size-1 give null instead of throwing.
		if (i < 0 || i >= actions.size())
			return null;
		return actions.get(i);
	}

	public void clearActions() {
		actions.clear();
	}

	public void removeActionsOfType(
			Class<? extends RequestInterceptor> cls) {
		Iterator<RequestInterceptor> it = actions.iterator();
		while (it.hasNext()) {
			// Matches the exact runtime class, so subclasses of cls are kept; removing through the
			// iterator avoids a ConcurrentModificationException.
			if (it.next().getClass().equals(cls))
				it.remove();
		}
	}

	@Override
	public void onComplete(Request request, InterceptorContext helper)
			throws RequestException {
		for (RequestInterceptor interceptor : actions) {
			interceptor.onComplete(request, helper);
		}
	}

	public final void addAction(RequestInterceptor input) {
		appendAction(input);
	}

	public final void addActionAt(RequestInterceptor input, int i) {
		insertAction(input, i);
	}

	/**
	 * Clears the target first so it ends up equal to this chain rather than having these entries
	 * appended.
	 */
	protected void copyInto(HandlerChain other) {
		other.actions.clear();
		other.actions.addAll(this.actions);
		other.tasks.clear();
		other.tasks.addAll(this.tasks);
	}

	@Override
	public void process(Response response, InterceptorContext helper)
			throws ResponseException {
		for (ResponseInterceptor interceptor : tasks) {
			interceptor.process(response, helper);
		}
	}

	public final void addTask(ResponseInterceptor input) {
		appendTask(input);
	}

	public final void addTaskAt(ResponseInterceptor input, int i) {
		insertTask(input, i);
	}

	public ResponseInterceptor getTask(int i) {
		if (i < 0 || i >= tasks.size())
			return null;
		return tasks.get(i);
	}

	public void clearTasks() {
		tasks.clear();
	}

	public void removeTasksOfType(
			Class<? extends ResponseInterceptor> cls) {
		Iterator<ResponseInterceptor> it = tasks.iterator();
		while (it.hasNext()) {
			if (it.next().getClass().equals(cls))
				it.remove();
		}
	}

	public void appendAction(RequestInterceptor input) {
		if (input == null)
			return;
		actions.add(input);
	}

	public void insertAction(RequestInterceptor input,
	                         int i) {
		if (input == null)
			return;
		// The index must be between 0 and size inclusive, else List.add throws; with two entries,
		// index 2 appends at the end.
		actions.add(i, input);
	}

	public void appendTask(ResponseInterceptor points) {
		if (points == null)
			return;
		tasks.add(points);
	}

	public void insertTask(ResponseInterceptor points,
	                       int i) {
		if (points == null)
			return;
		tasks.add(i, points);
	}

	public int getActionCount() {
		return actions.size();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Uses the constructor rather than super.clone so the copy gets its own final lists
		// instead of sharing this chain's lists.
		HandlerChain chain = new HandlerChain();
		copyInto(chain);
		return chain;
	}

	public int getTaskCount() {
		return tasks.size();
	}
}
