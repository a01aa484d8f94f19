/*
 * Posts values onto two observables, each resolved lazily through a LazyValue. eventBus, supplied
 * by LiveEventBus2::loadEvent, carries plain Boolean values and MessageEvents tagged with a 0/1
 * what code. targetedEventBus, supplied by LiveEventBus2::toastEvent, carries MessageEvents that
 * also hold a payload and a target class. Each MessageEvent is taken from the MessageEvent pool,
 * marked not recycled and filled before posting. Every post first resolves its observable and
 * null-checks it.
 */
package unnamed;

import com.ralbenex.commont.liveeventbus.LiveEventBus2;
import com.ralbenex.commont.liveeventbus.MessageEvent;
import com.jeremyliao.liveeventbus.core.Observable;

/**
 * EventBus助手类
 */
public final class EventBusHelper {
    public static final LazyValue eventBus;

    public static final LazyValue targetedEventBus;

    static {
        eventBus = new LazyValue(LiveEventBus2::loadEvent, null);
        targetedEventBus = new LazyValue(LiveEventBus2::toastEvent, null);
    }

    /**
     * @return 事件总线实例
     * @description 获取全局事件总线，用于发送和接收事件
     */
    public static Observable getEventBus() {
        Object value = eventBus.getValue();
        // getClass() throws NullPointerException when the lazy value resolved to null, so the
        // failure shows up here rather than at post.
        value.getClass();
        return (Observable) value;
    }

    /**
     * @description 发送false值到事件总线
     */
    public static void postFalse() {
        getEventBus().post(Boolean.FALSE);
    }

    /**
     * @description 发送true值到事件总线
     */
    public static void postTrue() {
        getEventBus().post(Boolean.TRUE);
    }

    /**
     * @param flag 为true时what为1，否则为0
     * @description 从对象池取出消息事件并发送到事件总线
     */
    public static void postBoolean(boolean flag) {
        MessageEvent.Companion.getClass();
        MessageEvent event = (MessageEvent) MessageEvent.Companion.getSpool().acquire();
        // Marks the pooled instance as live before it is filled and handed to the bus.
        event.isRecycled = false;
        // postBoolean(true) posts an event with what 1, and postBoolean(false) posts one with what
        // 0.
        event.setWhat(flag ? 1 : 0);
        getEventBus().post(event);
    }

    /**
     * @param obj   整数类型的事件数据
     * @param what  消息类型标识
     * @param clazz 目标类类型
     * @description 发送事件到事件总线，支持指定目标类和消息类型，事件对象取自对象池
     */
    public static void postToTarget(int obj, int what, Class clazz) {
        MessageEvent.Companion.getClass();
        MessageEvent event = (MessageEvent) MessageEvent.Companion.getSpool().acquire();
        event.isRecycled = false;
        event.setWhat(what);
        event.setObj(obj);
        event.setTargetClass(clazz);
        Object value = targetedEventBus.getValue();
        value.getClass();
        ((Observable) value).post(event);
    }

    /**
     * @param obj   字符串类型的事件数据
     * @param what  消息类型标识
     * @param clazz 目标类类型
     * @description 发送字符串类型的事件到事件总线，支持指定目标类和消息类型
     */
    public static void postStringToTarget(String obj, int what, Class clazz) {
        // A null string throws NullPointerException here, before any event is acquired, so a
        // failed call takes nothing from the pool.
        obj.getClass();
        MessageEvent.Companion.getClass();
        MessageEvent event = (MessageEvent) MessageEvent.Companion.getSpool().acquire();
        event.isRecycled = false;
        event.setWhat(what);
        event.setObj(obj);
        event.setTargetClass(clazz);
        Object value = targetedEventBus.getValue();
        value.getClass();
        ((Observable) value).post(event);
    }

    /**
     * @param code 要发送的整数值
     * @description 发送整数值到事件总线，使用默认what=0
     */
    public static void postInt(int code) {
        // Goes to targetedEventBus, not eventBus: postInt(5) posts an event with obj 5, what 0 and
        // a null target class.
        postToTarget(code, 0, null);
    }
}
