/*
 * Runs the mod outside the game: load sets it up, then main renders hotbar overlay frames while a
 * second thread turns standard input into balance updates and screen changes. load must come
 * first, because func_71410_x opens the window and GL context that frame draws into, and load
 * fills the mod's instance and proxy fields and runs its lifecycle handlers. The render loop runs
 * only while the input thread lives.
 */
package by.bririvik.example;

import by.bririvik.OmegaEco;
import by.bririvik.network.PacketSyncBalance;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/** Does the game's part; each line typed plays the server (a balance) or the player ("chat", ""). */
public class Start {

    public static final EntityPlayerMP player = new EntityPlayerMP();

    public static void load() throws Exception {
        // Set before any handler runs, so the mod starts with a client player.
        Minecraft.func_71410_x().field_71439_g = new EntityClientPlayerMP();
        OmegaEco mod = new OmegaEco();
        // getFields sees only public fields, and set(null, ...) needs them static; a @SidedProxy
        // field always gets its clientSide class, made by its no-argument constructor.
        for (Field f : OmegaEco.class.getFields()) {
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) f.set(null, Class.forName(proxy.clientSide()).newInstance());
        }
        // Events go in lifecycle order, pre-init, init, then server starting. Each one goes to
        // every public @EventHandler method whose first parameter is exactly that event's class.
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLServerStartingEvent()}) {
            for (Method m : OmegaEco.class.getMethods()) {
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
            }
        }
    }

    public static void frame(RenderGameOverlayEvent.ElementType type) {
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(type, new ScaledResolution(427, 240)));
    }

    public static void main(String[] args) throws Exception {
        load();
        Minecraft mc = Minecraft.func_71410_x();
        // A line that is not empty, "chat" or an int throws NumberFormatException, which ends the
        // input thread and so the render loop.
        Thread server = new Thread(() -> new BufferedReader(new InputStreamReader(System.in)).lines().map(String::trim).forEach(line -> {
            if (line.isEmpty()) mc.field_71462_r = null;
            else if (line.equals("chat")) mc.field_71462_r = new GuiChat();
            else OmegaEco.network.sendTo(new PacketSyncBalance(Integer.parseInt(line)), player);
        }));
        server.start();
        while (server.isAlive()) {
            frame(RenderGameOverlayEvent.ElementType.HOTBAR);
            GLFW.glfwSwapBuffers(GLFW.glfwGetCurrentContext());
            GLFW.glfwPollEvents();
            Thread.sleep(16);
        }
    }
}
