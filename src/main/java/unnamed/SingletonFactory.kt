/*
 * A zero-argument function whose invoke() picks its result by variant. It returns shared instances
 * from getInstance() on ControllerHandle, FuSdkController, MetadataStore and FuRenderState.
 * Variants 1, 10–15 and 17–23 create a new object on each call, and 8 and 9 return null and true.
 * SessionCache, ContainerType and the Application are created lazily and kept in static fields,
 * and any other variant returns FuSdkController's sessionRegistry value. The companion holds one
 * prebuilt instance for each variant from 0 to 29.
 */
package unnamed

import android.app.Application
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/**
 * variant is fixed at construction and decides every result; arity goes to Lambda, and every
 * companion instance passes 0.
 */
class SingletonFactory(arity: Int, @JvmField val variant: Byte) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? = when (variant.toInt()) {
        0 -> ControllerHandle.shared.getInstance()
        // Each call builds a new executor with no core threads, an unbounded maximum and a
        // SynchronousQueue. A task therefore runs on an idle thread if there is one, or else
        // starts a new thread, and idle threads end after 30 seconds.
        1 -> ThreadPoolExecutor(
            0,
            Integer.MAX_VALUE,
            30L,
            TimeUnit.SECONDS,
            SynchronousQueue()
        )
        2 -> FuSdkController.shared.getInstance()
        3 -> ControllerHandle.shared.getInstance()
        4 -> FuSdkController.shared.getInstance()
        5 -> ControllerHandle.shared.getInstance()
        6 -> FuSdkController.shared.getInstance()
        7 -> MetadataStore.shared.getInstance()
        8 -> null
        9 -> true
        10 -> BundleLoadHandler(0)
        11 -> BundleLoadHandler(1)
        12 -> BundleLoadHandler(2)
        13 -> SessionRegistry()
        14 -> BundleLoadHandler(3)
        15 -> BundleLoadHandler(4)
        16 -> MetadataStore.shared.getInstance()
        17 -> ViewModelFactory()
        18 -> BundleLoadHandler(5)
        19 -> BundleLoadHandler(6)
        20 -> MakeupController()
        21 -> BundleLoadHandler(7)
        22 -> BundleLoadHandler(8)
        23 -> CoroutineScopeHolder()
        24 -> FuRenderState.shared.getInstance()
        25 -> FuSdkController.shared.getInstance()
        26 -> {
            val lock = SessionCache.lock
            // The second null check inside synchronized stops a thread that waited for the lock
            // from replacing an instance another thread has just stored.
            if (SessionCache.instance == null) {
                synchronized(lock) {
                    if (SessionCache.instance == null) {
                        SessionCache.instance = SessionCache()
                    }
                }
            }
            SessionCache.instance!!
        }
        27 -> {
            val lock = ContainerType.lock
            // Same check, lock and check again as for SessionCache, on ContainerType.lock.
            if (ContainerType.instance == null) {
                synchronized(lock) {
                    if (ContainerType.instance == null) {
                        ContainerType.instance = ContainerType()
                    }
                }
            }
            ContainerType.instance!!
        }
        28 -> {
            if (ApplicationHolder.application == null) {
                synchronized(ApplicationLock()) {
                    if (ApplicationHolder.application == null) {
                        // Reads the running Application through the hidden ActivityThread API
                        val method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        // invoke(null) calls the static method; a null result fails the cast to
                        // Application.
                        val app = method.invoke(null)
                        ApplicationHolder.application = app as Application
                    }
                }
            }
            ApplicationHolder.application!!
        }
        else -> FuSdkController.shared.getInstance().sessionRegistry.value as SessionRegistry
    }

    companion object {
        /**
         * Variants 0, 3 and 5 all return ControllerHandle.shared.getInstance(); 2, 4, 6 and 25
         * return FuSdkController.shared.getInstance(); 7 and 16 return
         * MetadataStore.shared.getInstance().
         */
        @JvmField val defaultHandlerSupplier = SingletonFactory(0, 0)
        @JvmField val threadPoolFactory = SingletonFactory(0, 1)
        @JvmField val preferencesSupplier = SingletonFactory(0, 2)
        @JvmField val defaultHandlerSupplierAlt = SingletonFactory(0, 3)
        @JvmField val preferencesSupplierAlt = SingletonFactory(0, 4)
        @JvmField val defaultHandlerSupplierB = SingletonFactory(0, 5)
        @JvmField val preferencesSupplierB = SingletonFactory(0, 6)
        @JvmField val metadataProvider = SingletonFactory(0, 7)
        @JvmField val nullProvider = SingletonFactory(0, 8)
        @JvmField val trueProvider = SingletonFactory(0, 9)
        @JvmField val cacheProviderA = SingletonFactory(0, 10)
        @JvmField val cacheProviderB = SingletonFactory(0, 11)
        @JvmField val cacheProviderC = SingletonFactory(0, 12)
        @JvmField val listProvider = SingletonFactory(0, 13)
        @JvmField val cacheProviderD = SingletonFactory(0, 14)
        @JvmField val cacheProviderE = SingletonFactory(0, 15)
        @JvmField val metadataProviderAlt = SingletonFactory(0, 16)
        @JvmField val viewModelProvider = SingletonFactory(0, 17)
        @JvmField val cacheProviderF = SingletonFactory(0, 18)
        @JvmField val cacheProviderG = SingletonFactory(0, 19)
        @JvmField val dataProvider = SingletonFactory(0, 20)
        @JvmField val cacheProviderH = SingletonFactory(0, 21)
        @JvmField val cacheProviderI = SingletonFactory(0, 22)
        @JvmField val coroutineProvider = SingletonFactory(0, 23)
        @JvmField val settingsProvider = SingletonFactory(0, 24)
        @JvmField val sharedInstanceProvider = SingletonFactory(0, 25)
        @JvmField val singletonProviderA = SingletonFactory(0, 26)
        @JvmField val singletonProviderB = SingletonFactory(0, 27)
        @JvmField val applicationProvider = SingletonFactory(0, 28)
        /**
         * Variant 29 has no branch of its own, so holderProvider's invoke() takes the else branch
         * and reads FuSdkController's sessionRegistry.
         */
        @JvmField val holderProvider = SingletonFactory(0, 29)
    }
}
