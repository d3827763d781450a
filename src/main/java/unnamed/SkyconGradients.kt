/*
 * Maps a condition string to a two-colour linear GradientDrawable in two styles. skyconGradient
 * runs top to bottom and can switch colours by night, while skyconBackground runs right to left
 * with one shared end colour. Both look the key up in a when expression and pass the chosen colour
 * strings to createTopBottomGradient or createGradient, which parse them and build the drawable.
 * The object keeps no state, so each call decodes its strings again and builds a new drawable.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils

object SkyconGradients {
    // Condition keys and colours are stored encoded and decoded on each lookup.
    @JvmStatic
    fun skyconGradient(skycon: String?, isNight: Boolean): GradientDrawable {
        // Built before the empty check on every call, but returned only when skycon is null or
        // empty; a non-empty key that matches no branch gets the else branch instead.
        val defaultGradient = createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (TextUtils.isEmpty(skycon)) return defaultGradient
        // The when compares skycon to each decoded key with equals, top to bottom, and the first
        // match wins, so branch order decides the result if two keys decode to the same text.
        return when (skycon) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Branches like this one choose between two colour pairs by isNight; branches without
            // that test return the same gradient by day and by night.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) else createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) else createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Keys listed together before one arrow share a single colour pair, so matching any of
            // them gives the same gradient.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            else -> createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * JvmStatic lets Java callers reach this as a static method on SkyconGradients rather than
     * through INSTANCE. The result is a horizontal background whose start colour depends on skycon
     * and whose end colour is the same for every key.
     */
    @JvmStatic
    fun skyconBackground(skycon: String?): GradientDrawable {
        // Shared end colour for every branch, decoded once per call and passed to Color.parseColor
        // as it is, without normalizeColor.
        val gradientColor = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // RIGHT_LEFT puts the start colour at the right edge and fades to gradientColor at the
        // left edge.
        val gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT
        // Only start colours go through normalizeColor before parsing, so whatever rewrite it
        // applies touches them and never the shared end colour.
        val defaultGradient = createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
        if (TextUtils.isEmpty(skycon)) return defaultGradient
        return when (skycon) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
            else -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), gradientColor, gradientOrientation)
        }
    }

    fun createGradient(startColor: String, endColor: String, gradientOrientation: GradientDrawable.Orientation): GradientDrawable {
        // Two stops only: index 0 is the start colour and index 1 the end colour, spread evenly
        // along the orientation.
        val colors = IntArray(2)
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so a bad
        // colour string fails the whole call instead of falling back to a default gradient.
        colors[0] = Color.parseColor(startColor)
        colors[1] = Color.parseColor(endColor)
        // From JELLY_BEAN on, orientation and colours are set through setters on an empty
        // drawable. Older devices use the constructor that takes both at once, and both paths end
        // with the same settings.
        val gradientDrawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            GradientDrawable()
            .apply { orientation = gradientOrientation }
            .apply { this.colors = colors }
        } else {
            GradientDrawable(gradientOrientation, colors)
        }
        // Set after the version branch so both construction paths end with the same gradient type.
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradientDrawable
    }

    /**
     * Same steps as createGradient with the orientation fixed to TOP_BOTTOM, so startColor fills
     * the top edge and endColor the bottom. Colours are used as given, without normalizeColor.
     */
    fun createTopBottomGradient(startColor: String, endColor: String): GradientDrawable {
        val colors = IntArray(2)
        colors[0] = Color.parseColor(startColor)
        colors[1] = Color.parseColor(endColor)
        val gradientDrawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            GradientDrawable()
            .apply { orientation = GradientDrawable.Orientation.TOP_BOTTOM }
            .apply { this.colors = colors }
        } else {
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        }
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradientDrawable
    }

    /**
     * Returns the input unchanged when it is empty or does not begin with the decoded prefix,
     * checked case-sensitively because ignoreCase is false; otherwise it rewrites the text.
     */
    fun normalizeColor(defaultColor: String): String =
        if (TextUtils.isEmpty(defaultColor) || !defaultColor.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
            defaultColor
        } else {
            // replace swaps every occurrence of the decoded pattern, not only the leading one, and
            // also matches case-sensitively; the result must still be text Color.parseColor
            // accepts, or createGradient throws.
            defaultColor.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }
}
