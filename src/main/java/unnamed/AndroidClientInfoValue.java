/*
 * Immutable value holding twelve nullable client descriptors, from the SDK level and device
 * identifiers through locale, country, network code and application build. The constructor stores
 * each argument unchanged, and equals, hashCode and toString then read all twelve fields in the
 * same declaration order. Two instances built from equal arguments therefore compare equal and
 * hash alike. A new field has to be added to the constructor and all three methods together, or
 * objects that are equal could hash differently.
 */
package unnamed;

public final class AndroidClientInfoValue extends AndroidClientInfoBase {
    /**
     * Boxed Integer rather than int, so the SDK level can be absent as null; equals compares it by
     * value through Integer.equals.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Assigns each argument to the field of the same name with no null checks or validation; since
     * every field is final and holds an immutable type, an instance never changes afterwards.
     */
    public AndroidClientInfoValue(
            Integer sdkVersion,
            String model,
            String hardware,
            String device,
            String product,
            String osBuild,
            String manufacturer,
            String fingerprint,
            String locale,
            String country,
            String mccMnc,
            String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut: an instance always equals itself, skipping the twelve field
        // comparisons.
        if (o == this) {
            return true;
        }
        // Every field may be null; a null field equals only a null field and hashes as 0.
        if (o instanceof AndroidClientInfoBase) {
            AndroidClientInfoBase that = (AndroidClientInfoBase) o;
            // Fields are compared in declaration order and && stops at the first mismatch, so a
            // differing sdkVersion returns false without reading the other eleven.
            return (this.sdkVersion == null ? ((AndroidClientInfoValue) that).sdkVersion == null : this.sdkVersion.equals(((AndroidClientInfoValue) that).sdkVersion))
                    && (this.model == null ? ((AndroidClientInfoValue) that).model == null : this.model.equals(((AndroidClientInfoValue) that).model))
                    && (this.hardware == null ? ((AndroidClientInfoValue) that).hardware == null : this.hardware.equals(((AndroidClientInfoValue) that).hardware))
                    && (this.device == null ? ((AndroidClientInfoValue) that).device == null : this.device.equals(((AndroidClientInfoValue) that).device))
                    && (this.product == null ? ((AndroidClientInfoValue) that).product == null : this.product.equals(((AndroidClientInfoValue) that).product))
                    && (this.osBuild == null ? ((AndroidClientInfoValue) that).osBuild == null : this.osBuild.equals(((AndroidClientInfoValue) that).osBuild))
                    && (this.manufacturer == null ? ((AndroidClientInfoValue) that).manufacturer == null : this.manufacturer.equals(((AndroidClientInfoValue) that).manufacturer))
                    && (this.fingerprint == null ? ((AndroidClientInfoValue) that).fingerprint == null : this.fingerprint.equals(((AndroidClientInfoValue) that).fingerprint))
                    && (this.locale == null ? ((AndroidClientInfoValue) that).locale == null : this.locale.equals(((AndroidClientInfoValue) that).locale))
                    && (this.country == null ? ((AndroidClientInfoValue) that).country == null : this.country.equals(((AndroidClientInfoValue) that).country))
                    && (this.mccMnc == null ? ((AndroidClientInfoValue) that).mccMnc == null : this.mccMnc.equals(((AndroidClientInfoValue) that).mccMnc))
                    && (this.applicationBuild == null ? ((AndroidClientInfoValue) that).applicationBuild == null : this.applicationBuild.equals(((AndroidClientInfoValue) that).applicationBuild));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // letting int overflow wrap. For example, the first step gives 1000003, and an sdkVersion
        // of 30, whose Integer hash is the value itself, turns that into 1000003 ^ 30 = 1000029.
        int h = 1;
        h *= 1000003;
        h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (hardware == null) ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : product.hashCode();
        h *= 1000003;
        h ^= (osBuild == null) ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (mccMnc == null) ? 0 : mccMnc.hashCode();
        h *= 1000003;
        h ^= (applicationBuild == null) ? 0 : applicationBuild.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null through string concatenation, so this never throws on
        // absent values.
        return "AndroidClientInfo{"
                + "sdkVersion=" + sdkVersion + ", "
                + "model=" + model + ", "
                + "hardware=" + hardware + ", "
                + "device=" + device + ", "
                + "product=" + product + ", "
                + "osBuild=" + osBuild + ", "
                + "manufacturer=" + manufacturer + ", "
                + "fingerprint=" + fingerprint + ", "
                + "locale=" + locale + ", "
                + "country=" + country + ", "
                + "mccMnc=" + mccMnc + ", "
                + "applicationBuild=" + applicationBuild
                + "}";
    }
}
