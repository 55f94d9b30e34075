// Stand-in for the ChatKit library: the author of a chat message.
package com.stfalcon.chatkit.commons.models;

public interface IUser {

    /**
     * The adapter compares this id with its sender id to put a message on the sender's side.
     */
    String getId();

    /**
     * An empty or null avatar shows no picture.
     */
    String getAvatar();
}
