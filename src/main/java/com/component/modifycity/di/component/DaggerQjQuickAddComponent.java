/*
 * Builder, component and injection for the quick-add fragment. The builder keeps the view, and
 * inject assembles a QjQuickAddPresenter from a new QjQuickAddModel and that view. It fills the
 * presenter's application, activity manager and RxJava error handler fields, then stores it in the
 * fragment through BaseFragment_MembersInjector.
 */
package com.component.modifycity.di.component;

import android.app.Application;

import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.model.QjQuickAddModel;
import com.component.modifycity.mvp.presenter.QjQuickAddPresenter;
import com.component.modifycity.mvp.ui.fragment.QjQuickAddFragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.ActivityStackManager;
import unnamed.AppComponent;
import unnamed.AppContextHolder;

/** Builds the presenter of QjQuickAddFragment by hand, as a Dagger component would. */
public final class DaggerQjQuickAddComponent {
    private final QjQuickAddContract.View view;

    private DaggerQjQuickAddComponent(Builder builder) {
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjQuickAddFragment target) {
        // The application is taken from the global context holder rather than from the fragment.
        // The cast requires that context's application context to be an Application instance.
        Application application = (Application) AppContextHolder.getContext().getApplicationContext();
        QjQuickAddPresenter presenter = new QjQuickAddPresenter(new QjQuickAddModel(), view);
        presenter.mApplication = application;
        presenter.mAppManager = ActivityStackManager.getInstance();
        // A new RxErrorHandler is built on every inject, so presenters do not share one.
        presenter.mErrorHandler = RxErrorHandler.builder().with(application).build();
        // The presenter's fields are set before this call, so the fragment never receives a partly
        // filled presenter.
        BaseFragment_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private QjQuickAddContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            return this;
        }

        public Builder view(QjQuickAddContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerQjQuickAddComponent build() {
            return new DaggerQjQuickAddComponent(this);
        }
    }
}
