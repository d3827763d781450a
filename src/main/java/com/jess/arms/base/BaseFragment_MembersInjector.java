package com.jess.arms.base;

import unnamed.BasePresenter2;

/** Sets the presenter of a BaseFragment, as Dagger's generated members injector does. */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends BasePresenter2> void injectMPresenter(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
