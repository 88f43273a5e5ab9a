/*
 * Runs database jobs one at a time on its own looper thread and delivers each result or exception
 * to a callback on the main thread. A job's argument is produced on the submitting thread. On the
 * worker, the job enters the dispatcher with this thread's read-only flag, opens a dao session,
 * runs, flushes, posts its outcome and exits the dispatcher. The dao, both handlers and the app
 * services are lazy and are resolved from the application instance on first use. The thread starts
 * itself at the end of construction.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.os.Handler;
import android.os.HandlerThread;

public final class DbThread extends HandlerThread implements AsyncExecutor {
	private final DbThreadDispatcher dispatcher;
	/**
	 * Fixed for the thread's life; every job uses it both for the dispatcher's enter and exit and
	 * for the dao's session mode.
	 */
	private final boolean readOnly;
	private final Lazy dbHelper;
	private final Lazy preferences;
	private final Lazy analytics;
	private final Lazy dao;
	private final Lazy workerHandler;
	private final Lazy guiHandler;

	/**
	 * Property references filled by the static block in the order the getters index them: 0
	 * database helper, 1 preferences, 2 analytics, 3 dao, 4 worker handler, 5 GUI handler.
	 */
	static final KProperty[] delegates;



	/**
	 * Инициализация потока для запросов в базу (с доступом либо на запись, либо только на чтение)
	 */
	public DbThread(DbThreadDispatcher dbThreadDispatcher, boolean readOnly) {
		super("DbThread");
		this.dispatcher = dbThreadDispatcher;
		this.readOnly = readOnly;
		// Kotlin's default lazy is synchronized, so each producer runs at most once even if the
		// worker and the submitting thread reach a property together.
		this.dbHelper = LazyKt.lazy(DbHelperProvider.INSTANCE);
		this.preferences = LazyKt.lazy(PreferencesProvider.INSTANCE);
		this.analytics = LazyKt.lazy(AnalyticsProvider.INSTANCE);
		final class DaoInitializer extends Lambda<SongDao> implements Producer<SongDao> {
			DaoInitializer() {
				super(0);
			}

			@Override
			public final SongDao invoke() {
				// Runs on the first getDao, which happens inside a job on this worker thread, so
				// the dao is built and configured there.
				DbThread.this.getAnalytics().logCrashlyticsMessage("Init dao for thread, readOnly = " + DbThread.this.readOnly);
				SongDao dao = new SongDao(DbThread.this.getDbHelper(), DbThread.this.getPreferences(), DbThread.this.getAnalytics());
				dao.setReadOnly(DbThread.this.readOnly);
				dao.release();
				return dao;
			}
		}
		Lazy daoHolder = LazyKt.lazy(new DaoInitializer());
		this.dao = daoHolder;
		final class WorkerHandlerInitializer extends Lambda<Handler> implements Producer<Handler> {
			WorkerHandlerInitializer() {
				super(0);
			}

			@Override
			public final Handler invoke() {
				// getLooper waits until the started thread has prepared its looper; the
				// constructor calls start first, so this handler posts to this thread.
				return new Handler(DbThread.this.getLooper());
			}
		}
		this.workerHandler = LazyKt.lazy(new WorkerHandlerInitializer());
		// Results go through a main-looper handler, so every callback runs on the main thread.
		this.guiHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
		// Reading analytics here resolves that lazy on the constructing thread.
		this.getAnalytics().logCrashlyticsMessage("Init thread");
		// Started last, after every field is set; a HandlerThread that isn't started returns a
		// null looper.
		start();
	}


	@Override
	public <T> void executeAsync(Producer<? extends T> argProducer, Function2<? super T, ? super SongDao, ?> runnable, Function2<Object, ? super Exception, Unit> result) {
		// Both variants share one path: the same locking, session handling and main-thread
		// delivery.
		executeAsyncSilently(argProducer, runnable, result);
	}

	@Override
	public <T> void executeAsyncSilently(Producer<? extends T> argProducer, Function2<? super T, ? super SongDao, ?> runnable, Function2<Object, ? super Exception, Unit> result) {

		// Получаем аргумент
		T arg = argProducer.invoke();

		// Отправляем задание
		this.getWorkerHandler().post(new Runnable() {
			@Override
			public final void run() {
				// Получаем доступ на чтение/запись в зависимости от параметра конструктора
				DbThread.this.dispatcher.enter(DbThread.this.readOnly);

				try {
					// Получаем доступ к классу сеанса
					SongDao dao = DbThread.this.getDao();

					// Открываем сеанс на чтение/запись в зависимости от параметра конструктора

					Object computed;

					// The inner finally ends the session and closes the file before the result is
					// posted, so the dao is free for the next job even if the callback is slow, and
					// no idle connection keeps a write-ahead log that a restored songs.db would meet.
					try {
						dao.openSession(DbThread.this.readOnly);
						computed = runnable.invoke(arg, dao);
					} finally {
						// A flush that throws replaces any exception from the job, and that
						// exception is the one that reaches the error callback.
						dao.flush();
					}

					// Формируем сообщение для визуального потока
					final Object value = computed;

					// Отправляем сообщение визуальный поток - для вывода данных
					DbThread.this.getGuiHandler().post(new Runnable() {
						@Override
						public final void run() {
							result.invoke(value, null);
						}
					});
				} catch (final Exception error) {
					// Отправляем сообщение визуальный поток - в случае ошибки
					DbThread.this.getGuiHandler().post(new Runnable() {
						@Override
						public final void run() {
							result.invoke(null, error);
						}
					});
				} finally {
					// Освобождаем доступ на чтение/запись в зависимости от параметра конструктора
					DbThread.this.dispatcher.exit(DbThread.this.readOnly);
				}
			}
		});
	}


	@Override
	public <T, R> void executeAsync(Producer<? extends T> argProducer, final int index, final R prevResult, final Function4<? super T, ? super SongDao, ? super Integer, ? super R, ? extends R> callable, final Function2<Object, ? super Exception, Unit> result) {
		// These null checks throw on the calling thread before any work is posted.
		Intrinsics.checkParameterIsNotNull(argProducer, "argProducer");
		Intrinsics.checkParameterIsNotNull(callable, "callable");
		Intrinsics.checkParameterIsNotNull(result, "result");

		// Получаем аргумент
		final T arg = argProducer.invoke();

		// Отправляем задание
		this.getWorkerHandler().post(new Runnable() {
			@Override
			public final void run() {
				// Получаем доступ на чтение/запись в зависимости от параметра конструктора
				DbThread.this.dispatcher.enter(DbThread.this.readOnly);

				try {
					// Получаем доступ к классу сеанса
					SongDao dao = DbThread.this.getDao();

					// Открываем сеанс на чтение/запись в зависимости от параметра конструктора

					Object value;

					try {
						dao.openSession(DbThread.this.readOnly);
						value = callable.invoke(arg, dao, index, prevResult);
					} finally {
						dao.flush();
					}

					// Отправляем сообщение визуальный поток - для вывода данных
					DbThread.this.getGuiHandler().post(new Runnable() {
						@Override
						public final void run() {
							// Передаем значение callable
							result.invoke(value, null);
						}
					});
				} catch (final Exception error) {
					// Отправляем сообщение визуальный поток - в случае ошибки
					DbThread.this.getGuiHandler().post(new Runnable() {
						@Override
						public final void run() {
							result.invoke(null, error);
						}
					});
				} finally {
					// Освобождаем доступ на чтение/запись в зависимости от параметра конструктора
					DbThread.this.dispatcher.exit(DbThread.this.readOnly);
				}
			}
		});
		new CallArgs<>(prevResult, callable);
	}



	private final AppSettings getPreferences() {
		Lazy holder = this.preferences;
		KProperty property = delegates[1];
		return (AppSettings) holder.getValue();
	}

	private final Analytics getAnalytics() {
		Lazy holder = this.analytics;
		KProperty property = delegates[2];
		return (Analytics) holder.getValue();
	}

	private final AppEnvironment getDbHelper() {
		Lazy holder = this.dbHelper;
		KProperty property = delegates[0];
		return (AppEnvironment) holder.getValue();
	}

	/**
	 * The first call, made from inside a job, runs DaoInitializer on the worker thread.
	 */
	private final SongDao getDao() {
		Lazy holder = this.dao;
		KProperty property = delegates[3];
		return (SongDao) holder.getValue();
	}

	private final Handler getWorkerHandler() {
		Lazy holder = this.workerHandler;
		KProperty property = delegates[4];
		return (Handler) holder.getValue();
	}

	private final Handler getGuiHandler() {
		Lazy holder = this.guiHandler;
		KProperty property = delegates[5];
		return (Handler) holder.getValue();
	}



	static {
		KProperty[] properties = new KProperty[6];
		PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DbThread.class), "gsContext", "getGsContext()Lru/garrimex/guitarsongs/platform/AndroidContext;");
		Reflection.property1(reference);
		properties[0] = reference;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DbThread.class), "appPreferences", "getAppPreferences()Lru/garrimex/guitarsongs/core/model/AppSettings;");
		Reflection.property1(reference);
		properties[1] = reference;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DbThread.class), "analytics", "getAnalytics()Lru/garrimex/guitarsongs/core/analytics/GsAnalytics;");
		Reflection.property1(reference);
		properties[2] = reference;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DbThread.class), "dao", "getDao()Lru/garrimex/guitarsongs/core/model/Dao;");
		Reflection.property1(reference);
		properties[3] = reference;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DbThread.class), "handler", "getHandler()Landroid/os/Handler;");
		Reflection.property1(reference);
		properties[4] = reference;
		reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DbThread.class), "guiHandler", "getGuiHandler()Landroid/os/Handler;");
		Reflection.property1(reference);
		properties[5] = reference;
		delegates = properties;
	}

	private static final class CallArgs<T, R> {
		private final R prevResult;
		private final Function4<T, SongDao, Integer, R, R> callable;

		public CallArgs(R prevResult, Function4<? super T, ? super SongDao, ? super Integer, ? super R, ? extends R> callable) {
			Intrinsics.checkParameterIsNotNull(callable, "callable");
			this.prevResult = prevResult;
			this.callable = (Function4<T, SongDao, Integer, R, R>) callable;
		}

		@Override
		public boolean equals(Object other) {
			if(this != other) {
				if(other instanceof DbThread.CallArgs) {
					DbThread.CallArgs that = (DbThread.CallArgs) other;
					if(Intrinsics.areEqual(this.prevResult, that.prevResult) && Intrinsics.areEqual(this.callable, that.callable)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			Object previous = this.prevResult;
			int hash = (previous != null?previous.hashCode():0) * 31;
			Function4 storedCallable = this.callable;
			return hash + (storedCallable != null?storedCallable.hashCode():0);
		}

		@Override
		public String toString() {
			return "Args2(prevResult=" + this.prevResult + ", callable=" + this.callable + ")";
		}
	}

}
