// Stand-in for the ChatKit library: a chat message, with the panel fields the app's history shows.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {

    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();

    /**
     * The four panel fields below are drawn under the text. For the three ints, -1 means the SMS
     * carried no such data.
     */
    int getPowerState();

    /**
     * One of ConstantsSms.DISARM, ARM_AWAY and ARM_STAY.
     */
    int getSystemState();

    int getLastAdminChangeNumber();

    /**
     * One of the ConstantsSms alarm labels, or null when the SMS was no alarm.
     */
    String getNotificationType();
}
