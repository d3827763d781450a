/*
 * The builder collects the QjAddCityContract.View, and build copies it into a component. Each
 * inject call creates a new QjAddCityPresenter around that view and stores it in the activity's
 * presenter field through BaseActivity_MembersInjector.
 */
package com.component.modifycity.di.component;

import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.component.modifycity.mvp.presenter.QjAddCityPresenter;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import unnamed.AppComponent;

/** Builds the presenter of QjAddCityActivity by hand, as a Dagger component would. */
public final class DaggerQjAddCityComponent {
    private final QjAddCityContract.View view;

    private DaggerQjAddCityComponent(Builder builder) {
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjAddCityActivity target) {
        // Creates a new presenter on each call, so injecting twice replaces the activity's
        // presenter. If view was never set, the presenter gets null as its view.
        QjAddCityPresenter presenter = new QjAddCityPresenter(view);
        BaseActivity_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private QjAddCityContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            return this;
        }

        public Builder view(QjAddCityContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerQjAddCityComponent build() {
            return new DaggerQjAddCityComponent(this);
        }
    }
}
