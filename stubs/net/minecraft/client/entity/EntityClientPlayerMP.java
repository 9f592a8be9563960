// Stand-in for Minecraft's EntityClientPlayerMP.
package net.minecraft.client.entity;

public class EntityClientPlayerMP {
}
