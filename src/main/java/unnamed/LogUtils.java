package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class LogUtils {
    public static final LogUtils instance = new LogUtils();
    public static final LazyValue logger;

    static {
        DefaultValueFactory2 defaultValueFactory2 = new DefaultValueFactory2((byte) 20);
        logger = new LazyValue(defaultValueFactory2, null);
    }

    public static LogConfig getConfig() {
        return (LogConfig) logger.getValue();
    }

    public static final void info(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 4, "LogUtils");
    }

    public static final void infoForImageEnhance(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 4, "ImageEnhance");
    }

    public static void printLog(Object[] objArr, int i, String str) {
        if (!getConfig().enabled) {
            return;
        }
        int i2 = getConfig().stackOffset + 3;
        Object[] args = Arrays.copyOf(objArr, objArr.length);
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        String str2 = Thread.currentThread().getName();
        Object[] values = Arrays.copyOf(args, args.length);
        String message;
        if (values.length == 0) {
            message = "";
        } else {
            StringBuilder builder = new StringBuilder();
            int index = 0;
            for (Object value : values) {
                int next = index + 1;
                builder.append("|| [");
                builder.append(index);
                builder.append("] ");
                String text;
                if (value == null) {
                    text = "null";
                } else if (value instanceof String) {
                    text = (String) value;
                } else if (value instanceof Throwable) {
                    text = Log.getStackTraceString((Throwable) value);
                } else if (value instanceof Bitmap) {
                    Bitmap bitmap = (Bitmap) value;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    boolean recycled = bitmap.isRecycled();
                    boolean mutable = bitmap.isMutable();
                    Bitmap.Config config = bitmap.getConfig();
                    int rowBytes = bitmap.getRowBytes();
                    boolean hasAlpha = bitmap.hasAlpha();
                    boolean premultiplied = bitmap.isPremultiplied();
                    text = value + "{ width = " + width + " , height = " + height + " , isRecycled = " + recycled
                            + " , isMutable = " + mutable + " , config = " + config + " ,rowBytes = " + rowBytes
                            + " , hasAlpha = " + hasAlpha + " , isPremultiplied = " + premultiplied + " }";
                } else if (value instanceof Object[]) {
                    text = Arrays.toString((Object[]) value);
                } else if (value instanceof long[]) {
                    text = Arrays.toString((long[]) value);
                } else if (value instanceof int[]) {
                    text = Arrays.toString((int[]) value);
                } else if (value instanceof short[]) {
                    text = Arrays.toString((short[]) value);
                } else if (value instanceof byte[]) {
                    text = Arrays.toString((byte[]) value);
                } else if (value instanceof char[]) {
                    text = Arrays.toString((char[]) value);
                } else if (value instanceof boolean[]) {
                    text = Arrays.toString((boolean[]) value);
                } else if (value instanceof double[]) {
                    text = Arrays.toString((double[]) value);
                } else if (value instanceof float[]) {
                    text = Arrays.toString((float[]) value);
                } else {
                    text = value.toString();
                }
                // values spanning several lines are re-joined line by line
                if (StringSearch.containsChar(text, '\n')) {
                    StringBuilder joined = new StringBuilder();
                    Iterator iterator = StringSearch.split(text, new String[]{"\n"}).iterator();
                    joined.append((String) iterator.next());
                    while (iterator.hasNext()) {
                        joined.append("");
                        joined.append((String) iterator.next());
                    }
                    text = joined.toString();
                }
                builder.append(text);
                builder.append("\n");
                index = next;
            }
            message = builder.toString();
        }
        StackTraceElement stackTraceElement = stackTrace[i2];
        String fileName = stackTraceElement.getFileName();
        if (fileName == null) {
            String className = stackTraceElement.getClassName();
            String[] strArr = (String[]) ((Collection) StringSearch.split(className, new String[]{"\\."})).toArray(new String[0]);
            if (strArr.length != 0) {
                className = strArr[strArr.length - 1];
            }
            int dollarIndex = StringSearch.indexOf(className, '$', 0, 6);
            fileName = (dollarIndex != -1 ? className.substring(0, dollarIndex) : className).concat(".java");
        }
        String str4;
        if (getConfig().stackDepth <= 0) {
            str4 = "";
        } else if (getConfig().stackDepth == 1) {
            str4 = "" + stackTrace[i2] + "\n";
        } else {
            StringBuilder builder = new StringBuilder();
            int length = stackTrace.length;
            int end = i2 + getConfig().stackDepth;
            if (length > end) {
                length = end;
            }
            for (; i2 < length; i2++) {
                builder.append("");
                builder.append(stackTrace[i2]);
                builder.append("\n");
            }
            str4 = builder.toString();
        }
        Log.println(i, str,
                StringConcat.concat(TextConcat.concat("FileName: ", fileName, " , ThreadName: ", str2,
                ""), str4,
                "", message,
                ""));
    }

    public static final void warn(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 5, "LogUtils");
    }

    public static final void debug(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, "LogUtils");
    }

    public static final void error(Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, "LogUtils");
    }

    public static final void debugWithTag(String str, Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 3, str);
    }

    public static final void errorWithTag(String str, Object... objArr) {
        printLog(Arrays.copyOf(objArr, objArr.length), 6, str);
    }
}
