/*
 * Keeps a list of holders, each wrapping one FrameLayout in a SlideHintController. Callers can
 * show or hide a view in each layout, and can push one flag to every layout at once.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class LayoutVisibilityManager {
    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public List<LayoutHolder> holders = new ArrayList<>();

    public LayoutHolder addLayout(FrameLayout layout, boolean isLeft) {
        // setFlag must run before build, because build copies the flag into the controller as its
        // mirroring.
        LayoutHolder holder = new LayoutHolder().setLayout(layout).setFlag(isLeft).build();
        holders.add(holder);
        return holder;
    }

    public void applyFlagToAll(boolean flag) {
        // Guards against the public list having been set to null from outside.
        if (holders == null) {
            return;
        }
        for (LayoutHolder holder : holders) {
            holder.setActive(flag);
        }
    }

    /**
     * Builder-style holder whose setters return itself. Until setLayout runs the controller is
     * null, and setTarget, setActive and build do nothing.
     */
    public static class LayoutHolder {
        public SlideHintController controller = null;
        public boolean flag = false;

        public LayoutHolder setLayout(FrameLayout layout) {
            this.controller = new SlideHintController(layout);
            return this;
        }

        /**
         * Only stores the value; it reaches the controller when build is called.
         */
        public LayoutHolder setFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        public LayoutHolder setTarget(View view) {
            if (this.controller == null) {
                return this;
            }
            // A non-null view is shown in the layout, while null hides the controller instead.
            if (null != view) {
                this.controller.showView(view);
            } else {
                this.controller.hide();
            }
            return this;
        }

        /**
         * Passes the argument to onCloseRequested without changing the stored flag.
         */
        public LayoutHolder setActive(boolean flag) {
            if (this.controller != null) {
                this.controller.onCloseRequested(flag);
            }
            return this;
        }

        public LayoutHolder build() {
            if (this.controller != null) {
                this.controller.setMirrored(this.flag);
            }
            return this;
        }
    }
}
