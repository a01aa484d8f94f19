/*
 * Shares one MulticastConsumer per Context among any number of listeners, and ties each
 * multicast's life to its window layout registration. addListener either joins the listener to the
 * existing multicast for its context or creates one. For an Activity it registers the multicast's
 * accept through consumerFactory and keeps the returned call; for any other context it delivers a
 * layout info with no features at once. removeListener finds the listener's context and takes the
 * listener out of the multicast. Once the multicast has no listeners left, it drops the context
 * entry and invokes the stored call. All three maps change only while lock is held, so they stay
 * consistent with one another.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutListenerRegistry extends WindowLayoutAdapter {
    
    public final WindowLayoutComponent layoutComponent;
    
    /**
     * Produces the reflected registration for Activity contexts; the ReflectedMethodCall it
     * returns is what removeListener later invokes.
     */
    public final MultiTypeWrapper consumerFactory;

    /**
     * 管理活动和回调注册的同步对象锁。
     */
    public final ReentrantLock lock;
    
    /**
     * 上下文与{@link WindowLayoutInfo}消费者之间的映射。{@link #addListener}与{@link #removeListener}维护此映射，
     * 该映射与{@link #listenerToContext}共享一个锁以同步更新操作。
     */
    public final LinkedHashMap contextToConsumer;
    
    /**
     * 监听器与上下文之间的映射。{@link #addListener}与{@link #removeListener}维护此映射，
     * 该映射与{@link #contextToConsumer}共享一个锁以同步更新操作。
     */
    public final LinkedHashMap listenerToContext;
    
    /**
     * 用于反射调用的消费者注册信息，{@link #addListener}与{@link #removeListener}维护此映射。
     */
    public final LinkedHashMap consumerToRegistration;

    
    public WindowLayoutListenerRegistry(
        final WindowLayoutComponent layoutComponent, 
        final MultiTypeWrapper consumerFactory
        ) {
        this.layoutComponent = layoutComponent;
        this.consumerFactory = consumerFactory;
        
        this.lock = new ReentrantLock();
        this.contextToConsumer = new LinkedHashMap();
        this.listenerToContext = new LinkedHashMap();
        this.consumerToRegistration = new LinkedHashMap();
    }

    @Override
    public void removeListener(final TaskConsumer consumer) {
        // Any Throwable from the body, including checked exceptions from the reflective invoke, is
        // rethrown as the same object through sneakyThrow, without wrapping.
        try {
            final LinkedHashMap contextToConsumer = this.contextToConsumer;
            final ReentrantLock lock = this.lock;
            lock.lock();
            try {
                final Context mContext = (Context) this.listenerToContext.get(consumer);

                // A listener that was never added, or was already removed, has no context entry,
                // so the call does nothing.
                if (mContext == null) {
                    return;
                }

                final MulticastConsumer consumer2 = (MulticastConsumer) contextToConsumer.get(mContext);
                if (consumer2 == null) {
                    return;
                }
                
                // 多路广播的回调列表
                final Set listeners = consumer2.registeredListeners;
                
                // The listener set belongs to the multicast, so it is changed while holding the
                // multicast's globalLock as well as the registry lock.
                final ReentrantLock globalLock = consumer2.globalLock;
                globalLock.lock();
                try {
                    // 删除当前
                    listeners.remove(consumer);
                }
                finally {
                    globalLock.unlock();
                }

                // The listener's context entry goes even when other listeners still share the
                // multicast.
                this.listenerToContext.remove(consumer);
                // The emptiness check runs after globalLock is released, but the registry lock is
                // still held, so no addListener on this registry can refill the set in between.
                if (listeners.isEmpty()) {
                    // 多路广播没监听器了，移除
                    contextToConsumer.remove(mContext);
                    
                    // Only Activity multicasts have a stored registration; for any other context
                    // remove returns null and nothing is invoked.
                    final ReflectedMethodCall remove = (ReflectedMethodCall) this.consumerToRegistration.remove((Object) consumer2);
                    if (remove != null) {
                        remove.method.invoke(remove.receiver, remove.argument);
                    }
                }
            }
            finally {
                // 确保总是释放锁
                lock.unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void addListener(final Context mContext, final Consumer2 consumer2, final TaskConsumer consumer) {

        final LinkedHashMap contextToConsumer;
        final MulticastConsumer consumer3;

        contextToConsumer = this.contextToConsumer;
        final ReentrantLock lock = this.lock;

        // The lock covers both the lookup and the map writes, so two callers with the same context
        // cannot each create their own multicast.
        lock.lock();
        try {
            consumer3 = (MulticastConsumer) contextToConsumer.get(mContext);
            if (consumer3 != null) {
                // 多路广播存在，添加
                consumer3.addListener(consumer);
                this.listenerToContext.put(consumer, mContext);
                // 上下文对应一个多路广播，多路广播有一个监听Set集合					
                return;
            }
            MulticastConsumer newConsumer = new MulticastConsumer(mContext);
            // 不存在多路创建一个，添加存储和监听
            contextToConsumer.put(mContext, newConsumer);
            this.listenerToContext.put(consumer, mContext);
            // The listener is attached before the accept call below, so in the non-Activity case
            // it receives the empty layout info.
            newConsumer.addListener(consumer);
            
            if (mContext instanceof Activity) {
                final MultiTypeWrapper factory = this.consumerFactory;
                final Activity activity = (Activity)mContext;
                
                // The callback wraps newConsumer's accept method, so layout updates for this
                // activity reach every listener of the multicast.
                ReflectedMethodCall forLayoutConsumer = factory.registerLayoutListener(
                    layoutComponent, Reflection.factory.getOrCreateKotlinClass(WindowLayoutInfo.class),
                    activity, new ReflectionCallback(
                        1, newConsumer, MulticastConsumer.class, 
                        "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 
                        0
                    )
                );
                // 创建反射调用，注册监听，存储
                this.consumerToRegistration.put(newConsumer, forLayoutConsumer);
                // Activity contexts return here and skip the empty layout info below.
                return;
            }
            // 不是Activity就回调空的布局信息
            newConsumer.accept(
                new WindowLayoutInfo(EmptyList.INSTANCE)
            );
        }
        finally {
            lock.unlock();
        }
    }

    // 透传反射调用抛出的受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape undeclared, and the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
