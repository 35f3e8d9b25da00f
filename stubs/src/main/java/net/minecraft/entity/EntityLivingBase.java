// Stand-in for Minecraft 1.12.2's EntityLivingBase, not the real one.
package net.minecraft.entity;

public class EntityLivingBase extends Entity {
}
