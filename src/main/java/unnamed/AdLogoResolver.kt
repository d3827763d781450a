/*
 * Resolves the mipmap for an ad's logo badge: -1 with no ad model, the dark-corner logo when
 * adSource matches the checked value and isShowLogo() is true, otherwise a transparent image.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import com.ideal.element.R

class AdLogoResolver {

	companion object {
		@JvmStatic
		fun getLogoResource(adCommModel: OsAdCommModel<*>?, commYywBean: AdDisplayItem?): Int {
			return getLogoResourceForType(adCommModel, "dark_coner_4", commYywBean)
		}

		@JvmStatic
		fun getLogoResourceForType(
			adCommModel: OsAdCommModel<*>?, logoType: String?, commYywBean: AdDisplayItem?
		): Int {
			if (adCommModel == null) {
				return -1
			}
			if ("" == adCommModel.adSource) {
				if (commYywBean != null && commYywBean.isShowLogo()) {
					return getDarkCornerLogoResource(logoType)
				}
			}
			return R.mipmap.transparent
		}

		@JvmStatic
		fun getDarkCornerLogoResource(type: String?): Int {
			return R.mipmap.ad_yyw_dark_coner_1
		}
	}
}
