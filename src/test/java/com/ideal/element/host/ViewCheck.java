package com.ideal.element.host;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Where each shown view lies on the screen, and the faults that keep a control or a text from a user: a control or a
 * text of 0 px, one that lies off the screen (outside any scrolling view that could bring it in), a text on another text,
 * and a control whose middle a touch would hand to another control on top of it; the last two by the parts that show,
 * clipped by the views around them.
 */
final class ViewCheck {

    private ViewCheck() {
    }

    /** Each shown view, indented by depth: its place and size on the screen, its class, id and text, and its faults. */
    static void print(View root) {
        print(root, root, "   ");
    }

    private static void print(View root, View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        Rect r = onScreen(v);
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        String fault = fault(root, v);
        System.out.println(indent + "[" + r.left + "," + r.top + " " + v.getWidth() + "x" + v.getHeight() + "] "
                + v.getClass().getSimpleName() + " " + name(v) + (text.length() > 60 ? text.substring(0, 60) + "…\"" : text)
                + (fault == null ? "" : "  !! " + fault));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(root, g.getChildAt(i), indent + "  ");
        }
    }

    /** The faults of the shown controls and texts under root, one line each. */
    static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        faults(root, root, out);
        return out;
    }

    private static void faults(View root, View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String fault = fault(root, v);
        if (fault != null) out.add(v.getClass().getSimpleName() + " " + name(v) + ": " + fault);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) faults(root, g.getChildAt(i), out);
        }
    }

    /** Why a shown control or text can't be used, or null. */
    static String fault(View root, View v) {
        boolean control = v.isClickable() && v.isEnabled();
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (!control && !text) return null;
        if (v.getWidth() == 0 || v.getHeight() == 0) return "0 px";
        Rect r = onScreen(v);
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        if (!scrolled(v) && !Rect.intersects(r, screen)) return "off the screen";
        if (!scrolled(v) && !screen.contains(r)) return "partly off the screen";
        Rect shown = new Rect();
        if (!v.getGlobalVisibleRect(shown)) return null; // scrolled or pulled out of its list's sight
        if (text) {
            View other = overlappingText(root, v, shown);
            if (other != null) return "lies on " + other.getClass().getSimpleName() + " " + name(other);
        }
        if (control) {
            View hit = hit(root, shown.centerX(), shown.centerY());
            if (hit != null && hit != v && !isAncestor(v, hit) && !isAncestor(hit, v)) return "covered by " + hit.getClass().getSimpleName() + " " + name(hit);
        }
        return null;
    }

    /** A shown text other than self, not inside it nor holding it, whose shown part meets r. */
    private static View overlappingText(View v, View self, Rect r) {
        if (v.getVisibility() != View.VISIBLE) return null;
        Rect shown = new Rect();
        if (v != self && v instanceof TextView && ((TextView) v).getText().length() > 0 && !isAncestor(v, self) && !isAncestor(self, v)
                && v.getGlobalVisibleRect(shown) && Rect.intersects(shown, r)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View o = overlappingText(g.getChildAt(i), self, r);
                if (o != null) return o;
            }
        }
        return null;
    }

    /** The view's rectangle in its window. */
    static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Whether a view lies in one that scrolls, pages or pulls it into sight (a list, a scroll view, a pager, a pull-to-refresh). */
    private static boolean scrolled(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            View g = (View) p;
            if (g.canScrollVertically(1) || g.canScrollVertically(-1) || g.canScrollHorizontally(1) || g.canScrollHorizontally(-1)
                    || g instanceof android.widget.AdapterView || g instanceof androidx.recyclerview.widget.RecyclerView
                    || g instanceof androidx.viewpager.widget.ViewPager || g instanceof android.widget.ScrollView
                    || g instanceof android.widget.HorizontalScrollView || g instanceof androidx.core.widget.NestedScrollView
                    || g instanceof com.scwang.smart.refresh.layout.api.RefreshLayout) {
                return true;
            }
        }
        return false;
    }

    /** The control that a touch at (x, y) reaches first: the topmost shown clickable view there, as a window hands touches on. */
    static View hit(View v, int x, int y) {
        Rect shown = new Rect();
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(shown) || !shown.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean isAncestor(View ancestor, View v) {
        for (ViewParent p = v.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) return true;
        }
        return false;
    }

    static String name(View v) {
        if (v.getId() <= 0) return "-";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "-";
        }
    }
}
