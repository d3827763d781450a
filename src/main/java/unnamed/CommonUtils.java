/*
 * Two helpers. One logs text at error level. The other posts the current image selection over
 * EventBus and then closes the context if it is an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.simple.eventbus.EventBus;

public class CommonUtils {

	public static void logError(String e) {
		Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e+"");
	}
	
	public static final void finishActivity(Context context) {
		// The selection is posted before finish, so subscribers receive it as the screen closes.
		EventBus.getDefault().post(new ImagesSelectedEvent(SelectedImageStore.selectedImages));
		if (context instanceof Activity) {
			((Activity) context).finish();
		} 
	} 
}
