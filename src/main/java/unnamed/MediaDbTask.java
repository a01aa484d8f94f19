package unnamed;

import android.content.Context;
import android.view.View;

import com.ralbenex.account.permission.PermissionManagementActivity;
import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;
import com.ralbenex.database.search.pixabay.ImageHit;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One mf6 whose behaviour is fixed by kind for its whole life; the class holds no other state, so
 * one instance per kind can be reused.
 */
public final class MediaDbTask implements Function1 {
    public final byte kind;

    // Builds the Pixabay hit mapper (kind 17); the engine itself is not kept.
    public MediaDbTask(PixabaySearchEngine pixabaySearchEngine) {
        this.kind = 17;
    }

    @Override
    public final Object invoke(Object p0) {
        FloatRect rect;
        try {
            int i = this.kind;
            Object obj = null;
            // Callbacks with nothing to return give this shared unit value, so a null result only
            // means no row or no match.
            Unit unit2 = Unit.INSTANCE;
            // Each instance runs one callback, chosen by its kind.
            switch (i) {
                case 0:
                    IndexedToggle indexedToggle = (IndexedToggle) p0;
                    indexedToggle.pending = true;
                    return unit2;
                case 1:
                    ImageSpanAlignment imageSpanAlignment = (ImageSpanAlignment) p0;
                    // Each int converts exactly up to 2^24; past that precision is lost, so
                    // 16777217 becomes 16777216.0.
                    rect = new FloatRect(((float) imageSpanAlignment.left), ((float) imageSpanAlignment.top),
                            ((float) imageSpanAlignment.right), ((float) imageSpanAlignment.bottom));
                    return rect;
                case 2:
                    FloatRect floatRect = (FloatRect) p0;
                    // Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5
                    // gives -2; values beyond the int range clamp to Integer.MIN_VALUE or
                    // MAX_VALUE.
                    return new ImageSpanAlignment(Math.round(floatRect.left), Math.round(floatRect.top),
                            Math.round(floatRect.right), Math.round(floatRect.bottom));
                case 3:
                    Throwable th = (Throwable) p0;
                    LazyValue switchMapstate = EventBusHelper.state;
                    // The throwable is ignored; any failure just posts false.
                    EventBusHelper.postFalse();
                    return unit2;
                case 4:
                    Boolean bool = (Boolean) p0;
                    int initialValue = PermissionManagementActivity.INITIAL_VALUE;
                    return unit2;
                case 5:
                    Boolean bool2 = (Boolean) p0;
                    return unit2;
                case 6:
                    SqlConnection sqlConnection = (SqlConnection) p0;
                    // Keeps one row per path, the one with the lowest uid, so a file stored under
                    // several rows is listed once; the newest shooting time comes first.
                    Cursor2 _stmt = sqlConnection.prepareStatement("SELECT * FROM PhotoBean WHERE  uid in (SELECT MIN(uid) FROM PhotoBean  GROUP BY path )  ORDER BY shooting_time DESC ");
                    try {
                        int _columnIndexOfUid = SerializableState.findColumnIndex(_stmt, "uid");
                        int _columnIndexOfName = SerializableState.findColumnIndex(_stmt, "name");
                        int _columnIndexOfAlbumId = SerializableState.findColumnIndex(_stmt, "album_id");
                        int _columnIndexOfModificationTime = SerializableState.findColumnIndex(_stmt, "modification_time");
                        int _columnIndexOfShootingTime = SerializableState.findColumnIndex(_stmt, "shooting_time");
                        int _columnIndexOfPath = SerializableState.findColumnIndex(_stmt, "path");
                        ArrayList _result = new ArrayList();
                        while (_stmt.moveToNext()) {
                            // uid and album_id are read as long and narrowed to int, so values
                            // above Integer.MAX_VALUE would wrap.
                            PhotoBean photoBean = new PhotoBean(((int) _stmt.getLong(_columnIndexOfUid)), _stmt.getString(_columnIndexOfName), ((int) _stmt.getLong(_columnIndexOfAlbumId)), _stmt.getLong(_columnIndexOfModificationTime), _stmt.getLong(_columnIndexOfShootingTime), _stmt.getString(_columnIndexOfPath));
                            _result.add(photoBean);
                        }
                        obj = _result;
                    } finally {
                        // The cursor is closed even when a column lookup or a read throws, and the
                        // list is then never returned.
                        _stmt.close();
                    }
                    return obj;
                case 7:
                    SqlConnection sqlConnection2 = (SqlConnection) p0;
                    // Same per-path deduplication as kind 6, ordered by modification time instead.
                    Cursor2 _stmt2 = sqlConnection2.prepareStatement("SELECT * FROM PhotoBean WHERE  uid in (SELECT MIN(uid) FROM PhotoBean  GROUP BY path )  ORDER BY modification_time DESC");
                    try {
                        int _columnIndexOfUid2 = SerializableState.findColumnIndex(_stmt2, "uid");
                        int _columnIndexOfName2 = SerializableState.findColumnIndex(_stmt2, "name");
                        int _columnIndexOfAlbumId2 = SerializableState.findColumnIndex(_stmt2, "album_id");
                        int _columnIndexOfModificationTime2 = SerializableState.findColumnIndex(_stmt2, "modification_time");
                        int _columnIndexOfShootingTime2 = SerializableState.findColumnIndex(_stmt2, "shooting_time");
                        int _columnIndexOfPath2 = SerializableState.findColumnIndex(_stmt2, "path");
                        ArrayList _result2 = new ArrayList();
                        while (_stmt2.moveToNext()) {
                            PhotoBean photoBean2 = new PhotoBean(((int) _stmt2.getLong(_columnIndexOfUid2)), _stmt2.getString(_columnIndexOfName2), ((int) _stmt2.getLong(_columnIndexOfAlbumId2)), _stmt2.getLong(_columnIndexOfModificationTime2), _stmt2.getLong(_columnIndexOfShootingTime2), _stmt2.getString(_columnIndexOfPath2));
                            _result2.add(photoBean2);
                        }
                        obj = _result2;
                    } finally {
                        _stmt2.close();
                    }
                    return obj;
                case 8:
                    SqlConnection sqlConnection3 = (SqlConnection) p0;
                    // Among rows with album_id 0 that share a path, deletes all but the lowest
                    // uid; a path with only one such row is left alone. For example, uids 3, 5 and
                    // 9 on one path leave only 3.
                    Cursor2 _stmt3 = sqlConnection3.prepareStatement("DELETE FROM PhotoBean WHERE album_id=0 AND path IN (SELECT path FROM PhotoBean WHERE album_id =0 GROUP BY path HAVING COUNT(path) >1)  AND uid NOT IN (SELECT MIN(uid) FROM PhotoBean WHERE album_id =0 GROUP BY path HAVING COUNT(path) >1)");
                    try {
                        // Stepping once runs the delete; there is no row to read.
                        _stmt3.moveToNext();
                    } finally {
                        _stmt3.close();
                    }
                    return unit2;
                case 9:
                    SqlConnection sqlConnection4 = (SqlConnection) p0;
                    Cursor2 _stmt4 = sqlConnection4.prepareStatement("SELECT * FROM PhotoAlbum");
                    try {
                        int _columnIndexOfUid3 = SerializableState.findColumnIndex(_stmt4, "uid");
                        int _columnIndexOfAlbumName = SerializableState.findColumnIndex(_stmt4, "album_name");
                        int _columnIndexOfIsLock = SerializableState.findColumnIndex(_stmt4, "is_lock");
                        int _columnIndexOfPassword = SerializableState.findColumnIndex(_stmt4, "password");
                        int _columnIndexOfSortType = SerializableState.findColumnIndex(_stmt4, "sort_type");
                        int _columnIndexOfModificationThumbId = SerializableState.findColumnIndex(_stmt4, "modification_thumb_id");
                        int _columnIndexOfShootingThumbId = SerializableState.findColumnIndex(_stmt4, "shooting_thumb_id");
                        int _columnIndexOfPhotosCount = SerializableState.findColumnIndex(_stmt4, "photos_count");
                        int _columnIndexOfModificationMaxTime = SerializableState.findColumnIndex(_stmt4, "modification_max_time");
                        int _columnIndexOfShootingThumbMaxTime = SerializableState.findColumnIndex(_stmt4, "shooting_thumb_max_time");
                        int _columnIndexOfCreateTime = SerializableState.findColumnIndex(_stmt4, "create_time");
                        ArrayList _result3 = new ArrayList();
                        while (_stmt4.moveToNext()) {
                            // is_lock maps any non-zero value to true; a NULL password stays null.
                            PhotoAlbum photoAlbum = new PhotoAlbum(((int) _stmt4.getLong(_columnIndexOfUid3)), _stmt4.getString(_columnIndexOfAlbumName), (((int) _stmt4.getLong(_columnIndexOfIsLock)) != 0 ? true : false), ((!_stmt4.isNull(_columnIndexOfPassword) ? _stmt4.getString(_columnIndexOfPassword) : null)), ((int) _stmt4.getLong(_columnIndexOfSortType)), ((int) _stmt4.getLong(_columnIndexOfModificationThumbId)), ((int) _stmt4.getLong(_columnIndexOfShootingThumbId)), ((int) _stmt4.getLong(_columnIndexOfPhotosCount)), _stmt4.getLong(_columnIndexOfModificationMaxTime), _stmt4.getLong(_columnIndexOfShootingThumbMaxTime), _stmt4.getLong(_columnIndexOfCreateTime));
                            _result3.add(photoAlbum);
                        }
                        obj = _result3;
                    } finally {
                        _stmt4.close();
                    }
                    return obj;
                case 10:
                    SqlConnection sqlConnection5 = (SqlConnection) p0;
                    // Drops album_id 0 rows whose path also appears under a non-zero album, so
                    // that file keeps only its album rows.
                    Cursor2 _stmt5 = sqlConnection5.prepareStatement("DELETE FROM PhotoBean WHERE  album_id =0 AND  path IN (SELECT path  FROM PhotoBean WHERE  album_id !=0  GROUP BY  path )");
                    try {
                        // Stepping once runs the delete; there is no row to read.
                        _stmt5.moveToNext();
                    } finally {
                        _stmt5.close();
                    }
                    return unit2;
                case 11:
                    SqlConnection sqlConnection6 = (SqlConnection) p0;
                    // Same mapping as kind 9.
                    Cursor2 _stmt6 = sqlConnection6.prepareStatement("SELECT * FROM PhotoAlbum");
                    try {
                        int _columnIndexOfUid4 = SerializableState.findColumnIndex(_stmt6, "uid");
                        int _columnIndexOfAlbumName2 = SerializableState.findColumnIndex(_stmt6, "album_name");
                        int _columnIndexOfIsLock2 = SerializableState.findColumnIndex(_stmt6, "is_lock");
                        int _columnIndexOfPassword2 = SerializableState.findColumnIndex(_stmt6, "password");
                        int _columnIndexOfSortType2 = SerializableState.findColumnIndex(_stmt6, "sort_type");
                        int _columnIndexOfModificationThumbId2 = SerializableState.findColumnIndex(_stmt6, "modification_thumb_id");
                        int _columnIndexOfShootingThumbId2 = SerializableState.findColumnIndex(_stmt6, "shooting_thumb_id");
                        int _columnIndexOfPhotosCount2 = SerializableState.findColumnIndex(_stmt6, "photos_count");
                        int _columnIndexOfModificationMaxTime2 = SerializableState.findColumnIndex(_stmt6, "modification_max_time");
                        int _columnIndexOfShootingThumbMaxTime2 = SerializableState.findColumnIndex(_stmt6, "shooting_thumb_max_time");
                        int _columnIndexOfCreateTime2 = SerializableState.findColumnIndex(_stmt6, "create_time");
                        ArrayList _result4 = new ArrayList();
                        while (_stmt6.moveToNext()) {
                            PhotoAlbum photoAlbum2 = new PhotoAlbum(((int) _stmt6.getLong(_columnIndexOfUid4)), _stmt6.getString(_columnIndexOfAlbumName2), (((int) _stmt6.getLong(_columnIndexOfIsLock2)) != 0 ? true : false), ((!_stmt6.isNull(_columnIndexOfPassword2) ? _stmt6.getString(_columnIndexOfPassword2) : null)), ((int) _stmt6.getLong(_columnIndexOfSortType2)), ((int) _stmt6.getLong(_columnIndexOfModificationThumbId2)), ((int) _stmt6.getLong(_columnIndexOfShootingThumbId2)), ((int) _stmt6.getLong(_columnIndexOfPhotosCount2)), _stmt6.getLong(_columnIndexOfModificationMaxTime2), _stmt6.getLong(_columnIndexOfShootingThumbMaxTime2), _stmt6.getLong(_columnIndexOfCreateTime2));
                            _result4.add(photoAlbum2);
                        }
                        obj = _result4;
                    } finally {
                        _stmt6.close();
                    }
                    return obj;
                case 12:
                    SqlConnection sqlConnection7 = (SqlConnection) p0;
                    // Several rows can share the newest shooting time; only the first one the
                    // cursor returns is mapped. On an empty table MAX is NULL, nothing matches and
                    // the result is null.
                    Cursor2 _stmt7 = sqlConnection7.prepareStatement("SELECT * FROM PhotoBean WHERE shooting_time= (SELECT MAX(shooting_time) FROM PhotoBean)  ");
                    try {
                        int _columnIndexOfUid5 = SerializableState.findColumnIndex(_stmt7, "uid");
                        int _columnIndexOfName3 = SerializableState.findColumnIndex(_stmt7, "name");
                        int _columnIndexOfAlbumId3 = SerializableState.findColumnIndex(_stmt7, "album_id");
                        int _columnIndexOfModificationTime3 = SerializableState.findColumnIndex(_stmt7, "modification_time");
                        int _columnIndexOfShootingTime3 = SerializableState.findColumnIndex(_stmt7, "shooting_time");
                        int _columnIndexOfPath3 = SerializableState.findColumnIndex(_stmt7, "path");
                        if (_stmt7.moveToNext()) {
                            PhotoBean photoBean3 = new PhotoBean(((int) _stmt7.getLong(_columnIndexOfUid5)), _stmt7.getString(_columnIndexOfName3), ((int) _stmt7.getLong(_columnIndexOfAlbumId3)), _stmt7.getLong(_columnIndexOfModificationTime3), _stmt7.getLong(_columnIndexOfShootingTime3), _stmt7.getString(_columnIndexOfPath3));
                            obj = photoBean3;
                        }
                    } finally {
                        _stmt7.close();
                    }
                    return obj;
                case 13:
                    SqlConnection sqlConnection8 = (SqlConnection) p0;
                    // Ties on the newest modification time keep only the first row; an empty table
                    // yields null.
                    Cursor2 _stmt8 = sqlConnection8.prepareStatement("SELECT * FROM PhotoBean WHERE modification_time= (SELECT MAX(modification_time) FROM PhotoBean) ");
                    try {
                        int _columnIndexOfUid6 = SerializableState.findColumnIndex(_stmt8, "uid");
                        int _columnIndexOfName4 = SerializableState.findColumnIndex(_stmt8, "name");
                        int _columnIndexOfAlbumId4 = SerializableState.findColumnIndex(_stmt8, "album_id");
                        int _columnIndexOfModificationTime4 = SerializableState.findColumnIndex(_stmt8, "modification_time");
                        int _columnIndexOfShootingTime4 = SerializableState.findColumnIndex(_stmt8, "shooting_time");
                        int _columnIndexOfPath4 = SerializableState.findColumnIndex(_stmt8, "path");
                        if (_stmt8.moveToNext()) {
                            PhotoBean photoBean4 = new PhotoBean(((int) _stmt8.getLong(_columnIndexOfUid6)), _stmt8.getString(_columnIndexOfName4), ((int) _stmt8.getLong(_columnIndexOfAlbumId4)), _stmt8.getLong(_columnIndexOfModificationTime4), _stmt8.getLong(_columnIndexOfShootingTime4), _stmt8.getString(_columnIndexOfPath4));
                            obj = photoBean4;
                        }
                    } finally {
                        _stmt8.close();
                    }
                    return obj;
                case 14:
                    SqlConnection sqlConnection9 = (SqlConnection) p0;
                    // Counts distinct non-NULL paths, so several rows for one file count once; the
                    // result is 0 when the cursor has no row.
                    Cursor2 _stmt9 = sqlConnection9.prepareStatement("SELECT  COUNT(DISTINCT path ) FROM PhotoBean ");
                    try {
                        if (_stmt9.moveToNext()) {
                            int i2 = (int) _stmt9.getLong(0);
                            obj = i2;
                        } else {
                            obj = 0;
                        }
                        // Returning inside try still runs the finally, so the cursor is closed
                        // after the count is read.
                        return obj;
                    } finally {
                        _stmt9.close();
                    }
                case 15:
                    SqlConnection sqlConnection10 = (SqlConnection) p0;
                    // Unfiltered: every row is returned, including several rows for one path,
                    // unlike kinds 6 and 7.
                    Cursor2 _stmt10 = sqlConnection10.prepareStatement("SELECT * FROM PhotoBean ");
                    try {
                        int _columnIndexOfUid7 = SerializableState.findColumnIndex(_stmt10, "uid");
                        int _columnIndexOfName5 = SerializableState.findColumnIndex(_stmt10, "name");
                        int _columnIndexOfAlbumId5 = SerializableState.findColumnIndex(_stmt10, "album_id");
                        int _columnIndexOfModificationTime5 = SerializableState.findColumnIndex(_stmt10, "modification_time");
                        int _columnIndexOfShootingTime5 = SerializableState.findColumnIndex(_stmt10, "shooting_time");
                        int _columnIndexOfPath5 = SerializableState.findColumnIndex(_stmt10, "path");
                        ArrayList _result5 = new ArrayList();
                        while (_stmt10.moveToNext()) {
                            PhotoBean photoBean5 = new PhotoBean(((int) _stmt10.getLong(_columnIndexOfUid7)), _stmt10.getString(_columnIndexOfName5), ((int) _stmt10.getLong(_columnIndexOfAlbumId5)), _stmt10.getLong(_columnIndexOfModificationTime5), _stmt10.getLong(_columnIndexOfShootingTime5), _stmt10.getString(_columnIndexOfPath5));
                            _result5.add(photoBean5);
                        }
                        obj = _result5;
                    } finally {
                        _stmt10.close();
                    }
                    return obj;
                case 16:
                    Throwable th2 = (Throwable) p0;
                    LazyValue switchMapstate2 = EventBusHelper.state;
                    // Same handling as kind 3: the throwable is ignored and false is posted.
                    EventBusHelper.postFalse();
                    return unit2;
                case 17:
                    ImageHit imageHit = (ImageHit) p0;
                    // Only hits whose preview and large image are served over https are kept.
                    String largeImageURL = imageHit.getLargeImageURL();
                    if (largeImageURL != null && ShaderStrings.startsWith(largeImageURL, "https://", false)) {
                        String previewURL = imageHit.getPreviewURL();
                        if (previewURL != null && ShaderStrings.startsWith(previewURL, "https://", false)) {
                            obj = new SearchImage(imageHit.getId(), imageHit.getPreviewURL(), imageHit.getLargeImageURL(), imageHit, false,
                                    "https://pixabay.com", "Pixabay");
                        }
                    }
                    return obj;
                case 18:
                    GPUImagePixelationFilter gPUImagePixelationFilter = (GPUImagePixelationFilter) p0;
                    // The key is the filter's simple class name followed directly by its pixel
                    // value, with no separator.
                    return new StringBuilder().append(gPUImagePixelationFilter.getClass().getSimpleName()).append(gPUImagePixelationFilter.getPixel()).toString();
                case 19:
                    j8d graphicsLayerScope = (j8d) p0;
                    return unit2;
                case 20:
                    View view = (View) p0;
                    return unit2;
                case 21:
                    View view2 = (View) p0;
                    return unit2;
                case 22:
                    AttachableView it = (AttachableView) p0;
                    // A detached view is skipped, and nothing is queued for later.
                    if (it.isAttachedToWindow()) {
                        it.refresh();
                    }
                    return unit2;
                case 23:
                    CoroutineScopeRef pack = (CoroutineScopeRef) p0;
                    // Reverse of kind 24: the high 32 bits hold left and the low 32 bits hold top.
                    return new FloatRect(Float.intBitsToFloat((int) (pack.packed >> 32)), Float.intBitsToFloat((int) (pack.packed & 4294967295L)), pack.first, pack.second);
                case 24:
                    FloatRect floatRect2 = (FloatRect) p0;
                    // left goes in the high 32 bits and top in the low 32; the mask keeps a
                    // negative top from sign-extending over left. For example, left 1.0f
                    // (0x3F800000) and top 2.0f (0x40000000) give 0x3F80000040000000. Raw bits
                    // keep NaN payloads exactly.
                    return new CoroutineScopeRef(floatRect2.right, floatRect2.bottom, ((((long) Float.floatToRawIntBits(floatRect2.left)) << 32) | (((long) Float.floatToRawIntBits(floatRect2.top)) & 4294967295L)));
                case 25:
                    FloatTriple floatTriple = (FloatTriple) p0;
                    // x goes in the high 32 bits, y in the low 32 and z becomes scale; kind 26
                    // undoes this.
                    return new PositionState(((((long) Float.floatToRawIntBits(floatTriple.x)) << 32) | (((long) Float.floatToRawIntBits(floatTriple.y)) & 4294967295L)), floatTriple.z);
                case 26:
                    PositionState positionState = (PositionState) p0;
                    // Shifting and then casting keeps the high word, and masking and then casting
                    // keeps the low word, both bit for bit.
                    return new FloatTriple(Float.intBitsToFloat((int) (positionState.offset >> 32)), Float.intBitsToFloat((int) (positionState.offset & 4294967295L)), positionState.scale);
                case 27:
                    Boolean bool3 = (Boolean) p0;
                    return unit2;
                case 28:
                    Context context = (Context) p0;
                    ViewConfig2 viewConfig2 = new ViewConfig2(context);
                    int i3 = 202;
                    viewConfig2.code = i3;
                    return viewConfig2;
                default:
                    // Every kind without its own case, negative bytes included, lands here; the
                    // cast succeeds only for a null argument, and anything else throws
                    // ClassCastException.
                    Void voidR = (Void) p0;
                    return Empty.INSTANCE;
            }
        } catch (Throwable underlying) {
            // Whatever a case throws, including a ClassCastException from a wrong argument type,
            // leaves unwrapped; rethrow always throws, so the throw keyword only ends this path.
            throw MediaDbTask.rethrow(underlying);
        }
    }

    /**
     * Any byte is accepted; only 0 to 28 have their own case.
     */
    public MediaDbTask(byte kind) {
        this.kind = kind;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast is unchecked and never fails, so x leaves with its own type and stack trace.
        throw (T) x;
    }
}
