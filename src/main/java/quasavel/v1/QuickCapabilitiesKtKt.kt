/*
 * The top-level entry points for the QuickCapabilities DSL. quickCapabilities starts from an empty
 * builder. Each copy starts from toBuilder of an existing message, so fields the block leaves
 * alone keep their values and the receiver stays unchanged. The orNull getters turn an unset oneof
 * member into null.
 */
@file:kotlin.jvm.JvmName("QuickCapabilitiesKtKt")

package quasavel.v1

@kotlin.jvm.JvmName("-initializequickCapabilities")
public inline fun quickCapabilities(block: QuickCapabilitiesKt.Dsl.() -> Unit): InitializationRequestOuterClass.QuickCapabilities =
  QuickCapabilitiesKt.Dsl._create(InitializationRequestOuterClass.QuickCapabilities.newBuilder()).apply { block() }._build()
/**
 * Example: msg.copy { clearIos() } returns a new message without ios and leaves msg as it was.
 */
inline fun InitializationRequestOuterClass.QuickCapabilities.copy(block: QuickCapabilitiesKt.Dsl.() -> Unit): InitializationRequestOuterClass.QuickCapabilities =
  QuickCapabilitiesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when android is unset, where the plain getter gives a default instance.
 */
val InitializationRequestOuterClass.QuickCapabilitiesOrBuilder.androidOrNull: InitializationRequestOuterClass.QuickCapabilities.Android?
  get() = if (hasAndroid()) android else null
/**
 * Returns null when ios is unset, including when android holds the oneof.
 */
val InitializationRequestOuterClass.QuickCapabilitiesOrBuilder.iosOrNull: InitializationRequestOuterClass.QuickCapabilities.Ios?
  get() = if (hasIos()) ios else null
/**
 * Capabilities already present stay, and a += in the block appends after them.
 */
inline fun InitializationRequestOuterClass.QuickCapabilities.Android.copy(block: QuickCapabilitiesKt.AndroidKt.Dsl.() -> Unit): InitializationRequestOuterClass.QuickCapabilities.Android =
  QuickCapabilitiesKt.AndroidKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun InitializationRequestOuterClass.QuickCapabilities.Ios.copy(block: QuickCapabilitiesKt.IosKt.Dsl.() -> Unit): InitializationRequestOuterClass.QuickCapabilities.Ios =
  QuickCapabilitiesKt.IosKt.Dsl._create(this.toBuilder()).apply { block() }._build()
