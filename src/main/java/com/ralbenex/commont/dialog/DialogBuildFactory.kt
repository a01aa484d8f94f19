/*
 * Builds the app's dialogs for one activity and one lifecycle owner. Builder methods wrap a
 * DialogSuperBinding or this factory in controller builders, and each create… method chains preset
 * strings, cancel rules and style tweaks onto a builder before calling create(). The factory
 * registers itself as a lifecycle observer when constructed, and on ON_DESTROY it cancels
 * whichever DialogTask was last passed to setController. createRatingDialog reads a boolean flag
 * from the activity's private preferences and returns null once it is set. RatingClickListener
 * sets that flag when one of the first two buttons is tapped, then opens a store page for the
 * app's package.
 */
package com.ralbenex.commont.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.databinding.DialogSuperBinding
import com.ralbenex.commont.dialog.adapter.DialogItemAdapter
import com.ralbenex.commont.utils.AppSettings
import com.ralbenex.commont.utils.ColorUtils
import task.DialogTask
import bean.EffectCache
import bean.EffectSource
import builders.MessageDialogBuilder
import builders.OptionDialogBuilder
import builders.RenderDrawContext
import controllers.DialogController
import controllers.ListDialogController
import controllers.TextDialogController
import style.BackgroundStyle
import util.DebugFlags

/**
 * The activity supplies the inflater, resources, preferences and intents, while lifecycleOwner
 * decides when onDestroy fires; the two can differ when the fragment constructor is used.
 */
