package com.zalnero.removal;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric and takes the steps given on the command line, saving a PNG of
 * the screen after the start and after each step (README, "Start the app"). The default test run
 * leaves it out (pom.xml); run it with
 * {@code mvn -B test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="..." -Dshots=target/shots}.
 *
 * <p>Robolectric creates the manifest's application; the runner then starts the manifest's launcher
 * activity and follows each activity that the app starts. Steps, separated by ';':
 * {@code tap:id/NAME}, {@code tap:id/NAME#N} (the N-th shown child, from 0, of that list or group:
 * a list item that shows no text), {@code tap:text/TEXT} (a view, or a Compose node, showing TEXT),
 * {@code pick:FILE} (answers the app's open request for a file with the file's content Uri, and
 * puts the file in the media store that the app's own album reads), {@code type:TEXT} or
 * {@code type:id/NAME=TEXT} (into the focused, the named or the first text field), {@code back},
 * {@code wait:MS} (lets MS milliseconds of the app's time pass). A GL view's renderer is told the
 * view's size once it is laid out, as the device's GL thread tells it (no frames are drawn).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi", shadows = AppRunner.DeviceRetriever.class)
public class AppRunner {
    /** One activity the runner started, with the request that started it. */
    private static class Screen {
        ActivityController<? extends Activity> controller;
        Intent intent;
        int requestCode;
        Activity from;
        boolean stopped;

        Activity activity() {
            return controller.get();
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> stack = new ArrayList<>();
    /** Requests for a result that went outside the app (a picker, the camera …), the latest last. */
    private final List<Screen> asks = new ArrayList<>();
    private File shots;
    private int shot;
    private Toast lastToast;
    /** The size last handed to each GL view's renderer. */
    private final java.util.Map<View, String> surfaces = new java.util.WeakHashMap<>();

    @Test
    public void run() throws Exception {
        shots = new File(System.getProperty("shots", "target/shots")).getAbsoluteFile();
        shots.mkdirs();
        MediaFiles.written = new File(shots, "media");
        start();
        shot("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            if (stack.isEmpty()) {
                System.out.println("the app has no activity left; stopped before " + step);
                return;
            }
            System.out.println("step: " + step);
            String arg = step.substring(step.indexOf(':') + 1);
            long wait = 500;
            if (step.startsWith("tap:")) {
                tap(arg);
            } else if (step.startsWith("pick:")) {
                pick(new File(arg).getAbsoluteFile());
            } else if (step.startsWith("type:")) {
                type(arg);
            } else if (step.startsWith("drag:")) {
                drag(arg);
            } else if (step.equals("back")) {
                back();
            } else if (step.startsWith("wait:")) {
                wait = Long.parseLong(arg);
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            settle(wait);
            shot(step);
        }
    }

    /** Starts the manifest's launcher activity in the application that Robolectric made from the manifest. */
    void start() throws Exception {
        // Frames come as the app's clock reaches them (settle moves it), not by moving the clock
        // themselves: else a screen with an endless animation (a spinner) never lets the looper idle.
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        // The device's H.264 decoder, for the player (DeviceRetriever below reads the videos).
        com.telsatec.video.TestVideo.INSTANCE.installDecoder();
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) {
            shadowOf(app).grantPermissions(permissions);
        }
        // The device is online, as a phone is; the services the app reaches are the stand-ins below.
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The AI painting service's stand-in, on this machine's loopback, where the app's setting points.
        com.tencent.mmkv.MMKV.defaultMMKV().encode("AI_DRAWING_HOST", unnamed.AiDrawingServer.INSTANCE.start());
        // The AI extension service's stand-in, the same way.
        com.tencent.mmkv.MMKV.defaultMMKV().encode("AI_EXTENSION_HOST", unnamed.AiExtensionServer.INSTANCE.start());
        // The AI hair service's stand-in, the same way.
        com.tencent.mmkv.MMKV.defaultMMKV().encode("AI_HAIR_HOST", unnamed.AiHairServer.INSTANCE.start());
        // The resource service's stand-in (the photo fix sticker list), the same way.
        com.tencent.mmkv.MMKV.defaultMMKV().encode(unnamed.ResourceApiService.HOST_KEY, unnamed.ResourceServer.INSTANCE.start());
        // The hair segmentation service's stand-in (the hair editor's mask), the same way.
        com.tencent.mmkv.MMKV.defaultMMKV().encode(unnamed.SegmentEndpoint.HOST_KEY, unnamed.HairSegmentServer.INSTANCE.start());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        System.out.println("start: " + app.getClass().getName() + ", " + launch.getComponent().getClassName());
        open(launch, -1, null);
        settle(500);
    }

    /** Runs the main looper through ms of the app's time, following the activities it starts and ends. */
    void settle(long ms) throws Exception {
        for (long t = 0; t < ms; t += 100) {
            shadowMainLooper().idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            followStarts();
            dropFinished();
            if (!stack.isEmpty()) {
                find(top().getWindow().getDecorView(), this::surfaceSize);
            }
        }
        shadowMainLooper().idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * A GL view's size, handed to its renderer once a size is laid out, as a device's GL thread does
     * when the surface changes (Robolectric creates no GL surface).
     */
    private boolean surfaceSize(View view) {
        String size = view.getWidth() + "x" + view.getHeight();
        if (view instanceof GLSurfaceView && view.getWidth() > 0 && !size.equals(surfaces.put(view, size))) {
            try {
                java.lang.reflect.Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
                field.setAccessible(true);
                ((GLSurfaceView.Renderer) field.get(view)).onSurfaceChanged(null, view.getWidth(), view.getHeight());
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    private void followStarts() throws Exception {
        if (stack.isEmpty()) {
            return;
        }
        Activity from = top();
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            started.add(0, r);
        }
        for (ShadowActivity.IntentForResult r : started) {
            open(r.intent, r.requestCode, from);
        }
    }

    /** Builds the activity that intent names, on top of the others; other requests are printed. */
    private void open(Intent intent, int requestCode, Activity from) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        Screen screen = new Screen();
        screen.intent = intent;
        screen.requestCode = requestCode;
        screen.from = from;
        if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
            System.out.println("started outside the app: " + intent);
            if (requestCode >= 0) {
                asks.add(screen);
            }
            return;
        }
        System.out.println("activity: " + info.activityInfo.name);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Screen s : stack) {
                s.activity().finish();
            }
        }
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.stopped) {
            below.controller.pause();
        }
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        screen.controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(screen);
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    /** Destroys the finished activities, hands their result back, and resumes the one on top. */
    private void dropFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            if (!s.activity().isFinishing()) {
                continue;
            }
            stack.remove(i);
            if (!s.stopped) {
                s.controller.pause().stop();
            }
            s.controller.destroy();
            if (s.requestCode >= 0 && stack.contains(screenOf(s.from))) {
                ShadowActivity finished = shadowOf(s.activity());
                shadowOf(s.from).receiveResult(s.intent, finished.getResultCode(), finished.getResultIntent());
            }
        }
        if (!stack.isEmpty() && stack.get(stack.size() - 1).stopped) {
            Screen s = stack.get(stack.size() - 1);
            s.controller.restart().resume();
            s.stopped = false;
        }
    }

    private Screen screenOf(Activity activity) {
        for (Screen s : stack) {
            if (s.activity() == activity) {
                return s;
            }
        }
        return null;
    }

    Activity top() {
        return stack.get(stack.size() - 1).activity();
    }

    /** The top activity's window and the windows shown over it (dialogs, pop-ups), the topmost last. */
    private List<View> windows() {
        Activity activity = top();
        View decor = activity.getWindow().getDecorView();
        List<View> shown = new ArrayList<>();
        shown.add(decor);
        // A dialog shown in onCreate is added before the activity's own window, so the windows
        // over it are those of the same activity, in the order they were added.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view != decor && view.isShown() && activityOf(view.getContext()) == activity) {
                shown.add(view);
            }
        }
        return shown;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** drag:X1,Y1,X2,Y2: a finger drawn in a straight line over the top window, in its pixels. */
    private void drag(String arg) {
        String[] at = arg.split(",");
        float x1 = Float.parseFloat(at[0]);
        float y1 = Float.parseFloat(at[1]);
        float x2 = Float.parseFloat(at[2]);
        float y2 = Float.parseFloat(at[3]);
        List<View> windows = windows();
        View root = windows.get(windows.size() - 1);
        long now = SystemClock.uptimeMillis();
        int moves = 20;
        for (int i = 0; i <= moves; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == moves ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float t = i / (float) moves;
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16L, action, x1 + (x2 - x1) * t, y1 + (y2 - y1) * t, 0));
        }
    }

    private void tap(String what) {
        boolean byId = what.startsWith("id/");
        String[] named = what.substring(what.indexOf('/') + 1).split("#", 2);
        String key = byId ? named[0] : what.substring(what.indexOf('/') + 1);
        List<View> windows = windows();
        Collections.reverse(windows);
        for (boolean exact : new boolean[] {true, false}) {
            for (View root : windows) {
                View view = find(root, v -> byId ? v.getId() == id(key) : matches(viewText(v), key, exact));
                if (view != null && byId && named.length > 1) {
                    // tap:id/NAME#N: the N-th shown child (from 0) of that list or group.
                    view = ((ViewGroup) view).getChildAt(Integer.parseInt(named[1]));
                }
                if (view != null && !byId && TestHelpersKt.tapLink(view, key, true)) {
                    return;
                }
                if (view != null) {
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    view.performClick();
                    return;
                }
                if (!byId && tapCompose(root, key, exact)) {
                    return;
                }
            }
            if (byId) {
                break;
            }
        }
        throw new AssertionError("nothing to tap shows " + what + " on " + top().getClass().getName());
    }

    /** Touches the centre of the first Compose node whose text or description matches. */
    private boolean tapCompose(View root, String text, boolean exact) {
        for (View view : composeViews(root)) {
            for (SemanticsNode node : nodes(view)) {
                SemanticsConfiguration config = node.getConfig();
                List<?> texts = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
                List<?> descriptions =
                        SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
                if (matches(texts == null ? null : texts.toString(), text, exact)
                        || matches(descriptions == null ? null : descriptions.toString(), text, exact)) {
                    Rect bounds = node.getBoundsInRoot();
                    float x = (bounds.getLeft() + bounds.getRight()) / 2;
                    float y = (bounds.getTop() + bounds.getBottom()) / 2;
                    long now = SystemClock.uptimeMillis();
                    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                    return true;
                }
            }
        }
        return false;
    }

    private void type(String arg) {
        String name = null;
        String text = arg;
        if (arg.startsWith("id/") && arg.contains("=")) {
            name = arg.substring(3, arg.indexOf('='));
            text = arg.substring(arg.indexOf('=') + 1);
        }
        String key = name;
        List<View> windows = windows();
        Collections.reverse(windows);
        for (View root : windows) {
            View view = key != null ? find(root, v -> v.getId() == id(key)) : root.findFocus();
            if (key == null && !(view instanceof EditText)) {
                view = find(root, v -> v instanceof EditText);
            }
            if (view instanceof EditText) {
                EditText edit = (EditText) view;
                edit.requestFocus();
                edit.setText(text);
                edit.setSelection(edit.length());
                return;
            }
            if (key == null && typeCompose(root, text)) {
                return;
            }
        }
        throw new AssertionError("no text field for " + arg + " on " + top().getClass().getName());
    }

    /** Sets the text of the focused Compose text field, or else of the first one. */
    private boolean typeCompose(View root, String text) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> first = null;
        for (View view : composeViews(root)) {
            for (SemanticsNode node : nodes(view)) {
                SemanticsConfiguration config = node.getConfig();
                AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                        SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getSetText());
                if (setText != null && Boolean.TRUE.equals(
                        SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getFocused()))) {
                    first = setText;
                    break;
                } else if (first == null) {
                    first = setText;
                }
            }
        }
        if (first == null) {
            return false;
        }
        first.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        return true;
    }

    /** The back key, sent to the topmost window (a dialog's or the activity's). */
    private void back() {
        List<View> windows = windows();
        View root = windows.get(windows.size() - 1);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void pick(File file) {
        if (!file.isFile()) {
            throw new IllegalArgumentException("no file " + file);
        }
        // Robolectric's native graphics build their JNI table on the first decode; on an app's worker thread that
        // aborts the VM (java/nio/ShortBuffer not found), so the runner's own thread decodes first.
        BitmapFactory.decodeFile(file.getPath());
        Uri uri = MediaFiles.add(file);
        app.getContentResolver().notifyChange(Uri.parse(uri.toString().replaceAll("/\\d+$", "")), null);
        System.out.println("in the media store: " + uri + " = " + file);
        if (asks.isEmpty()) {
            System.out.println("no open request for a file to answer");
            return;
        }
        Screen ask = asks.remove(asks.size() - 1);
        System.out.println("answered: " + ask.intent);
        shadowOf(ask.from).receiveResult(ask.intent, Activity.RESULT_OK,
                new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    private void shot(String step) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("the app has no activity left");
            return;
        }
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if (params != null && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawARGB((int) (params.dimAmount * 255), 0, 0, 0);
            }
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            if (at[0] == 0 && at[1] == 0 && params != null && params.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                // Robolectric leaves a dialog's window at the corner; place it as its gravity says.
                android.graphics.Rect frame = new android.graphics.Rect();
                Gravity.apply(params.gravity, root.getWidth(), root.getHeight(),
                        new android.graphics.Rect(0, 0, width, height), params.x, params.y, frame);
                at[0] = frame.left;
                at[1] = frame.top;
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        String name = String.format("%02d-%s", shot++, step.replaceAll("[^A-Za-z0-9]+", "_"));
        File file = new File(shots, name.substring(0, Math.min(name.length(), 60)) + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file + " (" + top().getClass().getName() + ")");
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        return id != 0 ? id : app.getResources().getIdentifier(name, "id", "android");
    }

    private static String viewText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        return view.getContentDescription() == null ? null : view.getContentDescription().toString();
    }

    private static boolean matches(String shown, String text, boolean exact) {
        if (shown == null) {
            return false;
        }
        shown = shown.replaceAll("^\\[|\\]$", "").trim();
        return exact ? shown.equalsIgnoreCase(text) : shown.toLowerCase().contains(text.toLowerCase());
    }

    /** The first shown view under root that test accepts, depth first. */
    private static View find(View root, java.util.function.Predicate<View> test) {
        if (!root.isShown()) {
            return null;
        }
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<View> composeViews(View root) {
        List<View> views = new ArrayList<>();
        find(root, v -> {
            if (v instanceof ViewRootForTest) {
                views.add(v);
            }
            return false;
        });
        return views;
    }

    private static List<SemanticsNode> nodes(View composeView) {
        return SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) composeView).getSemanticsOwner(), true, true);
    }

    /**
     * The device's media retriever: what ffmpeg reads from the file the app opens (a media store
     * Uri, a file Uri or a path): a video's size, rotation, length and sound. A file
     * with no video stream is refused, as the device refuses it.
     */
    @Implements(MediaMetadataRetriever.class)
    public static class DeviceRetriever extends ShadowMediaMetadataRetriever {
        @Implementation
        protected void setDataSource(String path) {
            read(DataSource.toDataSource(path), new File(path));
            super.setDataSource(path);
        }

        @Implementation
        protected void setDataSource(Context context, Uri uri) {
            read(DataSource.toDataSource(context, uri), "file".equals(uri.getScheme()) ? new File(uri.getPath())
                    : MediaFiles.files.get(Integer.parseInt(uri.getLastPathSegment()) - 1));
            super.setDataSource(context, uri);
        }

        private static void read(DataSource source, File file) {
            String info = com.telsatec.video.TestVideo.INSTANCE.info(file.getPath());
            Matcher size = Pattern.compile("Video: .*?, (\\d+)x(\\d+)[ ,]").matcher(info);
            if (!size.find()) {
                addException(source, new IllegalArgumentException("no video in " + file));
                return;
            }
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, size.group(1));
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, size.group(2));
            Matcher turn = Pattern.compile("rotation of (-?[\\d.]+) degrees").matcher(info);
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION,
                    turn.find() ? String.valueOf(((int) -Float.parseFloat(turn.group(1)) + 360) % 360) : "0");
            Matcher time = Pattern.compile("Duration: (\\d+):(\\d+):([\\d.]+)").matcher(info);
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, !time.find() ? "0" : String.valueOf(Math.round(
                    (Integer.parseInt(time.group(1)) * 3600 + Integer.parseInt(time.group(2)) * 60 + Double.parseDouble(time.group(3))) * 1000)));
            if (info.contains("Audio:")) {
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
            }
        }
    }

    /**
     * The media store that the runner's picked files stand in: each file with the columns that a
     * query asks for, and its content; a picture the app saves into it becomes a file of its own.
     */
    public static class MediaFiles extends ContentProvider {
        private static final List<File> files = new ArrayList<>();
        static File written;

        public static Uri add(File file) {
            files.add(file);
            return Uri.parse("content://" + MediaStore.AUTHORITY + "/" + collection(type(file)) + "/" + files.size());
        }

        private static String type(File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            return type == null ? "image/*" : type;
        }

        private static String collection(String type) {
            return type.startsWith("video") ? "external/video/media" : "external/images/media";
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[] {
                MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                String type = type(file);
                String path = uri.getPath();
                if (path.endsWith("/" + (i + 1)) || path.endsWith("/file")
                        || path.endsWith(collection(type).substring(8))) {
                    Object[] row = new Object[columns.length];
                    for (int c = 0; c < columns.length; c++) {
                        row[c] = value(columns[c], i + 1, file, type);
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        private static Object value(String column, int id, File file, String type) {
            switch (column) {
                case MediaStore.MediaColumns._ID: return id;
                case MediaStore.MediaColumns.DATA: return file.getPath();
                case MediaStore.MediaColumns.DISPLAY_NAME: case MediaStore.MediaColumns.TITLE: return file.getName();
                case MediaStore.MediaColumns.MIME_TYPE: return type;
                case MediaStore.MediaColumns.SIZE: return file.length();
                case MediaStore.MediaColumns.DATE_ADDED: case MediaStore.MediaColumns.DATE_MODIFIED:
                    return file.lastModified() / 1000;
                case MediaStore.MediaColumns.DATE_TAKEN: return file.lastModified();
                case MediaStore.MediaColumns.BUCKET_ID: return file.getParent().hashCode();
                case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: return file.getParentFile().getName();
                case MediaStore.MediaColumns.RELATIVE_PATH: return file.getParentFile().getName() + "/";
                case MediaStore.MediaColumns.WIDTH: case MediaStore.MediaColumns.HEIGHT:
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), bounds);
                    return column.equals(MediaStore.MediaColumns.WIDTH) ? bounds.outWidth : bounds.outHeight;
                default: return 0;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                File file = files.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            } catch (Exception e) {
                throw new IllegalArgumentException("no file for " + uri, e);
            }
        }

        @Override
        public String getType(Uri uri) {
            return type(files.get(Integer.parseInt(uri.getLastPathSegment()) - 1));
        }

        /** What the app saves goes into SHOTS/media under the name it gives. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            written.mkdirs();
            File file = new File(written, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            Uri added = add(file);
            System.out.println("saved into the media store: " + added + " = " + file);
            return added;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
