/*
 * Shows a bottom dialog with two choice rows and a cancel row. show2 creates a new PhotoDialog on
 * every call, and its constructor inflates the layout through createContentView and wires the
 * three click handlers. Each handler reports the click to Tracker and then dismisses the dialog.
 * The two choice rows pass their displayed text to TextSelectListener, so the listener tells the
 * options apart by label text alone.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;

public class GetPhotoDialog {

    /**
     * Null until show2 runs; the click handlers dismiss whichever dialog this field holds at the
     * moment of the click.
     */
    public PhotoDialog dialog;

    public final Context context;

    public FrameLayout shareLayout;

    public TextView takePhotoText;

    public TextView fromPhotoText;

    public TextView cancelText;

    public final TextSelectListener listener;

    /**
     * The listener must be non-null, because both choice handlers call it without a check.
     */
    public GetPhotoDialog(Context context, TextSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }


    private void onFromPhotoClick(View view) {
        Tracker.onClick(view);
        // The row's label text is what the listener receives, so changing that string resource
        // changes the value the listener compares against.
        listener.onSelect(((TextView) view).getText().toString());
        dialog.dismiss();
    }

    private void onTakePhotoClick(View view) {
        Tracker.onClick(view);
        listener.onSelect(((TextView) view).getText().toString());
        dialog.dismiss();
    }

    private void onCancelClick(View view) {
        Tracker.onClick(view);
        TextView textView = (TextView) view;
        dialog.dismiss();
    }


    public final View createContentView(Context context) {
        // The layout is inflated with a null parent, so the root's layout params from the XML are
        // dropped; show2 sets the window size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.qj_layout_getphoto_dialog, null);
        shareLayout = (FrameLayout) view.findViewById(R.id.share_blue_layout);
        fromPhotoText = (TextView) view.findViewById(R.id.fromphoto);
        takePhotoText = (TextView) view.findViewById(R.id.takephoto);
        cancelText = (TextView) view.findViewById(R.id.btn_cancel);
        fromPhotoText.setOnClickListener(this::onFromPhotoClick);
        takePhotoText.setOnClickListener(this::onTakePhotoClick);
        cancelText.setOnClickListener(this::onCancelClick);
        return view;
    }

    /**
     * The view fields are filled only inside the PhotoDialog constructor, so they stay null until
     * this method runs.
     */
    public void show2() {
        this.dialog = new PhotoDialog(context);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window is made full size and pinned to the bottom before show(), so the layout's own
        // gravity places the visible panel.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * An inner class, not static, so its constructor can call createContentView on the enclosing
     * instance; show and dismiss only forward to Dialog.
     */
    public class PhotoDialog extends Dialog {
        public PhotoDialog(@NonNull Context context) {
            super(context, R.style.DialogTheme);
            setContentView(GetPhotoDialog.this.createContentView(context));
        }

        @Override
        public void show() {
            super.show();
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }
    }

    public interface TextSelectListener {
        void onSelect(String text);
    }
}
