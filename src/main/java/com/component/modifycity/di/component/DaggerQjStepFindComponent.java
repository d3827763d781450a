/*
 * Wires the step-find fragment. build keeps the view passed to the builder, and each inject makes
 * a QjStepFindPresenter over a fresh QjStepFindModel and that view. It then sets mApplication,
 * mAppManager and mErrorHandler and hands the presenter to the fragment through
 * BaseFragment_MembersInjector.
 */
package com.component.modifycity.di.component;

import android.app.Application;

import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.model.QjStepFindModel;
import com.component.modifycity.mvp.presenter.QjStepFindPresenter;
import com.component.modifycity.mvp.ui.fragment.QjStepFindFragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.ActivityStackManager;
import unnamed.AppComponent;
import unnamed.AppContextHolder;

/** Builds the presenter of QjStepFindFragment by hand, as a Dagger component would. */
public final class DaggerQjStepFindComponent {
    private final QjStepFindContract.View view;

    private DaggerQjStepFindComponent(Builder builder) {
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjStepFindFragment target) {
        // The application is resolved from AppContextHolder on each inject. The cast fails with
        // ClassCastException if that application context is not an Application.
        Application application = (Application) AppContextHolder.getContext().getApplicationContext();
        QjStepFindPresenter presenter = new QjStepFindPresenter(new QjStepFindModel(), view);
        presenter.mApplication = application;
        // The instance returned by ActivityStackManager.getInstance is shared, while the error
        // handler on the next line is new for each presenter.
        presenter.mAppManager = ActivityStackManager.getInstance();
        presenter.mErrorHandler = RxErrorHandler.builder().with(application).build();
        // Injection runs last, so the fragment only sees the presenter after all three fields are
        // set.
        BaseFragment_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private QjStepFindContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            return this;
        }

        public Builder view(QjStepFindContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerQjStepFindComponent build() {
            return new DaggerQjStepFindComponent(this);
        }
    }
}
