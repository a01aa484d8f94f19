/*
 * Navigation argument type for FaceMosaicRouteData. Reading uses the typed getParcelable from API
 * 33 and an instanceof check on older versions, returning null when the entry is missing or of
 * another type. Writing serializes the value to a JSON string with JsonCodec.DEFAULT and the
 * type's serializer. All instances compare equal and share a hash code derived from the class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.telsatec.facemosaic.page.edit.FaceMosaicRouteData;

public final class FaceMosaicRouteNavType extends BundleValueType {

    @Override
    public final Object getFromBundle(Bundle bundle, String key){

        // getClass() serves as a null check, so a null bundle or key throws NullPointerException
        // before any lookup.
        bundle.getClass();
        key.getClass();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return (FaceMosaicRouteData) bundle.getParcelable(key, FaceMosaicRouteData.class);
        } else {
            Parcelable parcelable = bundle.getParcelable(key);

            if (parcelable instanceof FaceMosaicRouteData) {
                return (FaceMosaicRouteData) parcelable;
            } else {
                return null;
            }
        }
    }

    /**
     * Every FaceMosaicRouteNavType equals every other regardless of the constructor flag, which
     * matches the class-based hashCode.
     */
    @Override
    public final boolean equals(Object other){
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceMosaicRouteNavType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String encodeValue(Object value){
        // The cast and getClass() make a null or wrongly typed value fail immediately instead of
        // being encoded.
        FaceMosaicRouteData value2 = (FaceMosaicRouteData)value;

        value2.getClass();
        JsonCodec json = JsonCodec.DEFAULT;
        json.getClass();
        return json.encodeToString(FaceMosaicRouteData.Companion.serializer(), value2);
    }

    @Override
    public final int hashCode(){
        return FaceMosaicRouteNavType.class.hashCode();
    }

    public FaceMosaicRouteNavType(boolean code){
        super(code);
    }
}
