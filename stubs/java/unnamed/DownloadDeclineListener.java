// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): the "download over mobile data" dialog's decline button: no download.
package unnamed;

import android.content.DialogInterface;

public class DownloadDeclineListener implements DialogInterface.OnClickListener {
    public DownloadDeclineListener(AdController controller) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
