/*
 * Part of the stand-in for the app's backend, "kankan-server" (see KankanServer): what the backend does
 * after v1/message/send accepts a message. The app sends chat only to the server; the backend hands it
 * to the chat service (Easemob) from the sender's account to the receiver's, with the extension
 * attributes the app's chat listeners (ChatUtil, ChatHelper) read. Here the chat service is the
 * com.hyphenate stand-in: the receiver gets it now if logged in on this device, else at its login.
 */
package kankan.server;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

final class ChatRelay {

    private ChatRelay() {
    }

    /** greeting: the receiver has not answered the sender yet (the app lists it under 打招呼). */
    static void deliver(State.Message m, State.User from, State.User to, boolean greeting) {
        EMMessage message;
        switch (m.type) {
            case 1:
                message = EMMessage.createReceiveMessage(EMMessage.Type.IMAGE);
                EMImageMessageBody image = new EMImageMessageBody(null);
                image.setRemoteUrl(m.filePath);
                message.addBody(image);
                break;
            case 2:
                message = EMMessage.createReceiveMessage(EMMessage.Type.VOICE);
                EMVoiceMessageBody voice = new EMVoiceMessageBody(null, m.duration);
                voice.setRemoteUrl(m.filePath);
                message.addBody(voice);
                message.setAttribute("duration", m.duration);
                break;
            case 3:
                message = EMMessage.createReceiveMessage(EMMessage.Type.LOCATION);
                message.addBody(new EMLocationMessageBody(m.address, m.latitude, m.longitude));
                message.setAttribute("latitude", String.valueOf(m.latitude));
                message.setAttribute("longitude", String.valueOf(m.longitude));
                message.setAttribute("address", m.address);
                message.setAttribute("aoiName", m.aoiName);
                break;
            case 4:
                return; // the app has no video row
            default:
                message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                message.addBody(new EMTextMessageBody(m.msg));
        }
        message.setFrom(from.hxUserName());
        message.setTo(to.hxUserName());
        message.setAttribute("uid", m.uid);
        message.setAttribute("userId", String.valueOf(from.id));
        message.setAttribute("nickName", from.nickName);
        message.setAttribute("icon", from.icon);
        message.setAttribute("isFriend", greeting ? 1 : 0);
        EMClient.getInstance().chatManager().deliverMessage(message);
    }
}
