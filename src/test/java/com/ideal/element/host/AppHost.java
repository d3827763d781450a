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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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
 * {@code click <id>}, {@code type <id> <text>}, {@code back}, {@code wait <ms>}, {@code open <activity class>}. After each step it writes the
 * top screen as a PNG under target/screens and prints the visible texts with their view id names.
 * Usage: see README.md (not a test: the test command does not run it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    private final List<Activity> stack = new ArrayList<>();
    private int shot;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(Request.method(AppHost.class, "run"));
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void backend() throws Exception {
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
            if (stack.isEmpty() && !p[0].equals("open") && !p[0].equals("wait")) {
                System.out.println("== step: " + line.trim() + " | skipped: no screen is open");
                continue;
            }
            switch (p[0]) {
                case "open": start(new Intent().setClassName(ApplicationProvider.getApplicationContext(), p[1])); break;
                case "click": find(p[1]).performClick(); break;
                case "type": ((EditText) find(p[1])).setText(p.length > 2 ? p[2] : ""); break;
                case "back": top().onBackPressed(); break;
                case "wait": settle(Long.parseLong(p[1])); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            settle(100);
            report(line.trim());
        }
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(aliasTarget(intent.getComponent())).asSubclass(Activity.class);
        System.out.println("== activity " + cls.getName());
        try {
            stack.add(Robolectric.buildActivity(cls, intent).setup().get());
        } catch (RuntimeException e) {
            // the screen could not be created: say why and stay on the one below it
            System.out.println("== " + cls.getSimpleName() + " failed to start: " + e + where(e));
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

    /** Runs the main looper; a screen whose work throws is reported as crashed and closed, as a phone would. */
    private void idle(long ms) {
        try {
            ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        } catch (RuntimeException e) {
            if (stack.isEmpty()) throw e;
            System.out.println("== " + top().getClass().getSimpleName() + " crashed: " + e + where(e));
            stack.remove(stack.size() - 1);
        }
    }

    private void follow() throws Exception {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Intent next = shadowOf(stack.get(i)).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (!WeChatHost.take(ApplicationProvider.getApplicationContext(), next)) start(next);
                return;
            }
        }
        stack.removeIf(a -> a.isFinishing() || a.isDestroyed());
    }

    private Activity top() {
        return stack.get(stack.size() - 1);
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
        if (v == null) throw new IllegalStateException("no view with id " + idName + " on " + top().getClass().getName());
        return v;
    }

    private void report(String step) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("== step: " + step + " | no screen is open");
            return;
        }
        View root = root();
        System.out.println("== step: " + step + " | screen: " + top().getClass().getSimpleName()
                + (root != top().getWindow().getDecorView() ? " (dialog)" : ""));
        texts(root);
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", shot++, top().getClass().getSimpleName()));
        if (root.getWidth() == 0) {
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
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i));
        }
    }

    private String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "-";
        }
    }
}
