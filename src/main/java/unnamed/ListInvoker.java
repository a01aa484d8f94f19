/*
 * A Function1 whose kind picks the action: kind 0 places a list of Placeables, and every other
 * kind only reads one list element by index and returns null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import androidx.compose.ui.layout.Placeable;

public final class ListInvoker
    implements Function1
{
    public final byte kind;
    public final ArrayList items;

    public ListInvoker(ArrayList list, byte kind) {
        this.kind = kind;
        items = list;
        super();
    }
    @Override
    public final Object invoke(Object value)
    {
        switch (kind)
        {
        default:
            // Reads the element at the given index and discards it; an index outside the list
            // throws IndexOutOfBoundsException.
            items.get(((Number)value).intValue());
            return null;

        case 0: 
            PlacementHelper helper = (PlacementHelper)value;
            // Each Placeable is placed at (0, 0) in list order; an empty list gives last = -1 and
            // places nothing.
            int last = items.size() - 1;
            if (last >= 0)
            {
                int i = 0;
                do
                {
                    PlacementHelper.placeLtrOrRtlInts(helper, (Placeable)items.get(i), 0, 0);
                    if (i == last)
                    {
                        break;
                    }
                    i++;
                } while (true);
            }
            return Unit.INSTANCE;

        case 1: // '\001'
            items.get(((Number)value).intValue());
            return null;

        case 2: // '\002'
            items.get(((Number)value).intValue());
            return null;

        case 3: // '\003'
            items.get(((Number)value).intValue());
            return null;

        case 4: // '\004'
            items.get(((Number)value).intValue());
            return null;

        case 5: // '\005'
            items.get(((Number)value).intValue());
            return null;

        case 6: // '\006'
            items.get(((Number)value).intValue());
            break;
        }
        return null;
    }
}
