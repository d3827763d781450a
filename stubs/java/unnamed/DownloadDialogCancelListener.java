// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): the "download over mobile data" dialog cancelled: no download.
package unnamed;

import android.content.DialogInterface;

public class DownloadDialogCancelListener implements DialogInterface.OnCancelListener {
    public DownloadDialogCancelListener(AdController controller) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
