/*
 * Packs many small, unrelated callbacks into one class, each chosen by a kind byte, so a single
 * shared instance per kind can be handed out wherever one of the ten interfaces is needed. The
 * crypto methods turn key and parameter objects into serialized Tink protos with a type URL, key
 * encoding and output prefix, rejecting unknown variants with GeneralSecurityException. get reads
 * measurement and experiment flags, apply logs ad request signals, getInstance looks up a
 * KeyAgreement, and constructPrimitive builds an ad-signals key or an AES-CMAC factory. A method
 * only gives a meaningful result for the kinds its switch names; for any other kind it falls into
 * its default branch and casts its argument to that branch's type.
 */
package unnamed;


import android.os.IBinder;

import com.google.android.gms.measurement.AppMeasurementReceiver;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.KeyAgreement;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHandler implements ConfigSource, ValueSupplier2, JsonValueConverter, ValueSupplier3, ValueParser, ValueFactory, KeyFormat, SerializerFactory, ParameterSupplier, PrimitiveWrapper {
   /**
    * Shared instances, one per kind; kind 15 is made only by the AppMeasurementReceiver
    * constructor, and any other byte can be passed to the public byte constructor.
    */
   public static final MultiTypeHandler TAG0 = new MultiTypeHandler((byte) 0);
   public static final MultiTypeHandler TAG1 = new MultiTypeHandler((byte) 1);
   public static final MultiTypeHandler TAG2 = new MultiTypeHandler((byte) 2);
   public static final MultiTypeHandler TAG3 = new MultiTypeHandler((byte) 3);
   public static final MultiTypeHandler TAG4 = new MultiTypeHandler((byte) 4);
   public static final MultiTypeHandler TAG5 = new MultiTypeHandler((byte) 5);
   public static final MultiTypeHandler TAG6 = new MultiTypeHandler((byte) 6);
   public static final MultiTypeHandler TAG7 = new MultiTypeHandler((byte) 7);
   public static final MultiTypeHandler TAG8 = new MultiTypeHandler((byte) 8);
   public static final MultiTypeHandler TAG9 = new MultiTypeHandler((byte) 9);
   public static final MultiTypeHandler TAG10 = new MultiTypeHandler((byte) 10);
   public static final MultiTypeHandler TAG11 = new MultiTypeHandler((byte) 11);
   public static final MultiTypeHandler TAG12 = new MultiTypeHandler((byte) 12);
   public static final MultiTypeHandler TAG13 = new MultiTypeHandler((byte) 13);
   public static final MultiTypeHandler TAG14 = new MultiTypeHandler((byte) 14);
   public static final MultiTypeHandler TAG16 = new MultiTypeHandler((byte) 16);
   public static final MultiTypeHandler TAG17 = new MultiTypeHandler((byte) 17);
   public static final MultiTypeHandler TAG19 = new MultiTypeHandler((byte) 19);
   /**
    * Selects which branch each switch-based method takes; it never changes after construction.
    */
   public final byte kind;

   public MultiTypeHandler(AppMeasurementReceiver receiver) {
      // The receiver argument is ignored; only the kind is recorded.
      this.kind = 15;
   }

   @Override
   public void consume(Object o) {
      switch (kind) {
         case 0:
            ((Releasable) o).release();
            return;
         case 19: {
            AdEventListener2 listener = (AdEventListener2) o;
            return;
         }
         case 20: {
            EventPayload payload = (EventPayload) o;
            return;
         }
         case 21: {
            EventPayload payload = (EventPayload) o;
            return;
         }
         case 22: {
            EventPayload payload = (EventPayload) o;
            return;
         }
         default: {
            EventPayload payload = (EventPayload) o;
            return;
         }
      }
   }

   @Override
   public TaskSource2 serializeKey(KeyParams keyParams) throws GeneralSecurityException {
      switch (this.kind) {
         case 12: {
            ProxyResponse key = (ProxyResponse) keyParams;
            TypeBinding2 binding = AesGcmKeys.binding;
            AbstractBuilder builder = AesGcmKeyProto.newBuilder();
            // The raw key bytes are copied out and then wrapped whole, from offset 0 for their
            // full length, as the proto key value.
            byte[] keyBytes = ((ByteData) key.responseParser.value).copyBytes();
            ProtoByteString keyValue = ByteString2.copyFrom(0, keyBytes.length, keyBytes);
            builder.ensureBuilder();
            ((AesGcmKeyProto) builder.builder).setKeyValue(keyValue);
            // The output prefix comes from the key's parameters through toKeyTemplate, and the
            // key's errorCode field is passed through unchanged.
            return TaskSource2.create("type.googleapis.com/google.crypto.tink.AesGcmKey", ((AesGcmKeyProto) builder.build()).toByteString(), KeyEncoding.SYMMETRIC,
                  AesGcmKeys.toKeyTemplate(key.requestInfo.value), key.errorCode);
         }
         case 13: {
            XAesGcmKeyParams key = (XAesGcmKeyParams) keyParams;
            TypeBinding2 binding = XAesGcmBindings.binding;
            AbstractBuilder builder = XAesGcmKeyProto.newBuilder();
            byte[] keyBytes = ((ByteData) key.responseParser.value).copyBytes();
            ProtoByteString keyValue = ByteString2.copyFrom(0, keyBytes.length, keyBytes);
            builder.ensureBuilder();
            ((XAesGcmKeyProto) builder.builder).setKeyValue(keyValue);
            AbstractBuilder paramsBuilder = XAesGcmParamsProto.newBuilder();
            XAesGcmParameters parameters = key.requestInfo;
            // The segment size goes into a nested parameters proto, which is built and attached to
            // the key proto before the key is serialized.
            int segmentSize = parameters.segmentSize;
            paramsBuilder.ensureBuilder();
            ((XAesGcmParamsProto) paramsBuilder.builder).setSegmentSize(segmentSize);
            XAesGcmParamsProto params = (XAesGcmParamsProto) paramsBuilder.build();
            builder.ensureBuilder();
            ((XAesGcmKeyProto) builder.builder).setParams(params);
            ProtoByteString serialized = ((XAesGcmKeyProto) builder.build()).toByteString();
            KeyEncoding encoding = KeyEncoding.SYMMETRIC;
            XAesGcmVariant variant = parameters.kind;
            PrefixKind prefix;
            // Maps variants to prefixes: HALF_OPENED gives TINK, NO_PREFIX_1 gives RAW, and any
            // other variant throws with its name in the message.
            if (variant != XAesGcmVariant.HALF_OPENED) {
               if (variant != XAesGcmVariant.NO_PREFIX_1) {
                  throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
               }
               prefix = PrefixKind.RAW;
            } else {
               prefix = PrefixKind.TINK;
            }
            return TaskSource2.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", serialized, encoding, prefix, key.errorCode);
         }
         case 16: {
            EcdsaParams key = (EcdsaParams) keyParams;
            // Public ECDSA keys are serialized as ASYMMETRIC_PUBLIC, with the prefix derived from
            // the parameters' variant.
            return TaskSource2.create("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", EcdsaKeys.toPublicKeyProto(key).toByteString(), KeyEncoding.ASYMMETRIC_PUBLIC,
                  EcdsaKeys.toOutputPrefixType(key.requestInfo.variant), key.errorCode);
         }
         default: {
            // Any kind other than 12, 13 or 16 treats the argument as RSA parameters, so other key
            // types fail with ClassCastException.
            RsaParams key = (RsaParams) keyParams;
            return TaskSource2.create("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey", RsaKeys.toPublicKeyProto(key).toByteString(), KeyEncoding.ASYMMETRIC_PUBLIC,
                  RsaKeys.toOutputPrefixType(key.requestInfo.variant), key.errorCode);
         }
      }
   }

   @Override
   public Object asInterface(IBinder binder) {
      // Delegates the binder-to-interface conversion to the Play Core helper.
      return com.google.android.play.core.hsdp.protocol.zzg.zzb(binder);
   }

   @Override
   public Object getInstance(String algorithm, Provider provider) {
      // A null provider means the platform's default provider lookup; any Throwable, including the
      // checked NoSuchAlgorithmException, is rethrown unchanged through rethrow without being
      // wrapped.
      try {
         if (provider == null) {
            return KeyAgreement.getInstance(algorithm);
         }
         return KeyAgreement.getInstance(algorithm, provider);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public TaskQueue serializeParameters(OptionalFeature feature) throws GeneralSecurityException {
      KmsEnvelopeKey key = (KmsEnvelopeKey) feature;
      TypeBinding2 binding = KmsEnvelopeKeys.binding;
      ColorSpec variant = key.variant;
      PrefixKind prefix;
      if (ColorSpec.TINK != variant) {
         if (ColorSpec.NO_PREFIX != variant) {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
         }
         prefix = PrefixKind.RAW;
      } else {
         prefix = PrefixKind.TINK;
      }
      return TaskQueue.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", prefix, KmsEnvelopeKeys.toParametersProto(key).toByteString());
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 1: {
            List keys = ConfigKeys2.KEYS;
            // The supplier is read before the flag and its result is discarded.
            ExistingAttributionWindow.supplier.get();
            // Returns the flag's Long value, or 43200000 as the declared default under that flag
            // name.
            return (Long) ServiceFlags.factory.flagLong(68, 43200000L, "measurement.upload.backoff_period").get();
         }
         case 2: {
            List keys = ConfigKeys2.KEYS;
            ExistingAttributionWindow.supplier.get();
            return (Long) ServiceFlags.factory.flagLong(69, 15000L, "measurement.upload.initial_upload_delay_time").get();
         }
         case 4: {
            List keys = ConfigKeys2.KEYS;
            DoubleFlagDefaults.supplier.get();
            BackendRegistry registry = DefaultsHolder2.defaults;
            // Kind 4 lazily creates the double flag setting in slot 2 of the shared registry and
            // reuses it afterwards.
            AtomicReferenceArray slots = (AtomicReferenceArray) registry.slots;
            FlagSetting setting = (FlagSetting) slots.get(2);
            if (setting == null) {
               RemoteAssetCache source = (RemoteAssetCache) ((PhenotypeFlags) registry.backends).source;
               setting = new DoubleSetting("measurement.test.double_flag", source);
               // publish the new setting unless another thread stored one first
               do {
                  // If the compare-and-set succeeds, the new setting is used; the loop repeats
                  // only while the slot is still null, so once another thread has stored a setting
                  // this one is dropped and the stored one is read instead.
                  if (slots.compareAndSet(2, null, setting)) {
                     return (Double) setting.get();
                  }
               } while (slots.get(2) == null);
               setting = (FlagSetting) slots.get(2);
               setting.getClass();
            }
            return (Double) setting.get();
         }
         case 5: {
            List keys = ConfigKeys2.KEYS;
            ExistingAttributionWindow.supplier.get();
            // The Long flag is narrowed to int, so a value outside int range wraps instead of
            // failing.
            return (int) ((Long) ServiceFlags.factory.flagLong(18, 1L, "measurement.dma_consent.max_daily_dcu_realtime_events").get())
                  .longValue();
         }
         case 6: {
            List keys = ConfigKeys2.KEYS;
            ExistingAttributionWindow.supplier.get();
            return (int) ((Long) ServiceFlags.factory.flagLong(59, 16L, "measurement.rb.attribution.max_retry_delay_seconds").get())
                  .longValue();
         }
         case 7: {
            List keys = ConfigKeys2.KEYS;
            AnalyticsFlags flags = (AnalyticsFlags) AnalyticsFlagsHolder.instance.supplier.value;
            return (Boolean) AnalyticsFlags.LAST_DEEP_LINK_REFERRER_CAMPAIGN_FLAG.get();
         }
         case 8:
            // Kind 8 returns a constant -1, boxed as Integer.
            return -1;
         default: {
            // Any kind not listed reads the experiment flag and returns it as a new Boolean
            // object.
            ExperimentFlags flags = (ExperimentFlags) ExperimentFlagsHolder.instance.supplier.value;
            boolean booleanValue = (Boolean) ExperimentFlags.flag.get();
            return new Boolean(booleanValue);
         }
      }
   }

   public MultiTypeHandler(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object apply(Object o) throws JSONException {
      JSONObject signals = (JSONObject) o;
      AdLogger.log("Ad request signals:");
      AdLogger.log(signals.toString(2));
      return signals;
   }

   @Override
   public Object constructPrimitive(KeyParams keyParams) {
      switch (kind) {
         case 10: {
            // Kind 10 builds an ad-signals key from a copy of the key bytes plus the key's signals
            // data.
            ProxyResponse key = (ProxyResponse) keyParams;
            AeadKeyTemplate parameters = key.requestInfo;
            byte[] keyBytes = ((ByteData) key.responseParser.value).copyBytes();
            ByteData signals = key.signalsData;
            return new AdSignalsKey(keyBytes, signals);
         }
         default: {
            HmacParams hmacParams = (HmacParams) keyParams;
            AesCmacFactory factory = new AesCmacFactory();
            // The factory is returned only when isRestrictedMode(2) is true; otherwise a warning
            // is logged and null is returned, so callers must handle null.
            if (!DensityUtils2.isRestrictedMode(2)) {
               Assertions3.warn("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
               factory = null;
            }
            return factory;
         }
      }
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown as is; the
      // declared RuntimeException return type only lets callers write throw rethrow(...) to
      // satisfy the compiler.
      throw (T) thrown;
   }
}
