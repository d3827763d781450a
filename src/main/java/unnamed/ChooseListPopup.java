/*
 * Keeps one shared choice-list popup that lives inside a container the caller supplies. show
 * inflates a RecyclerView layout fed with the items from setItems and adds it to the container; if
 * the container changed, it first hides the previous one and notifies the dismiss listener. toggle
 * then flips the container's visibility and fires the open or dismiss listener. The showWith
 * methods store their listeners only after show returns, so those listeners affect later toggles
 * and dismissals, not the show call itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ideal.element.R;
import com.module.video.adapter.QjChooseAdapter;
import com.module.video.core.bean.QjChooseBean;

import java.util.List;

public class ChooseListPopup {
    /**
     * Read when show builds the adapter, so setItems must run before show for the list to contain
     * these items.
     */
    public List<QjChooseBean> items = null;
    public Context context;
    public ViewGroup container = null;

    public DismissListener dismissListener = null;
    public PopupOpenListener showListener = null;

    /**
     * Holder-class idiom: INSTANCE is created when SingletonHolder is first loaded, which happens
     * on the first getInstance call.
     */
    public static ChooseListPopup getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Fires dismissListener before hiding the container; does nothing until show has set a
     * container.
     */
    public void dismiss() {
        if (container == null) {
            return;
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        container.setVisibility(View.GONE);
    }

    public void show(Context context, ViewGroup itemParent, ItemClickListener listener) {
        if (itemParent == null) {
            return;
        } else {
            this.context = context;
            // Switching to a different container hides the old one and fires the dismiss listener
            // still held from the earlier call.
            if (container != null && container != itemParent) {
                container.setVisibility(View.GONE);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
            container = itemParent;
        }

        LayoutInflater inflaterDl = LayoutInflater.from(this.context);
        View layout = inflaterDl.inflate(R.layout.qj_video_view_popupview, null);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        QjChooseAdapter adapter = new QjChooseAdapter(null);
        recyclerView.setAdapter(adapter);

        adapter.setData(items);
        adapter.setListener(listener);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every call adds a freshly inflated layout; earlier children stay in the container.
        container.addView(layout, params);
    }

    public void showWithDismissListener(Context context, ViewGroup itemParent, ItemClickListener listener, DismissListener dismiss) {
        show(context, itemParent, listener);
        this.dismissListener = dismiss;
    }

    public void showWithListeners(Context context, ViewGroup itemParent, ItemClickListener listener, DismissListener dismiss, PopupOpenListener open) {
        show(context, itemParent, listener);
        dismissListener = dismiss;
        showListener = open;
    }

    public void setItems(List<QjChooseBean> items) {
        this.items = items;
    }

    /**
     * Visible containers go through dismiss, which fires dismissListener. Otherwise the container
     * is made visible and showListener fires; show itself never changes visibility.
     */
    public void toggle() {
        if (container == null) {
            return;
        }
        if (container.getVisibility() == View.VISIBLE) {
            dismiss();
        } else {
            container.setVisibility(View.VISIBLE);
            if (showListener != null) {
                showListener.onShow();
            }
        }
    }

    public ChooseListPopup() {
    }

    public static class SingletonHolder {
        public static final ChooseListPopup INSTANCE = new ChooseListPopup();
    }
}
