/*
 * Fluent builder for AppComponent: application and config can be set in any order, and build
 * passes them to a new AppComponent, as null if they were never set.
 */
package unnamed;

import android.app.Application;

public final class AppComponentBuilder {
    private Application application;
    private AdClientConfig config;

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public AppComponentBuilder application(Application application) {
        this.application = application;
        return this;
    }

    public AppComponentBuilder config(AdClientConfig config) {
        this.config = config;
        return this;
    }

    public AppComponent build() {
        return new AppComponent(application, config);
    }
}
