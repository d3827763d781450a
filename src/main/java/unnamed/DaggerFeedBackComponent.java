/*
 * The builder keeps the view given to view, and its appComponent keeps nothing; build copies that
 * view into the component. inject builds a QjFeedBackPresenter over a fresh FeedBackModel and
 * RepositoryManager with that view. It fills the presenter's application, activity stack manager,
 * error handler and image loader fields, then hands it to the activity's presenter field. Every
 * inject call makes a new presenter and model.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridenor.main.modules.feedback.mvp.presenter.QjFeedBackPresenter;
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Builds the presenter of QjFeedBackActivity by hand, as a Dagger component would. */
public final class DaggerFeedBackComponent {
    private final FeedBackView view;

    private DaggerFeedBackComponent(Builder builder) {
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjFeedBackActivity target) {
        // The same Application object sets mApplication and binds the error handler.
        Application application = target.getApplication();
        QjFeedBackPresenter presenter = new QjFeedBackPresenter(new FeedBackModel(new RepositoryManager()), view);
        presenter.mApplication = application;
        presenter.mAppManager = ActivityStackManager.getInstance();
        presenter.mErrorHandler = RxErrorHandler.builder().with(application).build();
        presenter.mImageLoader = new ImageLoader2();
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private FeedBackView view;

        public Builder appComponent(AppComponent appComponent) {
            return this;
        }

        public Builder view(FeedBackView view) {
            this.view = view;
            return this;
        }

        /**
         * The view is not checked, so without a view call the presenter receives null.
         */
        public DaggerFeedBackComponent build() {
            return new DaggerFeedBackComponent(this);
        }
    }
}
