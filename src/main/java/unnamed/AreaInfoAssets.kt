package unnamed

import android.content.Context

/** Reads the area lists shipped in assets; an empty name means the province list. */
object AreaInfoAssets {
    const val PROVINCES = "area/provinces.json"

    @JvmStatic
    fun readText(context: Context, name: String?): String =
        AssetReader.readAssetFile(context, if (name.isNullOrEmpty()) PROVINCES else name)
}
