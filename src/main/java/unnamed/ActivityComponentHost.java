/*
 * Contract for an activity set up through a component: its cache, its component setup, and its use
 * of an event bus and fragments.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ActivityComponentHost {
    @NonNull
    Cache<String, Object> provideCache();

    void setupActivityComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    boolean useFragment();
}
