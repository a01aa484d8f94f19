/*
 * Copies name, value and type from a TaskQueue. It exposes the type as a lowercase name, or
 * "unknown" when the type is null. Equality and hash use only name and type.
 */
package unnamed;


import java.util.Locale;
import java.util.Objects;

public final class TypedTag {
    public final String name;
    public final String value;
    public final AdRequestConfig2 valueType;

    public TypedTag( TaskQueue bg  ){
        name = (String) bg.name;
        valueType = (AdRequestConfig2) bg.valueType;
        value = (String) bg.value;
    }
    public final String getTypeName(){
        if(valueType == null){
            return "unknown";
        }
        else {
            // Locale.ENGLISH keeps the lowercase independent of the device locale; for example,
            // Turkish rules would change how "I" is lowercased.
            return valueType.name().toLowerCase(Locale.ENGLISH);
        }
    }
    @Override

    public final boolean equals( Object obj ){
        if(!(obj instanceof TypedTag)) return false;
        TypedTag typedTag = (TypedTag) obj;

        // The value is not compared, and equality requires both value types to be non-null.
        return name.equals(typedTag.name) && valueType != null && typedTag.valueType != null && valueType.equals(typedTag.valueType);
    }
    @Override

    public final int hashCode() {
        return Objects.hash(name, valueType);
    }
}
