/*
 * Holds one HomePresenter.OnEventListener and forwards doEvent to it; while no listener is set,
 * doEvent does nothing.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Home;

public class Event {

    private HomePresenter.OnEventListener mOnEventListener;

    public void setOnEventListener(HomePresenter.OnEventListener eventListener) {
        mOnEventListener = eventListener;
    }

    public Event(){

    }

    public void doEvent(){
        if (mOnEventListener != null){
            mOnEventListener.onEvent();
        }
    }
}
