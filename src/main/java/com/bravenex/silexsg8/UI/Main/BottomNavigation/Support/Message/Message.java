package com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.Date;

/**
 * One row of the message history, with the panel state stored with it; -1 in the int fields means
 * the SMS carried no such data.
 */
public class Message implements IMessage {

    private String id;
    private User user;
    private String text;
    private Date createdAt;
    private int powerState;
    private int systemState;
    private int lastAdminChangeNumber;
    private String notificationType;

    public Message(String id, User user, String text, Date createdAt, int powerState, int systemState, int lastAdminChangeNumber, String notificationType) {
        this.id = id;
        this.user = user;
        this.text = text;
        this.createdAt = createdAt;
        this.powerState = powerState;
        this.systemState = systemState;
        this.lastAdminChangeNumber = lastAdminChangeNumber;
        this.notificationType = notificationType;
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

    @Override
    public int getPowerState() {
        return powerState;
    }

    @Override
    public int getSystemState() {
        return systemState;
    }

    @Override
    public int getLastAdminChangeNumber() {
        return lastAdminChangeNumber;
    }

    @Override
    public String getNotificationType() {
        return notificationType;
    }
}
