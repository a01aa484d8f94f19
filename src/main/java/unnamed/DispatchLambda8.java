/*
 * Implements one Function1 whose behaviour is picked by the kind byte given at construction.
 * invoke switches on that byte, and each case casts its argument to the type it expects. The cases
 * range from trivial returns (unit, TRUE, null, negation) to building enter and exit transitions,
 * running a work-spec query, reading GetStickersIdBean rows from a cursor, packing a size into a
 * DistanceUtil and inflating a description view. Any throwable a case raises is rethrown unchanged
 * through rethrow, including a ClassCastException from an argument of the wrong type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.work.impl.WorkDatabase;

import com.ralbenex.database.bean.GetStickersIdBean;
import com.ralbenex.database.bean.StickersBean;
import com.ralbenex.telsatec.SplashActivity;
import com.ralbenex.usercenter.databinding.SubDescriptionBinding;

import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda8 implements Function1 {
    public final byte kind;

    public DispatchLambda8(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i2 = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (i2) {
                case 0:
                    ((Boolean) obj).getClass();
                    return unit;
                case 1:
                    PlacementHelper scope = (PlacementHelper) obj;
                    return unit;
                case 2:
                    Intent intent = (Intent) obj;
                    int i3 = SplashActivity.STATE_NONE;
                    intent.getClass();
                    return Boolean.TRUE;
                case 3:
                    // Case 4 uses this kind as its exit mapping. Example: 5 becomes -5.
                    return -((Integer) obj).intValue();
                case 4:
                    ((Curve3) obj).getClass();
                    // Both specs come from Factory3.create with 300 and 0. The enter side takes
                    // LambdaDispatcher kind 26 and the exit side this class's kind 3, and
                    // Combiner.combine joins them.
                    return Combiner.combine(Dimension.enter(Factory3.create(300, 0, null, 6), new LambdaDispatcher((byte) 26)), Dimension.exit(Factory3.create(300, 0, null, 6), new DispatchLambda8((byte) 3)));
                case 5:
                    WorkDatabase workDatabase = (WorkDatabase) obj;
                    workDatabase.getClass();
                    ResultMapper resultMapper = WorkSpec.listMapper;
                    WorkSpecDaoImpl workSpecDao = (WorkSpecDaoImpl) workDatabase.workSpecDao();
                    workSpecDao.getClass();
                    // Runs the DAO's query through ContextRunner.runQuery with a kind-6
                    // DispatchFunction7 and two true flags, then maps the raw list through
                    // WorkSpec.listMapper.
                    return (List) resultMapper.apply((List) ContextRunner.runQuery(workSpecDao.db, true, true, new DispatchFunction7(workSpecDao, (byte) 6)));
                case 6:
                    obj.getClass();
                    return null;
                case 7:
                    ((StickersBean) obj).getClass();
                    return SearchImageKt.isBingSearchFieldVisible((StickersBean) obj);
                case 8:
                    return ((StickersBean) obj)
                            .getBig();
                case 9:
                    return ((StickersBean) obj)
                            .getId();
                case 10:
                    Throwable throwable = (Throwable) obj;
                    LazyValue lazyValue = EventBusHelper.booleanBus;
                    // The throwable itself is never read; this case only calls
                    // EventBusHelper.postFalse.
                    EventBusHelper.postFalse();
                    return unit;
                case 11:
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    connection.getClass();
                    Cursor2 prepareStatement = connection.prepareStatement("SELECT * FROM GetStickersIdBean");
                    try {
                        // Column indexes are looked up by name once before stepping, so each row
                        // read uses integer positions.
                        int column = SerializableState.findColumnIndex(prepareStatement, "className");
                        int column2 = SerializableState.findColumnIndex(prepareStatement, "names");
                        int column3 = SerializableState.findColumnIndex(prepareStatement, "classNameUrl");
                        int column4 = SerializableState.findColumnIndex(prepareStatement, "updateTime");
                        int column5 = SerializableState.findColumnIndex(prepareStatement, "isDomestic");
                        ArrayList arrayList = new ArrayList();
                        while (prepareStatement.step()) {
                            // isDomestic is read as a long and cast to int; any non-zero result,
                            // such as 1 or -1, becomes true.
                            arrayList.add(new GetStickersIdBean(prepareStatement.getText(column), prepareStatement.getText(column2), prepareStatement.getText(column3), prepareStatement.getText(column4), ((int) prepareStatement.getLong(column5)) != 0));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement even when a column lookup or
                        // row read throws.
                        prepareStatement.close();
                    }
                case 12:
                    SizedElement sized = (ZoomableImageView) obj;
                    sized.getClass();
                    float halfWidth = sized.width / 2.0f;
                    float halfHeight = sized.height / 2.0f;
                    // Both halves packed into one long: width in the high bits, height in the low bits.
                    long packed = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 4294967295L;
                    // Example: width 100 and height 40 give halves 50.0f and 20.0f, whose raw bit
                    // patterns fill the upper and lower 32 bits.
                    return new DistanceUtil(packed);
                case 13:
                    String text = (String) obj;
                    // The string is not used; the result is a DistanceUtil of all-zero bits, which
                    // unpacks as two 0.0f halves.
                    return new DistanceUtil(0L);
                case 14:
                    // Keeps the low 32 bits of packedValue, casts them to int and masks again,
                    // giving an unsigned value. Example: a low half of all ones becomes int -1,
                    // then 4294967295 after the mask.
                    return new PositionValue((int) (((DelayState) obj).packedValue & 4294967295L) & 4294967295L);
                case 15:
                    // Same computation as case 14.
                    return new PositionValue((int) (((DelayState) obj).packedValue & 4294967295L) & 4294967295L);
                case 16:
                    ((StateBox) obj).getClass();
                    return ((StateBox) obj).value;
                // Cases 17 to 28 (the one-key style groups' presets) are in StyleGroupLambdas.java.
                // Covers every kind outside 0 to 28, including negative bytes. It inflates the
                // description view from a Context.
                default:
                    ((Context) obj).getClass();
                    LayoutInflater from = LayoutInflater.from((Context) obj);
                    return SubDescriptionBinding.inflate(from).rootView;
            }
        } catch (Throwable throwable) {
            // Checked exceptions pass through without wrapping because the cast in rethrow is
            // erased at runtime.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
