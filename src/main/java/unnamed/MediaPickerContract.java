/*
 * Activity-result contract with two modes, chosen by the constructor through kind. In mode 0,
 * createIntent takes a pair of MediaType and optional output Uri and stores both. It then builds a
 * gallery-pick or camera-capture intent, and parseResult returns the capture Uri or turns the
 * picked content Uri into a MediaStore item Uri. In mode 1, createIntent opens this app's settings
 * page, and parseResult reports whether every permission of the stored PermissionDialog is
 * granted. pendingTarget and mediaType hold different types in each mode, and in mode 0
 * createIntent must run before parseResult to fill them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public final class MediaPickerContract extends IntentContract {
    /**
     * 0 selects media picking and 1 selects the permission check. Both switches send any nonzero
     * value down the permission branch.
     */
    public final byte kind;
    /**
     * In mode 0 this holds the capture output Uri set by createIntent, or null for a gallery pick.
     * In mode 1 it holds the BaseActivity whose package and permissions are used.
     */
    public Object pendingTarget;
    /**
     * A MediaType in mode 0 and a PermissionDialog in mode 1. parseResult casts it by kind.
     */
    public Object mediaType;


    public MediaPickerContract() {
        this.kind = (byte) 0;
        ObjectPair4 initializer = new ObjectPair4((byte) 19);
        new ObjectFactory6(initializer, null);
        // IMAGE is used until createIntent stores the requested type.
        this.mediaType = MediaType.IMAGE;
    }
    public MediaPickerContract(
            BaseActivity activity,
            PermissionDialog permission
    ) {
        this.kind = (byte) 1;
        this.pendingTarget = activity;
        this.mediaType = permission;
    }

    /**
     * Maps a MIME type prefix to a MediaStore external collection. For example, "video/mp4" gives
     * the video collection, and a type matching none of the three prefixes gives null.
     */
    public static Uri mimeToUri(String str) {
        if (ShaderStrings.startsWith(str, "image", false)) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        if (ShaderStrings.startsWith(str, "video", false)) {
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

            return uri;
        }
        if (ShaderStrings.startsWith(str, "audio", false)) {
            Uri uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

            return uri2;
        }

        return null;
    }

    @Override // unnamed.IntentContract
    public final Intent createIntent(Context context, Object obj) {
        switch (kind) {
            case 0: {
                ObjectPair2 objectPair2 = (ObjectPair2) obj;
                MediaType mediaType = (MediaType) objectPair2.first;
                this.mediaType = mediaType;
                Uri outputFile = (Uri) objectPair2.second;
                this.pendingTarget = outputFile;

                Intent intent3;
                if (outputFile == null) {
                    String str = mediaType == MediaType.VIDEO ? "video/*" : "image/*";
                    intent3 = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(str);
                } else if (mediaType == MediaType.VIDEO) {
                    intent3 = new Intent("android.media.action.VIDEO_CAPTURE").putExtra("output", outputFile);
                } else {
                    intent3 = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", outputFile);
                }
                return intent3;
            }

            default: {
                String[] permissions = (String[]) obj;
                // Opens the system details page for this app's own package, where the user can
                // change its permissions.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", ((BaseActivity) this.pendingTarget).getPackageName(), null));
                return intent;
            }
        }
    }

    @Override // unnamed.IntentContract
    public final Object parseResult(int i, Intent intent) {
        switch (kind) {
            case 0: {
                Uri uri;
                Uri fromSingleUri;
                Uri uri2 = null;
                // -1 is Activity.RESULT_OK, so a cancelled or failed result yields null.
                if (i != -1) {
                    return null;
                }
                Uri uri3 = (Uri) this.pendingTarget;
                // For a capture, the stored output Uri is the result and the returned intent's
                // data is ignored.
                if (uri3 != null) {
                    uri2 = uri3;
                } else if (intent != null && (uri = intent.getData()) != null) {
                    try {
                        Context context = ReflectionTypes.getApplication();
                        // Uris that are not document Uris go through resolvePickerUri instead of
                        // the document-id parsing below.
                        if (!DocumentsContract.isDocumentUri(context, uri)) {
                            fromSingleUri = resolvePickerUri(uri);
                        } else {
                            String documentId = DocumentsContract.getDocumentId(uri);
                            if (documentId == null) {
                                fromSingleUri = uri;
                            } else {
                                // A document id is expected to be "type:id". For example,
                                // "image:42" splits into two parts and becomes the images
                                // collection plus "/42". Any id that does not split into exactly
                                // two parts keeps the original Uri.
                                List split = StringUtils.split(documentId, new char[]{':'});
                                if (split.size() != 2) {
                                    fromSingleUri = uri;
                                } else {
                                    String str = (String) CollectionsKt.first(split);
                                    String str2 = (String) CollectionsKt.last(split);
                                    fromSingleUri = null;
                                    // String switch on the type prefix. The equals checks guard
                                    // against a different string that shares the same hash.
                                    switch (str.hashCode()) {
                                        case 93166550:
                                            if (!str.equals("audio")) {
                                                break;
                                            } else {
                                                fromSingleUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                                break;
                                            }
                                        case 100313435:
                                            if (!str.equals("image")) {
                                                break;
                                            } else {
                                                fromSingleUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                                break;
                                            }
                                        case 112202875:
                                            if (!str.equals("video")) {
                                                break;
                                            } else {
                                                fromSingleUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                                break;
                                            }
                                    }
                                    // When the prefix names no known media type, the resolver's
                                    // MIME type picks the collection. An exception while reading
                                    // it counts as no type.
                                    if (fromSingleUri == null) {
                                        String type;
                                        try {
                                            type = context.getContentResolver().getType(uri);
                                        } catch (Exception e) {
                                            type = null;
                                        }
                                        if (type != null) {
                                            fromSingleUri = mimeToUri(type);
                                        } else {
                                            // With no MIME type, the stored MediaType ordinal
                                            // decides: 0 and 1 give images, 2 gives video, and any
                                            // other value keeps the original Uri.
                                            switch (((MediaType) this.mediaType).ordinal()) {
                                                case 0:
                                                    fromSingleUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                                    break;
                                                case 1:
                                                    fromSingleUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                                    break;
                                                case 2:
                                                    fromSingleUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                                    break;
                                                default:
                                                    fromSingleUri = null;
                                                    break;
                                            }
                                        }
                                    }
                                    // A null collection keeps the original Uri. Otherwise the id
                                    // half of the document id is appended to the collection.
                                    if (fromSingleUri == null) {
                                        fromSingleUri = uri;
                                    } else {
                                        Uri withAppendedPath = Uri.withAppendedPath(fromSingleUri, str2);

                                        fromSingleUri = withAppendedPath;
                                    }
                                }
                            }
                        }
                        uri2 = fromSingleUri;
                    } catch (Exception e3) {
                        uri2 = uri;
                    }
                    try {
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. The grant is taken on
                        // the picker's Uri, not the resolved one, and a failure is only printed
                        // and does not change the result.
                        ReflectionTypes.getApplication().getContentResolver().takePersistableUriPermission(uri, 1);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return uri2;
            }

            default: {
                PermissionMarker marker = PermissionUtils.permissionMinSdk;
                BaseActivity activity = (BaseActivity) this.pendingTarget;
                String[] permissions = ((PermissionDialog) this.mediaType).permissions;
                // The result is a Boolean that tells whether all permissions listed in the
                // PermissionDialog are held by the activity. A copy of the array is passed.
                return PermissionUtils.hasAllPermissions(activity, Arrays.copyOf(permissions, permissions.length));
            }
        }
    }

    /**
     * Rewrites a photo-picker content Uri as a MediaStore item Uri. This happens only when it has
     * more than three path segments with "picker" as the first or second one. The last segment is
     * taken as the item id and appended to the collection chosen by MIME type or stored MediaType.
     * The rewritten Uri is returned only if UriUtils.toFile finds an existing file for it. In
     * every other case, including any exception, the input Uri comes back unchanged. Each step is
     * logged through LogUtils.error.
     */
    public Uri resolvePickerUri(Uri uri) {
        Uri uri2 = uri;
        LogUtils.error("pickerUri", uri2);

        String str = "content";
        try {
            String scheme = uri.getScheme();
            LogUtils.error("scheme", scheme);
            if (!Intrinsics.areEqual(scheme, str)) {

                return uri2;
            }
            List<String> pathSegments = uri2.getPathSegments();

            LogUtils.error("paths", pathSegments);
            // More than three segments also guarantees that indexes 0 and 1 exist for the check
            // below.
            if (pathSegments.size() > 3) {
                String str2 = "picker";

                if (Intrinsics.areEqual((String) pathSegments.get(0), str2) || Intrinsics.areEqual((String) pathSegments.get(1), str2)) {
                    String id = (String) CollectionsKt.last(pathSegments);
                    LogUtils.error("id", id);
                    if (id != null && !StringUtils.isBlank(id)) {
                        String mimeType = ReflectionTypes.getApplication().getContentResolver().getType(uri2);
                        LogUtils.error("mimeType", mimeType);
                        Uri articleUri = null;
                        if (mimeType != null) {
                            articleUri = mimeToUri(mimeType);
                        } else {
                            // Unlike parseResult, this switch has no default, so an ordinal above
                            // 2 leaves articleUri null and the original Uri is returned.
                            switch (((MediaType) this.mediaType).ordinal()) {
                                case 0:
                                    articleUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    break;
                                case 1:
                                    articleUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    break;
                                case 2:
                                    articleUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                    break;
                            }
                        }

                        String str3 = id;
                        if (articleUri != null) {
                            Uri result = Uri.withAppendedPath(articleUri, str3);
                            LogUtils.error("result", result);
                            File file = UriUtils.toFile(result);
                            LogUtils.error("checkUri", file);
                            // The rewritten Uri is used only when it maps to a file that exists on
                            // disk.
                            if (file != null && file.exists()) {

                                return result;
                            }
                        }
                    }
                    return uri2;
                }
            }
            return uri2;
        } catch (Exception e) {

            return uri2;
        }
    }
}
