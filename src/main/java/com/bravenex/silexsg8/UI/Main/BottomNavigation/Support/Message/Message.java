package com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.Date;

/**
 * One row of the message history. Its text already carries the panel state, so the state fields
 * that the history stores with it are not kept here.
 */
public class Message implements IMessage {

    private String id;
    private User user;
    private String text;
    private Date createdAt;

    public Message(String id, User user, String text, Date createdAt, int powerState, int systemState, int lastAdminChangeNumber, String notificationType) {
        this.id = id;
        this.user = user;
        this.text = text;
        this.createdAt = createdAt;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }
}
