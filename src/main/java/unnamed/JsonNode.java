/*
 * Abstract JSON value base serialized with JsonNodeSerializer; Companion is created once when the
 * class loads.
 */
package unnamed;

@Serializable(with = JsonNodeSerializer.class)
public abstract class JsonNode
{
    public static final JsonNodeCompanion Companion;

    static {
        Companion = new JsonNodeCompanion();
    }

}
