/*
 * A loading dialog whose message view is found in onCreate. Outside touches do not close it, and
 * setMessage forces the dialog to be created first, so it can be called before show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ideal.element.R;

public class LoadingDialog extends Dialog {

	public static final int DEFAULT_THEME = R.style.DialogTheme;
	public TextView messageText;
	public Context context;

	public LoadingDialog(Context context) {
		this(context, DEFAULT_THEME);
	}
	
	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		// Only outside touches are disabled here; cancelable keeps the Dialog default, so the back
		// key still closes it.
		setCanceledOnTouchOutside(false);
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qj_dialog_loading);
		messageText = (TextView) findViewById(R.id.text_message);
	}

	/**
	 * Does nothing when the dialog is hidden, so it can be called on any path.
	 */
	public void dismissIfShowing() {
		if (isShowing()) {
			dismiss();
		}
	}

	public void setMessage(String message) {
		if (messageText == null) {
			// create() runs onCreate without showing the dialog, which fills messageText before
			// the setText call below.
			create();
		}
		messageText.setText(message);
	}
}
