/*
 * A message type in the style of a generated lite message, holding a name, a payload message, a
 * token, a timestamp and a map of string keys to attribute messages. Parsing starts from the
 * shared default instance, and the result is checked and cast. dynamicMethod answers the
 * LiteMessage base with the schema description, new instances, the default instance and the
 * parser. The getters read the fields, and the map is exposed only as a read-only view.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagl;

import java.util.Collections;
import java.util.Map;

public final class ConfigMessage extends LiteMessage {
   private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
   // Field names are resolved reflectively by the message schema.
   private int zzb;
   private long zzg;
   private MutableLinkedMap zzh;
   private String zzd = "";
   private Message3 zze;
   private String zzf = "";

   public ConfigMessage() {
      super();
      // The map and the payload start as shared empty values, so the getters never return null for
      // a fresh message.
      this.zzh = MutableLinkedMap.EMPTY;
      this.zze = Message3.EMPTY;
   }

   public static ConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ConfigMessage parseFrom(MessageInput input, ExtensionLookup registry) throws zzagl {
      LiteMessage parsed = LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, input, registry);
      // parsePartialFrom may leave fields unset; checkInitialized runs on the result before it is
      // cast and returned.
      LiteMessage.checkInitialized(parsed);
      return (ConfigMessage)parsed;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Subtracting 1 moves the base's method codes down by one: code 3 lands on case 2 (schema),
      // 4 builds a new message, 5 wraps the default instance, 6 returns it, 7 makes the parser,
      // and any other code returns null.
      switch(method - 1) {
      case 2: {
         Object[] objects = new Object[7];
         objects[0] = "";
         objects[1] = "";
         objects[2] = "";
         objects[3] = "";
         objects[4] = "";
         objects[5] = "";
         FieldKind keyKind = FieldKind.STRING;
         FieldKind valueKind = FieldKind.MESSAGE;
         AttributeValueMessage defaultValue = AttributeValueMessage.getDefaultInstance();
         // The last schema slot describes map entries: string keys, message values, with
         // AttributeValueMessage's default instance as the value default.
         objects[6] = new MapEntryDefaults(keyKind, valueKind, defaultValue);
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new ConfigMessage();
      case 4:
         return new MessageDefaultInstance(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return LiteMessage.createParser(ConfigMessage.class);
      default:
         return null;
      }
   }

   public final String getName() {
      return this.zzd;
   }

   public final Message3 getPayload() {
      return this.zze;
   }

   public final String getToken() {
      return this.zzf;
   }

   public final long getTimestamp() {
      return this.zzg;
   }

   public final int getAttributeCount() {
      return this.zzh.size();
   }

   public final Map getAttributes() {
      // The wrapper is a view, not a copy, so later changes to the map show through, but callers
      // cannot modify it.
      return Collections.unmodifiableMap(this.zzh);
   }

   static {
      // Registers the default instance when the class loads, so the base can find it by class.
      LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
   }
}
