/*
 * Carries one int balance to the client as a 4-byte value. On arrival, the handler stores it in
 * PlayerBalanceClient, where the overlay picks it up on its next render.
 */
package by.bririvik.network;

import by.bririvik.economy.PlayerBalanceClient;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class PacketSyncBalance implements IMessage {

    private int balance;

    /**
     * The no-argument constructor lets the network wrapper create an empty message before
     * fromBytes fills it.
     */
    public PacketSyncBalance() {}

    public PacketSyncBalance(int balance) {
        this.balance = balance;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.balance = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(balance);
    }

    public static class Handler implements IMessageHandler<PacketSyncBalance, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncBalance message, MessageContext ctx) {

            Minecraft mc = Minecraft.func_71410_x();
            // If field_71439_g is null, the value is dropped rather than kept, and returning null
            // sends no reply.
            if (mc.field_71439_g == null) return null;

            PlayerBalanceClient.set(message.balance);

            return null;
        }
    }
}
