/*
 * Keeps its state in untyped fields whose meaning depends on which methods use them. The listener
 * paths treat them as a listener set, a lock object, two ArrayDeque queues and an optional
 * handler. fetchClasses and loadCatalog read the same fields as a file store, a clock, a fetcher,
 * an async mutex and the cached snapshot, and makeImmutable treats them as maps. Events are copied
 * into pendingQueue together with a snapshot of the listeners, then drainPending or flushPending
 * move them to activeQueue and run them in order. Release sets released under lock, which stops
 * later adds and makes fetchClasses throw.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet

@Suppress("UNCHECKED_CAST")
class ClassCatalog {
  /**
   * Once true it stays true: listener adds are skipped and fetchClasses throws
   * CancellationException.
   */
  @JvmField var released = false
  /**
   * Either the owning Thread, compared with the current thread when checkThread is true, or the
   * FileStore that holds the catalog file.
   */
  @JvmField var thread: Any? = null
  @JvmField var listeners: Any? = null
  /**
   * A listener callback on the listener paths, or a clock on the catalog path whose Number result
   * is taken as the current time.
   */
  @JvmField var callback: Any? = null
  @JvmField var lock: Any? = null
  /**
   * On the listener paths, the deque of tasks being run. On the catalog path, the AsyncLockImpl
   * that serializes fetchClasses.
   */
  @JvmField var activeQueue: Any? = null
  /**
   * Either the deque of queued event tasks or the CatalogSnapshot, which is null when none has
   * been loaded or fetched.
   */
  @JvmField var pendingQueue: Any? = null
  @JvmField var handler: Any? = null

  // Also marks the catalog as loaded and the maps as still mutable.
  @JvmField var checkThread = false

  constructor(
    listeners: CopyOnWriteArraySet<*>,
    looper: Looper?,
    thread: Thread,
    handlerFactory: HandlerFactory?,
    callback: ListenerCallback?,
    checkThread: Boolean
  ) {
    setUp(listeners, looper, thread, handlerFactory, callback, checkThread)
  }

  /**
   * kind 3 selects the provider setup and any other value the factory setup. Both start with an
   * empty set, no looper, handler or callback, and thread checks on.
   */
  constructor(thread: Thread, kind: Byte) {
    when (kind.toInt()) {
      3 -> setUpWithProvider(CopyOnWriteArraySet<Any?>(), null, thread, null, null, true)
      else -> setUp(CopyOnWriteArraySet<Any?>(), null, thread, null, null, true)
    }
  }

  constructor(
    listeners: CopyOnWriteArraySet<*>,
    looper: Looper?,
    thread: Thread,
    handlerProvider: HandlerProvider?,
    callback: ListenerFinishedCallback?,
    checkThread: Boolean
  ) {
    setUpWithProvider(listeners, looper, thread, handlerProvider, callback, checkThread)
  }

  /**
   * Leaves every field null, so each lock!! throws until lock is assigned.
   */
  constructor()

  /**
   * released is checked under the same lock that release takes, so no holder is added after
   * release sets it.
   */
  fun addListener(listener: Any) {
    synchronized(lock!!) {
      if (!released) {
        (listeners as CopyOnWriteArraySet<Any?>).add(ListenerHolder(listener))
      }
    }
  }

  /**
   * Tasks run only when activeQueue was empty on entry. A call made from inside a running task
   * just appends, and the outer loop runs those tasks afterwards. For example, if task A enqueues
   * B and drains, B runs after A finishes.
   */
  fun drainPending() {
    val dispatcher = handler as EventDispatcher?
    val active = activeQueue as ArrayDeque<Any?>
    if (this.checkThread) {
      StateChecks.checkState(Thread.currentThread() === thread as Thread?)
    }

    val pending = pendingQueue as ArrayDeque<Any?>
    if (!pending.isEmpty()) {
      if (callback as ListenerCallback? != null) {
        val targetHandler: Handler = dispatcher!!.handler
        // Message 1 goes to the front of the queue only when none is waiting, so repeated drains
        // share one message.
        if (!targetHandler.hasMessages(1)) {
          val pendingMessage = dispatcher.obtain(1)
          val message: Message = pendingMessage.message
          targetHandler.sendMessageAtFrontOfQueue(message)
          pendingMessage.send()
        }
      }

      val wasEmpty = active.isEmpty()
      active.addAll(pending)
      pending.clear()
      if (wasEmpty) {
        while (!active.isEmpty()) {
          (active.peekFirst() as Runnable).run()
          active.removeFirst()
        }
      }
    }
  }

  // Loads the cached catalog from disk once.
  fun loadCatalog() {
    // checkThread is set before the read, so a failed read is not retried. A null from readBytes
    // or any thrown error leaves pendingQueue null.
    if (this.checkThread) {
      return
    }
    this.checkThread = true
    pendingQueue = try {
      val store = thread as FileStore
      val dir = store.dir as File
      val bytes = store.readBytes(File(dir, "_catalog/json/classes.json"))
      if (bytes == null) {
        null
      } else {
        val json = JsonParsing.parse(String(bytes, TextCharsets.DEFAULT)).asObject()
        val response = json.get("response").asString()
        val classes = CatalogParser.parse(response)
        val succeededAt = json.get("succeededAt").asLong()
        CatalogSnapshot(succeededAt, classes)
      }
    } catch (e: Throwable) {
      null
    }
  }

  fun enqueueEvent(eventType: Int, event: ListenerEvent) {
    if (checkThread) {
      StateChecks.checkState(Thread.currentThread() === thread as Thread?)
    }
    // The copy is taken at enqueue time, so listeners added or removed later do not change who
    // receives this event.
    val snapshot = CopyOnWriteArraySet(listeners as CopyOnWriteArraySet<Any?>)
    (pendingQueue as ArrayDeque<Any?>).add(EventTask(snapshot, eventType, event, 4.toByte()))
  }

  /**
   * Only the flag is set under lock. Each holder is then marked removed, and one with pending set
   * gets the callback once with its dispatched target before the set is cleared.
   */
  fun release() {
    if (checkThread) {
      StateChecks.checkState(Thread.currentThread() === thread as Thread?)
    }

    synchronized(lock!!) {
      released = true
    }

    for (item in listeners as CopyOnWriteArraySet<Any?>) {
      val holder = item as ListenerHolder
      val finishedCallback = callback as ListenerCallback?
      holder.removed = true
      if (finishedCallback != null && holder.pending) {
        holder.pending = false
        finishedCallback.invoke(holder.listener, holder.target.dispatch())
      }
    }

    (listeners as CopyOnWriteArraySet<Any?>).clear()
  }

  /**
   * Runs only while checkThread is true and then clears it, so a second call does nothing. Each
   * map of collections is rebuilt with ImmutableStringSet values, and the other fields are copied
   * into new containers.
   */
  fun makeImmutable() {
    if (checkThread) {
      val callbacks = callback as BackingMap
      val copiedCallbacks = BackingMap(callbacks.size)
      for (entry in callbacks.entries) {
        copiedCallbacks.put(entry.key as String, ImmutableStringSet(entry.value as Collection<*>))
      }
      callback = copiedCallbacks
      activeQueue = BackingMap(activeQueue as BackingMap)
      listeners = ArrayMaps.copyOf(listeners as BackingMap)
      val pendingMap = pendingQueue as BackingMap
      val copiedPending = BackingMap(pendingMap.size)
      for (entry in pendingMap.entries) {
        copiedPending.put(entry.key as String, ImmutableStringSet(entry.value as Collection<*>))
      }
      pendingQueue = copiedPending
      thread = ImmutableStringSet(thread as ImmutableStringSet)
      handler = ImmutableStringSet(handler as ImmutableStringSet)
      lock = BackingMap(lock as BackingMap)
      checkThread = false
    }
  }

  /**
   * The new event is queued after any earlier pending ones, so those run first.
   */
  fun enqueueAndDrain(eventType: Int, event: ListenerEvent) {
    this.enqueueEvent(eventType, event)
    this.drainPending()
  }

  /**
   * The mutex lets one caller at a time through. lock guards released and the snapshot, and it is
   * dropped around the suspending fetch.
   */
  suspend fun fetchClasses(): LinkedHashMap<*, *> {
    val mutex = activeQueue as AsyncLockImpl
    mutex.lock()
    try {
      synchronized(lock!!) {
        if (released) {
          throw CancellationException("Catalog released")
        }
        loadCatalog()
        val cached = pendingQueue as CatalogSnapshot?
        if (cached != null) {
          // Example: a snapshot taken at 1,000,000 and a clock reading of 1,300,000 give an age of
          // 300,000, which is served. A negative age forces a refetch.
          val age = ((callback as NoArgInvoker).invoke() as Number).toLong() - cached.succeededAt
          // A cached response younger than ten minutes is served as is.
          if (0L <= age && age < 600000L) {
            return cached.classes
          }
        }
      }
      // Runs outside lock because it suspends. If release happens meanwhile, the check below
      // throws and the result is discarded.
      val response = (handler as SuspendInvoker).invoke() as String
      val classes = CatalogParser.parse(response)
      synchronized(lock!!) {
        if (released) {
          throw CancellationException("Catalog cleared or released")
        }
        val now = ((callback as NoArgInvoker).invoke() as Number).toLong()
        val json = JsonObjectNode()
        json.members.put("succeededAt", JsonPrimitiveNode(now))
        json.addProperty("response", response)
        val store = thread as FileStore
        val file = File(store.dir as File, "_catalog/json/classes.json")
        val bytes = json.toString().toByteArray(TextCharsets.DEFAULT)
        // The file is written in the same succeededAt/response form that loadCatalog parses,
        // before the keys are published and the snapshot is replaced.
        store.writeBytes(file, bytes)
        (listeners as UnaryInvoker).invoke(CollectionOps.snapshotOf(classes.keys))
        pendingQueue = CatalogSnapshot(now, classes)
        return classes
      }
    } finally {
      // Runs on every exit, including the cached return and both CancellationException throws.
      mutex.unlock(null)
    }
  }

  /**
   * Same as addListener, but wraps the listener in ListenerHolder2.
   */
  fun addListenerIfActive(listener: Any?) {
    synchronized(lock!!) {
      if (!released) {
        (listeners as CopyOnWriteArraySet<Any?>).add(ListenerHolder2(listener))
      }
    }
  }

  /**
   * Removes every holder whose listener is equal by equals, not identity. Removing while looping
   * works because CopyOnWriteArraySet iterates a snapshot.
   */
  fun removeListener(listener: Any?) {
    if (checkThread) {
      AssertionChecks.checkState(Thread.currentThread() === thread as Thread?)
    }
    val holders = listeners as CopyOnWriteArraySet<Any?>
    for (item in holders) {
      val holder = item as ListenerHolder2
      if (holder.listener == listener) {
        val finishedCallback = callback as ListenerFinishedCallback?
        holder.removed = true
        if (finishedCallback != null && holder.pending) {
          holder.pending = false
          finishedCallback.invoke(holder.listener, holder.target.dispatch())
        }
        holders.remove(holder)
      }
    }
  }

  /**
   * Only queues the task. Nothing runs until flushPending.
   */
  fun enqueueEventNow(eventType: Int, event: ListenerAction) {
    if (checkThread) {
      AssertionChecks.checkState(Thread.currentThread() === thread as Thread?)
    }
    val snapshot = CopyOnWriteArraySet(listeners as CopyOnWriteArraySet<Any?>)
    val task = EventTask2(snapshot, eventType, event, 5.toByte())
    (pendingQueue as ArrayDeque<Any?>).add(task)
  }

  /**
   * Same reentrant draining as drainPending, for the provider setup, posting through a
   * HandlerAdapter.
   */
  fun flushPending() {
    if (this.checkThread) {
      AssertionChecks.checkState(Thread.currentThread() === thread as Thread?)
    }

    val pending = pendingQueue as ArrayDeque<Any?>
    if (!pending.isEmpty()) {
      if (callback as ListenerFinishedCallback? != null) {
        val adapter = handler as HandlerAdapter
        if (!adapter.handler.hasMessages(1)) {
          adapter.sendAtFront(adapter.obtainMessage(1))
        }
      }

      val active = activeQueue as ArrayDeque<Any?>
      val wasEmpty = active.isEmpty()
      active.addAll(pending)
      pending.clear()
      if (wasEmpty) {
        while (!active.isEmpty()) {
          (active.peekFirst() as Runnable).run()
          active.removeFirst()
        }
      }
    }
  }

  /**
   * Counterpart of release for ListenerHolder2 holders.
   */
  fun releaseListeners() {
    if (checkThread) {
      AssertionChecks.checkState(Thread.currentThread() === thread as Thread?)
    }

    synchronized(lock!!) {
      released = true
    }

    val holders = listeners as CopyOnWriteArraySet<Any?>
    for (item in holders) {
      val holder = item as ListenerHolder2
      val finishedCallback = callback as ListenerFinishedCallback?
      holder.removed = true
      if (finishedCallback != null && holder.pending) {
        holder.pending = false
        finishedCallback.invoke(holder.listener, holder.target.dispatch())
      }
    }

    holders.clear()
  }

  /**
   * handler is built only when looper, factory and callback are all non-null. Otherwise it is
   * null.
   */
  private fun setUp(
    listeners: CopyOnWriteArraySet<*>,
    looper: Looper?,
    thread: Thread,
    handlerFactory: HandlerFactory?,
    callback: ListenerCallback?,
    checkThread: Boolean
  ) {
    this.thread = thread
    this.listeners = listeners
    this.callback = callback
    lock = Any()
    activeQueue = ArrayDeque<Any?>()
    pendingQueue = ArrayDeque<Any?>()
    if (looper != null && handlerFactory != null && callback != null) {
      handler = handlerFactory.create(looper, ListenerCallbackImpl(this, 0.toByte()))
    } else {
      handler = null
    }
    this.checkThread = checkThread
  }

  private fun setUpWithProvider(
    listeners: CopyOnWriteArraySet<*>,
    looper: Looper?,
    thread: Thread,
    handlerProvider: HandlerProvider?,
    callback: ListenerFinishedCallback?,
    checkThread: Boolean
  ) {
    this.thread = thread
    this.listeners = listeners
    this.callback = callback
    lock = Any()
    activeQueue = ArrayDeque<Any?>()
    pendingQueue = ArrayDeque<Any?>()
    handler = if (looper != null && handlerProvider != null && callback != null) {
      handlerProvider.createHandler(looper, ListenerSetCallback(this, 1.toByte()))
    } else {
      null
    }
    this.checkThread = checkThread
  }
}
