/*
 * A Function0 that picks one of many unrelated small actions by the kind byte and runs it on
 * payload. Each branch casts payload to the type it expects, so a kind paired with the wrong
 * payload throws ClassCastException on invoke. Branches return a computed object, a Boolean, null,
 * or Unit; a block ending in an assignment yields Unit. Every kind without its own branch falls to
 * the final else, which treats payload as a DeferredResult. This includes 19, any value above 28
 * and negative bytes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow

import com.ralbenex.codeutils.ToastUtils

import android.graphics.drawable.PaintDrawable
import androidx.fragment.app.FragmentActivity
import com.ralbenex.billingcommon.retain.IntTimeLimitedValue
import com.ralbenex.commont.adapter.ScaffoldStatusLayout
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.widget.colorpicker.widget.SpectrumNode
import com.ralbenex.telsatec.SplashActivity
import com.zalnero.removal.R
import com.tencent.mmkv.MMKV
import java.util.Calendar
import androidx.savedstate.SavedStateRegistryOwner
import androidx.window.embedding.OverlayController
import kotlinx.coroutines.CoroutineScope

class SwitchCallable2(
    private val payload: Any,
    private val kind: Byte,
) : Function0<Any?> {

    /**
     * The byte is widened to Int before matching, so a negative kind lands in else.
     */
    override fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> {
                val owner = payload as SavedStateOwner
                // Kind 0 returns null when there is no provider. Otherwise the provider fills a
                // fresh empty bundle, and the bundle comes back only if non-empty. So "nothing
                // registered" and "nothing saved" both give null.
                owner.savedStateProvider?.let { provider ->
                    BundleBuilder.build(*emptyArray<ObjectPair2>()).let { bundle ->
                        provider.saveState(bundle)
                        if (!bundle.isEmpty) {
                            bundle
                        } else {
                            null
                        }
                    }
                }
            }

            1 -> ViewModelStoreHelper.obtain(payload as ViewModelStoreOwner)

            2 -> {
                val owner = payload as SavedStateRegistryOwner
                // Registers a LifecycleCallback built with tag 0; the branch returns Unit.
                owner.lifecycle.addObserver(LifecycleCallback(owner, 0))
            }

            3 -> {
                val layout = payload as ScaffoldStatusLayout
                StatusHolder(layout.attributeHelper)
            }

            4 -> {
                val sizing = payload as SizingOwner
                // Kind 4 copies the holder's fields into a new ScrimConfig. When no holder is
                // found, config is also set to null, so the two never disagree.
                sizing.holder = (sizing.readLocal(DimensionsFactory.localKey) as DisplayHolder?)
                sizing.config = sizing.holder?.let { ScrimConfig(
                    context = it.context,
                    density = it.density,
                    cornerRadius = it.cornerRadius,
                    config = it.config,
                ) }
            }

            5 -> {
                FocusRequesterHolder.requestFocus(payload as FocusRequesterHolder)
                true
            }

            // Kind 6 returns true when the current text is empty.
            6 -> (payload as DialogParams).currentState().text.isEmpty()

            7 -> SearchRepository.checkState(payload as SearchRepository)

            8 -> {
                val task = payload as ProcessorTask
                // Kind 8 falls back to 0 when there is no timestamp source.
                task.timestamp = task.timestampSource?.getTimestamp() ?: 0L
            }

            // Kind 9 returns the payload unchanged.
            9 -> payload

            10 -> LayoutHelpers.descriptorHashCode(payload as ValueDescriptor, (payload as ValueDescriptor).valueParameters)

            // Kind 11 expects a list whose first element is a ListStateSource. An empty list
            // throws IndexOutOfBoundsException.
            11 -> ((payload as ArrayList<*>)[0] as ListStateSource).snapshot()

            12 -> {
                val holder = payload as AnimatedSizeHolder
                // Kind 12 maps the packed size only when it is specified and not empty; otherwise
                // it returns null.
                holder.animatedSize.value.packedValue.let { size ->
                    // 9205357640488583168L is the packed "unspecified" size
                    if (size != 9205357640488583168L && !FloatUtils.isEmpty(size)) holder.sizeMapper.map(size) else null
                }
            }

            13 -> (payload as SheetStateController).anchorOffset

            14 -> {
                val helper = payload as PurchaseHelper
                // Kind 14 returns a new DeferredResult at once. The same instance goes to
                // SuspendWorker, which is launched detached on Dispatchers.Default.
                DeferredResult().also { deferred ->
                    CoroutineLauncher.launchDetached(IoDispatcherHolder.scope, Dispatchers.Default, null, SuspendWorker(deferred, helper, null, 9), 2)
                }
            }

            15 -> {
                val style = (payload as DrawableHolder).style
                // Kind 15 builds a new drawable on each call from the style's scrim color and
                // corner radius.
                PaintDrawable(style.scrimColor).also {
                    it.setCornerRadius(style.cornerRadius)
                }
            }

            16 -> {
                // Kind 16 returns null for any activity that is not a BaseActivity.
                val activity = payload as FragmentActivity
                (activity as? BaseActivity)?.getActivityHelper()
            }

            17 -> {
                // Kind 17 keeps a per-placement run counter in MMKV that expires at the next local
                // midnight. At 18:30:00, secondsToMidnight is 86400 - (64800 + 1800) = 19800, so
                // expiry is now + 19,800,000 ms; the multiply by 1000L is done in Long. A missing
                // or expired record restarts at 1. Otherwise the count rises by one and keeps its
                // expiry.
                val key = MiscUtils.concat("retain_number_of_runs_", (payload as VipDiscountChecker).placement)
                val oldValue = MMKV.defaultMMKV().decodeParcelable(key, IntTimeLimitedValue::class.java)
                val now = Calendar.getInstance()
                val secondsToMidnight = 86400 - (
                        now[Calendar.HOUR_OF_DAY] * 3600 +
                                now[Calendar.MINUTE] * 60 +
                                now[Calendar.SECOND]
                        )
                val newCount = if (oldValue == null || oldValue.isExpired()) {
                    IntTimeLimitedValue(1, System.currentTimeMillis() + secondsToMidnight * 1000L)
                } else {
                    IntTimeLimitedValue(oldValue.intValue + 1, oldValue.expireTime)
                }
                MMKV.defaultMMKV().encode(key, newCount)
                oldValue.toString()
                // Returns the count read before this call's increment, or 0 when there was no
                // record.
                oldValue?.getEffectiveValue(0) ?: 0
            }

            18 -> {
                (payload as ViewActionFunction).invoke()
                Unit
            }

            // 19 (ProcessorFactory2's filter holder) is ColoringFilter.sharedHolder.

            20 -> {
                val proxy = payload as SkinToneTouchDrawProxy
                // The current draw state is committed before currentKey is cleared.
                proxy.commitPath(proxy.getDrawState())
                proxy.currentKey = null
            }

            21 -> {
                val flow = payload as SharedEventFlow
                LogUtils.error("awaitClose")
                // Logs, then detaches the subscriber; returns Unit.
                flow.subscriber = null
            }

            // Kind 22 reads pressed.value, discards it and returns Unit.
            22 -> {
                (payload as SliderState).pressed.value
                Unit
            }

            23 -> {
                (payload as Switchable).toggle()
                true
            }

            24 -> {
                // Kind 24 drains pending entries under the lock. synchronized is reentrant, so the
                // draining flag makes a nested invoke on the same thread skip the pass rather than
                // iterate again. finally clears the flag even if a callback throws. The loop
                // repeats while hasMore reports work, which covers entries added during a pass.
                val queue = payload as DrainQueue
                while (true) {
                    synchronized(queue.lock) {
                        if (!queue.draining) {
                            queue.draining = true
                            try {
                                val entries = queue.pending.elements
                                // Hand every pending child to its callback, then empty the set
                                for (i in 0 until queue.pending.size) {
                                    // The size is read once when the loop starts. Each entry's
                                    // children go to its own callback, then that set is emptied.
                                    entries[i].children.forEach(entries[i].callback)
                                    entries[i].children.clear()
                                }
                            } finally {
                                queue.draining = false
                            }
                        }
                    }
                    if (!queue.hasMore()) break
                }
            }

            25 -> {
                val node = payload as SpectrumNode
                // The previous node is released before a new session replaces it. extraNode
                // becomes null when no registry is found.
                val previous = node.extraNode
                previous?.release()
                val registry = node.readLocal(ConfigDefaults3.localKey) as ValueRegistry?
                node.extraNode = registry?.let {
                    it.createSession(node.cacheKey, StyleProvider2(node, it, 27))
                }
                LogUtils.debugWithTagIfEnabled("SpectrumNode", registry, previous) {
                    "onObservedReadsChanged: ${node.extraNode}"
                }
            }

            26 -> {
                val activity = payload as SplashActivity
                val now = System.currentTimeMillis()
                // Debounce shared through BaseActivity.lastClickTime. With clicks at 1000 ms and
                // 1300 ms, the second shows a toast and leaves the time unchanged. A click at 1600
                // ms then proceeds, since 600 ≥ 500.
                if (now - BaseActivity.lastClickTime >= 500L) {
                    BaseActivity.lastClickTime = now
                    Analytics.instance.logEvent("Click", "开启体验", null)
                    activity.proceedToMain(skipAdIfAvailable = false)
                } else {
                    ToastUtils.showToastRes(R.string.tip_first_click)
                }
                Unit
            }

            27 -> {
                val request = payload as HttpRequest
                try {
                    // Any exception from cancel is swallowed; the branch returns Unit.
                    request.cancel()
                } catch (e: Exception) {
                }
            }

            28 -> {
                val controller = payload as OverlayController
                // The flow state's value is cast to Flow without a check.
                DeleteTaskRunnable(controller.flowState.value as Flow<Any?>, controller, 26)
            }

            else -> {
                // Resumes only while active, so a repeated invoke does not resume twice.
                val deferred = payload as DeferredResult
                if (deferred.isActive()) {
                    deferred.resume(Unit)
                }
                Unit
            }
        }
}
