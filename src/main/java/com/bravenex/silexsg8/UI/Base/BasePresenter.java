/*
 * Presenter contract tied to a BaseView type: attachView binds a view and detachView releases it.
 */
package com.bravenex.silexsg8.UI.Base;

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);

    void detachView();
}
