package com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * The side of a history message: the device id for sent messages, the device id followed by "1"
 * for received ones. The history shows no name or online state, so neither is kept.
 */
public class User implements IUser {

    private String id;
    private String avatar;

    public User(String id, String name, String avatar, boolean online) {
        this.id = id;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
