/*
 * Serializes one extension field from a map entry whose key is cast to com.google.protobuf.u0 and
 * whose value is the field's value. writeEntry picks a path by extension.d. When it is true, the
 * value must be a List and goes to a matching com.google.protobuf.v1 list writer. Otherwise it is
 * a single boxed value written through the writer cast to com.google.protobuf.z. In both paths
 * extension.c selects the field type and extension.b is the first argument to every write, while
 * parseExtension leaves the reading direction to subclasses.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Base logic for writing extension fields.
 * For lite runtime.
 */
public abstract class ExtensionFieldWriter {

  /**
   * The entry's value must match the type's boxed class, such as Long for INT64 or Integer for
   * ENUM, and the single-value path also needs the writer to be a com.google.protobuf.z. Otherwise
   * a ClassCastException is thrown. Neither switch has a default, so a type constant without a
   * case writes nothing.
   */
  public void writeEntry(ProtoWriter writer, Map.Entry<?, ?> entry) throws IOException {
    final com.google.protobuf.u0 extension = (com.google.protobuf.u0) entry.getKey();

    // List values: every numeric and bool writer also receives extension.e, but the BYTES and
    // STRING writers do not.
    if (extension.d) {
      switch (extension.c) {
        case DOUBLE:
          com.google.protobuf.v1.q(extension.b, (List<Double>) entry.getValue(), writer, extension.e);
          break;
        case FLOAT:
          com.google.protobuf.v1.u(extension.b, (List<Float>) entry.getValue(), writer, extension.e);
          break;
        case INT64:
          com.google.protobuf.v1.x(extension.b, (List<Long>) entry.getValue(), writer, extension.e);
          break;
        case UINT64:
          com.google.protobuf.v1.F(extension.b, (List<Long>) entry.getValue(), writer, extension.e);
          break;
        case INT32:
          com.google.protobuf.v1.w(extension.b, (List<Integer>) entry.getValue(), writer, extension.e);
          break;
        case FIXED64:
          com.google.protobuf.v1.t(extension.b, (List<Long>) entry.getValue(), writer, extension.e);
          break;
        case FIXED32:
          com.google.protobuf.v1.s(extension.b, (List<Integer>) entry.getValue(), writer, extension.e);
          break;
        case BOOL:
          com.google.protobuf.v1.o(extension.b, (List<Boolean>) entry.getValue(), writer, extension.e);
          break;
        case BYTES:
          com.google.protobuf.v1.p(extension.b, (List<ByteString>) entry.getValue(), writer);
          break;
        case UINT32:
          com.google.protobuf.v1.E(extension.b, (List<Integer>) entry.getValue(), writer, extension.e);
          break;
        case ENUM:
          // ENUM lists go through the same v1.w call as INT32, passing the Integer values
          // unchanged.
          com.google.protobuf.v1.w(extension.b, (List<Integer>) entry.getValue(), writer, extension.e);
          break;
        case SFIXED32:
          com.google.protobuf.v1.z(extension.b, (List<Integer>) entry.getValue(), writer, extension.e);
          break;
        case SFIXED64:
          com.google.protobuf.v1.A(extension.b, (List<Long>) entry.getValue(), writer, extension.e);
          break;
        case SINT32:
          com.google.protobuf.v1.B(extension.b, (List<Integer>) entry.getValue(), writer, extension.e);
          break;
        case SINT64:
          com.google.protobuf.v1.C(extension.b, (List<Long>) entry.getValue(), writer, extension.e);
          break;
        case STRING:
          com.google.protobuf.v1.D(extension.b, (List<String>) entry.getValue(), writer);
          break;
        case GROUP: {
          List<?> value = (List<?>) entry.getValue();
          // The schema is looked up from the first element's class, so a null or empty list is
          // skipped entirely and every element is written with that one schema.
          if ((value != null) && (!value.isEmpty())) {
            com.google.protobuf.v1.v(
                extension.b,
                (List<?>) entry.getValue(),
                writer,
                SchemaRegistry.INSTANCE.schemaFor(value.get(0).getClass()));
          }
          break;
        }
        case MESSAGE: {
          List<?> value = (List<?>) entry.getValue();
          // Same guard as GROUP; only the list writer differs, v1.y instead of v1.v.
          if ((value != null) && (!value.isEmpty())) {
            com.google.protobuf.v1.y(
                extension.b,
                (List<?>) entry.getValue(),
                writer,
                SchemaRegistry.INSTANCE.schemaFor(value.get(0).getClass()));
          }
          break;
        }
      }
    } else {
      // Single values: a null value fails with NullPointerException through unboxing in the
      // numeric and bool cases, and through getClass in GROUP and MESSAGE. BYTES and STRING pass
      // it on unchanged.
      switch (extension.c) {
        case DOUBLE:
          ((com.google.protobuf.z) writer).a.writeDouble(extension.b, (Double) entry.getValue());
          break;
        case FLOAT:
          ((com.google.protobuf.z) writer).a.writeFloat(extension.b, (Float) entry.getValue());
          break;
        case INT64:
          ((com.google.protobuf.z) writer).f(extension.b, (Long) entry.getValue());
          break;
        case UINT64:
          ((com.google.protobuf.z) writer).a.writeUInt64(extension.b, (Long) entry.getValue());
          break;
        case INT32:
          ((com.google.protobuf.z) writer).e(extension.b, (Integer) entry.getValue());
          break;
        case FIXED64:
          ((com.google.protobuf.z) writer).c(extension.b, (Long) entry.getValue());
          break;
        case FIXED32:
          ((com.google.protobuf.z) writer).b(extension.b, (Integer) entry.getValue());
          break;
        case BOOL:
          ((com.google.protobuf.z) writer).a.writeBool(extension.b, (Boolean) entry.getValue());
          break;
        case BYTES:
          ((com.google.protobuf.z) writer).a(extension.b, (ByteString) entry.getValue());
          break;
        case UINT32:
          ((com.google.protobuf.z) writer).a.writeUInt32(extension.b, (Integer) entry.getValue());
          break;
        // As in the list path, ENUM shares INT32's writer call, e.
        case ENUM:
          ((com.google.protobuf.z) writer).e(extension.b, (Integer) entry.getValue());
          break;
        case SFIXED32:
          ((com.google.protobuf.z) writer).a.writeSFixed32(extension.b, (Integer) entry.getValue());
          break;
        case SFIXED64:
          ((com.google.protobuf.z) writer).a.writeSFixed64(extension.b, (Long) entry.getValue());
          break;
        case SINT32:
          ((com.google.protobuf.z) writer).a.writeSInt32(extension.b, (Integer) entry.getValue());
          break;
        case SINT64:
          ((com.google.protobuf.z) writer).a.writeSInt64(extension.b, (Long) entry.getValue());
          break;
        case STRING:
          ((com.google.protobuf.z) writer).a.writeString(extension.b, (String) entry.getValue());
          break;
        // The schema comes from the value's own class via SchemaRegistry.INSTANCE on every write.
        // GROUP goes through d and MESSAGE through g.
        case GROUP:
          ((com.google.protobuf.z) writer).d(
              extension.b,
              entry.getValue(),
              SchemaRegistry.INSTANCE.schemaFor(entry.getValue().getClass()));
          break;
        case MESSAGE:
          ((com.google.protobuf.z) writer).g(
              extension.b,
              entry.getValue(),
              SchemaRegistry.INSTANCE.schemaFor(entry.getValue().getClass()));
          break;
      }
    }
  }

  /**
   * Implemented by subclasses for the read direction. writeEntry does not call it, and each
   * implementation decides what object it returns.
   */
  public abstract Object parseExtension(
      Object containerMessage,
      com.google.protobuf.s extensionData,
      GeneratedMessageLite.GeneratedExtension extension,
      ExtensionRegistryLite extensionRegistry,
      com.google.protobuf.q0 extensions,
      Object unknownFields,
      com.google.protobuf.g2 unknownFieldSchema)
      throws IOException;

}