class DialogBuildFactory(
    private val activity: Activity, private val lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    private var binding: DialogSuperBinding? = null

    /**
     * Because this runs in init, every secondary constructor also subscribes, so onDestroy is
     * called when the owner is destroyed.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    constructor(appCompatActivity: AppCompatActivity) : this(
        appCompatActivity, appCompatActivity
    )

    constructor(fragmentActivity: FragmentActivity) : this(
        fragmentActivity, fragmentActivity
    )

    /**
     * requireActivity() throws if the fragment is not attached, so this constructor needs an
     * attached fragment; destruction then follows the fragment's lifecycle, not the activity's.
     */
    constructor(fragment: Fragment) : this(fragment.requireActivity(), fragment)

    /**
     * Only this task is cancelled in onDestroy; tasks that were replaced were already cancelled in
     * setController.
     */
    private var controller: DialogTask? = null

    /**
     * Returns the binding field when it is non-null, otherwise inflates a DialogSuperBinding from
     * the activity's LayoutInflater.
     */
    private fun getBinding(): DialogSuperBinding {
        var b1: DialogSuperBinding? = binding
        if (b1 == null) {
            b1 = DialogSuperBinding.inflate(LayoutInflater.from(activity))
        }
        return b1
    }

    fun setController(controller: DialogTask) {
        // The != check uses equals, so registering the same task again does nothing; a different
        // task cancels the previous one before replacing it.
        if (this.controller != controller) {
            this.controller?.cancel()
            this.controller = controller
        }
    }

    fun createDialogBuilder(): DialogController.Builder {
        return DialogController.Builder(getBinding(), this)
    }

    /**
     * Title and message are always copied; each style and the image are applied only when the bean
     * returns non-null, so missing entries keep the builder's defaults. The caller still has to
     * create and show the dialog.
     */
    fun createDialogFromBean(bean: EffectCache): DialogController.Builder {
        return createDialogBuilder().also {
            it.setTitle(bean.title())
            it.setMessage(bean.message())

            bean.backgroundStyle()?.let { e ->
                it.background().setBackgroundStyle(e)
            }
            bean.titleStyle()?.let { e2 ->
                it.titleStyle().setStyle(e2).build()
            }
            bean.subtitleStyle()?.let { e3 ->
                it.subtitleStyle().setStyle(e3).build()
            }
            bean.positiveStyle()?.let { e4 ->
                it.positiveStyle().setStyle(e4).build()
            }
            bean.negativeStyle()?.let { e5 ->
                it.negativeStyle().setStyle(e5).build()
            }
            bean.neutralStyle()?.let { e4 ->
                it.neutralStyle().setStyle(e4).build()
            }
            bean.extraStyle()?.let { e5 ->
                it.extraStyle().setStyle(e5).build()
            }
            bean.image()?.let { b6 ->
                it.image().setImage(b6).build()
            }
        }
    }

    fun createAlertBuilder(): MessageDialogBuilder {
        return MessageDialogBuilder(this)
    }

    @Deprecated(message = "use AbandonEditingDialog")
    fun createAbandonEditingDialog(): DialogController {
        // After the texts and cancel rules are set, the bean from buildBean() is recoloured: the
        // positive style takes the title colour and the extra style takes the neutral colour, each
        // only if that style exists. A missing title or neutral style passes null to setColor.
        return createAlertBuilder()
            .setTitleRes(R.string.v_dialog_title)
            .let {
                it.setMessageRes(R.string.v_dialog_back_tip).setNegativeRes(R.string.dialog_cancel)
                    .setPositiveRes(R.string.dialog_confirm).setCancelable(false)
                    .setCanceledOnTouchOutside(false)
            }.also {
                it.buildBean().also { e1 ->
                    e1.positiveStyle()?.let { f1 ->
                        f1.setColor(e1.titleStyle()?.getColor())
                    }
                    e1.extraStyle()?.let { f2 ->
                        f2.setColor(e1.neutralStyle()?.getColor())
                    }
                }
            }.create().setCanceledOnTouchOutside(false)
    }

    /**
     * The 12dp radius is converted with the app context's display metrics, and the colour is
     * resolved against the activity; createTextBuilder uses this as the text dialog's backdrop.
     */
    fun createBackgroundStyle() = BackgroundStyle().also {
        it.setCornerRadius(DimenUtils.toPx(AppContextHolder.getContext(), 12.0f))
        it.color().setColor(ColorUtils.getColor(activity, R.color.black_alpha_56))
    }

    /**
     * isTimeOut picks the timeout message over the generic network-error one, and
     * setCanceledOnTouchOutside(false) is applied both on the builder and on the created
     * controller.
     */
    fun createNetworkErrorDialog(isTimeOut: Boolean): DialogController {
        return createAlertBuilder().setTitleRes(R.string.v_dialog_title).setMessageRes(if (isTimeOut) R.string.dialog_ie_ai_content else R.string.dialog_net_error).setNegativeRes(R.string.dialog_cancel)
            .setPositiveRes(R.string.dialog_ie_ai_retry).setCancelable(false)
            .setCanceledOnTouchOutside(false).create()
            .setCanceledOnTouchOutside(false)
    }

    /**
     * 列表信息选择弹窗
     */
    fun createListDialogBuilder(): ListDialogController.Builder {
        return ListDialogController.Builder(getBinding(), this)
    }

    /**
     * 构建列表弹窗
     */
    fun createListDialogFromBean(bean: EffectSource): ListDialogController.Builder {
        // Title and the header and footer styles are copied first and the message after them; the
        // list section is built only when items is non-null and non-empty.
        return createListDialogBuilder().also { builder ->
            builder.setTitle(bean.title())
            bean.positiveStyle()?.let {
                builder.positiveStyle().setStyle(it).build()
            }
            bean.subtitleStyle()?.let {
                builder.subtitleStyle().setStyle(it).build()
            }
            bean.backgroundStyle()?.let {
                builder.background().setBackgroundStyle(it).build()
            }
            bean.extraStyle()?.let {
                builder.extraStyle().setStyle(it).build()
            }

            builder.setMessage(bean.message())
            bean.items()?.takeIf { e ->
                e.isNotEmpty()
            }?.let {
                val v1 = builder.list()
                // The range and divider come from the bean and apply to the whole list, not to
                // single items.
                v1.setRange(bean.rangeStart(), bean.rangeEnd())
                v1.setDivider(bean.divider())
                // Every item gets the same bean-wide itemTextRes plus its own optional styles, and
                // is closed with b5.finish(); v1.finish() closes the list after the loop.
                it.forEach { e2 ->
                    v1.item()
                        .also { b5 ->
                            b5.setTextRes(bean.itemTextRes())
                            e2.iconStyle()?.let {
                                b5.iconStyle().setStyle(it).build()
                            }
                            e2.textStyle()?.let { r1 ->
                                b5.textStyle().setStyle(r1).build()
                            }
                            e2.subtextStyle()?.let { f6 ->
                                b5.subtextStyle().setStyle(f6).build()
                            }
                            b5.finish()
                        }
                }
                v1.finish()
            }
        }
    }

    fun createOptionBuilder(): OptionDialogBuilder {
        return OptionDialogBuilder(this)
    }

    /**
     * 评分弹窗
     */
    fun createRatingBuilder(): RenderDrawContext {
        return RenderDrawContext(this)
    }

    /**
     * Dialog with a message only; unlike most presets here, a touch outside cancels it.
     */
    fun createMessageDialog(errorMessage: Int = R.string.not_network): DialogController {
        return createAlertBuilder().setMessageRes(errorMessage).create()
            .setCanceledOnTouchOutside(true)
    }

    /**
     * 会员 dialog
     */
    fun createVipDialog(freeCount: Int = AppSettings.freeCount(), isGiveUp: Boolean = true) =
        createAlertBuilder().let {
            // freeCount defaults to AppSettings.freeCount(), read at call time, and fills the
            // format argument of dialog_ie_content; isGiveUp picks which negative label is shown.
            val freeCount2: Int = freeCount
            it.setMessage(
                StringUtils.getString(
                    R.string.dialog_ie_content, freeCount2
                )
            ).setNegativeRes(
                if (isGiveUp) R.string.share_app_btn_cancel else R.string.dialog_ie_vip_cancel
            ).setPositiveRes(
                R.string.dialog_ie_vip_conform
            ).setCancelable(false)
                .setCanceledOnTouchOutside(false)
        }.also { alertBuilder ->
            alertBuilder.buildBean().extraStyle()?.setColor(Color.parseColor("#FF3D73FF"))
        }.create().let { dialogTask ->
            dialogTask.getDialog().setCancelable(false)
            // Cancelable is turned off on the underlying Dialog as well as on the builder, and the
            // function returns whatever setCanceledOnTouchOutside returns.
            dialogTask.setCanceledOnTouchOutside(false)
        }

    /**
     * Cancels only the last registered controller; dialogs created without setController are not
     * touched here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        controller?.cancel()
    }

    /**
     * Same recolouring as createAbandonEditingDialog: positive takes the title colour and extra
     * takes the neutral colour, when those styles exist.
     */
    fun createOversizeDialog(): DialogController {
        return createAlertBuilder().let {
            it.setTitleRes(R.string.v_dialog_title).setMessageRes(R.string.v_dialog_oversize_tip).setNegativeRes(R.string.dialog_cancel)
                .setPositiveRes(R.string.dialog_confirm).setCancelable(false)
                .setCanceledOnTouchOutside(false)
        }.also {
            it.buildBean().also { e1 ->
                e1.positiveStyle()?.let { f1 ->
                    f1.setColor(e1.titleStyle()?.getColor())
                }
                e1.extraStyle()?.let { f2 ->
                    f2.setColor(e1.neutralStyle()?.getColor())
                }
            }
        }.create().setCanceledOnTouchOutside(false)
    }

    /**
     * Returns null once the "Rating" flag is true in Activity.getPreferences, so after a tap on
     * praise or complaints the prompt is never built again. The button order matters:
     * RatingClickListener treats positions 0 and 1 as store actions and position 2 (skip) as
     * dismiss only.
     */
    fun createRatingDialog(): Dialog? {
        val preferences = activity.getPreferences(Context.MODE_PRIVATE)
        val key = "Rating"
        return if (preferences.getBoolean(key, false)) {
            null
        } else {
            createRatingBuilder().setTitleRes(R.string.d_score_title).setContentRes(
                R.string.d_score_content
            ).withButton(R.string.d_score_praise)
                .withButton(R.string.d_score_make_complaints)
                .withButton(R.string.d_score_skip)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true).also {
                    // applyLayout is called on the dialog before build() creates the controller.
                    it.getDialog().applyLayout()
                }.build().also {
                    // The listener gets the built controller so it can dismiss the dialog on any
                    // item click.
                    it.setListener(
                        RatingClickListener(it, preferences, key, this)
                    )
                }.getDialog()
        }
    }

    /**
     * Confirm/cancel reset prompt that can't be dismissed by back or by an outside touch.
     */
    fun createResetDialog(): DialogController {
        return createAlertBuilder().setTitleRes(R.string.v_dialog_title).setMessageRes(R.string.v_dialog_reset_tip)
            .setNegativeRes(R.string.dialog_cancel)
            .setPositiveRes(R.string.dialog_confirm).setCancelable(false)
            .setCanceledOnTouchOutside(false).create()
            .setCanceledOnTouchOutside(false)
    }

    /**
     * errorMessage defaults to unfinished_work; an outside touch cancels, and the positive button
     * reads continue_work.
     */
    fun createUnfinishedDialog(errorMessage: Int = R.string.unfinished_work): DialogController {
        return createAlertBuilder().setMessageRes(errorMessage)
            .setNegativeRes(R.string.dialog_cancel)
            .setPositiveRes(R.string.continue_work).create()
            .setCanceledOnTouchOutside(true)
    }

    fun createTextBuilderFromRes(@StringRes res: Int): TextDialogController.Builder {
        return createTextBuilder(null, res)
    }

    fun createTextBuilderFromString(str: String): TextDialogController.Builder {
        return createTextBuilder(str, null)
    }

    /**
     * Exactly one of str or res is non-null, depending on the entry point. The chain ends in
     * show(), so the text background is already on screen when the builder is returned; it uses
     * position -1, is not cancelable and uses createBackgroundStyle().
     */
    fun createTextBuilder(str: String?, @StringRes res: Int?): TextDialogController.Builder {
        return TextDialogController.Builder(getBinding(), this).also { builder ->
            builder.background().setText(str).setTextRes(res).setPosition(-1).buildStyle()
                .setCancelable(false)
                .setBackgroundStyle(createBackgroundStyle()).build().show()
        }
    }

    class RatingClickListener(
        private val controller: ListDialogController,
        private val preferences: SharedPreferences,
        private val key: String,
        private val factory: DialogBuildFactory
    ) : ListDialogController.Listener {
        /**
         * No custom binding for the dialog's text view.
         */
        override fun onBindTextView(textView: TextView) {}
        @SuppressLint("QueryPermissionsNeeded")
        override fun onItemClick(adapter: DialogItemAdapter<*>, view: View, position: Int) {
            // Dismisses for every position, including skip, before any store handling.
            controller.getDialog().dismiss()
            if (position == 0 || position == 1) {
                // The flag is written before the store is opened, so createRatingDialog returns
                // null from then on even if the launch fails.
                preferences.edit().putBoolean(key, true).apply()
                // The store URI is built from the activity's own package name.
                Uri.parse("market://details?id=" + factory.getActivity().getPackageName())
                    .let { uri ->
                        try {
                            val intent = Intent("android.intent.action.VIEW", uri)
                            // When the DebugFlags device check is true, the intent is pinned to
                            // one store package.
                            if (DebugFlags.isHuaweiDevice()) {
                                intent.setPackage("com.huawei.appmarket")
                            }
                            // The possibly pinned intent is started only if it both resolves and
                            // has at least one matching activity; return then skips the fallback.
                            if (intent.resolveActivity(factory.getActivity().packageManager) != null) {
                                val queryIntentActivities: MutableList<ResolveInfo?> =
                                    factory.getActivity().packageManager
                                        .queryIntentActivities(intent, 0)
                                if (queryIntentActivities.isNotEmpty()) {
                                    intent.addFlags(268435456)
                                    factory.getActivity().startActivity(intent)
                                    return
                                }
                            }
                            // Fallback with no package pin and no resolve check; any exception
                            // from either launch ends the click with nothing more done.
                            val intent2 = Intent("android.intent.action.VIEW", uri)
                            intent2.addFlags(268435456)
                            factory.getActivity().startActivity(intent2)
                        } catch (e: Exception) {
                        }
                    }
            }
        }
    }

    /**
     * Used by RatingClickListener for the package name, package manager and startActivity.
     */
    fun getActivity(): Activity {
        return activity
    }

    fun getLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }
}
