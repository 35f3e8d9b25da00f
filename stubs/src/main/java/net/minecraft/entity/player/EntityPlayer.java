// Stand-in for Minecraft 1.12.2's EntityPlayer, not the real one: the item stack in use.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class EntityPlayer extends EntityLivingBase {
    private ItemStack activeItemStack = ItemStack.field_190927_a;

    /** getActiveItemStack */
    public ItemStack func_184607_cu() {
        return activeItemStack;
    }

    public void setActiveItemStack(ItemStack stack) {
        activeItemStack = stack;
    }
}
