package com.ideal.element.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a phone would, under Robolectric: starts the backend stand-in, launches the manifest's
 * LAUNCHER activity and follows each activity it starts, then does the steps of a text file, one a line:
 * {@code click <id>}, {@code type <id> <text>}, {@code back}, {@code wait <ms>}, {@code open <activity class> [name=value ...]},
 * {@code js <bridge method> <arguments>} (calls the screen's web page bridge as its script would),
 * {@code widget <provider class>} (places that desktop widget as a launcher does). It runs the services the app starts.
 * The screen is a phone's of 360 by 740 dp; with {@code -Dviews=true} each step also prints every shown view's place and
 * size, and the faults of its controls and texts ({@link ViewCheck}).
 * After each step it writes the top screen (and a placed widget) as a PNG under target/screens and prints the visible
 * texts with their view id names (and a new toast's). Whatever the app's code throws (an Error too) while a screen starts or
 * runs is that screen's crash, reported: the screen is ended through its lifecycle, as far as it got, and the run goes on
 * with the screen below; a finished screen is destroyed too. Retrofit hands its answers to the main thread, as on a phone.
 * Usage: see README.md (not a test: the test command does not run it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
public class AppHost {

    /** The screens open, bottom to top, each with its controller, which ends it through its lifecycle. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shot;
    /** Services started and not stopped, as a phone keeps them: one instance a class. */
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
    private int serviceStarts;
    /** The desktop widget placed by a {@code widget} step (id 0: none) and its provider. */
    private int widgetId;
    private String widgetName;
    /** The last toast printed. */
    private android.widget.Toast toast;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(Request.method(AppHost.class, "run"));
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void backend() throws Exception {
        // Retrofit hands enqueue answers to the main thread only on its Android platform, which it picks once, when its
        // Platform class initializes, if the VM is Dalvik: as on a phone, before the Application is created (after this)
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm); // others, such as OkHttp, must not take the JVM for Dalvik
        }
        System.out.println("== backend stand-in at " + stubs.backend.StubBackend.startFromSettings());
    }

    @Test
    public void run() throws Exception {
        String stepsFile = System.getProperty("steps", "");
        List<String> steps = stepsFile.isEmpty() ? new ArrayList<>() : Files.readAllLines(Paths.get(stepsFile));
        WeChatHost.install(ApplicationProvider.getApplicationContext());
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
        start(launch);
        settle(500);
        report("start");
        for (String line : steps) {
            String[] p = line.trim().split("\\s+", 3);
            if (p[0].isEmpty() || p[0].startsWith("#")) continue;
            if (stack.isEmpty() && !p[0].equals("open") && !p[0].equals("wait") && !p[0].equals("widget")) {
                System.out.println("== step: " + line.trim() + " | skipped: no screen is open");
                continue;
            }
            try {
                switch (p[0]) {
                    case "open": start(extras(new Intent().setClassName(ApplicationProvider.getApplicationContext(), p[1]), p.length > 2 ? p[2] : "")); break;
                    case "click": find(p[1]).performClick(); break;
                    case "type": ((EditText) find(p[1])).setText(p.length > 2 ? p[2] : ""); break;
                    case "back": top().onBackPressed(); break;
                    case "wait": settle(Long.parseLong(p[1])); break;
                    case "widget": placeWidget(p[1]); break;
                    case "js":
                        if (!js(root(), p[1], p.length > 2 ? p[2].split("\\s+") : new String[0])) System.out.println("   no web page on this screen");
                        break;
                    default: throw new IllegalArgumentException("unknown step: " + line);
                }
            } catch (NoSuchViewException e) {
                System.out.println("== step: " + line.trim() + " | " + e.getMessage());
            } catch (Throwable e) {
                // the app's code threw while doing the step (an Error too): that screen crashes, as on a phone
                crashed(e);
            }
            settle(100);
            report(line.trim());
        }
    }

    /** The extras that a route puts: {@code name=value} pairs (strings; a hidden name is empty: {@code =value}). */
    private static Intent extras(Intent intent, String pairs) {
        for (String pair : pairs.trim().isEmpty() ? new String[0] : pairs.trim().split("\\s+")) {
            intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        return intent;
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(aliasTarget(intent.getComponent())).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // as a phone's startActivity throws ActivityNotFoundException: nothing opens
            System.out.println("== no activity \"" + intent.getComponent().getClassName() + "\" in the app: nothing opens");
            return;
        }
        System.out.println("== activity " + cls.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        try {
            stack.add(controller.setup());
        } catch (Throwable e) {
            // the screen could not be created: say why, end it as far as it got and stay on the one below it
            System.out.println("== " + cls.getSimpleName() + " failed to start: " + e + where(e));
            end(controller);
        }
    }

    /**
     * Ends a screen as a phone does: paused, stopped, destroyed as far as it got (destroyed all the same if its onCreate
     * or its ending threw), then its window removed; an ending that throws is reported.
     */
    private void end(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        ending(activity, controller::close);
        if (activity instanceof androidx.lifecycle.LifecycleOwner && ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle()
                .getCurrentState() == androidx.lifecycle.Lifecycle.State.INITIALIZED) {
            // its onCreate threw before its lifecycle's ON_CREATE: created as far as it got, so that it can be destroyed
            ending(activity, () -> ((androidx.lifecycle.LifecycleRegistry) ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle())
                    .setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED));
        }
        if (!activity.isDestroyed()) ending(activity, controller::destroy);
        View decor = activity.getWindow().peekDecorView();
        if (decor != null && decor.getParent() != null) ending(activity, () -> activity.getWindowManager().removeViewImmediate(decor));
        layOutCutOff();
    }

    private static void ending(Activity activity, Runnable step) {
        try {
            step.run();
        } catch (Throwable e) {
            System.out.println("== " + activity.getClass().getSimpleName() + " failed to end: " + e + where(e));
        }
    }

    /**
     * Lays out the windows whose layout a crash cut off: a frame that throws drops the frame's other callbacks, so
     * their windows would wait for a layout that never comes, holding the main looper's messages behind their barrier.
     */
    private void layOutCutOff() {
        for (Object root : new ArrayList<>((List<?>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mRoots"))) {
            if (!(boolean) ReflectionHelpers.getField(root, "mTraversalScheduled")) continue;
            try {
                ReflectionHelpers.callInstanceMethod(root, "doTraversal");
            } catch (Throwable e) {
                Context owner = activityOf(((View) ReflectionHelpers.getField(root, "mView")).getContext());
                crashed(e, stack.stream().filter(c -> c.get() == owner).findFirst().orElse(null));
            }
        }
    }

    /** The activity that a manifest alias (such as the WeChat entry) stands for, else the class named. */
    private static String aliasTarget(android.content.ComponentName c) {
        try {
            String target = ApplicationProvider.getApplicationContext().getPackageManager().getActivityInfo(c, 0).targetActivity;
            return target != null ? target : c.getClassName();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return c.getClassName();
        }
    }

    /** The app's own frame nearest to where the error was thrown. */
    private static String where(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement f : t.getStackTrace()) {
                if (!f.getClassName().matches("(android|androidx|java|javax|kotlin|kotlinx|org|sun|jdk|com\\.android|com\\.google)\\..*")) {
                    return " at " + f;
                }
            }
        }
        return "";
    }

    /** Runs the main looper and lets background work (network, timers) go on for ms of real time, following new activities. */
    private void settle(long ms) throws Exception {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            idle(100);
            follow();
            Thread.sleep(50);
        }
        idle(0);
        follow();
    }

    /** Runs the main looper; a screen whose work throws is reported as crashed and ended, as a phone would. */
    private void idle(long ms) {
        try {
            ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            crashed(e);
        }
    }

    private void crashed(Throwable e) {
        crashed(e, stack.isEmpty() ? null : stack.get(stack.size() - 1));
    }

    private void crashed(Throwable e, ActivityController<? extends Activity> screen) {
        if (screen == null) {
            System.out.println("== crashed: " + e + where(e));
            return;
        }
        System.out.println("== " + screen.get().getClass().getSimpleName() + " crashed: " + e + where(e));
        stack.remove(screen);
        end(screen);
    }

    private void follow() throws Exception {
        runServices();
        if (stack.isEmpty()) {
            // the app is in the background: Android (10 and later) blocks the activities that it starts then
            for (Intent next; (next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null; ) {
                System.out.println("== no screen is open: the start of " + (next.getComponent() == null ? next : next.getComponent().getClassName()) + " from the background is blocked");
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Intent next = shadowOf(stack.get(i).get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (!WeChatHost.take(ApplicationProvider.getApplicationContext(), next)) start(next);
                return;
            }
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(c);
                if (!c.get().isDestroyed()) end(c); // a finished screen is destroyed, as on a phone
            }
        }
    }

    /** Runs each service the app started (startService), as the system does: created once, then a start command each. */
    private void runServices() {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() == null) continue;
            String name = intent.getComponent().getClassName();
            try {
                org.robolectric.android.controller.ServiceController<? extends android.app.Service> service = services.get(name);
                if (service == null) {
                    System.out.println("== service " + name);
                    service = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), intent).create();
                    services.put(name, service);
                }
                service.withIntent(intent).startCommand(0, ++serviceStarts);
            } catch (Throwable e) {
                System.out.println("== service " + name + " crashed: " + e + where(e));
                org.robolectric.android.controller.ServiceController<? extends android.app.Service> crashed = services.remove(name);
                try {
                    if (crashed != null) crashed.destroy();
                } catch (Throwable t) {
                    System.out.println("== service " + name + " failed to end: " + t + where(t));
                }
            }
        }
    }

    /** Places a desktop widget as a launcher does: allocates an id, shows the provider's initial layout, sends the provider its update broadcast. */
    private void placeWidget(String providerClass) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Class<? extends android.appwidget.AppWidgetProvider> provider =
                Class.forName(providerClass).asSubclass(android.appwidget.AppWidgetProvider.class);
        android.content.pm.ActivityInfo info = context.getPackageManager().getReceiverInfo(
                new android.content.ComponentName(context, provider), android.content.pm.PackageManager.GET_META_DATA);
        int layout = 0;
        try (android.content.res.XmlResourceParser xml = context.getResources().getXml(info.metaData.getInt("android.appwidget.provider"))) {
            for (int e = xml.getEventType(); e != android.content.res.XmlResourceParser.END_DOCUMENT && layout == 0; e = xml.next()) {
                if (e == android.content.res.XmlResourceParser.START_TAG) {
                    layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
                }
            }
        }
        widgetId = shadowOf(android.appwidget.AppWidgetManager.getInstance(context)).createWidget(provider, layout);
        widgetName = provider.getSimpleName();
        System.out.println("== widget " + widgetName + " placed, id " + widgetId);
        context.sendBroadcast(new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new android.content.ComponentName(context, provider))
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private View root() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && activityOf(d.getContext()) == top()) return d.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private static Context activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c;
    }

    private View find(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        View v = id == 0 ? null : root().findViewById(id);
        if (v == null) v = top().findViewById(id);
        if (v == null) throw new NoSuchViewException("no view with id " + idName + " on " + top().getClass().getName());
        return v;
    }

    private static class NoSuchViewException extends IllegalStateException {
        NoSuchViewException(String message) {
            super(message);
        }
    }

    private void report(String step) throws Exception {
        if (org.robolectric.shadows.ShadowToast.getLatestToast() != toast) {
            toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            System.out.println("== toast" + (toast.getView() == null ? ": " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : ""));
            if (toast.getView() != null) texts(toast.getView());
        }
        if (widgetId != 0) {
            View widget = shadowOf(android.appwidget.AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext())).getViewFor(widgetId);
            System.out.println("== step: " + step + " | desktop widget: " + widgetName);
            texts(widget);
            shoot(widget, widgetName);
        }
        if (stack.isEmpty()) {
            System.out.println("== step: " + step + " | no screen is open");
            return;
        }
        View root = root();
        System.out.println("== step: " + step + " | screen: " + top().getClass().getSimpleName()
                + (root != top().getWindow().getDecorView() ? " (dialog)" : ""));
        texts(root);
        if (Boolean.getBoolean("views")) ViewCheck.print(root);
        shoot(root, top().getClass().getSimpleName());
    }

    private void shoot(View root, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", shot++, name));
        if (root.getWidth() == 0 || root.getParent() == null) {
            DisplayMetrics m = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + png.getPath());
    }

    private void texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String name = v.getId() > 0 ? safeName(v) : "-";
            System.out.println("   " + name + ": " + ((TextView) v).getText());
        }
        if (v instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) v);
            System.out.println("   web page: " + web.getLastLoadedUrl()
                    + (web.getLastEvaluatedJavascript() == null ? "" : " | answered: " + web.getLastEvaluatedJavascript()));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i));
        }
    }

    /** Calls the screen's web page bridge as the page's script would (the WebView runs no script here). */
    private static boolean js(View v, String method, String[] args) throws Exception {
        if (v instanceof android.webkit.WebView) {
            Object bridge = shadowOf((android.webkit.WebView) v).getJavascriptInterface(unnamed.WebPageBridge.NAME);
            for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    m.invoke(bridge, (Object[]) args);
                    return true;
                }
            }
            throw new IllegalArgumentException("the bridge has no " + method + " of " + args.length + " arguments");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (js(((ViewGroup) v).getChildAt(i), method, args)) return true;
            }
        }
        return false;
    }

    private String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "-";
        }
    }
}
