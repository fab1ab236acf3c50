/*
 * An immutable message from a bot: its id, text and an icon index are all fixed by the constructor
 * and only read back through getters, with no setters.
 */
package mobi.ixtevan.raylibrary.object.bot;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * A bot's message asking for a star rating.
 */
public class BotMessage extends RayBaseObject {
    private static final long serialVersionUID = 1L;

    private final String messageID;
    private final String messageText;
    private final int iconIndex;

    public BotMessage(String messageID, String messageText, int iconIndex) {
        this.messageID = messageID;
        this.messageText = messageText;
        this.iconIndex = iconIndex;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getMessageText() {
        return messageText;
    }

    public int getIconIndex() {
        return iconIndex;
    }
}
