// Stand-in for Spartan Weaponry's ItemCrossbow, not the real one: a crossbow whose tooltip shows
// its aim time.
package com.oblivioussp.spartanweaponry.item;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemCrossbow extends Item {
    @Override
    public void addInformation(ItemStack stack, List<String> tooltip) {
        tooltip.add(I18n.func_135052_a("tooltip.spartanweaponry:modifiers.crossbow.aim_time", "1.0s"));
    }
}
