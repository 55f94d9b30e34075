// Stand-in for the ChatKit library: only the listener interfaces of its input bar.
package com.stfalcon.chatkit.messages;

public class MessageInput {

    public interface InputListener {

        /**
         * Returns true when the input was accepted.
         */
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {

        void onAddAttachments();
    }
}
