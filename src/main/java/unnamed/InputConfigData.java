/*
 * Holds width, height and format as an immutable value with field-by-field equality, a hash code
 * and a readable string form.
 */
package unnamed;

public final class InputConfigData {

    public final int width;

    public final int height;

    public final int format;

    @Override
    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            // instanceof also rejects null, so equals(null) returns false.
            if(!(obj instanceof InputConfigData))
                return false;
            obj = (InputConfigData)obj;
            if(width != ((InputConfigData) (obj)).width)
                return false;
            if(height != ((InputConfigData) (obj)).height)
                return false;
            if(format != ((InputConfigData) (obj)).format)
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Integer.hashCode(x) is x itself. Example: width 2, height 3 and format 4 give (2*31 +
        // 3)*31 + 4 = 2019.
        return Integer.hashCode(format) + ((Integer.hashCode(width) * 31 + height) * 31);
    }

    @Override
    public final String toString()
    {
        // Produces text of the form InputConfigData(width=640, height=480, format=35).
        StringBuilder stringbuilder = (new StringBuilder("InputConfigData(width=")).append(width);
        StringBuilder stringbuilder2 = (new StringBuilder(stringbuilder.toString())).append(", height=");
        stringbuilder2 = (new StringBuilder(stringbuilder2.toString())).append(height);
        stringbuilder = (new StringBuilder(stringbuilder2.toString())).append(", format=");
        stringbuilder = (new StringBuilder(stringbuilder.toString())).append(format);
        stringbuilder2 = (new StringBuilder(stringbuilder.toString())).append(')');
        return stringbuilder2.toString();
    }


    /**
     * The arguments are assigned in order: width, height, format.
     */
    public InputConfigData(int i, int j, int k)
    {
        width = i;
        height = j;
        format = k;
    }
}
