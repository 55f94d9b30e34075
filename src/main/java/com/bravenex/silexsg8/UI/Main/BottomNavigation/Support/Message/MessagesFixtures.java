package com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.Message;

import java.util.Date;

/**
 * Messages for the chat input callbacks of MessageHistoryActivity. The history has no input view,
 * so these are not reached; Message has no image, so the image message is an empty text.
 */
public class MessagesFixtures {

    public static Message getImageMessage() {
        return getTextMessage("");
    }

    public static Message getTextMessage(String text) {
        return new Message(String.valueOf(System.currentTimeMillis()), new User("0", null, null, false), text, new Date(), -1, -1, -1, null);
    }
}
