package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.internal.client.a_2
import com.google.android.gms.ads.internal.client.zzm
import com.google.firebase.components.ComponentRegistrar
import com.zalnero.removal.R
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.StringTokenizer
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

/**
 * Implements a set of unrelated interfaces (byte copying, Rx error routing, layout arrangement,
 * scaling, component wrapping and device scoring) in one class whose instances differ only by the
 * kind byte; of the members shown, only toString reads kind.
 */
class AdHelper(@JvmField val kind: Byte) : ByteRangeCopier, ValueConsumer, Mapper2, HorizontalArrangement,
	VerticalArrangement, KeyedMapSource, LongBinaryOp, ComponentProcessor, GpuScorer, CpuScorer {
	/**
	 * The float argument is ignored, so every instance built this way, VARIANT_HALF included, gets
	 * kind 0x02.
	 */
	constructor(value: Float) : this(0x02.toByte())
	/**
	 * Returns a new array of length i1 holding bs[i] to bs[i + i1 - 1]; for example, i = 2 and i1
	 * = 3 copy indices 2, 3 and 4. System.arraycopy throws IndexOutOfBoundsException when i + i1
	 * exceeds bs.size or either value is negative.
	 */
	override fun copyRange(i: Int, i1: Int, bs: ByteArray): ByteArray {
		val ret = ByteArray(i1)
		System.arraycopy(bs, i, ret, 0, i1)
		return ret
	}


	/**
	 * Routes an error that reached a subscriber with no onError handler to RxErrorHandler.onError,
	 * wrapped in OnErrorNotImplementedException; a null argument is replaced by a
	 * NullPointerException as the cause, so the wrapper always has a cause.
	 */
	override fun accept(o: Any?) {
		val throwable = o as Throwable?
		RxErrorHandler.onError(OnErrorNotImplementedException(
				  "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + throwable,
				  if (throwable != null) throwable else NullPointerException()))
	}

	override fun apply(o: Any?): Any? {
		val os = o as Array<*>
		// The cast above throws ClassCastException for non-arrays, and any array whose length is
		// not exactly three is rejected here before an element is read.
		if (os.size != 3) {
			throw IllegalArgumentException("Array of size 3 expected but got " + os.size)
		}
		val o1 = os[0]
		val o2 = os[1]
		val o3 = os[2]
		throw NullPointerException()
	}

	override fun getDefaultSpacing(): Float {
		return 0.0f
	}

	/**
	 * The query is ignored, and every call returns the same shared EmptyMaps.EMPTY instance.
	 */
	override fun getMap(query: MapQuery): Map<*, *> {
		return EmptyMaps.EMPTY
	}

	/**
	 * The result repeats the raw float bits of the smaller scale ratio in both 32-bit halves; for
	 * a = 1.0f (bits 0x3F800000) it returns 0x3F8000003F800000.
	 */
	override fun apply(l: Long, l1: Long): Long {
		val a: Float = ScaleMath.minScaleRatio(l, l1)
		// both halves of the packed value carry the same scale
		val l2 = (java.lang.Float.floatToRawIntBits(a).toLong() shl 32) or
				  (java.lang.Float.floatToRawIntBits(a).toLong() and 0xffffffffL)
		val b = ScaleFactors.defaultValue
		return l2
	}

	/**
	 * Builds a new list in the registrar's order. Each named component is rebuilt with a
	 * DispatchWrapper around the original as its factory, and its eager flag is turned into 1 or
	 * 0. Components whose name is null are added unchanged.
	 */
	override fun wrapComponents(componentRegistrar: ComponentRegistrar): List<*> {
		val arrayList: MutableList<Any?> = ArrayList()
		for (component in componentRegistrar.components as List<RegistrarComponent>) {
			var current = component
			val a: String? = component.name
			if (a != null) {
				val wrapper = DispatchWrapper(a, component, 5.toByte())
				current = RegistrarComponent(a, component.interfaces, component.dependencies, component.instantiation,
						  if (component.eager) 1 else 0, wrapper, component.events)
			}
			arrayList.add(current)
		}
		return arrayList
	}

	/**
	 * Scores 55 for any name beginning with the first GPU_NAMES entry and 65 for all other names,
	 * including the empty string.
	 */
	override fun getGpuScore(str: String): Double {
		return if (str.startsWith(GPU_NAMES[0])) 55.0 else 65.0
	}

	/**
	 * Only LayoutDirection2.Ltr keeps the natural order; any other direction makes arrange lay the
	 * sizes out reversed.
	 */
	override fun applyHorizontalLayout(p: ScreenDensity, i: Int, iS: IntArray, ff: LayoutDirection2, is1: IntArray) {
		if (ff === LayoutDirection2.Ltr) {
			LayoutDirection.arrange(i, iS, is1, false)
		} else {
			LayoutDirection.arrange(i, iS, is1, true)
		}
	}

	override fun applyLayout(p: ScreenDensity, i: Int, iS: IntArray, is1: IntArray) {
		LayoutDirection.arrange(i, iS, is1, false)
	}

	suspend fun runAutoSignIn(activity: AppCompatActivity?, z: Boolean): Boolean? {
		if (!AdConfigStore.INSTANCE.getHasDiscount2()) {
			return false
		}
		val success = UnlockManager.instance.getDataSource()?.let {
			BillingFlow.launchPurchase(it, activity, arrayOf<Any?>(z)).getOrNull() == true
		} ?: false
		if (success) {
			val INSTANCE = AdConfigStore.INSTANCE
			AdConfigStore.purchasePending.accept(AdConfigStore.properties[9], INSTANCE, false)
			return true
		}
		return false
	}

	/**
	 * The name argument is not read. Each call first rebuilds HardwareInfo.gpuNames from the
	 * sorted frequencies, even when it then returns early. Each value is divided by 1,000,000 and
	 * labelled, so 2400000 becomes "2.4GHz". Devices with four or fewer processors, no readings,
	 * or a top speed below 2.2 all score 65.
	 */
	override fun getCpuScore(str: String): Double {
		val availableProcessors = Runtime.getRuntime().availableProcessors()
		val arrayList = CpuFreqReader.readMaxFrequencies()
		Collections.sort(arrayList)
		Collections.reverse(arrayList)
		HardwareInfo.gpuNames.clear()
		var i = 0
		while (i < arrayList.size) {
			HardwareInfo.gpuNames.add((arrayList.get(i) as Long / 1000L / 1000.0f).toString() + "GHz")
			i++
		}
		var a1 = 65.0
		if (availableProcessors <= 4) {
			return a1
		}
		if (arrayList.isEmpty()) {
			return a1
		}
		// After the ascending sort and the reverse, index 0 holds the highest frequency.
		val longValue = (arrayList.get(0) as Long / 1000L / 1000.0f).toDouble()
		if (longValue < 2.2) {
			return a1
		}
		// The score tiers cover 2.2 to 2.4, up to 2.8, below 3.2, and 3.2 or more. The last tier
		// adds one point per 0.2 above 3.2, so a reading of 3.6 scores about 92.
		return if (longValue <= 2.4) {
			70.0 - DpSizeUtil.penalty(longValue, 2.4, 5.0, 0.2)
		} else if (longValue <= 2.8) {
			75.0 - DpSizeUtil.penalty(longValue, 2.8, 5.0, 0.4)
		} else if (longValue < 3.2) {
			85.0 - DpSizeUtil.penalty(longValue, 3.2, 10.0, 0.4)
		} else 90.0 + ((longValue - 3.2) / 0.2)
	}

	/**
	 * Returns 6 only when the input is 7, and 3 for every other value.
	 */
	fun spanFor(i: Int): Int {
		return if (i == 0x07) 0x06 else 0x03
	}

	/**
	 * Builds a script that calls omidBridge.<str>(...) only when window.omidBridge is defined.
	 * Null arguments become the literal null, and strings starting with "{" are inserted unquoted
	 * as object literals. Other strings are wrapped in double quotes, and any other value is
	 * appended through its string form. For example, ("init", "abc", 5) yields
	 * if(window.omidBridge!==undefined){omidBridge.init("abc",5)}.
	 */
	fun callOmidBridge(webView: WebView?, str: String, vararg objArr: Any?) {
		if (webView == null) {
			return
		}
		var obj: Any?
		val sb = StringBuilder(0x80)
		sb.append("if(window.omidBridge!==undefined){omidBridge.")
		sb.append(str)
		sb.append("(")
		obj = null
		for (obj2 in objArr) {
			if (obj2 == null) {
				sb.append("null")
			} else if (obj2 is String) {
				obj = obj2.toString()
				if (obj.startsWith("{")) {
					sb.append(obj)
				} else {
					sb.append('\"')
					sb.append(obj)
					sb.append('\"')
				}
				obj = null
			} else {
				sb.append(obj2)
				obj = null
			}
			sb.append(",")
		}
		// Drops the comma after the last argument, if there is one.
		if (objArr.isNotEmpty()) sb.setLength(sb.length - 1)
		sb.append(")}")
		val str2: String = sb.toString()
		// A WebView that is not attached has no handler, so the main looper is used instead. The
		// script runs at once when the caller is already on that looper, and is posted otherwise.
		val handler = webView.handler ?: Handler(Looper.getMainLooper())
		if (Looper.myLooper() == handler.looper) {
			evaluateScript(webView, str2)
		} else {
			handler.post(BridgeScriptRunnable(this, webView, str2))
		}
	}

	/**
	 * Only kind 0x12 has a custom name; every other kind falls back to the default Object string.
	 */
	override fun toString(): String = when (this.kind.toInt()) {
		0x12 -> "Arrangement#SpaceBetween"
		else -> super.toString()
	}

	/**
	 * Shared singleton instances, one for each kind value, created when the class loads.
	 */
	companion object {
		@JvmField
		val VARIANT_1 = AdHelper(0x01.toByte())

		@JvmField
		val VARIANT_HALF = AdHelper(0.5f)

		@JvmField
		val GPU_NAMES = arrayOf("PowerVR Rogue GE")

		@JvmField
		val VARIANT_4 = AdHelper(0x04.toByte())

		@JvmField
		val VARIANT_5 = AdHelper(0x05.toByte())

		@JvmField
		val VARIANT_6 = AdHelper(0x06.toByte())

		@JvmField
		val VARIANT_8 = AdHelper(0x08.toByte())

		@JvmField
		val VARIANT_9 = AdHelper(0x09.toByte())

		@JvmField
		val NOOP_HOLDER = SharedLock()

		@JvmField
		val VARIANT_11 = AdHelper(0x0b.toByte())

		@JvmField
		val VARIANT_12 = AdHelper(0x0c.toByte())

		@JvmField
		val VARIANT_13 = AdHelper(0x0d.toByte())

		@JvmField
		val VARIANT_14 = AdHelper(0x0e.toByte())

		@JvmField
		val VARIANT_15 = AdHelper(0x0f.toByte())

		@JvmField
		val VARIANT_16 = AdHelper(0x010.toByte())
		// buildFilterPipeline (the face filter list's image loader) is StateOwner.buildFilterPipeline.

		@JvmStatic
		fun computeGradient(f: Float, l: Long, l1: Long, l2: Long, f1: Float, f2: Float): Long {
			// Each packed argument is one point: unpackX gives its x, and the low 32 bits are read
			// as the y float. Per axis, the method returns f × ((p1 − p0)/f1 − (p2 − p0)/(f1 + f2)
			// + (p2 − p1)/f2). For x values 0, 1 and 4 with f = f1 = f2 = 1, that is 1 − 2 + 3 =
			// 2. An f1 or f2 of zero gives an infinite or NaN float.
			val b = PointEncoder.unpackX(l)
			val b1 = PointEncoder.unpackX(l1)
			val b2 = PointEncoder.unpackX(l2)
			val f3 = f1 + f2
			val intBitsToFloat = java.lang.Float.intBitsToFloat(l.toInt())
			val intBitsToFloat1 = java.lang.Float.intBitsToFloat(l1.toInt())
			val intBitsToFloat2 = java.lang.Float.intBitsToFloat(l2.toInt())
			return PointEncoder.pack(f * ((((b1 - b) / f1) - ((b2 - b) / f3)) + ((b2 - b1) / f2)), f * ((((intBitsToFloat1 - intBitsToFloat) / f1) - ((intBitsToFloat2 - intBitsToFloat) / f3)) + ((intBitsToFloat2 - intBitsToFloat1) / f2)))
		}

		@JvmStatic
		fun initBilling(continuation: InitContinuation): Any? {


			if (RewardHolder.INSTANCE.getUser().isVip) {
				LogUtils.info("test_billing_", "是VIP 跳过初始化")
				return false
			}
			if (!FeatureFlags2.isFlagN()) {
				LogUtils.info("test_billing_", "不是谷歌渠道 跳过初始化")
				return false
			}

			val INSTANCE = AdConfigStore.INSTANCE

			if (!INSTANCE.getSignInSwitch2()) {
				// This check runs only when getSignInSwitch2 is false, and setup is skipped only
				// when the sign-in and fission switches are both false.
				if (!(AdConfigStore.signInSwitch.decodeValue(INSTANCE, AdConfigStore.properties[7]) as Boolean) &&
						  !(AdConfigStore.fissionSwitch.decodeValue(INSTANCE, AdConfigStore.properties[8]) as Boolean)) {
					LogUtils.info("test_billing_", "开关全部关闭 跳过初始化")
					return false
				}
			}

			if (!INSTANCE.getHasDiscount2()) {
				LogUtils.info("test_billing_", "已经获取了奖励  跳过初始化")
				return false
			}

			LogUtils.info("test_billing_", UnlockManager.instance.getDataSource())
			val dataSource = UnlockManager.instance.getDataSource() ?: return false
			return dataSource.connector.value.connect(continuation)
		}

		@JvmStatic
		fun updateRenewPrice(z: Boolean, view: TextView, vararg views: View) {
			val INSTANCE = AdConfigStore.INSTANCE

			if (!(AdConfigStore.showOriginalPriceTip.decodeValue(INSTANCE, AdConfigStore.properties[2]) as Boolean)) {
				view.visibility = 8
				setViewsVisible(false, views)
				return
			}
			val item: String? =
					  if (z) {
						  // The original prices saved in preferences are read only for a
						  // free-trial product when z is true; every other case uses the stored
						  // price property.
						  if (INSTANCE.isAdProductIdFreeTrial()) {
							  INSTANCE.getPrefs().getString("AD_PRODUCT_ORIGINAL_PRICES", null)
						  } else {
							  val priceValue =
										 AdConfigStore.priceStore.decodeValue(INSTANCE, AdConfigStore.properties[1]) as String?

							  priceValue

						  }
					  } else {
						  val priceValue =
									 AdConfigStore.priceStore.decodeValue(INSTANCE, AdConfigStore.properties[1]) as String?

						  priceValue
					  }

			val string =
					  if (item is String) {
						  val resources: Result<String>? =
									 Result.runCatching { view.context.getString(R.string.sign_in_renew_tip, item) }
						  resources?.getOrNull()
					  } else null
			if (string == null || string.length == 0) {
				view.visibility = 8
				setViewsVisible(false, views)
				return
			}
			view.visibility = 0
			setViewsVisible(true, views)
			view.text = string
			return
		}

		@JvmStatic
		fun setViewsVisible(z: Boolean, views: Array<out View>) {
			for (view in views) {
				view.visibility = if (z) 0 else 8
			}
		}

		@JvmStatic
		fun buildAdRequest(context: Context, request: AdRequestHolder): zzm {
			var autoCallerClass: String?
			val contentUrl: String? = request.contentUrl
			val bundle: Bundle = request.networkExtras
			val c: Set<String> = request.keywords
			val unmodifiableList: List<String>? =
					  if (!c.isEmpty()) Collections.unmodifiableList(
								 ArrayList(c)
					  ) else null
			val k = a_2.d().k
			val a1 = AdClientRegistry.INSTANCE.util
			val h: Set<String> = request.testDevices
			val c2 = AdUtil.deviceIdOf(context)
			var z: Boolean = h.contains(c2)
			if (!z) {
				z = ArrayList(k.testDeviceIds).contains(c2)

			}
			val bundle2: Bundle? = bundle.getBundle(AdMobAdapter::class.java.name)
			val i = request
			val e: String? = i.publisherId
			val applicationContext = context.applicationContext
			if (applicationContext != null) {
				var str: String? = applicationContext.packageName
				val stackTrace = Thread.currentThread().stackTrace
				var index = 0
				autoCallerClass = null
				// Finds the first frame that is loadAd on one of the five loader classes and
				// records the class of the frame after it. The index + 1 bound keeps that next
				// frame inside the array.
				while (index + 1 < stackTrace.size) {
					val stackTraceElement = stackTrace[index]
					val className = stackTraceElement!!.className
					if ("loadAd".equals(stackTraceElement.methodName, ignoreCase = true) && (AdUtil.bannerLoaderClass.equals(className, ignoreCase = true) || AdUtil.interstitialLoaderClass.equals(
																	  className,
																	  ignoreCase = true
														) || AdUtil.rewardedLoaderClass.equals(className, ignoreCase = true) || AdUtil.nativeLoaderClass.equals(
																	  className,
																	  ignoreCase = true
														) || AdUtil.appOpenLoaderClass.equals(className, ignoreCase = true))
					) {
						autoCallerClass = stackTrace[index + 1].className
						break
					}
					index++
				}
				// Keeps the first three dot-separated segments of the package name, so "a.b.c.d"
				// becomes "a.b.c". The caller class is kept only when it does not contain that
				// prefix; otherwise, and when no context or package exists, it is null.
				if (str != null) {
					val stringTokenizer = StringTokenizer(str, ".")
					val str2 = StringBuilder()
					if (stringTokenizer.hasMoreElements()) {
						str2.append(stringTokenizer.nextToken())
						var i2 = 2
						while (i2 > 0 && stringTokenizer.hasMoreElements()) {
							str2.append(".")
							str2.append(stringTokenizer.nextToken())
							i2--
						}
						str = str2.toString()
					}
					if (autoCallerClass != null && !autoCallerClass.contains(str)) {

					} else {
						autoCallerClass = null
					}
				} else {
					autoCallerClass = null
				}
			} else {
				autoCallerClass = null
			}
			val j: Boolean = request.designedForFamilies
			val k2 = a_2.d().k
			val g = request.childDirectedTreatment

			// Takes the larger of childDirectedTreatment and the global setting, clamped to at
			// least -1, e.g. -5 becomes -1.
			val max = Math.max(Math.max(g, -1), k2.tagForChildDirectedTreatment)
			val max2 = Collections.max(
					  Arrays.asList(
					  null,
					  k2.maxAdContentRating,


					  ""), StringComparators.NULL_SAFE)
			val neighboringUrls = ArrayList(request.neighboringUrls)
			return zzm(
					  8,
					  -1L,
					  bundle2,
					  -1,
					  unmodifiableList,
					  z,
					  max,
					  false,
					  e,
					  null,
					  null,
					  contentUrl,
					  bundle,
					  request.customTargeting,
					  Collections.unmodifiableList(ArrayList(request.categoryExclusions)),
					  request.requestAgent,
					  autoCallerClass,
					  j,
					  null,
					  Math.max(-1, k2.tagForUnderAgeOfConsent),
					  max2,
					  neighboringUrls,
					  60000,
					  request.adString,
					  0,
					  request.requestOrigin,
					  0L,
					  -1
			)
		}

		@JvmStatic
		fun evaluateScript(webView: WebView?, str: String?) {
			if (webView == null || TextUtils.isEmpty(str)) {
				return
			}
			try {
				try {
					webView.evaluateJavascript(str!!, null)
				} catch (th: IllegalStateException) {
					webView.loadUrl("javascript: " + str)
				}
			} catch (e: Exception) {
				e.message

			}
		}
	}
}
