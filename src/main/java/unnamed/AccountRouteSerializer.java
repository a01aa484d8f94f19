/*
 * Converts AccountRoute to and from a structured format with one int element, routeType. The
 * descriptor is built once in the static block and is used for both directions. serialize opens a
 * structure and lets AccountRoute write its own fields. deserialize reads element indices until -1
 * and builds the object from what it read.
 */
package unnamed;

import com.ralbenex.account.virtualfragment.AccountRoute;

public final class AccountRouteSerializer implements SerializerBase {
    public static final AccountRouteSerializer INSTANCE = new AccountRouteSerializer();
    private static final TypeDescriptor descriptor;

    static {
        SerialClassDescriptor rxbVar = new SerialClassDescriptor("com.ralbenex.account.virtualfragment.AccountRoute", INSTANCE, 1);
        rxbVar.addElement("routeType", true);
        descriptor = rxbVar;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{IntValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueReader reader) {
        TypeDescriptor eVar = descriptor;
        ChildAccessor mx = reader.beginStructure(eVar);
        boolean zW = true;
        // i2 records which fields were read. Bit 0 is set once routeType arrives, so i2 stays 0
        // when the input omits the field, and it is passed to the constructor next to the value.
        int i2 = 0;
        int i = 0;
        while (zW) {
            int iX = mx.decodeElementIndex(eVar);
            if (iX == -1) {
                zW = false;
            } else if (iX == 0) {
                i = mx.decodeIntElement(eVar, 0);
                i2 = 1;
            } else {
                // Any index other than 0 or -1 is an unknown field and is passed to
                // throwUnknownField.
                SerializationErrors.throwUnknownField(iX);
                return null;
            }
        }
        mx.endStructure(eVar);
        return new AccountRoute(i2, i, (SerializationMarker) null);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(OutputEncoder mxVar, Object obj) {
        AccountRoute accountRoute = (AccountRoute) obj;
        accountRoute.getClass();
        TypeDescriptor eVar = descriptor;
        ElementWriter mzVar = mxVar.beginStructure(eVar);
        AccountRoute.write$Self$TelsaTecVideo_usercenter_globalGoogleRelease(accountRoute, mzVar, eVar);
        mzVar.endStructure(eVar);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SharedUtil.EMPTY_SERIALIZERS;
    }
}
