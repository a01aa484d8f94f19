package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One function object for several call sites: kind picks the body, mode is the captured argument.
public final class DispatchTask8 implements Function1 {
    public final byte kind;
    public final int mode;

    /**
     * The screen argument is not kept. This constructor always selects the WebView body, kind 2.
     */
    public DispatchTask8(WebPageScreen screen, int mode) {
        this.kind = 2;
        this.mode = mode;
    }

    /**
     * Any kind without its own case, including negative bytes, falls through to the default
     * album-list query.
     */
    public DispatchTask8(int mode, byte kind) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1, 9 and 10 run the same call. 11 differs only by calling M0.
        switch (this.kind) {
            case 0:
                return ((r66) obj).Z0(this.mode);
            case 1:
                return ((r66) obj).Z0(this.mode);
            case 2: {
                WebView webView = (WebView) obj;
                boolean isFlagE = FeatureFlags2.isFlagE();
                webView.getSettings();
                String str;
                int i = this.mode;
                // Mode 0 loads the user agreement and mode 1 the privacy page. Any other mode
                // loads an empty string. The flag picks the zh page, otherwise the en page.
                if (i != 0) {
                    if (i != 1) {
                        str = "";
                    } else if (isFlagE) {
                        str = "https://privacy.vendor.example/app/privacy?name=telsatec-google&os=android&language=zh";
                    } else {
                        str = "https://privacy.vendor.example/app/privacy?name=telsatec-google&os=android&language=en";
                    }
                } else if (isFlagE) {
                    str = "https://privacy.vendor.example/app/userAgreement?name=telsatec-google&os=android&language=zh";
                } else {
                    str = "https://privacy.vendor.example/app/userAgreement?name=telsatec-google&os=android&language=en";
                }
                LogUtils.debug("test_", "load url:" + str);
                webView.loadUrl(str);
                return Unit.INSTANCE;
            }
            case 3: {
                Bundle bundle = (Bundle) obj;
                // Exactly one key is written. A non-negative mode is stored under the first key,
                // and a negative mode stores 0 under the other.
                if (this.mode >= 0) {
                    bundle.putInt("子选项的点击", this.mode);
                } else {
                    bundle.putInt("按钮点击", 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Bundle bundle2 = (Bundle) obj;
                if (this.mode >= 0) {
                    // Modes 0, 1 and 2 map to their three labels, for example 1 gives "开". Any
                    // higher mode gives "UNKNOWN".
                    bundle2.putString("子选项的点击",
                            this.mode != 0 ? this.mode != 1 ? this.mode != 2 ? "UNKNOWN" : "关" : "开" : "自动");
                } else {
                    bundle2.putInt("按钮点击", 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Bundle bundle3 = (Bundle) obj;
                if (this.mode >= 0) {
                    // Mode 0 maps to its own label. Any other mode becomes seconds text, for
                    // example 3 gives "3s".
                    bundle3.putString("子选项的点击", this.mode == 0 ? "关闭" : this.mode + "s");
                } else {
                    bundle3.putInt("按钮点击", 0);
                }
                return Unit.INSTANCE;
            }
            // This kind always throws. A null argument fails on unboxing first; otherwise the
            // index in the message is mode, not the argument.
            case 6:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.mode + '.');
            // With mode 1, kinds 7 and 8 build identical results. Only other modes differ between
            // them.
            case 7:
                return this.mode == 1 ? pf3.p(qz4.f(usl.l(220, 90, null, 4), 2).a(qz4.h(usl.l(220, 90, null, 4))), qz4.g(usl.l(90, 0, null, 6), 2)) : pf3.p(qz4.f(usl.l(220, 90, null, 4), 2).a(qz4.n(usl.l(220, 90, null, 4), new LambdaDispatcher3((byte) 5))), qz4.t(usl.l(90, 0, null, 6), new LambdaDispatcher3((byte) 7)));
            case 8:
                return this.mode == 1 ? pf3.p(qz4.f(usl.l(220, 90, null, 4), 2).a(qz4.h(usl.l(220, 90, null, 4))), qz4.g(usl.l(90, 0, null, 6), 2)) : pf3.p(qz4.f(usl.l(400, 0, null, 4), 2).a(qz4.n(usl.l(400, 0, null, 6), new LambdaDispatcher3((byte) 6))), qz4.t(usl.l(400, 0, null, 6), new LambdaDispatcher3((byte) 8)));
            case 9:
                return ((r66) obj).Z0(this.mode);
            case 10:
                return ((r66) obj).Z0(this.mode);
            case 11:
                return ((r66) obj).M0(this.mode);
            case 12: {
                fed _connection = (fed) obj;
                // The subquery has its own placeholder, so the album id is bound twice. If several
                // photos share the max time, only the first row is read. An empty album gives
                // null.
                med statement = _connection.K1("SELECT * FROM PhotoBean WHERE album_id= (?) AND modification_time= (SELECT MAX(modification_time) FROM PhotoBean   WHERE album_id = (?))  ");
                try {
                    statement.g(1, this.mode);
                    statement.g(2, this.mode);
                    // Column indexes are fetched once, before any row is read.
                    int uidIndex = s6k.d(statement, "uid");
                    int nameIndex = s6k.d(statement, "name");
                    int albumIdIndex = s6k.d(statement, "album_id");
                    int modificationTimeIndex = s6k.d(statement, "modification_time");
                    int shootingTimeIndex = s6k.d(statement, "shooting_time");
                    int pathIndex = s6k.d(statement, "path");
                    PhotoBean photoBean;
                    if (statement.F1()) {
                        // uid and album_id are narrowed from long to int, so stored values outside
                        // the int range wrap.
                        photoBean = new PhotoBean((int) statement.getLong(uidIndex), statement.h1(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.h1(pathIndex));
                    } else {
                        photoBean = null;
                    }
                    return photoBean;
                } finally {
                    // Runs on every exit, normal return or exception, so the statement is never
                    // left open.
                    statement.close();
                }
            }
            case 13: {
                fed _connection = (fed) obj;
                med statement = _connection.K1("SELECT COUNT(*) FROM PhotoBean WHERE album_id = (?) ");
                try {
                    statement.g(1, this.mode);
                    // COUNT(*) always yields one row. The 0 fallback only covers a missing row.
                    if (statement.F1()) {
                        return Integer.valueOf((int) statement.getLong(0));
                    }
                    return 0;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                fed _connection = (fed) obj;
                // Newest shooting time first. An album with no photos gives an empty list, never
                // null.
                med statement = _connection.K1("SELECT * FROM PhotoBean WHERE album_id = (?) ORDER BY shooting_time DESC");
                try {
                    statement.g(1, this.mode);
                    int uidIndex = s6k.d(statement, "uid");
                    int nameIndex = s6k.d(statement, "name");
                    int albumIdIndex = s6k.d(statement, "album_id");
                    int modificationTimeIndex = s6k.d(statement, "modification_time");
                    int shootingTimeIndex = s6k.d(statement, "shooting_time");
                    int pathIndex = s6k.d(statement, "path");
                    ArrayList photoBeans = new ArrayList();
                    while (statement.F1()) {
                        photoBeans.add(new PhotoBean((int) statement.getLong(uidIndex), statement.h1(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.h1(pathIndex)));
                    }
                    return photoBeans;
                } finally {
                    statement.close();
                }
            }
            case 15: {
                fed _connection = (fed) obj;
                // Same as the latest-by-modification lookup, but keyed on shooting_time.
                med statement = _connection.K1("SELECT * FROM PhotoBean WHERE album_id= (?) AND shooting_time= (SELECT MAX(shooting_time) FROM PhotoBean   WHERE album_id = (?))  ");
                try {
                    statement.g(1, this.mode);
                    statement.g(2, this.mode);
                    int uidIndex = s6k.d(statement, "uid");
                    int nameIndex = s6k.d(statement, "name");
                    int albumIdIndex = s6k.d(statement, "album_id");
                    int modificationTimeIndex = s6k.d(statement, "modification_time");
                    int shootingTimeIndex = s6k.d(statement, "shooting_time");
                    int pathIndex = s6k.d(statement, "path");
                    PhotoBean photoBean;
                    if (statement.F1()) {
                        photoBean = new PhotoBean((int) statement.getLong(uidIndex), statement.h1(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.h1(pathIndex));
                    } else {
                        photoBean = null;
                    }
                    return photoBean;
                } finally {
                    statement.close();
                }
            }
            case 16: {
                fed _connection = (fed) obj;
                // Newest modification time first. An empty album gives an empty list.
                med statement = _connection.K1("SELECT * FROM PhotoBean WHERE album_id = (?) ORDER BY modification_time DESC");
                try {
                    statement.g(1, this.mode);
                    int uidIndex = s6k.d(statement, "uid");
                    int nameIndex = s6k.d(statement, "name");
                    int albumIdIndex = s6k.d(statement, "album_id");
                    int modificationTimeIndex = s6k.d(statement, "modification_time");
                    int shootingTimeIndex = s6k.d(statement, "shooting_time");
                    int pathIndex = s6k.d(statement, "path");
                    ArrayList photoBeans = new ArrayList();
                    while (statement.F1()) {
                        photoBeans.add(new PhotoBean((int) statement.getLong(uidIndex), statement.h1(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.h1(pathIndex)));
                    }
                    return photoBeans;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                fed _connection = (fed) obj;
                med statement = _connection.K1("SELECT * FROM PhotoAlbum WHERE uid= (?)  ");
                try {
                    statement.g(1, this.mode);
                    int uidIndex = s6k.d(statement, "uid");
                    int albumNameIndex = s6k.d(statement, "album_name");
                    int isLockIndex = s6k.d(statement, "is_lock");
                    int passwordIndex = s6k.d(statement, "password");
                    int sortTypeIndex = s6k.d(statement, "sort_type");
                    int modificationThumbIdIndex = s6k.d(statement, "modification_thumb_id");
                    int shootingThumbIdIndex = s6k.d(statement, "shooting_thumb_id");
                    int photosCountIndex = s6k.d(statement, "photos_count");
                    int modificationMaxTimeIndex = s6k.d(statement, "modification_max_time");
                    int shootingThumbMaxTimeIndex = s6k.d(statement, "shooting_thumb_max_time");
                    int createTimeIndex = s6k.d(statement, "create_time");
                    PhotoAlbum photoAlbum;
                    if (statement.F1()) {
                        // A non-zero is_lock means locked. The isNull check keeps a missing
                        // password as null instead of reading the column.
                        photoAlbum = new PhotoAlbum((int) statement.getLong(uidIndex), statement.h1(albumNameIndex), ((int) statement.getLong(isLockIndex)) != 0, statement.isNull(passwordIndex) ? null : statement.h1(passwordIndex), (int) statement.getLong(sortTypeIndex), (int) statement.getLong(modificationThumbIdIndex), (int) statement.getLong(shootingThumbIdIndex), (int) statement.getLong(photosCountIndex), statement.getLong(modificationMaxTimeIndex), statement.getLong(shootingThumbMaxTimeIndex), statement.getLong(createTimeIndex));
                    } else {
                        photoAlbum = null;
                    }
                    return photoAlbum;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                fed _connection = (fed) obj;
                // Looks up a single photo by its own uid, not by album. Null when absent.
                med statement = _connection.K1("SELECT * FROM PhotoBean  WHERE uid = (?)");
                try {
                    statement.g(1, this.mode);
                    int uidIndex = s6k.d(statement, "uid");
                    int nameIndex = s6k.d(statement, "name");
                    int albumIdIndex = s6k.d(statement, "album_id");
                    int modificationTimeIndex = s6k.d(statement, "modification_time");
                    int shootingTimeIndex = s6k.d(statement, "shooting_time");
                    int pathIndex = s6k.d(statement, "path");
                    PhotoBean photoBean;
                    if (statement.F1()) {
                        photoBean = new PhotoBean((int) statement.getLong(uidIndex), statement.h1(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.h1(pathIndex));
                    } else {
                        photoBean = null;
                    }
                    return photoBean;
                } finally {
                    statement.close();
                }
            }
            default: {
                fed _connection = (fed) obj;
                // No ORDER BY, so rows come in whatever order the database returns them.
                med statement = _connection.K1("SELECT * FROM PhotoBean  WHERE album_id= (?) ");
                try {
                    statement.g(1, this.mode);
                    int uidIndex = s6k.d(statement, "uid");
                    int nameIndex = s6k.d(statement, "name");
                    int albumIdIndex = s6k.d(statement, "album_id");
                    int modificationTimeIndex = s6k.d(statement, "modification_time");
                    int shootingTimeIndex = s6k.d(statement, "shooting_time");
                    int pathIndex = s6k.d(statement, "path");
                    ArrayList photoBeans = new ArrayList();
                    while (statement.F1()) {
                        photoBeans.add(new PhotoBean((int) statement.getLong(uidIndex), statement.h1(nameIndex), (int) statement.getLong(albumIdIndex), statement.getLong(modificationTimeIndex), statement.getLong(shootingTimeIndex), statement.h1(pathIndex)));
                    }
                    return photoBeans;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
