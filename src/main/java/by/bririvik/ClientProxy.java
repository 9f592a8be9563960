/*
 * Client-side proxy chosen by OmegaEco's SidedProxy. Pre-initialization builds the balance HUD
 * overlay, and init only defers to CommonProxy.
 */
package by.bririvik;

import by.bririvik.client.gui.GuiBalanceOverlay;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // One instance is registered on both buses, so its animation state lives in a single
        // object.
        GuiBalanceOverlay overlay = new GuiBalanceOverlay();
        MinecraftForge.EVENT_BUS.register(overlay);        // для Forge событий
        FMLCommonHandler.instance().bus().register(overlay);// для FML событий
    }

    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);
    }
}
