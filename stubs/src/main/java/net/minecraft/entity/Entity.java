// Stand-in for Minecraft 1.12.2's Entity, not the real one: only Forge's custom entity data.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;

public class Entity {
    private final NBTTagCompound entityData = new NBTTagCompound();

    public NBTTagCompound getEntityData() {
        return entityData;
    }
}
