/*
 * Reads and writes Boolean values as JSON strings.
 */
package unnamed;

/**
 * Adapter for {@code Boolean} values that writes them as strings.
 */
public class BooleanTypeAdapter2 extends JsonTypeAdapter {
    public BooleanTypeAdapter2() {
        super();
    }
  @Override
  public final Object read(JsonReader2 in) {
    // A JSON null token is consumed and yields null.
    if (in.peek() == JsonTokenKind.NULL) {
        in.nextNull();
        return null;
    }
      return Boolean.valueOf(in.readValue());
  }

  @Override
  public final void write(JsonWriter2 out, Object o) {
    Boolean value = (Boolean) o;
    // A null value is written as the string "null", not as a JSON null.
    out.value(value == null ? "null" : value.toString());
  }
}
