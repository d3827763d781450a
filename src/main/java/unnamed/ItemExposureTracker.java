/*
 * Picks which list item is active by how much of each visible child is on screen. dispatchActive
 * first updates the scroll direction from the first child's top offset and position. It then
 * starts from the current active item if it is still visible, else from the first or last visible
 * item depending on direction, and may move one step in the scroll direction through
 * isBetterCandidate. Changes go to ItemActivationListener as deactivate on the old view and
 * activeOnScrolling on the new one. When there was no active item before, activateRunnable also
 * calls activeOnScrolled after 300 ms. Child views are fetched by subtracting the first visible
 * position from an item position.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;

public class ItemExposureTracker {

    /**
     * Direction from the last updateScrollDirection; starts as scrolling down.
     */
    public boolean scrollingDown = true;
    /**
     * Visible percent a neighbour must reach, while the candidate is below it, for the first rule
     * in isBetterCandidate.
     */
    public int exposureThreshold = 50;
    /**
     * -1 means no item is active; dispatchActive uses that case to schedule the delayed
     * activation.
     */
    public int activePosition = -1;
    public int lastTop;
    /**
     * Holds the first visible position from the previous direction update, together with lastTop,
     * so the next call can tell which way the list moved.
     */
    public int lastItemCount;
    /**
     * Set when dispatchActive switches items and cleared by activateRunnable and reset.
     */
    public boolean activeChanged;

    /**
     * The no-argument Handler binds to the creating thread's Looper, so the tracker must be built
     * on a thread that has one, normally the main thread.
     */
    public Handler handler = new Handler();
    public ListLayoutAccessor layoutAccessor;
    public ItemActivationListener activationListener;

    public ItemExposureTracker(ListLayoutAccessor accessor, ItemActivationListener listener) {
        this.layoutAccessor = accessor;
        this.activationListener = listener;
    }

    /**
     * Returns false and leaves all state unchanged when the list has no children, which makes
     * dispatchActive skip its work.
     */
    public final boolean updateScrollDirection() {
        boolean result = false;
        View firstChild = layoutAccessor.getChildAt(0);
        if (firstChild == null) {
            return result;
        }

        int top = firstChild.getTop();
        int firstPosition = layoutAccessor.getFirstVisiblePosition();
        // Same first item as last time, so its top offset decides; an equal top keeps the previous
        // direction. Example: top moving from -40 to -90 means scrolling down.
        if (firstPosition == lastItemCount) {
            // If the top value is bigger then it means that the user is scrolling up.
            if (top > lastTop) {
                scrollingDown = false;
            } else if (top < lastTop) {
                scrollingDown = true;
            }
        } else {
            // The first visible position changed, so compare positions instead of offsets.
            scrollingDown = firstPosition > lastItemCount;
        }
        lastTop = top;
        lastItemCount = firstPosition;

        result = true;
        return result;
    }

    /**
     * The neighbour wins if it crosses the threshold while the candidate is below it, if the
     * candidate shows only 1 to 20 percent, or if the candidate is under 50 and the neighbour is
     * fully shown. Example with threshold 50: candidate 40 and neighbour 60 switches, but
     * candidate 0 and neighbour 30 does not.
     */
    public final boolean isBetterCandidate(int fromPercent, int toPercent) {
        return (fromPercent < exposureThreshold && toPercent >= exposureThreshold) ||
                (fromPercent <= 20 && fromPercent > 0) ||
                (fromPercent < 50 && toPercent == 100);
    }

    /**
     * Returns 0 for a null, non-visible or zero-height view, else an integer percent. Example:
     * height 200 and visible top 50 gives 100*150/200 = 75.
     */
    public final int getVisiblePercent(View v) {
        final Rect visibleRect = new Rect();

        int percent = 0;
        int height = 0;
        if (v != null && v.getVisibility() == View.VISIBLE) {
            height = v.getHeight();
        }
        if (height == 0) {
            return percent;
        }

        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + height);

        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + visibleRect.top);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + visibleRect.bottom);

        // Fills the rect in the view's own coordinates, so top above 0 means clipped at the top
        // and bottom below height means clipped at the bottom.
        v.getLocalVisibleRect(visibleRect);

        if (isTopPartiallyVisible(visibleRect)) {
            percent = 100 * (height - visibleRect.top) / height;
        } else if (isBottomPartiallyVisible(visibleRect, height)) {
            percent = 100 * visibleRect.bottom / height;
        } else { // Fails or totally visible.
            percent = 100;
        }

        return percent;
    }

    /**
     * A scroll state of 0 counts as idle; when idle with an item already active, nothing is
     * recomputed.
     */
    public void dispatchActive(int scrolledState) {
        if (updateScrollDirection()) {
            boolean idle = scrolledState == 0;

            boolean actionIdle = idle & (activePosition >= 0);
            if (!actionIdle) {
                int firstPosition = layoutAccessor.getFirstVisiblePosition();
                int lastVisiblePosition = layoutAccessor.getLastVisiblePosition();
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activePosition);
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + firstPosition);
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + lastVisiblePosition);
                // Example: active item 3 while items 5 to 9 are visible and scrolling down gives
                // candidate 5.
                int candidate = activePosition >= firstPosition && activePosition <= lastVisiblePosition ? activePosition : scrollingDown ? firstPosition : lastVisiblePosition;
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate);
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (candidate - firstPosition));
                int candidatePercent = getVisiblePercent(layoutAccessor.getChildAt(candidate - firstPosition));
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + candidatePercent);
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (scrollingDown ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Let's compare candidate with the next/previous view depending on scroll direction.
                if (scrollingDown) {
                    // The neighbour is only compared when it is itself within the visible range.
                    if (lastVisiblePosition >= candidate + 1) {
                        int nextCandidate = candidate + 1;
                        int nextCandidatePercent = getVisiblePercent(layoutAccessor.getChildAt(nextCandidate - firstPosition));
                        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + nextCandidatePercent);
                        if (isBetterCandidate(candidatePercent, nextCandidatePercent)) {
                            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + nextCandidate);
                            candidate = nextCandidate;
                        }
                    }
                } else if (firstPosition <= candidate - 1) {
                    int previousCandidate = candidate - 1;
                    int previousCandidatePercent = getVisiblePercent(layoutAccessor.getChildAt(previousCandidate - firstPosition));
                    if (isBetterCandidate(candidatePercent, previousCandidatePercent)) {
                        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + previousCandidate);
                        candidate = previousCandidate;
                    }
                }

                // Cancels any pending delayed activation, so only a change decided in this pass
                // can schedule a new one.
                handler.removeCallbacks(activateRunnable);

                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate);
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activePosition);
                if (candidate != activePosition) {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The old item is deactivated only if the accessor still returns a child view
                    // for its position.
                    View previousView = layoutAccessor.getChildAt(activePosition - firstPosition);
                    if (previousView != null) {
                        activationListener.deactivate(previousView, activePosition);
                    }
                    View activeView = layoutAccessor.getChildAt(candidate - firstPosition);
                    if (activeView != null) {
                        activationListener.activeOnScrolling(activeView, candidate);
                        // The delayed activeOnScrolled is scheduled only for the first activation
                        // after none was active; later switches get only activeOnScrolling here.
                        if (activePosition < 0) {
                            handler.postDelayed(activateRunnable, 300);
                        }
                    }
                    // activePosition moves to the candidate even when no child view was found for
                    // it.
                    activePosition = candidate;
                    activeChanged = true;
                }
                return;
            }
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activePosition);
    }

    /**
     * Clears all state and reruns with a non-idle state, so a fresh candidate is chosen and, being
     * the first, gets the delayed activation.
     */
    public void reset() {
        scrollingDown = true;
        activeChanged = false;
        activePosition = -1;
        dispatchActive(1);
    }

    /**
     * Direct selection: deactivate is called for the old position even when its view is null. The
     * new position is adopted only when its view is present.
     */
    public void setActivePosition(int position) {
        if (activePosition != position) {
            int firstPosition = layoutAccessor.getFirstVisiblePosition();
            View previousView = layoutAccessor.getChildAt(activePosition - firstPosition);
            activationListener.deactivate(previousView, activePosition);

            View currentView = layoutAccessor.getChildAt(position - firstPosition);
            if (currentView != null) {
                activePosition = position;
                activationListener.activeOnScrolled(currentView, position);
            }
        }
    }

    public final boolean isBottomPartiallyVisible(Rect r, int height) {
        return r.bottom > 0 && r.bottom < height;
    }

    public final boolean isTopPartiallyVisible(Rect r) {
        return r.top > 0;
    }

    /**
     * Reads activePosition and the first visible position when it runs, not when it was posted.
     */
    public Runnable activateRunnable = new Runnable() {
        @Override
        public void run() {
            activeChanged = false;
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activePosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + layoutAccessor.getFirstVisiblePosition());
            View view = layoutAccessor.getChildAt(activePosition - layoutAccessor.getFirstVisiblePosition());
            if (view != null) {
                activationListener.activeOnScrolled(view, activePosition);
            }
        }
    };
}
