// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): the "download over mobile data" dialog's confirm button: the download goes ahead.
package unnamed;

import android.content.DialogInterface;

public class DownloadConfirmListener implements DialogInterface.OnClickListener {
    private final AdController controller;
    private final AdInfo adInfo;

    public DownloadConfirmListener(AdController controller, AdInfo adInfo) {
        this.controller = controller;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AdController.startDownload(controller, adInfo);
    }
}
