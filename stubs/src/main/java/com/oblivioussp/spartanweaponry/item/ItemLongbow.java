// Stand-in for Spartan Weaponry's ItemLongbow, not the real one: a bow whose tooltip shows its
// arrow speed.
package com.oblivioussp.spartanweaponry.item;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemLongbow extends Item {
    @Override
    public void addInformation(ItemStack stack, List<String> tooltip) {
        tooltip.add(I18n.func_135052_a("tooltip.spartanweaponry:modifiers.longbow.speed_multiplier", "x1.25"));
    }
}
