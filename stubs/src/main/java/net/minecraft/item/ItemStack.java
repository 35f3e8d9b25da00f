// Stand-in for Minecraft 1.12.2's ItemStack, not the real one: an item, saved to NBT by its
// registry name and found again by it.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    /** EMPTY: its item is air. */
    public static final ItemStack field_190927_a = new ItemStack(Item.AIR);

    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    /** Reads a stack written by func_77955_b; an unknown or missing item gives air. */
    public ItemStack(NBTTagCompound compound) {
        Item found = Item.getByName(compound.getString("id"));
        this.item = found == null ? Item.AIR : found;
    }

    /** getItem */
    public Item func_77973_b() {
        return item;
    }

    /** writeToNBT */
    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.setString("id", item.getRegistryName().toString());
        return compound;
    }
}
