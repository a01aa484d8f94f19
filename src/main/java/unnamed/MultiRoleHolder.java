/*
 * Bundles many unrelated roles into one class: a visibility-store loader for AppSearch, a PGS
 * subtitle parser, per-dimension animation vectors, view-model lookup, a per-cache-key request
 * gate, ad load and show callbacks, JavaScript engine caching, signal collection and several
 * provider factories. The byte kind selects the role, and the four Object slots hold that role's
 * collaborators, whose types differ per constructor. A method therefore works only on an instance
 * built by the matching constructor, because it casts the slots to that role's types. onSuccess
 * and onFailure switch on kind, while most other methods assume one role without checking it.
 * Several roles use slots as lazily filled caches (the inflater, animation result vectors, engine
 * holders), so those slots change after construction and are reused across calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.appsearch.exceptions.AppSearchException;
import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PackageIdentifierParcel;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbyf;
import com.google.android.gms.internal.ads.zzdoy;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;
import com.google.android.play.core.hsdp.service.HsdpShimActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.Inflater;

import org.json.JSONObject;
import android.media.MediaFormat;
import android.net.NetworkInfo;
import androidx.datastore.preferences.core.PreferencesFactory;
import com.telsatec.search.document.SearchDocument;

public class MultiRoleHolder implements SupplierHolder, ObjectProvider, ValueSupplier6, ResultFactory2, ValueSupplier, ChunkConsumer, AdFlowListener, ResultHandler, ResultCallback3, ActionCallback4, SignalGenerator {

    // Selects the role this instance plays; the four slots hold that role's collaborators.
    public byte kind;
    /**
     * The only slot declared final, so every constructor assigns it. The other three stay mutable
     * because some roles fill them after construction, such as the PGS inflater, the animation
     * result vectors and the cached engine holders.
     */
    public final Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    // Loads the stored visibility documents, migrating older storage versions to the current schema.
    public MultiRoleHolder(AppSearchStore store, String databaseName, String overlayDatabaseName, ArrayList schemaTypes) {
        // Everything thrown while loading, including the checked AppSearchException, is rethrown
        // unchanged through sneakyThrow, so this constructor declares no checked exceptions.
        try {
            // Role 3 uses the slots as follows: primary is the in-memory map from key to
            // visibility record, secondary the store, tertiary the visibility database and
            // quaternary the overlay database.
            this.kind = 3;
            this.primary = new BackingMap(0);
            this.secondary = store;
            this.tertiary = databaseName;
            this.quaternary = overlayDatabaseName;
            // The stored schema version chooses the path. Version 0 rebuilds from legacy
            // documents, 1 reloads per-type documents and rewrites them, 2 only checks schemas and
            // fills the map, and any other version throws.
            GetVisibilityResult schemaResult = store.getSchema("VS#Pkg", databaseName, new CallerInfo("VS#Pkg"));
            int version = schemaResult.version;
            // Reused as the target type wherever a byte-array property is cast.
            Class byteArrayClass = byte[][].class;
            ArrayList documents;
            if (version == 0) {
                Iterator iterator = schemaResult.getSchemas().iterator();
                ArrayList legacyDocuments;
                // Scans for the first legacy schema type. If none is present, the loop ends with
                // an empty list, so a store without legacy data migrates nothing.
                while (true) {
                    if (!iterator.hasNext()) {
                        legacyDocuments = new ArrayList<>();
                        break;
                    }
                    String typeName = ((SchemaType) iterator.next()).typeName;
                    if (!typeName.equals("VisibilityType") && !typeName.equals("PackageAccessibleType")) {
                        continue;
                    }
                    // The prefix map is read under the store's read lock so the package grouping
                    // sees a consistent snapshot. The lock is released in finally even if parsing
                    // a prefix throws.
                    ReentrantReadWriteLock lock = store.lock;
                    ((ReadWriteLock) lock).readLock().lock();
                    BackingMap databasesByPackage;
                    try {
                        databasesByPackage = new BackingMap(0);
                        // Each prefix splits into package and database, and databases of one
                        // package collect into one set. For example, prefixes for package p with
                        // databases a and b give p -> {a, b}.
                        for (String prefix : Collections.unmodifiableSet(((BackingMap) store.documentStore.prefixMap).keySet())) {
                            String packageName = PrefixUtil.getPackageName(prefix);
                            Set databases = (Set) databasesByPackage.get(packageName);
                            if (databases == null) {
                                databases = new CompactSet(0);
                                databasesByPackage.put(packageName, databases);
                            }
                            databases.add(PrefixUtil.getDatabaseName(prefix));
                        }
                    } finally {
                        ((ReadWriteLock) lock).readLock().unlock();
                    }
                    int size = databasesByPackage.size();
                    legacyDocuments = new ArrayList<>(size);
                    for (Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) databasesByPackage.entrySet()) {
                        String packageName = (String) entry.getKey();
                        // The visibility store's own package is skipped so its internal documents
                        // are not migrated as settings.
                        if (packageName.equals("VS#Pkg")) {
                            continue;
                        }
                        for (String database : (Set<String>) (Set) entry.getValue()) {
                            try {
                                if (false) {
                                    throw (AppSearchException) null;
                                }
                                // One legacy document is read per package/database pair, using an
                                // id built from the prefix. Result code 6 skips the pair; any
                                // other failure aborts the whole load.
                                String id = "uri:".concat(PrefixUtil.createPrefix(packageName, database));
                                Map options = Collections.EMPTY_MAP;
                                legacyDocuments.add(store.getDocument("VS#Db", "", id));
                            } catch (AppSearchException ex) {
                                if (ex.mResultCode != 6) {
                                    throw ex;
                                }
                            }
                        }
                    }
                    // Only the first matching legacy schema type triggers the read; the loop exits
                    // right after it.
                    break;
                }
                // Legacy settings are stored per database. This regroups them into one builder per
                // schema, so each schema ends with a single merged document.
                BackingMap buildersBySchema = new BackingMap(0);
                for (int i = 0; i < legacyDocuments.size(); i++) {
                    SearchDocument legacyDocument = (SearchDocument) legacyDocuments.get(i);
                    // Each schema listed as not platform-surfaceable gets a builder with that flag
                    // set. A schema named in several legacy documents reuses one builder.
                    String[] hiddenSchemas = legacyDocument.getStringArray("notPlatformSurfaceable");
                    if (hiddenSchemas != null) {
                        for (String schema : hiddenSchemas) {
                            DocumentBuilder builder = (VisibilityDocBuilder) buildersBySchema.get(schema);
                            if (builder == null) {
                                builder = new VisibilityDocBuilder(schema);
                                buildersBySchema.put(schema, builder);
                            }
                            VisibilityDocBuilder updated = (VisibilityDocBuilder) builder.setPropertyBoolean("notPlatformSurfaceable", true);
                        }
                    }
                    // Each package-access entry names one schema, one package and one certificate.
                    // When a property holds several values, warnIfMultiple runs and only the first
                    // value is used.
                    SearchDocument[] accessibleDocuments = (SearchDocument[]) SearchDocument.castArray(
                            legacyDocument.getProperty("packageAccessible"), "packageAccessible", SearchDocument[].class);
                    if (accessibleDocuments != null) {
                        for (SearchDocument accessible : accessibleDocuments) {
                            String[] schemaValues = accessible.getStringArray("accessibleSchema");
                            String schema;
                            if (schemaValues != null && schemaValues.length != 0) {
                                SearchDocument.warnIfMultiple(schemaValues.length, "String", "accessibleSchema");
                                schema = schemaValues[0];
                            } else {
                                schema = null;
                            }
                            // Calling getClass() on a null value throws NullPointerException. So
                            // an entry missing its schema, package name or certificate aborts the
                            // load.
                            schema.getClass();
                            VisibilityDocBuilder builder = (VisibilityDocBuilder) buildersBySchema.get(schema);
                            if (builder == null) {
                                builder = new VisibilityDocBuilder(schema);
                                buildersBySchema.put(schema, builder);
                            }
                            String[] packageValues = accessible.getStringArray("packageName");
                            String packageName;
                            if (packageValues != null && packageValues.length != 0) {
                                SearchDocument.warnIfMultiple(packageValues.length, "String", "packageName");
                                packageName = packageValues[0];
                            } else {
                                packageName = null;
                            }
                            packageName.getClass();
                            byte[][] certValues = (byte[][]) SearchDocument.castArray(accessible.getProperty("sha256Cert"), "sha256Cert", byteArrayClass);
                            byte[] cert;
                            if (certValues != null && certValues.length != 0) {
                                SearchDocument.warnIfMultiple(certValues.length, "ByteArray", "sha256Cert");
                                cert = certValues[0];
                            } else {
                                cert = null;
                            }
                            cert.getClass();
                            PackageCert packageCert = new PackageCert(packageName, cert);
                            // Entries for the same schema append to one builder. For example, two
                            // packages granted schema s produce one document for s that lists
                            // both.
                            builder.packageIdentifiers.add(packageCert);
                        }
                    }
                }
                int size = buildersBySchema.size();
                documents = new ArrayList<>(size);
                for (Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) buildersBySchema.entrySet()) {
                    documents.add(((VisibilityDocBuilder) entry.getValue()).build());
                }
            } else {
                if (version != 1) {
                    if (version != 2) {
                        // An unknown version aborts loading with result code 2, with the version
                        // number appended to the message.
                        String message = LogUtil.appendInt(version, "Found unsupported visibility version: ");
                        throw new AppSearchException(2, null, message);
                    }
                    Set schemas = schemaResult.getSchemas();
                    SchemaType visibilitySchema = VisibilityConstants.visibilitySchema;
                    // If both current schemas exist alongside the deprecated public-acl schema,
                    // the schema set is force-set to only the two current types, dropping the
                    // deprecated one. The generic check below is then skipped.
                    checkSchema: {
                        if (schemas.contains(visibilitySchema)) {
                            SchemaType permissionSchema = AclHolder.schema;
                            if (schemas.contains(permissionSchema) && schemas.contains(VisibilityConstants.deprecatedPublicAclSchema)) {
                                if (!store.setSchema("VS#Pkg", databaseName, Arrays.asList(new SchemaType[]{visibilitySchema, permissionSchema}), Collections.EMPTY_LIST, true, 2).success) {
                                    throw new AppSearchException(2, null,
                                            "Fail to force override deprecated visibility schema with public acl.");
                                }
                                break checkSchema;
                            }
                        }
                        // Otherwise the current schemas are set without force, and only when one
                        // of them is missing. If that non-forced set fails, loading stops with an
                        // error.
                        if ((!schemas.contains(visibilitySchema) || !schemas.contains(AclHolder.schema)) && !store.setSchema("VS#Pkg", databaseName,
                                Arrays.asList(new SchemaType[]{visibilitySchema, AclHolder.schema}), Collections.EMPTY_LIST, false, 2).success) {
                            throw new AppSearchException(2, null,
                                    "Fail to set the latest visibility schema to AppSearch. You may need to update the visibility schema version number.");
                        }
                    }
                    // The overlay database has its own version. Version 0 is force-set with the
                    // overlay schema, version 1 gets the overlay schema added if it is missing,
                    // and any other version throws.
                    GetVisibilityResult overlayResult = store.getSchema("VS#Pkg", overlayDatabaseName, new CallerInfo("VS#Pkg"));
                    int overlayVersion = overlayResult.version;
                    if (overlayVersion != 0) {
                        if (overlayVersion != 1) {
                            String message = LogUtil.appendInt(overlayVersion, "Found unsupported visibility version: ");
                            throw new AppSearchException(2, null, message);
                        }
                        Set overlaySchemas = overlayResult.getSchemas();
                        SchemaType overlaySchema = VisibilityConstants.overlaySchema;
                        if (!overlaySchemas.contains(overlaySchema)
                                && !store.setSchema("VS#Pkg", overlayDatabaseName, Collections.singletonList(overlaySchema), Collections.EMPTY_LIST, false, 1).success) {
                            throw new AppSearchException(2, null,
                                    "Fail to set the overlay visibility schema to AppSearch. You may need to create new overlay schema.");
                        }
                    } else {
                        SetResult overlaySetResult = store.setSchema("VS#Pkg", overlayDatabaseName, Collections.singletonList(VisibilityConstants.overlaySchema), Collections.EMPTY_LIST, true, 1);
                        if (!overlaySetResult.success) {
                            String message = overlaySetResult.errorMessage;
                            throw new AppSearchException(2, null, message);
                        }
                    }
                    // Fills the map from the caller-supplied schema types, skipping the visibility
                    // store's own package. A type whose document read fails with result code 6 is
                    // skipped; other codes are rethrown.
                    for (int i = 0; i < schemaTypes.size(); i++) {
                        String schemaType = (String) schemaTypes.get(i);
                        if (!PrefixUtil.getPackageName(schemaType).equals("VS#Pkg")) {
                            SearchDocument document;
                            try {
                                if (false) {
                                    throw (AppSearchException) null;
                                }
                                AppSearchStore currentStore = (AppSearchStore) this.secondary;
                                String currentDatabase = (String) this.tertiary;
                                Map options = Collections.EMPTY_MAP;
                                document = currentStore.getDocument(currentDatabase, "", schemaType);
                            } catch (AppSearchException ex) {
                                if (ex.mResultCode != 6) {
                                    throw ex;
                                }
                                continue;
                            }
                            SearchDocument overlayDocument;
                            try {
                                if (false) {
                                    throw (AppSearchException) null;
                                }
                                // The overlay document is optional. Result code 6 leaves it null,
                                // and the record is then built from the base document alone.
                                overlayDocument = ((AppSearchStore) this.secondary).getDocument((String) this.quaternary, "androidVOverlay", schemaType);
                            } catch (AppSearchException ex) {
                                if (ex.mResultCode != 6) {
                                    throw ex;
                                }
                                overlayDocument = null;
                            }
                            SimpleMap visibilityMap = (BackingMap) this.primary;
                            SchemaType currentVisibilitySchema = VisibilityConstants.visibilitySchema;
                            ProtoOverlay overlay;
                            if (overlayDocument != null) {
                                try {
                                    // The overlay carries a serialized proto. An unparsable blob
                                    // is logged and treated as absent rather than failing the
                                    // load.
                                    byte[][] protoValues = (byte[][]) SearchDocument.castArray(overlayDocument.getProperty("visibilityProtoSerializeProperty"),
                                            "visibilityProtoSerializeProperty", byteArrayClass);
                                    byte[] protoBytes;
                                    if (protoValues != null && protoValues.length != 0) {
                                        SearchDocument.warnIfMultiple(protoValues.length, "ByteArray", "visibilityProtoSerializeProperty");
                                        protoBytes = protoValues[0];
                                    } else {
                                        protoBytes = null;
                                    }
                                    if (protoBytes != null) {
                                        overlay = ProtoOverlay.parseFrom(protoBytes);
                                    } else {
                                        overlay = null;
                                    }
                                } catch (InvalidProtocolBufferException ex) {
                                    Log.e("AppSearchVisibilityToDo",
                                            "Get an invalid android V visibility overlay proto.", ex);
                                    overlay = null;
                                }
                            } else {
                                overlay = null;
                            }
                            VisibilityConfigBuilder configBuilder = new VisibilityConfigBuilder((byte) 9);
                            String[] packageNames = document.getStringArray("packageName");
                            byte[][] certs = (byte[][]) SearchDocument.castArray(document.getProperty("sha256Cert"), "sha256Cert", byteArrayClass);
                            // Package names and certificates are paired by index, so certs must
                            // have at least as many entries as packageNames. If either array is
                            // missing, no packages are added.
                            if (packageNames != null && certs != null) {
                                for (int j = 0; j < packageNames.length; j++) {
                                    String packageName = packageNames[j];
                                    byte[] cert = certs[j];
                                    packageName.getClass();
                                    cert.getClass();
                                    PackageIdentifierParcel parcel = new PackageIdentifierParcel(packageName, cert);
                                    configBuilder.resetIfBuilt();
                                    ((ArrayList) configBuilder.allowedPackages).add(parcel);
                                }
                            }
                            SearchDocument[] permissionDocuments = (SearchDocument[]) SearchDocument.castArray(document.getProperty("permission"), "permission", SearchDocument[].class);
                            if (permissionDocuments != null) {
                                for (int j = 0; j < permissionDocuments.length; j++) {
                                    // Each permission document becomes one required set, with
                                    // longs narrowed to int. For example, values [3, 7] become {3,
                                    // 7}.
                                    long[] permissionValues = permissionDocuments[j].getLongArray("allRequiredPermissions");
                                    if (permissionValues != null) {
                                        int length = permissionValues.length;
                                        CompactSet permissions = new CompactSet(length);
                                        for (int k = 0; k < permissionValues.length; k++) {
                                            permissions.add((int) permissionValues[k]);
                                        }
                                        configBuilder.addRequiredPermissions(permissions);
                                    }
                                }
                            }
                            // Only the overlay can supply a publicly visible target. The builder's
                            // target is set to null when the overlay's config has none.
                            if (overlay != null) {
                                PackageCert publicTarget = VisibilityConstants.toVisibilityConfig(overlay.getVisibilityConfig()).getPubliclyVisibleTargetPackage();
                                configBuilder.resetIfBuilt();
                                if (publicTarget == null) {
                                    configBuilder.publicTarget = null;
                                } else {
                                    configBuilder.publicTarget = publicTarget.parcel;
                                }
                            }
                            configBuilder.built = true;
                            ArrayList allowedPackages = (ArrayList) configBuilder.allowedPackages;
                            ArrayList requiredPermissions = (ArrayList) configBuilder.requiredPermissions;
                            PackageIdentifierParcel publicTargetParcel = (PackageIdentifierParcel) configBuilder.publicTarget;
                            VisibilityGrant grant = new VisibilityGrant(allowedPackages, requiredPermissions, publicTargetParcel);
                            String id = document.parcel.getId();
                            ArrayList visibleToConfigs = new ArrayList<>();
                            Objects.requireNonNull(id);
                            new ArrayList<>();
                            new ArrayList<>();
                            boolean hidden = document.getBoolean("notPlatformSurfaceable");
                            new ArrayList<>();
                            new ArrayList<>();
                            List grantPackages = grant.allowedPackages;
                            // The record receives new ArrayList copies of the grant's lists, not
                            // the builder's own list objects.
                            ArrayList packagesCopy = new ArrayList<>(grantPackages);
                            List grantPermissions = grant.requiredPermissions;
                            ArrayList permissionsCopy = new ArrayList<>(grantPermissions);
                            // Extra visible-to configs come only from the overlay. Without an
                            // overlay, the record's list stays empty.
                            if (overlay != null) {
                                List extraConfigs = overlay.getVisibleToConfigs();
                                for (int j = 0; j < extraConfigs.size(); j++) {
                                    visibleToConfigs.add(VisibilityConstants.toVisibilityConfig((VisibilityConfigProto) extraConfigs.get(j)));
                                }
                            }
                            PackageIdentifierParcel grantTarget = grant.publicTarget;
                            VisibilityGrant grantCopy = new VisibilityGrant(packagesCopy, permissionsCopy, grantTarget);
                            // Version-2 records are keyed by schema type, and this path writes
                            // nothing back to the store.
                            visibilityMap.put(schemaType, new VisibilityRecord(id, hidden, grantCopy, visibleToConfigs));
                        }
                    }
                    // Returning here means the rewrite below runs only for versions 0 and 1.
                    return;
                }
                documents = null;
            }
            // Version 1 path: for every prefixed schema type outside the store's own package, the
            // document is read from the old database, and result code 6 is skipped.
            if (documents == null) {
                AppSearchStore currentStore = (AppSearchStore) this.secondary;
                ArrayList prefixedTypes = currentStore.getAllPrefixedSchemaTypes();
                int size = prefixedTypes.size();
                documents = new ArrayList<>(size);
                for (int i = 0; i < prefixedTypes.size(); i++) {
                    if (!PrefixUtil.getPackageName((String) prefixedTypes.get(i)).equals("VS#Pkg")) {
                        try {
                            if (false) {
                                throw (AppSearchException) null;
                            }
                            String prefixedType = (String) prefixedTypes.get(i);
                            Map options = Collections.EMPTY_MAP;
                            GenericDocumentParcel parcel = currentStore.getDocument("VS#Db", "", prefixedType).parcel;
                            documents.add(new VisibilityDocument(parcel));
                        } catch (AppSearchException ex) {
                            if (ex.mResultCode != 6) {
                                throw ex;
                            }
                        }
                    }
                }
            }
            int size = documents.size();
            ArrayList records = new ArrayList<>(size);
            // Converts each document into a record. Role 1 adds the set {5}, role 2 adds {6}, and
            // any other role adds an empty set; the document's own permission list adds one more
            // set.
            for (int i = 0; i < documents.size(); i++) {
                SearchDocument document = (VisibilityDocument) documents.get(i);
                CompactSet permissionSets = new CompactSet(0);
                long[] roleValues = document.getLongArray("role");
                CompactSet roles;
                if (roleValues == null) {
                    roles = null;
                } else {
                    int length = roleValues.length;
                    roles = new CompactSet(length);
                    for (long value : roleValues) {
                        roles.add((int) value);
                    }
                }
                if (roles != null) {
                    SetIterator roleIterator = new SetIterator(roles);
                    while (roleIterator.hasNext()) {
                        int role = (Integer) roleIterator.next();
                        CompactSet rolePermissions = new CompactSet(0);
                        if (role != 1) {
                            if (role == 2) {
                                rolePermissions.add(6);
                            }
                        } else {
                            rolePermissions.add(5);
                        }
                        permissionSets.add(rolePermissions);
                    }
                }
                long[] permissionValues = document.getLongArray("permission");
                CompactSet permissions;
                if (permissionValues == null) {
                    permissions = null;
                } else {
                    int length = permissionValues.length;
                    permissions = new CompactSet(length);
                    for (long value : permissionValues) {
                        permissions.add((int) value);
                    }
                }
                if (permissions != null) {
                    permissionSets.add(permissions);
                }
                String id = document.parcel.getId();
                ArrayList visibleToConfigs = new ArrayList<>();
                Objects.requireNonNull(id);
                ArrayList allowedPackages = new ArrayList<>();
                ArrayList permissionConfigs = new ArrayList<>();
                boolean hidden = document.getBoolean("notPlatformSurfaceable");
                // Both packageName and sha256Cert are required here; a null array throws. When
                // their lengths differ, no packages are allowed at all instead of pairing them
                // wrongly.
                String[] packageNames = document.getStringArray("packageName");
                packageNames.getClass();
                byte[][] certs = (byte[][]) SearchDocument.castArray(document.getProperty("sha256Cert"), "sha256Cert", byteArrayClass);
                certs.getClass();
                if (packageNames.length == certs.length) {
                    for (int j = 0; j < packageNames.length; j++) {
                        String packageName = packageNames[j];
                        byte[] cert = certs[j];
                        packageName.getClass();
                        cert.getClass();
                        allowedPackages.add(new PackageIdentifierParcel(packageName, cert));
                    }
                }
                // Each collected permission set becomes one AclHolder entry. The public target is
                // null for every migrated record.
                SetIterator setIterator = new SetIterator(permissionSets);
                while (setIterator.hasNext()) {
                    Set set = (Set) setIterator.next();
                    Objects.requireNonNull(set);
                    permissionConfigs.add(new AclHolder(set));
                }
                VisibilityGrant grant = new VisibilityGrant(allowedPackages, permissionConfigs, null);
                records.add(new VisibilityRecord(id, hidden, grant, visibleToConfigs));
            }
            // Force-sets the current schemas at version 2 on the visibility database, and the
            // overlay schema at version 1, before writing. This replaces whatever schema the
            // documents were read under.
            AppSearchStore currentStore = (AppSearchStore) this.secondary;
            String currentDatabase = (String) this.tertiary;
            List schemaList = Arrays.asList(new SchemaType[]{VisibilityConstants.visibilitySchema, AclHolder.schema});
            List emptyList;
            List overlayEmptyList = emptyList = Collections.EMPTY_LIST;
            SetResult result = currentStore.setSchema("VS#Pkg", currentDatabase, schemaList, emptyList, true, 2);
            if (!result.success) {
                String message = result.errorMessage;
                throw new AppSearchException(2, null, message);
            }
            SetResult overlaySetResult = ((AppSearchStore) this.secondary).setSchema("VS#Pkg", (String) this.quaternary, Collections.singletonList(VisibilityConstants.overlaySchema), overlayEmptyList, true, 1);
            if (!overlaySetResult.success) {
                String message = overlaySetResult.errorMessage;
                throw new AppSearchException(2, null, message);
            }
            for (int i = 0; i < records.size(); i++) {
                VisibilityRecord record = (VisibilityRecord) records.get(i);
                ((BackingMap) this.primary).put(record.id, record);
                ((AppSearchStore) this.secondary).putDocument("VS#Pkg", (String) this.tertiary, VisibilityConstants.toDocument(record));
            }
        } catch (Throwable t) {
            // sneakyThrow throws the original throwable unchanged; its RuntimeException return
            // type only lets this line compile as a throw.
            throw sneakyThrow(t);
        }
    }

    /**
     * Compares the language of the application context (or the given context if that is null) with
     * "ru", ignoring case, so "RU" matches. The ignoreLocale flag forces the result to false.
     */
    public static final boolean isRussianLocale(Context context) {
        if ((Boolean) FeatureFlags.ignoreLocale.get()) {
            return false;
        }
        Context applicationContext = context.getApplicationContext();
        return DeviceUtil.getLocaleInfo(applicationContext != null ? applicationContext : context).language.toLowerCase(Locale.ROOT).equals("ru");
    }

    /**
     * Snapshots every schema type under the read lock, then runs the loader against the blob
     * visibility and overlay databases. The constructor performs all the loading and store writes.
     */
    public static void loadBlobVisibilityStore(AppSearchStore store) {
        ReentrantReadWriteLock lock = store.lock;
        ((ReadWriteLock) lock).readLock().lock();
        ArrayList schemaTypes;
        try {
            SchemaCache schemaCache = store.schemaCache;
            schemaCache.getClass();
            schemaTypes = new ArrayList<>();
            // Flattens the type sets of every prefix into one list. These are the schema types the
            // version-2 path looks up.
            for (Set set : (Collection<Set>) ((BackingMap) schemaCache.schemaTypesByPrefix).values()) {
                schemaTypes.addAll(set);
            }
        } finally {
            ((ReadWriteLock) lock).readLock().unlock();
        }
        new MultiRoleHolder(store, "VSBlob#Db", "VSBlob#AndroidVDb", schemaTypes);
    }

    private final void ignoreFailure(Throwable error) {}

    /**
     * Runs a JavaScript call once the engine is ready. secondary holds the arguments, tertiary the
     * result future, quaternary the call description and primary the engine reference.
     */
    @Override
    public void onFulfilled(Object result) {
        JsEngine engine = (JsEngine) result;
        AdLogger.logDebug("callJs > getEngine: Promise fulfilled");
        Object args = this.secondary;
        ResultFuture future = (ResultFuture) this.tertiary;
        JsCall call = (JsCall) this.quaternary;
        EngineReference reference = (EngineReference) this.primary;
        try {
            DeviceUtil deviceUtil = AdServices.instance.deviceUtil;
            // A fresh UUID ties the reply to this call. The handler is registered under that id
            // before the script is invoked, so the registry already has it when the script runs.
            String callId = UUID.randomUUID().toString();
            JsCallRegistry.instance.register(callId, new JsCallbackHandler(call, reference, future));
            // The payload is a JSON string of the form {"id": callId, "args": serialized args},
            // and it is passed to the named function.
            JSONObject object = new JSONObject();
            object.put("id", callId);
            object.put("args", ((ArgsSerializer) call.argsSerializer).serialize(args));
            String functionName = (String) call.functionName;
            JsEngineImpl engineImpl = (JsEngineImpl) engine;
            engineImpl.getClass();
            engineImpl.invokeJavascript(functionName, object.toString());
            return;
        } catch (Exception ex) {
            try {
                future.setException(ex);
                int level = AdLogger.minLevel;
                AdLogger.logError("Unable to invokeJavascript", ex);
            } finally {
                reference.release();
            }
            return;
        }
    }

    @Override
    public void applyTo(RequestProtoBuilder builder) {
        // These are lite-proto builders: copyOnWrite runs before each setter. The header and body
        // are read from the request, changed through their own builders, and set back in that
        // order; the name is set last.
        MessageBuilder headerBuilder = (HeaderProtoBuilder) ((RequestProto) builder.instance).getHeader().toBuilder();
        HeaderValue header = (HeaderValue) this.primary;
        headerBuilder.copyOnWrite();
        ((HeaderProto) headerBuilder.instance).setValue(header);
        builder.copyOnWrite();
        ((RequestProto) builder.instance).setHeader((HeaderProto) headerBuilder.build());
        MessageBuilder bodyBuilder = (BodyProtoBuilder) ((RequestProto) builder.instance).getBody().toBuilder();
        String key = (String) this.secondary;
        bodyBuilder.copyOnWrite();
        ((BodyProto) bodyBuilder.instance).setKey(key);
        BodyValue value = (BodyValue) this.tertiary;
        bodyBuilder.copyOnWrite();
        ((BodyProto) bodyBuilder.instance).setValue(value);
        builder.copyOnWrite();
        ((RequestProto) builder.instance).setBody((BodyProto) bodyBuilder.build());
        String name = (String) this.quaternary;
        builder.copyOnWrite();
        ((RequestProto) builder.instance).setName(name);
    }

    @Override
    public long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // The total duration is that of the slowest dimension. For example, per-dimension
        // durations of 300 ms and 500 ms give 500 ms, and zero dimensions give 0.
        int size = initialValue.getSize();
        long duration = 0L;
        for (int i = 0; i < size; i++) {
            duration = Math.max(duration, ((FloatAnimations) this.primary).get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return duration;
    }

    /**
     * Returns the stored model for key if it has the requested class, and otherwise creates and
     * stores one. The whole lookup runs under the lock object in quaternary, so two threads cannot
     * both create a model for the same key.
     */
    public ViewModelBase getViewModel(String key, KotlinClassRef modelClass) {
        modelClass.getClass();
        ViewModelBase model;
        synchronized ((LockObject) this.quaternary) {
            model = (ViewModelBase) ((ModelStore) this.primary).models.get(key);
            // isInstance is false for a missing (null) entry and for a model of another class.
            // Both cases lead to creation, which replaces a mismatched model.
            if (modelClass.isInstance(model)) {
                ModelFactory factory = (ModelFactory) this.secondary;
                // A reused model is reattached to saved state only when the factory is a
                // SavedStateModelFactory with a non-null lifecycle.
                if (factory instanceof SavedStateModelFactory) {
                    SavedStateModelFactory savedStateFactory = (SavedStateModelFactory) factory;
                    model.getClass();
                    LifecycleRef lifecycle = savedStateFactory.lifecycle;
                    if (lifecycle != null) {
                        StateRegistry registry = savedStateFactory.registry;
                        registry.getClass();
                        SavedStateAttacher.attach(model, registry, lifecycle);
                    }
                }
                model.getClass();
            } else {
                // Before the factory is called, the key is added under modelKey to a MutableExtras
                // built from the stored extras.
                MutableExtras extras = new MutableExtras((Extras) this.tertiary);
                ExtrasKey modelKey = ModelKeys.modelKey;
                extras.values.put(modelKey, key);
                ModelFactory factory = (ModelFactory) this.secondary;
                factory.getClass();
                // Falls back through three factory entry points. An AbstractMethodError means the
                // factory's class does not implement that method, so the class-with-extras form is
                // tried next, then the plain class form.
                try {
                    model = factory.createFromKClass(modelClass, extras);
                } catch (AbstractMethodError error) {
                    try {
                        model = factory.createWithExtras(ClassRefs.toJavaClass(modelClass), extras);
                    } catch (AbstractMethodError fallbackError) {
                        model = factory.createPlain(ClassRefs.toJavaClass(modelClass));
                    }
                }
                ModelStore store = (ModelStore) this.primary;
                store.getClass();
                model.getClass();
                // A model displaced from the same key is cleared only after the new one has been
                // stored.
                ViewModelBase previous = (ViewModelBase) store.models.put(key, model);
                if (previous != null) {
                    previous.clear();
                }
            }
        }
        return model;
    }

    // Decodes PGS subtitle segments: palette (20), bitmap (21), presentation (22) and end of display set (128).
    @Override
    public void parse(byte[] data, int offset, int length, CueConsumer output) {
        // primary and secondary are reusable readers for the raw and inflated bytes. tertiary
        // holds the cue-builder state, and quaternary caches the Inflater, which is created on
        // first use.
        ByteReader buffer = (ByteReader) this.primary;
        // The limit is offset + length, so only that slice is parsed. For example, offset 10 and
        // length 50 read bytes 10 through 59.
        buffer.resetWithData(offset + length, data);
        buffer.setPosition(offset);
        Inflater inflater = (Inflater) this.quaternary;
        if (inflater == null) {
            inflater = new Inflater();
            this.quaternary = inflater;
        }
        ByteReader inflatedBuffer = (ByteReader) this.secondary;
        // When maybeInflate reports success, the reader switches to the inflated bytes; otherwise
        // it keeps reading the raw slice.
        if (MediaUtil.maybeInflate(buffer, inflatedBuffer, inflater)) {
            byte[] inflated = inflatedBuffer.data;
            buffer.resetWithData(inflatedBuffer.limit, inflated);
        }
        PgsCueBuilder cueBuilder = (PgsCueBuilder) this.tertiary;
        ByteReader bitmapData = (ByteReader) cueBuilder.bitmapData;
        // Builder state is cleared at the start of every call, so a display set left unfinished by
        // an earlier call never carries into this one.
        cueBuilder.planeWidth = 0;
        cueBuilder.planeHeight = 0;
        cueBuilder.bitmapX = 0;
        cueBuilder.bitmapY = 0;
        cueBuilder.bitmapWidth = 0;
        cueBuilder.bitmapHeight = 0;
        bitmapData.resetToLength(0);
        cueBuilder.colorsSet = false;
        int[] palette = cueBuilder.palette;
        ArrayList cues = new ArrayList<>();
        // Each segment starts with a 3-byte header: one type byte and a 2-byte length. Fewer than
        // 3 bytes left ends parsing.
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.limit;
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int nextSectionPosition = buffer.position + sectionLength;
            SubtitleCue cue;
            // A segment whose declared length runs past the limit is dropped. The reader jumps to
            // the limit, which ends the loop.
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit);
                cue = null;
            } else {
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            // A palette body is 2 leading bytes plus 5 bytes per entry, so its
                            // length % 5 must equal 2. For example, length 12 holds 2 entries; any
                            // other length leaves the palette untouched.
                            if (sectionLength % 5 == 2) {
                                buffer.skipBytes(2);
                                // The whole palette is cleared first, so entries not listed in
                                // this segment become 0.
                                Arrays.fill(palette, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = buffer.readUnsignedByte();
                                    int luma = buffer.readUnsignedByte();
                                    int chromaRed = buffer.readUnsignedByte();
                                    int chromaBlue = buffer.readUnsignedByte();
                                    int alpha = buffer.readUnsignedByte();
                                    // Converts Y, Cr and Cb (chroma offset by 128) to RGB using
                                    // the factors 1.402, 0.34414, 0.71414 and 1.772. Each channel
                                    // is clamped to 0-255 and packed as alpha<<24 | r<<16 | g<<8 |
                                    // b; for example, Y=128, Cr=Cb=128 and alpha 255 give
                                    // 0xFF808080.
                                    double y = luma;
                                    String deviceInfo = MediaUtil.deviceInfo;
                                    double cr = chromaRed - 128;
                                    int red = Math.max(0, Math.min((int) (1.402 * cr + y), 255)) << 16;
                                    double cb = chromaBlue - 128;
                                    palette[index] = Math.max(0, Math.min((int) (y - 0.34414 * cb - cr * 0.71414), 255)) << 8
                                            | (alpha << 24 | red) | Math.max(0, Math.min((int) (y + 1.772 * cb), 255));
                                }
                                // colorsSet is one of the conditions checked before a cue is drawn
                                // at the end segment.
                                cueBuilder.colorsSet = true;
                            }
                            cue = null;
                            break;
                        case 21:
                            {
                                // A bitmap segment needs at least 4 bytes: 3 skipped bytes, then a
                                // byte whose 0x80 bit marks the segment that starts a new bitmap.
                                if (sectionLength < 4) {
                                    cue = null;
                                    break;
                                }
                                buffer.skipBytes(3);
                                int isBaseSection = 0x80 & buffer.readUnsignedByte();
                                int remaining = sectionLength - 4;
                                // A starting segment also carries a 24-bit length plus a 2-byte
                                // width and height, 11 bytes of header in all. The length includes
                                // the 4 size bytes, so 1004 means 1000 data bytes, and the data
                                // buffer is sized to that.
                                if (isBaseSection != 0) {
                                    if (remaining < 7) {
                                        cue = null;
                                        break;
                                    }
                                    int totalLength = buffer.readUnsignedInt24();
                                    if (totalLength < 4) {
                                        cue = null;
                                        break;
                                    }
                                    cueBuilder.bitmapWidth = buffer.readUnsignedShort();
                                    cueBuilder.bitmapHeight = buffer.readUnsignedShort();
                                    totalLength -= 4;
                                    bitmapData.resetToLength(totalLength);
                                    remaining = sectionLength - 11;
                                }
                                // Data from this and later segments is appended at bitmapData's
                                // position and never past its limit. For example, a 1000-byte
                                // bitmap split into 600- and 400-byte segments fills positions
                                // 0-599, then 600-999.
                                int position = bitmapData.position;
                                int bitmapLimit = bitmapData.limit;
                                if (position < bitmapLimit && remaining > 0) {
                                    int bytesToRead = Math.min(remaining, bitmapLimit - position);
                                    buffer.readBytesInto(position, bytesToRead, bitmapData.data);
                                    bitmapData.setPosition(position + bytesToRead);
                                }
                                cue = null;
                                break;
                            }
                        case 22:
                            // A presentation segment shorter than 19 bytes is ignored. Otherwise
                            // exactly 19 bytes are read: plane width and height, 11 skipped bytes,
                            // then bitmap x and y.
                            if (sectionLength < 19) {
                                cue = null;
                                break;
                            }
                            cueBuilder.planeWidth = buffer.readUnsignedShort();
                            cueBuilder.planeHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            cueBuilder.bitmapX = buffer.readUnsignedShort();
                            cueBuilder.bitmapY = buffer.readUnsignedShort();
                            cue = null;
                            break;
                        default:
                            cue = null;
                            break;
                    }
                } else {
                    int bitmapLimit;
                    // A cue is drawn only when plane and bitmap sizes are all non-zero, the whole
                    // bitmap has arrived (position equals a non-zero limit) and a palette was set.
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0 && cueBuilder.bitmapHeight != 0
                            && (bitmapLimit = bitmapData.limit) != 0 && bitmapData.position == bitmapLimit && cueBuilder.colorsSet) {
                        bitmapData.setPosition(0);
                        int pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight;
                        int[] argbBitmapData = new int[pixelCount];
                        int pixel = 0;
                        while (pixel < pixelCount) {
                            // Run-length decoding: a non-zero byte is one pixel of that palette
                            // index, while a zero byte is followed by a flag byte.
                            int colorIndex = bitmapData.readUnsignedByte();
                            if (colorIndex != 0) {
                                argbBitmapData[pixel] = palette[colorIndex];
                                pixel++;
                                continue;
                            }
                            int switchBits = bitmapData.readUnsignedByte();
                            // In the flag byte, the low 6 bits are the run length, 0x40 extends it
                            // with the next byte to 14 bits, and 0x80 means a colour index follows
                            // (otherwise palette[0] is used). So 00 05 is 5 pixels of palette[0],
                            // 00 C1 02 07 is 258 pixels of palette[7], and a zero flag byte writes
                            // nothing.
                            if (switchBits != 0) {
                                int runLength = switchBits & 0x3f;
                                if ((switchBits & 0x40) != 0) {
                                    runLength = runLength << 8 | bitmapData.readUnsignedByte();
                                }
                                int color = (switchBits & 0x80) == 0 ? palette[0] : palette[bitmapData.readUnsignedByte()];
                                int runEnd = pixel + runLength;
                                // The pixel array holds exactly width*height entries, so
                                // Arrays.fill throws if a run ends beyond it.
                                Arrays.fill(argbBitmapData, pixel, runEnd, color);
                                pixel = runEnd;
                            }
                        }
                        Bitmap bitmap = Bitmap.createBitmap(argbBitmapData, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888);
                        float bitmapX = cueBuilder.bitmapX;
                        float planeWidth = cueBuilder.planeWidth;
                        float bitmapY = cueBuilder.bitmapY;
                        float planeHeight = cueBuilder.planeHeight;
                        // Position and size are fractions of the plane. For example, a 960x120
                        // bitmap at (480, 900) on a 1920x1080 plane gives position 0.25, line
                        // about 0.833, width 0.5 and height about 0.111.
                        float widthFraction = cueBuilder.bitmapWidth / planeWidth;
                        float heightFraction = cueBuilder.bitmapHeight / planeHeight;
                        cue = new SubtitleCue(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Integer.MIN_VALUE,
                                -3.4028235E38F, widthFraction, heightFraction, Integer.MIN_VALUE, 0.0F, 0);
                    } else {
                        cue = null;
                    }
                    // State is cleared after every end segment, whether or not a cue was drawn, so
                    // each display set starts fresh.
                    cueBuilder.planeWidth = 0;
                    cueBuilder.planeHeight = 0;
                    cueBuilder.bitmapX = 0;
                    cueBuilder.bitmapY = 0;
                    cueBuilder.bitmapWidth = 0;
                    cueBuilder.bitmapHeight = 0;
                    bitmapData.resetToLength(0);
                    cueBuilder.colorsSet = false;
                }
                // The reader always moves to the segment's declared end, so any bytes a handler
                // did not read are skipped.
                buffer.setPosition(nextSectionPosition);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        // All cues from this call reach the consumer in a single TimedCues, even when the list is
        // empty.
        output.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Each call pulls one fresh value from every provider and builds a new kind-5 holder from
     * them. tertiary must be a LazyProvider and the other slots ObjectProviders.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((ObjectProvider) primary).get();
        LoaderDependency dependency = (LoaderDependency) ((ObjectProvider) secondary).get();
        AdMonitor monitor = (AdMonitor) ((LazyProvider) tertiary).get();
        LoaderDependency otherDependency = (LoaderDependency) ((ObjectProvider) quaternary).get();
        return new MultiRoleHolder(executor, dependency, monitor, otherDependency, (byte) 5);
    }

    /**
     * Both service calls fail with UnsupportedOperationException in this role.
     */
    @Override
    public void callService() {
        throw new UnsupportedOperationException("not supported when to call HSDP service from shim activity");
    }

    @Override
    public void callServiceAsync() {
        throw new UnsupportedOperationException("not supported when to call HSDP service from shim activity");
    }

    @Override
    public void showAd(boolean immersive, Context context, AdShowContext showContext) throws zzdoy {
        // The adapter type's ordinal picks the show call, and ordinals 1, 2 and 5 each use a
        // different adapter method. Any other ordinal, or a false result, ends in "Adapter failed
        // to show."
        zzbyf adapter = (zzbyf) this.secondary;
        show: {
            try {
                int ordinal = ((AdapterType) tertiary).ordinal();
                boolean shown;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 5) {
                            break show;
                        }
                        shown = adapter.zzt(ObjectWrapper.wrap(context));
                    } else {
                        shown = adapter.zzm(ObjectWrapper.wrap(context));
                    }
                } else {
                    shown = adapter.zzk(ObjectWrapper.wrap(context));
                }
                if (!shown) {
                    break show;
                }
            } catch (Throwable ex) {
                throw new zzdoy(ex);
            }
            // After a successful show, the optional listener is notified only when
            // disableShowCallback is off and the response format is 2.
            ShowListener listener = (ShowListener) this.quaternary;
            if (listener != null) {
                FlagKey flag = Flags.disableShowCallback;
                if (!(Boolean) AdConfig.instance.flags.get(flag) && ((AdResponse) primary).format == 2) {
                    listener.onAdShown();
                }
            }
            return;
        }
        throw new zzdoy("Adapter failed to show.");
    }

    @Override
    public AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // The result vector is created on the first call from initialVelocity and cached in
        // quaternary. Each call overwrites and returns that same instance, so a caller that wants
        // to keep a result must copy it.
        AnimVector endVelocity = (AnimVector) this.quaternary;
        if (endVelocity == null) {
            endVelocity = initialVelocity.newVector();
            this.quaternary = endVelocity;
        }
        // The size comes from the cached vector, so the inputs must have at least as many
        // dimensions as the vector created on the first call.
        int size = endVelocity.getSize();
        int i = 0;
        AnimVector current;
        while (true) {
            current = (AnimVector) this.quaternary;
            if (i >= size) {
                break;
            }
            if (current == null) {
                PrefixUtil.throwUninitialized("endVelocityVector");
                throw null;
            }
            current.set(((FloatAnimations) this.primary).get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
            i++;
        }
        if (current == null) {
            PrefixUtil.throwUninitialized("endVelocityVector");
            throw null;
        }
        return current;
    }

    /**
     * Walks the parent chain held in primary. It returns true if this holder's key (secondary) or
     * any ancestor's equals key, and false once a null parent is reached; with chain A -> B ->
     * null, A.matchesKey(B's key) is true.
     */
    public boolean matchesKey(ScopeKey key) {
        if (!((ScopeKey) secondary).equals(key)) {
            MultiRoleHolder parent = (MultiRoleHolder) this.primary;
            if (parent != null ? !parent.matchesKey(key) : true) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the statements in order and returns the last value, or UNDEFINED when there are none.
     * Only command and function-call values go through the interpreter; other values are returned
     * as converted.
     */
    public RuntimeValue evaluate(Scope scope, Statement... statements) {
        RuntimeValue value = RuntimeValue.UNDEFINED;
        for (Statement statement : statements) {
            value = ExprConverter.convert(statement);
            // The check runs against the holder's tertiary scope, not the scope argument, before
            // each statement is evaluated.
            ScopeCheck.verify((Scope) tertiary);
            if (value instanceof CommandValue || value instanceof FunctionCallValue) {
                value = ((Interpreter) primary).evaluate(scope, value);
            }
        }
        return value;
    }

    @Override
    public void onDismissed(Bundle bundle) {
        HsdpShimActivity activity = (HsdpShimActivity) this.tertiary;
        if (Log.isLoggable("HsdpShimActivity", 4)) {
            Log.i("HsdpShimActivity", "HSDP service based UI dismissed. hasBeenShown=" + activity.b);
        }
        // A dismiss is acted on only after onShown has set the activity's b field, or when the
        // bundle asks for a dldpRedirect. Otherwise it is logged and ignored.
        boolean redirect = bundle.getBoolean("dldpRedirect", false);
        if (!activity.b && !redirect) {
            Log.i("HsdpShimActivity", "Ignore dismiss before shown (likely temporary reuse cleanup)");
            return;
        }
        Log.i("HsdpShimActivity", "Finish the shim activity.");
        activity.a = null;
        activity.finish();
    }

    @Override
    public void onError(Bundle bundle) {
        // Launches the fallback intent built from primary, secondary and quaternary, resets the
        // activity's a and b fields, and finishes the activity.
        Log.e("HsdpShimActivity", "HSDP service based UI error: " + bundle + ". Finish the shim activity.");
        String fallbackKey = (String) this.primary;
        String fallbackValue = (String) this.secondary;
        Map extras = (Map) this.quaternary;
        HsdpShimActivity activity = (HsdpShimActivity) this.tertiary;
        activity.startActivityForResult(HsdpIntents.buildFallbackIntent(fallbackKey, fallbackValue, extras), 0);
        activity.a = null;
        activity.b = false;
        activity.finish();
    }

    @Override
    public void onShown(Bundle bundle) {
        // Setting b here is what lets a later onDismissed finish the activity.
        Log.i("HsdpShimActivity", "HSDP service based UI shown");
        ((HsdpShimActivity) tertiary).b = true;
    }

    /**
     * Lazily creates one engine holder under the lock object in secondary and caches it in
     * quaternary, so concurrent callers share one instance. A "ru" locale uses the localized
     * source flag; otherwise the default source is used.
     */
    public JsEngineHolder getSecondaryEngine(Context context, VersionInfoParcel parcel, TraceSink traceSink) {
        JsEngineHolder engine;
        synchronized (this.secondary) {
            engine = (JsEngineHolder) this.quaternary;
            if (engine == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                String engineSource;
                if (isRussianLocale(context)) {
                    FlagKey flag = Flags.localizedEngineSource;
                    engineSource = (String) AdConfig.instance.flags.get(flag);
                } else {
                    engineSource = (String) EngineFlags.defaultSource.get();
                }
                engine = new JsEngineHolder(applicationContext, parcel, engineSource, traceSink);
                this.quaternary = engine;
            }
        }
        return engine;
    }

    public AdFuture collectSignals(Bundle bundle, Object request) {
        TraceSpan span = TraceSpan.create((Context) primary, 8);
        span.start();
        Set sources;
        // Starts every signal source whose id is not excluded and records start times. The futures
        // are then merged on the tertiary executor into one result.
        ArrayList futures = new ArrayList<>((sources = (Set) this.secondary).size());
        List excludedIds = new ArrayList<>();
        FlagKey excludedFlag = Flags.excludedSignalIds;
        AdConfig config = AdConfig.instance;
        FlagStore flags = config.flags;
        FlagStore sameFlags = config.flags;
        // excludedSignalIds is a comma-separated list, so "3,7" excludes the sources with ids 3
        // and 7, and an empty flag excludes none. Ids are compared as strings, so " 7" would not
        // match 7.
        if (!((String) flags.get(excludedFlag)).isEmpty()) {
            excludedIds = Arrays.asList(((String) sameFlags.get(excludedFlag)).split(","));
        }
        Bundle timings = new Bundle();
        // The start timestamp's key depends on the request: a Bundle request records
        // client-signals-start, anything else gms-signals-start. Nothing is recorded when bundle
        // is null.
        if ((Boolean) sameFlags.get(Flags.recordSignalTimestamps) && bundle != null) {
            AdServices.instance.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            if (request instanceof Bundle) {
                bundle.putLong("client-signals-start", currentTimeMillis);
            } else {
                bundle.putLong("gms-signals-start", currentTimeMillis);
            }
        }
        for (SignalSource source : (Set<SignalSource>) sources) {
            if (!excludedIds.contains(String.valueOf(source.getId()))) {
                AdServices.instance.getClass();
                // elapsedRealtime is taken just before produce(), and the listener receives it
                // along with the source and the shared timings bundle.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                FutureValue future = source.produce();
                future.addListener(new SignalTimingListener(this, elapsedRealtime, source, timings), AdExecutors.direct);
                futures.add(future);
            }
        }
        // allAsList combines every started future. The merger receives those same futures plus the
        // request, the bundle and the timings.
        CombinedFuture combined = FutureUtils.allAsList(futures);
        SignalMerger merger = new SignalMerger(futures, request, bundle, timings);
        AdFuture result = combined.call((AdExecutor) tertiary, merger);
        if (TraceSink.isEnabled()) {
            TraceUtil.attach(result, (TraceRecorder) this.quaternary, span, false);
        }
        return result;
    }

    @Override
    public AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Same caching as getEndVelocity, but the vector lives in tertiary; each call overwrites
        // and returns it.
        AnimVector velocity = (AnimVector) this.tertiary;
        if (velocity == null) {
            velocity = initialVelocity.newVector();
            this.tertiary = velocity;
        }
        int size = velocity.getSize();
        int i = 0;
        AnimVector current;
        while (true) {
            current = (AnimVector) this.tertiary;
            if (i >= size) {
                break;
            }
            if (current == null) {
                PrefixUtil.throwUninitialized("velocityVector");
                throw null;
            }
            current.set(((FloatAnimations) this.primary).get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
            i++;
        }
        if (current == null) {
            PrefixUtil.throwUninitialized("velocityVector");
            throw null;
        }
        return current;
    }

    /**
     * Same lazy pattern, locked on primary with tertiary as the cache. The source comes from the
     * localized flag for a "ru" locale, then the alternate flag if useAlternateSource is set, else
     * the default flag; later calls return the cached holder even after flags or locale change.
     */
    public JsEngineHolder getPrimaryEngine(Context context, VersionInfoParcel parcel, TraceSink traceSink) {
        JsEngineHolder engine;
        synchronized (this.primary) {
            engine = (JsEngineHolder) this.tertiary;
            if (engine == null) {
                String engineSource;
                if (isRussianLocale(context)) {
                    FlagKey flag = Flags.localizedEngineSource;
                    engineSource = (String) AdConfig.instance.flags.get(flag);
                } else if ((Boolean) FeatureFlags.useAlternateSource.get()) {
                    FlagKey flag = Flags.alternateEngineSource;
                    engineSource = (String) AdConfig.instance.flags.get(flag);
                } else {
                    FlagKey flag = Flags.defaultEngineSource;
                    engineSource = (String) AdConfig.instance.flags.get(flag);
                }
                Context applicationContext;
                engine = new JsEngineHolder((applicationContext = context.getApplicationContext()) != null ? applicationContext
                        : context, parcel, engineSource, traceSink);
                this.tertiary = engine;
            }
        }
        return engine;
    }

    /**
     * Called when an in-flight request for a cache key produced nothing usable. The first waiting
     * duplicate is then sent to the network in its place.
     */
    public synchronized void onNoUsableResponse(QueuedRequest request) {
        HashMap waitingRequests = (HashMap) this.primary;
        String cacheKey = request.getCacheKey();
        // The rest of the list, possibly empty, is put back so the key still counts as in flight.
        // With no waiters the key is removed entirely, and the next request for it goes straight
        // to the network.
        List waiting = (List) waitingRequests.remove(cacheKey);
        if (waiting != null && !waiting.isEmpty()) {
            if (RequestLog.enabled) {
                RequestLog.verbose("%d waiting requests for cacheKey=%s; resend to network", waiting.size(), cacheKey);
            }
            QueuedRequest next = (QueuedRequest) waiting.remove(0);
            waitingRequests.put(cacheKey, waiting);
            // The promoted request reports back to this gate, so its own failure can promote the
            // next waiter.
            synchronized (next.lock) {
                next.listener = this;
            }
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                ((PriorityBlockingQueue) tertiary).put(next);
                return;
            } catch (InterruptedException ex) {
                RequestLog.error("Couldn't add request to queue. %s", ex.toString());
                Thread.currentThread().interrupt();
                CacheWorker worker = (CacheWorker) this.secondary;
                worker.quit = true;
                worker.interrupt();
                return;
            }
        }
    }

    @Override
    public TrackInfoList createTrackInfos(int groupIndex, TrackGroupInfo group, int[] supports) {
        // Finds the smallest format pixel count that still fills the viewport, then marks each
        // format as within or above that cap.
        Point viewport = (Point) this.quaternary;
        int rendererSupport = ((int[]) this.tertiary)[groupIndex];
        SelectorParams params = (SelectorParams) this.primary;
        int width;
        // A Point in quaternary overrides the viewport size from the parameters.
        if (viewport != null) {
            width = viewport.x;
        } else {
            width = params.viewportWidth;
        }
        int height;
        if (viewport != null) {
            height = viewport.y;
        } else {
            height = params.viewportHeight;
        }
        boolean orientationMayChange = params.viewportOrientationMayChange;
        int maxPixels;
        if (width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int index = 0; index < group.length; index++) {
                MediaFormat format = group.formats[index];
                int formatWidth = format.width;
                if (formatWidth > 0) {
                    int formatHeight = format.height;
                    if (formatHeight > 0) {
                        int viewportWidth;
                        int viewportHeight;
                        // When orientation may change and the format's orientation differs from
                        // the viewport's, the viewport is rotated. For example, a 1080x1920
                        // viewport is treated as 1920x1080 for a landscape format.
                        if (orientationMayChange && (formatWidth <= formatHeight ? 0 : 1) != (width <= height ? 0 : 1)) {
                            viewportWidth = height;
                            viewportHeight = width;
                        } else {
                            viewportHeight = height;
                            viewportWidth = width;
                        }
                        // Fits the format's aspect ratio into the viewport using ceiling division.
                        // For a 1920x1080 format in a 1280x1280 viewport, 1920*1280 >= 1080*1280,
                        // so height = ceil(1080*1280/1920) = 720, giving 1280x720.
                        int scaledHeight = formatWidth * viewportHeight;
                        int scaledWidth = formatHeight * viewportWidth;
                        Point point;
                        if (scaledHeight >= scaledWidth) {
                            String deviceInfo = MediaUtil.deviceInfo;
                            int fittedHeight = (scaledWidth + formatWidth - 1) / formatWidth;
                            point = new Point(viewportWidth, fittedHeight);
                        } else {
                            String deviceInfo = MediaUtil.deviceInfo;
                            int fittedWidth = (scaledHeight + formatHeight - 1) / formatHeight;
                            point = new Point(fittedWidth, viewportHeight);
                        }
                        int pixelCount = formatWidth * formatHeight;
                        // A format fills the fitted size if it reaches 98% of it in both
                        // dimensions, and the smallest such pixel count becomes the cap. For a
                        // fitted 1280x720, the thresholds are 1254 and 705.
                        if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F) && pixelCount < maxPixels) {
                            maxPixels = pixelCount;
                        }
                    }
                }
            }
        } else {
            // An unbounded viewport (Integer.MAX_VALUE on either axis) disables the size cap.
            maxPixels = Integer.MAX_VALUE;
        }
        FixedListBase empty = FixedList.EMPTY;
        ArgChecks.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int index = 0;
        int count = 0;
        while (index < group.length) {
            MediaFormat format = group.formats[index];
            int formatWidth = format.width;
            int formatHeight;
            int pixelCount;
            if (formatWidth != -1 && (formatHeight = format.height) != -1) {
                pixelCount = formatWidth * formatHeight;
            } else {
                pixelCount = -1;
            }
            // With no cap, every format is within size. Otherwise a format needs known dimensions
            // (neither is -1) and a pixel count at or below the cap.
            boolean withinMaxSize = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            String selectionKey = (String) this.secondary;
            int support = supports[index];
            VideoTrackInfo info = new VideoTrackInfo(groupIndex, group, index, params, support, selectionKey, withinMaxSize);
            // The array starts with 4 slots and grows through expandCapacity; only the first count
            // entries form the returned list.
            int length = items.length;
            int newCount = count + 1;
            int capacity = ListSizing.expandCapacity(length, newCount);
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[count] = info;
            index++;
            count = newCount;
        }
        return FixedList.fromArray(count, items);
    }

    @Override
    public AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Same caching as the velocity methods, in secondary, but the vector is created from
        // initialValue.
        AnimVector value = (AnimVector) this.secondary;
        if (value == null) {
            value = initialValue.newVector();
            this.secondary = value;
        }
        int size = value.getSize();
        int i = 0;
        AnimVector current;
        while (true) {
            current = (AnimVector) this.secondary;
            if (i >= size) {
                break;
            }
            if (current == null) {
                PrefixUtil.throwUninitialized("valueVector");
                throw null;
            }
            current.set(((FloatAnimations) this.primary).get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
            i++;
        }
        if (current == null) {
            PrefixUtil.throwUninitialized("valueVector");
            throw null;
        }
        return current;
    }

    /**
     * The first request for a key returns false: it marks the key with a null placeholder and must
     * go to the network. Later requests with that key are parked in a list and return true, so A
     * then B for key k give false, then true with k -> [B].
     */
    public boolean addToWaitingIfPending(QueuedRequest request) {
        synchronized (this) {
            HashMap waitingRequests = (HashMap) this.primary;
            String cacheKey = request.getCacheKey();
            if (!waitingRequests.containsKey(cacheKey)) {
                waitingRequests.put(cacheKey, null);
                synchronized (request.lock) {
                    request.listener = this;
                }
                if (RequestLog.enabled) {
                    RequestLog.debug("new request, sending to network %s", cacheKey);
                }
                return false;
            }
            List waiting = (List) waitingRequests.get(cacheKey);
            if (waiting == null) {
                waiting = new ArrayList<>();
            }
            request.addMarker("waiting-for-response");
            waiting.add(request);
            waitingRequests.put(cacheKey, waiting);
            if (RequestLog.enabled) {
                RequestLog.debug("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }
        }
        return true;
    }

    public SignalSet newSignalSet(Set set) {
        return new SignalSet(set);
    }

    /**
     * With latency tracking on, a kind-23 IndexedCallback for this index is attached to the future
     * and run on the executor in primary.
     */
    public void trackLatency(int index, FutureValue future) {
        FlagKey flag = Flags.trackProviderLatency;
        if ((Boolean) AdConfig.instance.flags.get(flag)) {
            IndexedCallback callback = new IndexedCallback(this, index, (byte) 23);
            ListeningExecutor executor = (ListeningExecutor) this.primary;
            future.addListener(new FutureCallbackRunner(future, callback, (byte) 0), executor);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // Handling depends on kind. 18 logs a gmsg parse failure, 19 posts a FailureTask to the
        // session executor, 23 does nothing, and any other kind is handled as a failed banner
        // load.
        switch (this.kind) {
            case 18:
                {
                    String uri = String.valueOf((Uri) this.secondary);
                    int level = AdLogger.minLevel;
                    AdLogger.logWarning("Failed to parse gmsg params for: ".concat(uri));
                    return;
                }
            case 19:
                {
                    FailureTask task = new FailureTask(this, e, (AdListenerRef) this.primary, (String) this.secondary, (LoadParams) this.tertiary);
                    ((AdExecutor) ((AdSession) this.quaternary).executor).execute(task);
                    return;
                }
            case 23:
                return;
            default:
                {
                    FlagKey flag = Flags.logBannerFailures;
                    if ((Boolean) AdConfig.instance.flags.get(flag)) {
                        AdLogger.logInfo("Banner ad failed to load", e);
                    }
                    BannerLoader loader = (BannerLoader) this.quaternary;
                    // All banner bookkeeping runs under the loader's lock, so error state, refresh
                    // handling and tracing are updated together.
                    synchronized (loader) {
                        LoaderComponents components = (LoaderComponents) this.tertiary;
                        // The throwable is mapped through the configured error codes. The mapped
                        // error is then stored, passed to the failure listener and reported.
                        com.google.android.gms.ads.internal.client.zze error = ErrorMapper.toAdError(e, ((ErrorMapping) components.errorMappingProvider.get()).errorCodes);
                        loader.lastError = error;
                        ((FailureListener) components.failureListenerProvider.get()).onAdFailedToLoad(error);
                        ErrorReporter.report(error.zza, "BannerAdLoader.onFailure", e);
                        // While refreshing, the refresh failure is recorded first. The listener
                        // then receives the failure count, which is read under the counter's own
                        // lock.
                        if (loader.isRefreshing) {
                            loader.onRefreshFailure();
                            RefreshListener listener = loader.refreshListener;
                            FailureCounter counter;
                            FailureCounter counterRef = counter = loader.failureCounter;
                            int count;
                            synchronized (counter) {
                                count = counterRef.count;
                            }
                            listener.notifyFailures(count);
                        }
                        TraceRecorder recorder;
                        // Trace output goes to the recorder in primary when tracing is enabled and
                        // a recorder exists; otherwise it goes to the loader's trace sink.
                        if ((Boolean) TraceFlags.enabled.get() && (recorder = (TraceRecorder) this.primary) != null) {
                            recorder.setError(error);
                            TraceSpan span = (TraceSpan) this.secondary;
                            span.setException(e);
                            span.setSuccess(false);
                            recorder.addSpan(span);
                            recorder.flush();
                        } else {
                            TraceSink sink = loader.traceSink;
                            TraceSpan span = (TraceSpan) this.secondary;
                            span.setError(error);
                            span.setException(e);
                            span.setSuccess(false);
                            sink.record(span.build());
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Handling depends on kind. 18 dispatches the parsed parameter map to the gmsg handler, 19
        // posts a ResultTask with the response string, 23 binds a WebView ad and optional
        // tracking, and other kinds complete a banner load.
        switch (this.kind) {
            case 18:
                {
                    Map params = (Map) result;
                    List path = (List) this.tertiary;
                    String command = (String) this.primary;
                    ((GmsgHandler) this.quaternary).dispatch(command, path, params);
                    return;
                }
            case 19:
                {
                    AdListenerRef listener = (AdListenerRef) this.primary;
                    String response = (String) result;
                    ResultTask task = new ResultTask(listener, response, (LoadParams) this.tertiary, (byte) 17);
                    ((AdExecutor) ((AdSession) this.quaternary).executor).execute(task);
                    return;
                }
            case 23:
                {
                    WebViewAd webViewAd = (WebViewAd) result;
                    AdResponse response = (AdResponse) this.primary;
                    webViewAd.bind(response, (AdRequestInfo) this.secondary);
                    GmsgHandler handler = webViewAd.getGmsgHandler();
                    FlagKey trackingFlag = Flags.attachGmsgTracking;
                    AdConfig config = AdConfig.instance;
                    // Click and impression tracking are attached only when the flag is on and the
                    // ad has a gmsg handler.
                    if ((Boolean) config.flags.get(trackingFlag) && handler != null) {
                        AdSession session = (AdSession) this.tertiary;
                        AdLoadContext loadContext = (AdLoadContext) this.quaternary;
                        MetricsSink metrics = loadContext.metrics;
                        handler.attachClickTracking(session, metrics, loadContext.clickTracker);
                        handler.attachImpressionTracking(session, metrics, loadContext.impressionTracker);
                    }
                    FlagKey scionFlag = Flags.logScionEvents;
                    if ((Boolean) config.flags.get(scionFlag) && handler != null) {
                        View view = handler.view;
                        // unregister runs before register, so repeated binds leave a single
                        // /logScionEvent handler.
                        if (AdServices.instance.scionChecker.isEnabled(view.getContext())) {
                            handler.unregister("/logScionEvent");
                            new HashMap<>();
                            HashMap scionExtras = response.scionExtras;
                            handler.register("/logScionEvent", new ScionEventHandler(view.getContext(), scionExtras, (byte) 1));
                        }
                    }
                    return;
                }
            default:
                {
                    BannerLoader loader = (BannerLoader) this.quaternary;
                    LoadedAd ad = (BannerAd) result;
                    synchronized (loader) {
                        // A null ad is allowed: the load still completes, and tracing records
                        // success without response data.
                        if (ad != null) {
                            ad.onLoaded();
                        }
                        if (loader.isRefreshing) {
                            loader.onRefreshSuccess();
                        }
                        TraceRecorder recorder;
                        if ((Boolean) TraceFlags.enabled.get() && (recorder = (TraceRecorder) this.primary) != null) {
                            if (ad != null) {
                                recorder.setResponse(ad.response.responseData);
                                recorder.setResponseInfo(ad.adInfo.getResponseInfo());
                            }
                            TraceSpan span = (TraceSpan) this.secondary;
                            span.setSuccess(true);
                            recorder.addSpan(span);
                            recorder.flush();
                        } else {
                            TraceSink sink = loader.traceSink;
                            TraceSpan span = (TraceSpan) this.secondary;
                            if (ad != null) {
                                span.setResponse(ad.response.responseData);
                                span.setResponseInfo(ad.adInfo.getResponseInfo());
                            }
                            span.setSuccess(true);
                            sink.record(span.build());
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public Object provide() {
        // Storage and config are resolved here. Delegate and scheduler are wrapped in new
        // ProviderAdapter and CachedProvider layers and passed on unresolved.
        Object storage = ((CachedProvider) primary).provide();
        DelegateProvider delegate = (DelegateProvider) this.secondary;
        ProviderAdapter delegateAdapter = new ProviderAdapter(delegate, (byte) 15);
        CachedProvider lazyDelegate = new CachedProvider(delegateAdapter);
        Object config = ((CachedProvider) tertiary).provide();
        CachedProvider scheduler = (CachedProvider) this.quaternary;
        ProviderAdapter schedulerAdapter = new ProviderAdapter(scheduler, (byte) 15);
        CachedProvider lazyScheduler = new CachedProvider(schedulerAdapter);
        return new PackManager((PackStorage) storage, lazyDelegate, (PackConfig) config, lazyScheduler);
    }

    @Override
    public Object supply() {
        // Each call fetches fresh values from all four suppliers and wraps them in a new
        // LoaderBundle.
        Object contextData = ((ValueSupplier) primary).supply();
        ClockSource clock = (ClockSource) ((ValueSupplier) secondary).supply();
        ConnectivityState connectivity = (ConnectivityState) ((ValueSupplier) tertiary).supply();
        StatsRecorder stats = (StatsRecorder) ((ValueSupplier) quaternary).supply();
        return new LoaderBundle((AdContextData) contextData, clock, connectivity, stats);
    }

    @Override
    public AdResponse getAdResponse() {
        return (AdResponse) primary;
    }

    /**
     * Kind 28, used by collectSignals: a context for tracing, the merge executor, the signal
     * sources and an optional recorder.
     */
    public MultiRoleHolder(Context context, AdExecutor executor, Set sources, TraceRecorder recorder) {
        kind = 28;
        this.primary = context;
        this.tertiary = executor;
        this.secondary = sources;
        this.quaternary = recorder;
    }

    /**
     * Kind 20 holds a view, an ad, viewport info and an impression tracker, stored in a slot order
     * that differs from the parameter order.
     */
    public MultiRoleHolder(View view, WebViewAd ad, ViewportInfo viewport, ImpressionTracker tracker) {
        kind = 20;
        this.secondary = view;
        this.quaternary = ad;
        this.primary = viewport;
        this.tertiary = tracker;
    }

    /**
     * Generic constructor: slots are filled in parameter order and kind selects the role, as with
     * kind 5 from get() or kind 8 for the PackManager provider.
     */
    public MultiRoleHolder(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        primary = first;
        secondary = second;
        tertiary = third;
        quaternary = fourth;
    }

    /**
     * Kind 26 serves showAd. quaternary, the optional show listener, starts out null.
     */
    public MultiRoleHolder(AdResponse response, zzbyf adapter, AdapterType adapterType) {
        kind = 26;
        quaternary = null;
        this.primary = response;
        this.secondary = adapter;
        this.tertiary = adapterType;
    }

    /**
     * Kind 16 creates two separate lock objects used by getPrimaryEngine and getSecondaryEngine,
     * so creating one engine never blocks the other. Kind 27 sets up an interpreter, and any other
     * kind prepares the PGS parser.
     */
    public MultiRoleHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                primary = new Object();
                secondary = new Object();
                return;
            case 27:
                {
                    Interpreter interpreter = new Interpreter((byte) 3);
                    primary = interpreter;
                    // The root scope goes in tertiary and its child in secondary. The declarations
                    // below (require, the platform module and runtime.counter starting at 0) are
                    // made on the root.
                    Scope rootScope = new Scope(null, interpreter);
                    tertiary = rootScope;
                    secondary = rootScope.createChild();
                    ModuleRegistry modules = new ModuleRegistry((byte) 10);
                    quaternary = modules;
                    rootScope.declare("require", new RequireFunction(modules));
                    ((HashMap) modules.modules).put("internal.platform", PlatformModule.instance);
                    rootScope.declare("runtime.counter", new NumberValue(0.0));
                    return;
                }
            default:
                primary = new ByteReader();
                secondary = new ByteReader();
                tertiary = new PgsCueBuilder((byte) 1);
                return;
        }
    }

    /**
     * Kind 7 wires a dependency graph of cached providers in which storage, clock, verifier,
     * scheduler and the delegate are each shared by every factory that uses them.
     */
    public MultiRoleHolder(PackComponentConfig config) {
        kind = 7;
        ModuleProviders modules = new ModuleProviders(config, (byte) 14);
        CachedProvider contextProvider = CachedProvider.cached(new ProviderAdapter(modules, (byte) 16));
        CachedProvider storageProvider = CachedProvider.cached(new PackStorageFactory(modules, contextProvider));
        CachedProvider clockProvider = CachedProvider.cached(ClockFactory.instance);
        CachedProvider verifierProvider = CachedProvider.cached(new VerifierFactory(storageProvider, contextProvider, (byte) 0));
        CachedProvider dispatcherProvider = CachedProvider.cached(new DispatcherFactory(modules, clockProvider, verifierProvider, (byte) 0));
        CachedProvider executorProvider = CachedProvider.cached(new ExecutorFactory(modules, (byte) 21));
        // The delegate breaks a dependency cycle. Factories built before the dispatcher receive it
        // unset, and it is pointed at dispatchProvider once that exists.
        DelegateProvider delegate = new DelegateProvider((byte) 13, false);
        CachedProvider schedulerProvider = CachedProvider.cached(SchedulerFactory.instance);
        // This kind-8 holder is the provider whose provide() builds a PackManager.
        CachedProvider holderProvider = CachedProvider.cached(new MultiRoleHolder(storageProvider, delegate, clockProvider, schedulerProvider, (byte) 8));
        CachedProvider loggerProvider = CachedProvider.cached(LoggerFactory.instance);
        CachedProvider verifierRef;
        CachedProvider clockRef;
        CachedProvider loggerRef;
        CachedProvider taskProvider = CachedProvider.cached(new TaskFactory(storageProvider, delegate, loggerRef = loggerProvider, clockRef = clockProvider, verifierRef = verifierProvider, (byte) 0));
        CachedProvider bindingProvider = CachedProvider.cached(new ComponentFactory(storageProvider, (byte) 12));
        CachedProvider adapterProvider = CachedProvider.cached(new MultiAdapter(storageProvider, (byte) 9));
        CachedProvider schedulerRef;
        CachedProvider clockAlias;
        CachedProvider verifierAlias;
        CachedProvider extractorProvider = CachedProvider.cached(new ExtractorFactory(storageProvider, delegate, holderProvider, schedulerRef = schedulerProvider, clockAlias = clockRef, verifierAlias = verifierRef));
        CachedProvider stateProvider = CachedProvider.cached(new StateFactory(storageProvider, delegate, (byte) 29));
        CachedProvider holderRef;
        CachedProvider secondaryTaskProvider = CachedProvider.cached(new TaskFactory(storageProvider, delegate, holderRef = holderProvider, schedulerRef, clockAlias, (byte) 1));
        CachedProvider bridgeProvider = CachedProvider.cached(new BridgeFactory(delegate, (byte) 5));
        CachedProvider listenerProvider = CachedProvider.cached(new ListenerFactory(holderRef, storageProvider, bridgeProvider, (byte) 29));
        CachedProvider holderAlias;
        CachedProvider serviceProvider = CachedProvider.cached(new ServiceFactory(holderAlias = holderRef, delegate, taskProvider, bindingProvider, adapterProvider, extractorProvider, stateProvider, secondaryTaskProvider, listenerProvider, (byte) 5));
        CachedProvider notifierProvider = CachedProvider.cached(NotificationFactory.instance);
        CachedProvider clockSourceProvider = CachedProvider.cached(ClockSourceFactory.instance);
        CachedProvider schedulerAlias;
        CachedProvider extractionProvider = CachedProvider.cached(new ServiceFactory(modules, holderAlias, serviceProvider, delegate, clockAlias, notifierProvider, schedulerAlias = schedulerRef, clockSourceProvider, verifierAlias, (byte) 4));
        CachedProvider clockHandle;
        ModuleProviders modulesRef;
        CachedProvider managerProvider = CachedProvider.cached(new ManagerFactory(executorProvider, extractionProvider, clockHandle = clockAlias, modulesRef = modules, contextProvider, schedulerAlias, verifierAlias));
        CachedProvider dispatchProvider = CachedProvider.cached(new DispatcherFactory(modulesRef, dispatcherProvider, managerProvider, (byte) 1));
        // Setting the delegate a second time throws through ProviderErrors.throwAlreadySet.
        if ((CachedProvider) delegate.delegate != null) {
            ProviderErrors.throwAlreadySet();
            throw null;
        }
        delegate.delegate = dispatchProvider;
        CachedProvider contextModuleProvider = CachedProvider.cached(new ContextModule(modulesRef, (byte) 0));
        CachedProvider clockCopy;
        CachedProvider verifierCopy;
        DelegateProvider delegateRef;
        CachedProvider storageRef;
        CachedProvider loggerCopy;
        CachedProvider holderCopy;
        CachedProvider sessionProvider = CachedProvider.cached(new SessionFactory(storageRef = storageProvider, delegateRef = delegate, extractionProvider, loggerCopy = loggerRef, contextModuleProvider, holderCopy = holderAlias, clockCopy = clockHandle,
                notifierProvider, schedulerAlias, verifierCopy = verifierAlias, (byte) 6));
        // The four slots end up holding the graph's top-level providers.
        primary = CachedProvider.cached(new PackStorageFactory(sessionProvider, modulesRef));
        CachedProvider preferencesProvider = CachedProvider.cached(new PreferencesFactory(modulesRef, (byte) 19));
        CachedProvider settingsProvider = CachedProvider.cached(new DelegateProvider(modulesRef, (byte) 14));
        secondary = CachedProvider.cached(new com.google.android.play.core.assetpacks.i(modulesRef, storageRef, sessionProvider, preferencesProvider, settingsProvider));
        tertiary = CachedProvider.cached(new LazyProvider(holderCopy, serviceProvider, settingsProvider, (byte) 26));
        CachedProvider appModuleProvider = CachedProvider.cached(new ContextModule(modulesRef, (byte) 1));
        quaternary = CachedProvider.cached(new PackManagerFactory(holderCopy, clockCopy, verifierCopy, notifierProvider, appModuleProvider, delegateRef, loggerCopy, clockSourceProvider, (byte) 18));
    }

    /**
     * Kind 15 builds a fixed set of reporting parameters. LinkedHashMap keeps them in insertion
     * order.
     */
    public MultiRoleHolder(Context context, String label) {
        kind = 15;
        this.tertiary = context;
        this.quaternary = label;
        primary = (String) CsiFlags.endpoint.get();
        Map params = new LinkedHashMap<>();
        this.secondary = params;
        params.put("s", "gmob_sdk");
        params.put("v", "3");
        params.put("os", Build.VERSION.RELEASE);
        params.put("api_v", Build.VERSION.SDK);
        AdServices services = AdServices.instance;
        DeviceUtil deviceUtil = services.deviceUtil;
        params.put("device", DeviceUtil.getDeviceName());
        params.put("app",
                context.getApplicationContext() != null ? context.getApplicationContext().getPackageName() : context.getPackageName());
        boolean liteSdk = DeviceUtil.isLiteSdk(context);
        String one = "1";
        // is_lite_sdk is "1" for a lite SDK context and "0" otherwise.
        params.put("is_lite_sdk", true != liteSdk ? "0" : "1");
        ComponentFactory networkTasks = services.networkTasks;
        // Network type is read on a background executor, and this constructor blocks on the
        // result. On failure the exception is reported and network_coarse and network_fine are
        // left out.
        Future future = AdExecutors.background.submit(new NetworkInfoTask(networkTasks, context));
        try {
            params.put("network_coarse", Integer.toString(((NetworkInfo) future.get()).coarseType));
            params.put("network_fine", Integer.toString(((NetworkInfo) future.get()).fineType));
        } catch (Exception ex) {
            services = AdServices.instance;
            services.runtimeInfo.reportException("CsiConfiguration.CsiConfiguration", ex);
        }
        AdRuntimeInfo runtimeInfo = services.runtimeInfo;
        FlagKey bstarFlag = Flags.reportBstar;
        AdConfig config = AdConfig.instance;
        FlagStore flags = config.flags;
        FlagStore sameFlags = config.flags;
        // is_bstar is added only when its flag is on. plugin is added only when both plugin flags
        // are on and a plugin name is set.
        if ((Boolean) flags.get(bstarFlag)) {
            ((LinkedHashMap) this.secondary).put("is_bstar", true != DeviceUtil.isBstar(context) ? "0" : one);
        }
        if ((Boolean) sameFlags.get(Flags.reportPlugin) && (Boolean) sameFlags.get(Flags.pluginReportingEnabled) && !TextUtil.isNullOrEmpty(runtimeInfo.pluginName)) {
            ((LinkedHashMap) this.secondary).put("plugin", runtimeInfo.pluginName);
        }
    }

    /**
     * Kind 14 serves the HSDP callbacks: the fallback key, value and extras feed onError's intent,
     * and tertiary is the activity.
     */
    public MultiRoleHolder(HsdpShimActivity activity, String fallbackKey, String fallbackValue, HashMap extras) {
        kind = 14;
        this.primary = fallbackKey;
        this.secondary = fallbackValue;
        this.quaternary = extras;
        this.tertiary = activity;
    }

    /**
     * Kind 13 request gate. primary is the cache-key map shared by addToWaitingIfPending and
     * onNoUsableResponse, and tertiary is the queue that promoted requests enter.
     */
    public MultiRoleHolder(CacheWorker worker, PriorityBlockingQueue networkQueue, ModuleProviders responseDelivery) {
        kind = 13;
        primary = new HashMap<>();
        this.quaternary = responseDelivery;
        this.secondary = worker;
        this.tertiary = networkQueue;
    }

    /**
     * Kind 18: the command, path and handler drive onSuccess dispatch, while uri appears only in
     * the failure log.
     */
    public MultiRoleHolder(GmsgHandler handler, List path, String command, Uri uri) {
        kind = 18;
        this.tertiary = path;
        this.primary = command;
        this.secondary = uri;
        this.quaternary = handler;
    }

    /**
     * Kind 19: the session must be non-null because its executor runs both the result and the
     * failure tasks.
     */
    public MultiRoleHolder(AdSession session, AdListenerRef listener, String adUnit, LoadParams params) {
        kind = 19;
        this.primary = listener;
        this.secondary = adUnit;
        this.tertiary = params;
        Objects.requireNonNull(session);
        this.quaternary = session;
    }

    /**
     * Kind 2 serves getViewModel. Store, factory and extras must be non-null, and the holder's own
     * lock object guards lookups.
     */
    public MultiRoleHolder(ModelStore store, ModelFactory factory, Extras extras) {
        kind = 2;
        store.getClass();
        factory.getClass();
        extras.getClass();
        this.primary = store;
        this.secondary = factory;
        this.tertiary = extras;
        quaternary = new LockObject((byte) 10);
    }

    /**
     * Same as the generic constructor, except that the value for quaternary comes first among the
     * objects.
     */
    public MultiRoleHolder(byte kind, Object last, Object first, Object second, Object third, boolean unused) {
        this.kind = kind;
        primary = first;
        secondary = second;
        tertiary = third;
        quaternary = last;
    }

    /**
     * Kind 1 animation role: primary holds the per-dimension animations, and the other slots cache
     * result vectors on first use.
     */
    public MultiRoleHolder(FloatAnimations animations) {
        kind = 1;
        this.primary = animations;
    }

    /**
     * Wraps the spec source in a MultiAdapter and delegates to the animation constructor.
     */
    public MultiRoleHolder(AnimSpecSource source) {
        this(new MultiAdapter(source, (byte) 6));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
