/*
 * Mod entry point. Pre-initialization opens a network channel named after MODID, registers the
 * balance sync packet, then hands off to the side-specific proxy. Init is forwarded to the proxy
 * too, which is ClientProxy on a client and CommonProxy on a dedicated server.
 */
package by.bririvik;

import by.bririvik.network.PacketSyncBalance;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

@Mod(
        modid = OmegaEco.MODID,
        name = OmegaEco.NAME,
        version = OmegaEco.VERSION
)
public class OmegaEco {

    public static final String MODID = "omegaeco";
    public static final String NAME = "OmegaEconomy";
    public static final String VERSION = "1.0";

    public static SimpleNetworkWrapper network;

    @Mod.Instance(MODID)
    public static OmegaEco instance;

    /**
     * These class names are plain strings, so renaming either proxy class means updating them here
     * too.
     */
    @SidedProxy(clientSide = "by.bririvik.ClientProxy", serverSide = "by.bririvik.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Регистрируем сеть и пакеты
        network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        // Discriminator 0 identifies this packet on the channel, and Side.CLIENT means only a
        // receiving client handles it.
        network.registerMessage(PacketSyncBalance.Handler.class, PacketSyncBalance.class, 0, Side.CLIENT);
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
    }
}
