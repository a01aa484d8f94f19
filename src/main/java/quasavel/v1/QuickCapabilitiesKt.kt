/*
 * A Kotlin DSL over the QuickCapabilities protobuf builders. Each Dsl wraps a Java builder, the
 * caller's block sets fields through it, and _build turns it into an immutable message. android
 * and ios form the platformSpecific oneof, so setting one replaces the other. Android adds a
 * repeated capabilities field, edited through DslList extension functions, and the Ios DSL offers
 * no field accessors.
 */
package quasavel.v1

public object QuickCapabilitiesKt {
  /**
   * Builds a standalone Android message: new builder, the block applied, then build. The hyphen in
   * the JVM name keeps Java from calling it by that name.
   */
  @kotlin.jvm.JvmName("-initializeandroid")
  public inline fun android(block: QuickCapabilitiesKt.AndroidKt.Dsl.() -> Unit): InitializationRequestOuterClass.QuickCapabilities.Android =
    QuickCapabilitiesKt.AndroidKt.Dsl._create(InitializationRequestOuterClass.QuickCapabilities.Android.newBuilder()).apply { block() }._build()

  /**
   * IosKt.Dsl exposes no field accessors, so the block cannot set fields on the resulting message.
   */
  @kotlin.jvm.JvmName("-initializeios")
  public inline fun ios(block: QuickCapabilitiesKt.IosKt.Dsl.() -> Unit): InitializationRequestOuterClass.QuickCapabilities.Ios =
    QuickCapabilitiesKt.IosKt.Dsl._create(InitializationRequestOuterClass.QuickCapabilities.Ios.newBuilder()).apply { block() }._build()

  /**
   * The DSL marker stops a nested block from calling this outer receiver's members implicitly. The
   * private constructor leaves _create as the only way in.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: InitializationRequestOuterClass.QuickCapabilities.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets public inline builders call this internal factory; JvmSynthetic hides it
       * from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: InitializationRequestOuterClass.QuickCapabilities.Builder): Dsl = Dsl(builder)
    }

    // Builds from the builder's current state; the block runs first in every caller shown.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): InitializationRequestOuterClass.QuickCapabilities = _builder.build()

    // An unset field reads as the default instance, not null, so use hasAndroid to tell unset from
    // empty.
    public var android: InitializationRequestOuterClass.QuickCapabilities.Android
      get() = _builder.getAndroid()
      set(value) {
        // Because of the oneof, this clears ios if it was set.
        _builder.setAndroid(value)
      }

    public fun clearAndroid() {
      _builder.clearAndroid()
    }

    public fun hasAndroid(): kotlin.Boolean {
      return _builder.hasAndroid()
    }

    public var ios: InitializationRequestOuterClass.QuickCapabilities.Ios
      get() = _builder.getIos()
      set(value) {
        // Clears android if it was set.
        _builder.setIos(value)
      }

    public fun clearIos() {
      _builder.clearIos()
    }

    public fun hasIos(): kotlin.Boolean {
      return _builder.hasIos()
    }

    // Tells which oneof member is set, or that neither is.
    public val platformSpecificCase: InitializationRequestOuterClass.QuickCapabilities.PlatformSpecificCase
      get() = _builder.getPlatformSpecificCase()

    // Clears whichever of android or ios is set.
    public fun clearPlatformSpecific() {
      _builder.clearPlatformSpecific()
    }
  }

  public object AndroidKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: InitializationRequestOuterClass.QuickCapabilities.Android.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: InitializationRequestOuterClass.QuickCapabilities.Android.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): InitializationRequestOuterClass.QuickCapabilities.Android = _builder.build()

      /**
       * Reads wrap the builder's list. Writes go through the extension functions below, straight
       * into _builder, so read this property again after changing it.
       */
      public val capabilities: com.google.protobuf.kotlin.DslList<InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getCapabilitiesList()
        )

      /**
       * @param value The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addCapabilities")
      public fun com.google.protobuf.kotlin.DslList<InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.add(value: InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // Appends to the end of the list.
        _builder.addCapabilities(value)
      }

      /**
       * @param value The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignCapabilities")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.plusAssign(value: InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        add(value)
      }

      /**
       * @param values The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllCapabilities")
      public fun com.google.protobuf.kotlin.DslList<InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.addAll(values: kotlin.collections.Iterable<InitializationRequestOuterClass.QuickCapabilities.Android.Capability>) {
        // Appends in the iterable's order, after any existing entries.
        _builder.addAllCapabilities(values)
      }

      /**
       * @param values The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllCapabilities")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.plusAssign(values: kotlin.collections.Iterable<InitializationRequestOuterClass.QuickCapabilities.Android.Capability>) {
        addAll(values)
      }

      /**
       * @param index The index to set the value at.
       * @param value The capabilities to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setCapabilities")
      public operator fun com.google.protobuf.kotlin.DslList<InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.set(index: kotlin.Int, value: InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // The index must be an existing position; this replaces that entry and does not insert.
        _builder.setCapabilities(index, value)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearCapabilities")
      public fun com.google.protobuf.kotlin.DslList<InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.clear() {
        // Removes every capability.
        _builder.clearCapabilities()
      }

      /**
       * Never created, because its constructor is private; it only tags the DslList type so these
       * extensions apply to this field alone.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class CapabilitiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  public object IosKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: InitializationRequestOuterClass.QuickCapabilities.Ios.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: InitializationRequestOuterClass.QuickCapabilities.Ios.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): InitializationRequestOuterClass.QuickCapabilities.Ios = _builder.build()
    }
  }
}
