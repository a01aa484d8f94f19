/*
 * Value object identified only by libraryName: equals compares that string, while hashCode and
 * toString fold in a fixed enabled flag and event type 1.
 */
package unnamed;

public final class MlKitLoggingOptions
{
    public final String libraryName;

    public MlKitLoggingOptions(String str)
    {
        this.libraryName = str;
    }

    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof MlKitLoggingOptions)
        {
            if (this.libraryName.equals(((MlKitLoggingOptions) obj).libraryName))
            {
                return true;
            }
        }
        return false;
    }

    public final int hashCode()
    {
        // 1231 is Boolean.hashCode(true), so the hash mixes libraryName with the constant flag and
        // event type; a null libraryName throws here and in equals.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ 1231) * 1000003) ^ 1;
    }

    public final String toString()
    {
        String str = this.libraryName;
        StringBuilder sb = new StringBuilder();
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        sb.append(", enableFirelog=true, firelogEventType=1}");
        return sb.toString();
    }
}
