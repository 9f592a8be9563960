// Stand-in for FML's SimpleNetworkWrapper: sendTo delivers the encoded message to this machine's client.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper {
    private final Map<Object, Object> registered = new HashMap<>();

    /**
     * The side is ignored and the handler is only stored, not created; FML makes the handler
     * instance when the message is registered.
     */
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        registered.put(message, discriminator);
        registered.put(discriminator, new Class<?>[] {message, handler});
    }

    /**
     * The player is ignored: the message is encoded, decoded and handled at once on the calling
     * thread by a new handler, and its reply is dropped. FML instead sends the packet to that
     * player's client.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer().writeByte((Integer) registered.get(message.getClass()));
        message.toBytes(buf);
        Class<?>[] types = (Class<?>[]) registered.get((int) buf.readByte());
        try {
            IMessage received = (IMessage) types[0].newInstance();
            received.fromBytes(buf);
            ((IMessageHandler) types[1].newInstance()).onMessage(received, new MessageContext());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
