/*
 * Runs ten separate suspending steps from one coroutine body, chosen by stepKind from 0 to 8, with
 * any other value running step 9. Four untyped argument slots carry each step's inputs. create
 * copies these slots into a fresh instance bound to the new completion, and for some kinds it also
 * puts the incoming value into secondArg. Each step does its setup on first entry and sets resumed
 * before its suspending call. It returns COROUTINE_SUSPENDED when the callee suspends, so the next
 * invokeSuspend goes straight to the code after that point. Values needed after resumption are
 * written back into firstArg or secondArg before suspending.
 */
package unnamed

import com.ralbenex.codeutils.ToastUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface

import androidx.activity.ComponentActivity

import com.ralbenex.commont.databinding.DialogSimpleBinding
import com.ralbenex.database.bean.FontBean
import com.ralbenex.database.bean.TutorialAllBean
import com.ralbenex.telsatec.SplashActivity
import com.google.android.renderscript.Toolkit
import com.zalnero.removal.R

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import com.ralbenex.commont.dialog.SimpleDialog
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * 多种挂起步骤共用的协程体，由 [stepKind] 选择具体步骤；
 * [resumed] 标记是否已在挂起点后恢复。
 */
class MultiStepSuspendAction(
    @JvmField var firstArg: Any?,
    @JvmField var secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    continuation: u93<Any?>?,
    @JvmField val stepKind: Byte
) : e4f(2, continuation), xf6<Any?, Any?, Any?> {

    /**
     * Only ever set to true, never reset. A later invokeSuspend on the same instance uses it to
     * skip the setup branch.
     */
    @JvmField
    var resumed = false

    /**
     * Leaves secondArg null. create fills it afterwards for kinds 4, 7 and 8, while kind 6 keeps
     * it null.
     */
    constructor(firstArg: Any?, thirdArg: Any?, fourthArg: Any?, continuation: u93<Any?>?, stepKind: Byte) :
        this(firstArg, null, thirdArg, fourthArg, continuation, stepKind)

    /**
     * Used for kind 0. The check action goes in thirdArg and the activity in fourthArg, and
     * firstArg is later reused to hold the launched job.
     */
    constructor(action: Action, activity: SplashActivity, continuation: u93<Any?>?) :
        this(null, null, action, activity, continuation, 0)

    /**
     * Kinds 0, 4, 7 and 8 also store value in the copy's secondArg. Kind 0 and 7 read it as an
     * nd3, kind 8 later keeps it as scope, and kind 4 clears it.
     */
    public override fun create(value: Any?, completion: u93<*>): u93<Unit> {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as u93<Any?>
        return when (stepKind.toInt()) {
            0 -> MultiStepSuspendAction(thirdArg as Action, fourthArg as SplashActivity, cont).also { it.secondArg = value }
            1 -> MultiStepSuspendAction(firstArg, secondArg, thirdArg, fourthArg, cont, 1)
            2 -> MultiStepSuspendAction(firstArg, secondArg, thirdArg, fourthArg, cont, 2)
            3 -> MultiStepSuspendAction(firstArg, secondArg, thirdArg, fourthArg, cont, 3)
            4 -> MultiStepSuspendAction(firstArg, thirdArg, fourthArg, cont, 4).also { it.secondArg = value }
            5 -> MultiStepSuspendAction(firstArg, secondArg, thirdArg, fourthArg, cont, 5)
            6 -> MultiStepSuspendAction(firstArg, thirdArg, fourthArg, cont, 6)
            7 -> MultiStepSuspendAction(firstArg, thirdArg, fourthArg, cont, 7).also { it.secondArg = value }
            8 -> MultiStepSuspendAction(firstArg, thirdArg, fourthArg, cont, 8).also { it.secondArg = value }
            else -> MultiStepSuspendAction(firstArg, secondArg, thirdArg, fourthArg, cont, 9)
        }
    }

    /**
     * p1 must be an nd3 and p2 a u93, or the casts throw. The new instance starts with resumed
     * false and Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as nd3, p2 as u93<*>) as MultiStepSuspendAction).invokeSuspend(Unit)

    /**
     * The same step method serves both the first entry and each resumption.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        return when (stepKind.toInt()) {
            0 -> runSplashCheck(result)
            1 -> runHueStep(result)
            2 -> runBitmapStep(result)
            3 -> runPipelineStep(result)
            4 -> runTutorialStep(result)
            5 -> runSearchStep(result)
            6 -> runUnlockStep(result)
            7 -> runCacheStep(result)
            8 -> runFontStep(result)
            else -> runRouteStep(result)
        }
    }

    // ---- 执行检查；期间启动的启动页任务在检查结束后取消 ----
    private fun runSplashCheck(result: Any?): Any? {
        var outcome = result
        val job: py7
        if (resumed) {
            job = firstArg as py7
            try {
                d1j.e(outcome)
            } catch (t: Throwable) {
                job.a(null)
                throw t
            }
        } else {
            d1j.e(outcome)
            // The job exists from here on. Every later exit except a suspension calls job.a(null).
            job = cli.d(secondArg as nd3, null, null, SplashLaunchTask(fourthArg as SplashActivity, null, 29), 3)
            try {
                val action = thirdArg as Action
                // The slots are rewritten before the action runs. If it suspends, the resumed
                // branch reads the job back from firstArg, which would otherwise still be null and
                // fail the cast.
                secondArg = null
                firstArg = job
                resumed = true
                outcome = action.invoke(this)
            } catch (t: Throwable) {
                job.a(null)
                throw t
            }
            // While suspended the job is left alone. job.a(null) runs only when the step resumes.
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
        val passed = try {
            // A non-Boolean result fails this cast, and job.a(null) still runs before the error is
            // rethrown.
            outcome as Boolean
        } catch (t: Throwable) {
            job.a(null)
            throw t
        }
        job.a(null)
        return passed
    }

    // ---- 将当前值交给控制器处理 ----
    private fun runHueStep(result: Any?): Any? {
        val helper = secondArg as OutlineHelper
        val c = firstArg as StrokeController
        if (resumed) {
            d1j.e(result)
        } else {
            d1j.e(result)
            val value = helper.source.value
            val task = thirdArg as CoroutineTask2
            val collector = TaskCollector(task, 29)
            val g = EditorUpdateCallback(fourthArg as EditorState, helper, c, 15)
            resumed = true
            // The return of applyValue is used only to detect suspension. Otherwise the step ends
            // with Unit.
            if (c.applyValue(value, collector, g, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    // ---- 设置操作并加载位图，随后回写缓存与变换参数 ----
    private fun runBitmapStep(result: Any?): Any? {
        val bitmap = thirdArg as Bitmap
        val operation = firstArg as EditOperation?
        val bgManager = secondArg as StrokeController
        if (resumed) {
            d1j.e(result)
        } else {
            d1j.e(result)
            // Without an operation, cropRect is replaced by a rectangle taken from
            // Toolkit.c(bitmap) before setOperation. With an operation, this step leaves cropRect
            // untouched.
            if (operation == null) {
                val rect: Rect = Toolkit.c(bitmap)
                bgManager.cropRect = RectF(rect)
            }
            bgManager.setOperation(operation)
            resumed = true
            if (bgManager.loadBitmap(bitmap, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // These cache and transform writes run only after loadBitmap has returned or the step has
        // resumed.
        val renderer = fourthArg as DisplayBitmapRenderer?
        if (renderer != null) {
            val editor = renderer.editor
            val handler = renderer.operation
            // A null handler.target skips both the cache put and the transform copy, since the
            // copy sits inside the same check.
            if (handler.target != null) {
                editor.bitmapCache.put(handler.key, renderer.bitmap)
                val transform = renderer.transform
                if (transform != null) {
                    val current = editor.transform
                    current.offsetX = transform.offsetX
                    current.offsetY = transform.offsetY
                    current.scale = transform.scale
                }
            }
        }
        // refresh runs whether or not a renderer was supplied.
        bgManager.refresh()
        return Unit
    }

    // ---- 组装数据流管线并在协程作用域中运行 ----
    private fun runPipelineStep(result: Any?): Any? {
        if (resumed) {
            d1j.e(result)
        } else {
            d1j.e(result)
            val source = firstArg as PipelineSource
            val focusFlow = source.input
            val base = secondArg as PipelineConfig
            val output = thirdArg as PipelineOutput
            val channel = fourthArg as PipelineChannel
            val focusMapper = ImeCallback(source, 11)
            resumed = true
            // FlowTransform wraps source.input with the config, and ChannelSink feeds the channel
            // using ImeCallback as mapper. PipelineTask joins these with the wrapped output, and
            // e7l.h runs it with this step as continuation.
            val transform = FlowTransform(focusFlow, base, null)
            val sink = ChannelSink(channel, base, focusMapper, 27)
            val wrapper = OutputWrapper(output)
            val pipeline = PipelineTask(output, transform, sink, wrapper, null)
            if (e7l.h(pipeline, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    // ---- 后台加载教程数据，存在时上报并显示教程弹窗 ----
    private fun runTutorialStep(result: Any?): Any? {
        val key = thirdArg as String
        val loader = firstArg as Context
        // Any Throwable from the load or the resumed result is caught and kept as a p6d instead of
        // propagating, so a failed load ends the step quietly with Unit.
        var card: Any? = if (resumed) {
            try {
                d1j.e(result)
                result as TutorialAllBean?
            } catch (t: Throwable) {
                p6d(t)
            }
        } else {
            d1j.e(result)
            try {
                secondArg = null
                resumed = true
                val loaded = cli.g(tu3.b, SuspendActionHandler(loader, key, null, 6), this)
                if (loaded === COROUTINE_SUSPENDED) return loaded
                loaded as TutorialAllBean?
            } catch (t: Throwable) {
                p6d(t)
            }
        }
        // A loaded bean becomes true and null becomes false, while a caught failure stays a p6d.
        // For example, if the loader returns null, card turns false and neither the report nor the
        // dialog happens.
        if (card !is p6d) {
            card = card != null
        }
        val flag = fourthArg as String
        if (card !is p6d && card as Boolean) {
            EventReporter.report(flag)
            TutorialDialog(loader, key).show()
        }
        return Unit
    }

    // ---- 先更新搜索状态，延迟 150ms 后执行搜索 ----
    private fun runSearchStep(result: Any?): Any? {
        val search = firstArg as SearchViewModel
        if (resumed) {
            d1j.e(result)
        } else {
            d1j.e(result)
            // The search state and the sm8 call are set before the wait, so searching stays true
            // throughout it. The callback in fourthArg runs only after eel.d(150L, this) returns
            // or resumes.
            search.searchText.value = secondArg as String
            search.searching.value = true
            (thirdArg as sm8).g()
            resumed = true
            if (eel.d(150L, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        (fourthArg as if6<*>).invoke()
        return Unit
    }

    // ---- 注册结果回调并启动，挂起直到收到结果 ----
    private fun runUnlockStep(result: Any?): Any? {
        if (resumed) {
            d1j.e(result)
            // Whatever the completer was resumed with is handed back unchanged.
            return result
        }
        d1j.e(result)
        val manager = firstArg as UnlockManager
        val activity = thirdArg as ComponentActivity
        val contract = fourthArg as q9
        secondArg = Unit
        resumed = true
        // The completer is built on d0k.g(this), and its q() result is this step's return value.
        // Callbacks receives both the completer and the launcher reference.
        val completer = x82(1, d0k.g(this))
        completer.s()
        // requestCount is post-incremented, so each request gets its own registry key. With count
        // 3, the key uses 3 and the counter becomes 4.
        val key = KeyUtil.build(manager.requestCount++, "unlock+")
        val launcherRef = LauncherDisposable()
        val authListener = Callbacks(launcherRef, completer, 24)
        val launcher = activity.activityResultRegistry.register(key, contract, authListener)
        // launcherRef may already be disposed when register returns. In that case the new launcher
        // is unregistered at once and never stored.
        if (launcherRef.disposed) {
            logGuarded {
                LogUtils.log(
                    arrayOf<Any?>("setLauncher called after dispose, launcher will not be set $launcher"),
                    5,
                    "LauncherDisposable"
                )
            }
            launcher.unregister()
        } else {
            launcherRef.launcher = launcher
            logGuarded { LogUtils.debug("LauncherDisposable", "setLauncher: $launcher") }
        }
        completer.u(DispatchFunction4(launcherRef, 24))
        try {
            launcher.launch(Unit, null)
        } catch (e: Exception) {
            // A failed launch disposes launcherRef before the exception propagates.
            launcherRef.dispose()
            throw e
        }
        return completer.q()
    }

    // 日志开启时输出；输出期间沿用当前配置，结束后在配置未被改动时恢复
    private inline fun logGuarded(write: () -> Unit) {
        // The modes are read before the enabled check and applied while write runs. If they change
        // between this read and the locked read, write still uses these earlier values.
        val primary = LogUtils.config().primaryMode
        val secondary = LogUtils.config().secondaryMode
        // When logging is disabled, write never runs, so its message text is never built.
        if (!LogUtils.config().enabled) return
        val savedPrimary: Byte
        val savedSecondary: Byte
        synchronized(LogUtils.config()) {
            savedPrimary = LogUtils.config().primaryMode
            savedSecondary = LogUtils.config().secondaryMode
        }
        LogUtils.config().primaryMode = primary
        LogUtils.config().secondaryMode = secondary
        try {
            write()
        } finally {
            synchronized(LogUtils.config()) {
                // Restores the saved modes only if nothing else changed them during write, so a
                // concurrent change is kept.
                if (LogUtils.config().primaryMode == primary && LogUtils.config().secondaryMode == secondary) {
                    LogUtils.config().primaryMode = savedPrimary
                    LogUtils.config().secondaryMode = savedSecondary
                }
            }
        }
    }

    // ---- 等待缓存清理完成后弹出提示，并将缓存大小重置为 0 ----
    private fun runCacheStep(result: Any?): Any? {
        val view = secondArg as nd3
        if (resumed) {
            d1j.e(result)
        } else {
            d1j.e(result)
            secondArg = view
            resumed = true
            // sed starts UNDECIDED and is handed to ResumeCallback. sed.a() decides whether the
            // step suspends here.
            val sed = sed(d0k.g(this), qd3.UNDECIDED)
            val progressProbe = CacheCleaner.instance.value
            val progressMerge = ResumeCallback(sed, 1)
            // ClearCacheTask gets the cleaner and the callback and is launched by cli.f on
            // s8l.g(d6c.i). The dialog follows only after sed.a() yields a non-suspension value or
            // the step resumes.
            cli.f(
                s8l.g(d6c.i),
                null,
                null,
                ClearCacheTask(progressProbe, progressMerge, null),
                3
            )
            if (sed.a() === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        e7l.i(view)
        val observer = SimpleDialog(firstArg as ComponentActivity)
        val sizeText = ResourceText.format(R.string.clear_cache_success_tip, thirdArg as String)
        // When the dialog's view already exists, the text goes straight to its binding and
        // pendingMessage is cleared. Otherwise the text waits in pendingMessage.
        if (observer.isCreated) {
            (observer.binding() as DialogSimpleBinding).message.setText(sizeText)
            (observer.binding() as DialogSimpleBinding).message.requestLayout()
            observer.pendingMessage = null
        } else {
            observer.pendingMessage = sizeText
        }
        observer.show()
        val fragment = fourthArg as SettingsState
        // The shown size is set to the fixed text 0.00B rather than measured again.
        fragment.updateCacheSize("0.00B")
        return Unit
    }

    // ---- 获取字体文件（30 秒超时）并应用到目标 ----
    private fun runFontStep(result: Any?): Any? {
        val dep = fourthArg as FontRepository
        val view = thirdArg as FontTarget
        val pref = view.fontState
        val font = firstArg as FontBean?
        val scope = secondArg as nd3
        val tag = "test_"
        var value = result
        if (resumed) {
            try {
                d1j.e(value)
            } catch (e: Exception) {
                return failFont(font, e)
            }
        } else {
            d1j.e(value)
            LogUtils.print(tag + "\u8bbe\u7f6e\u5b57\u4f53\u5f00\u59cb", font, pref.requestedFontId) // "设置字体开始"
            // A null font clears the typeface and both ids and returns true without suspending.
            if (font == null) {
                view.applyTypeface(null)
                pref.appliedFontId = null
                pref.requestedFontId = null
                pref.typeface = null
                return true
            }
            // Recorded before the download so that a later request can overwrite it. The id check
            // after the download depends on this.
            pref.requestedFontId = font.getId()
            try {
                val have = dep.fontCache.value
                // The connectivity check applies only when the font file is missing from the cache
                // directory, so a cached font still loads offline.
                if (!File(have.directory, have.fileName(font)).exists() && !NetworkUtil.isConnected()) {
                    throw Exception("\u7f51\u7edc\u672a\u8fde\u63a5")
                }
                val timeout = thl.o(30, un4.SECONDS)
                val download = SuspendActionHandler(dep, font, null, 21)
                // scope is written back before suspending, so the resumed branch can still pass it
                // to e7l.i.
                secondArg = scope
                resumed = true
                value = xnl.j(timeout, download, this)
                if (value === COROUTINE_SUSPENDED) return value
            } catch (e: Exception) {
                return failFont(font, e)
            }
        }
        try {
            val file = value as File
            e7l.i(scope)
            LogUtils.print(tag + "\u83b7\u53d6\u5b57\u4f53\u6210\u529f", font, pref.requestedFontId, file) // "获取字体成功"
            val fid = font!!.getId()
            val current = pref.requestedFontId
            // A download is applied only if it still matches the latest request. For example, if
            // font A is requested and then font B while A downloads, A finishes with fid A against
            // current B, so the step returns false and A is not applied.
            if (current == null || fid != current) return false
            val typeface = Typeface.createFromFile(file)
            pref.typeface = typeface
            view.applyTypeface(typeface)
            pref.appliedFontId = font.getId()
            return true
        } catch (e: Exception) {
            return failFont(font, e)
        }
    }

    private fun failFont(font: FontBean?, t: Exception): Boolean {
        LogUtils.print("test_\u83b7\u53d6\u5b57\u4f53\u5931\u8d25", font, t) // "获取字体失败"
        // TimeoutCancellationException is tested first because it is itself a
        // CancellationException. Other cancellations show no toast, and every path returns false.
        if (t is TimeoutCancellationException) {
            ToastUtils.show(R.string.network_timeout)
        } else if (t !is CancellationException) {
            ToastUtils.show(R.string.network_fail_retry)
        }
        return false
    }

    // ---- 在控制器的上下文中执行路由任务，结束后移除生命周期观察者 ----
    private fun runRouteStep(result: Any?): Any? {
        val scope = fourthArg as RouteObserver
        val owner = thirdArg as sp8
        val data = secondArg as RouteController
        if (resumed) {
            try {
                d1j.e(result)
            } catch (t: Throwable) {
                owner.lifecycle.b(scope)
                throw t
            }
        } else {
            d1j.e(result)
            // When firstArg's a holds a RouteState, its handle is set from e7l.a(data.parentScope)
            // before the task is dispatched.
            val entry = (firstArg as erc<*>).a as RouteState?
            if (entry != null) {
                entry.handle = e7l.a(data.parentScope)
            }
            try {
                resumed = true
                val logic = RouteLoader(data, null)
                // The task receives the job that qjl.b takes from this coroutine's context, and
                // cli.g dispatches it on data.workContext.
                val parentJob = qjl.b(context)
                val dispatched = cli.g(data.workContext, PipelineTask(data, logic, parentJob, null, 11), this)
                if (dispatched === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (t: Throwable) {
                // owner.lifecycle.b(scope) runs when the dispatch throws, when d1j.e throws on
                // resumption, and after normal completion, but not while suspended.
                owner.lifecycle.b(scope)
                throw t
            }
        }
        owner.lifecycle.b(scope)
        return Unit
    }

}
