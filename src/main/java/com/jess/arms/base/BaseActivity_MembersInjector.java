package com.jess.arms.base;

import unnamed.BasePresenter2;

/** Sets the presenter of a BaseActivity, as Dagger's generated members injector does. */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends BasePresenter2> void injectMPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
