/*
 * Protobuf-lite message with a string field 1, packageName, and a byte-string field 2,
 * packageSha256Cert; each setter marks its field present with a bit in bitField0_. The default
 * instance is registered with GeneratedMessageLite when the class loads. dynamicMethod answers the
 * runtime's requests for message info, new instances, builders, the default instance and a lazily
 * created parser.
 */
package unnamed;

import com.google.android.icing.protobuf.GeneratedMessageLite;

public final class PackageCertificate extends GeneratedMessageLite {
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    public static final int PACKAGE_SHA256CERT_FIELD_NUMBER = 2;
    private static final PackageCertificate DEFAULT_INSTANCE;
    private int bitField0_;
    private static volatile MessageParser PARSER;
    private String packageName_;
    private ByteString4 packageSha256Cert_;

    static {
        PackageCertificate instance = new PackageCertificate();
        GeneratedMessageLite.registerDefaultInstance(PackageCertificate.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public PackageCertificate() {
        // Unset fields read as the empty string and ByteString4.EMPTY.
        this.packageName_ = "";
        this.packageSha256Cert_ = ByteString4.EMPTY;
    }

    public static PackageCertificateBuilder newBuilder() {
        return (PackageCertificateBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static PackageCertificate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setPackageName(String packageName) {
        // getClass() rejects a null name with NullPointerException.
        packageName.getClass();
        // Bit value 1 marks the name as set; bit value 2 marks the certificate bytes.
        this.bitField0_ |= 1;
        this.packageName_ = packageName;
    }

    public final void setPackageSha256Cert(ByteStringInput packageSha256Cert) {
        this.bitField0_ |= 2;
        this.packageSha256Cert_ = packageSha256Cert;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The code from Enums.getMethodToInvoke selects the request. Codes outside 0 to 6 go to
        // Errors.throwUnsupported, after which null is returned.
        switch (Enums.getMethodToInvoke(method)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The field names are wrapped together with the default instance in a
                // RawMessageInfo.
                Object[] fields = new Object[]{"bitField0_", "packageName_", ""};
                PackageCertificate defaultInstance = PackageCertificate.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fields);
            }
            case 3: {
                return new PackageCertificate();
            }
            case 4: {
                return new PackageCertificateBuilder(PackageCertificate.DEFAULT_INSTANCE);
            }
            case 5: {
                return PackageCertificate.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = PackageCertificate.PARSER;
                // Double-checked locking on the class: the volatile PARSER is read again under the
                // lock, so at most one DefaultParser is stored.
                if(parser == null) {
                    synchronized(PackageCertificate.class) {
                        parser = PackageCertificate.PARSER;
                        if(parser == null) {
                            parser = new DefaultParser();
                            PackageCertificate.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                Errors.throwUnsupported();
                return null;
            }
        }
    }

    public final String getPackageName() {
        return this.packageName_;
    }

    public final ByteString4 getPackageSha256Cert() {
        return this.packageSha256Cert_;
    }
}
