// Stand-in for Minecraft's EntityPlayerMP.
package net.minecraft.entity.player;

public class EntityPlayerMP {
}
