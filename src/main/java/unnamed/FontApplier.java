/*
 * Loads each FontFamily's typeface once from assets, caches it, and sets it on TextViews or
 * Paints. applyFont is another name for apply.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import com.pridenor.weather.app.QjMainApp;

import java.util.EnumMap;
import java.util.Map;

/**
 * 字体：从 assets 载入并缓存 Typeface
 */
public class FontApplier {

    public enum FontFamily {
        Medium, Regular, Fonteditor, Light,
        RobotoLight, RobotoRegular, RobotoMedium,
        AvenirBook, AvenirMedium, AvenirHeavy,
        AlimamaShuHeiTiBold, DSDigital, DSDigitalBold
    }

    /**
     * The cache holds loaded fonts and also the DEFAULT fallback, so a family whose load failed is
     * not tried again.
     */
    private static final Map<FontFamily, Typeface> CACHE = new EnumMap<>(FontFamily.class);

    private static Typeface typeface(FontFamily family) {
        Typeface typeface = CACHE.get(family);
        if (typeface == null) {
            try {
                // The file name comes from the enum constant's name, so AvenirBook reads
                // fonts/AvenirBook.ttf. Renaming a constant changes which file is looked up.
                typeface = Typeface.createFromAsset(QjMainApp.getContext().getAssets(),
                        "fonts/" + family.name() + ".ttf");
            } catch (RuntimeException e) {
                // createFromAsset throws a RuntimeException for a missing or unreadable asset; the
                // text then uses the default font.
                typeface = Typeface.DEFAULT;
            }
            CACHE.put(family, typeface);
        }
        return typeface;
    }

    public static void apply(TextView textView, FontFamily family) {
        textView.setTypeface(typeface(family));
    }

    public static void applyFont(TextView textView, FontFamily family) {
        apply(textView, family);
    }

    public static void applyToPaint(Paint paint, FontFamily family) {
        paint.setTypeface(typeface(family));
    }
}
