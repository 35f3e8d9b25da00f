// Stand-in for Minecraft 1.12.2's Item and its registry, not the real one.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Item {
    private static final Map<String, Item> REGISTRY = new HashMap<>();
    public static final Item AIR = new Item().setRegistryName("minecraft:air");

    private ResourceLocation registryName;

    /** Names the item and registers it under that name. */
    public Item setRegistryName(String name) {
        registryName = new ResourceLocation(name);
        REGISTRY.put(registryName.toString(), this);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    /** The registered item of that name, or null. */
    public static Item getByName(String name) {
        return REGISTRY.get(new ResourceLocation(name).toString());
    }

    /** Adds the item's own tooltip lines. */
    public void addInformation(ItemStack stack, List<String> tooltip) {
    }
}
