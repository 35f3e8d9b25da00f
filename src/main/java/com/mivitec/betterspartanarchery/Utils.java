/*
 * Maps a longbow or crossbow item to a damage value set in BSAConfig, and finds that value for the
 * bow recorded on a fired arrow. getMultiplier reads the bow data stored on the arrow, rebuilds an
 * ItemStack from it and passes the stack's item to getModifier. getModifier picks the longbow or
 * crossbow table by item type, derives a material name from the registry name and looks it up
 * there. If that fails, it falls back to the custom "<material>*<modifier>" entries in BSAConfig.
 * Throughout, a result of 0 means that no value was found.
 */
package com.mivitec.betterspartanarchery;

import com.oblivioussp.spartanweaponry.item.ItemCrossbow;
import com.oblivioussp.spartanweaponry.item.ItemLongbow;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Utils {
    /**
     * Longbow values, keyed by the material name that getModifier derives. The double-brace
     * initializer reads each value from BSAConfig once, when Utils is initialized, so each key
     * holds the config value as it was at that moment.
     */
    public static Map<String, Double> materialDamageMap_Longbows = new HashMap<String, Double>() {{
        put("wood", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialWood);
        put("leather", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialLeather);
        put("iron", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialIron);
        put("diamond", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialDiamond);
        put("copper", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialCopper);
        put("tin", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialTin);
        put("bronze", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialBronze);
        put("steel", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialSteel);
        put("silver", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialSilver);
        put("invar", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialInvar);
        put("platinum", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialPlatinum);
        put("electrum", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialElectrum);
        put("nickel", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialNickel);
        put("lead", BSAConfig.materialsSpartansWeaponry.spartanWeaponryBows.materialLead);

        put("dragonbone", BSAConfig.materialsSpartanFire.spartanFireBows.materialDragonbone);
        put("fire_dragonbone", BSAConfig.materialsSpartanFire.spartanFireBows.materialFireDragonbone);
        put("ice_dragonbone", BSAConfig.materialsSpartanFire.spartanFireBows.materialIceDragonbone);
        put("fire_dragonsteel", BSAConfig.materialsSpartanFire.spartanFireBows.materialFireDragonsteel);
        put("ice_dragonsteel", BSAConfig.materialsSpartanFire.spartanFireBows.materialIceDragonsteel);
        put("jungle", BSAConfig.materialsSpartanFire.spartanFireBows.materialMyrmexJungle);
        put("desert", BSAConfig.materialsSpartanFire.spartanFireBows.materialMyrmexDesert);
        put("jungle_venom", BSAConfig.materialsSpartanFire.spartanFireBows.materialMyrmexJungleVenom);
        put("desert_venom", BSAConfig.materialsSpartanFire.spartanFireBows.materialMyrmexDesertVenom);

        put("manasteel", BSAConfig.materialsSpartanArcana.spartanArcanaBows.spartanBotaniaBows.materialManasteel);
        put("elementium", BSAConfig.materialsSpartanArcana.spartanArcanaBows.spartanBotaniaBows.materialElementium);
        put("terrasteel", BSAConfig.materialsSpartanArcana.spartanArcanaBows.spartanBotaniaBows.materialTerrasteel);

        put("voidmetal", BSAConfig.materialsSpartanArcana.spartanArcanaBows.spartanThaumcraftBows.materialVoidmetal);
        put("thaumium", BSAConfig.materialsSpartanArcana.spartanArcanaBows.spartanThaumcraftBows.materialThaumium);

        put("dawnstone", BSAConfig.materialsSpartanArcana.spartanArcanaBows.spartanEmbersBows.materialDawnstone);

        put("weedwood", BSAConfig.materialsSpartanlands.spartanLandsBows.materialWeedwood);
        put("slimybone", BSAConfig.materialsSpartanlands.spartanLandsBows.materialSlimyBone);
        put("octine", BSAConfig.materialsSpartanlands.spartanLandsBows.materialOctine);
        put("valonite", BSAConfig.materialsSpartanlands.spartanLandsBows.materialValonite);
    }};

    /**
     * Crossbow counterpart with the same keys, read from the crossbow sections of BSAConfig. A
     * crossbow material missing here is looked up in the custom list instead.
     */
    public static Map<String, Double> materialDamageMap_Crossbows = new HashMap<String, Double>() {{
        put("wood", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialWood);
        put("leather", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialLeather);
        put("iron", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialIron);
        put("diamond", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialDiamond);
        put("copper", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialCopper);
        put("tin", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialTin);
        put("bronze", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialBronze);
        put("steel", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialSteel);
        put("silver", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialSilver);
        put("invar", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialInvar);
        put("platinum", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialPlatinum);
        put("electrum", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialElectrum);
        put("nickel", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialNickel);
        put("lead", BSAConfig.materialsSpartansWeaponry.spartanWeaponryCrossbows.materialLead);

        put("dragonbone", BSAConfig.materialsSpartanFire.spartanFireCrossbows.materialDragonbone);
        put("fire_dragonbone", BSAConfig.materialsSpartanFire.spartanFireCrossbows.materialFireDragonbone);
        put("ice_dragonbone", BSAConfig.materialsSpartanFire.spartanFireCrossbows.materialIceDragonbone);
        put("fire_dragonsteel", BSAConfig.materialsSpartanFire.spartanFireCrossbows.materialFireDragonsteel);
        put("ice_dragonsteel", BSAConfig.materialsSpartanFire.spartanFireCrossbows.materialIceDragonsteel);
        put("jungle", BSAConfig.materialsSpartanFire.spartanFireCrossbows.materialMyrmexJungle);
        put("desert", BSAConfig.materialsSpartanFire.spartanFireCrossbows.materialMyrmexDesert);
        put("jungle_venom", BSAConfig.materialsSpartanFire.spartanFireCrossbows.materialMyrmexJungleVenom);
        put("desert_venom", BSAConfig.materialsSpartanFire.spartanFireCrossbows.materialMyrmexDesertVenom);

        put("manasteel", BSAConfig.materialsSpartanArcana.spartanArcanaCrossbows.spartanBotaniaCrossbows.materialManasteel);
        put("elementium", BSAConfig.materialsSpartanArcana.spartanArcanaCrossbows.spartanBotaniaCrossbows.materialElementium);
        put("terrasteel", BSAConfig.materialsSpartanArcana.spartanArcanaCrossbows.spartanBotaniaCrossbows.materialTerrasteel);

        put("voidmetal", BSAConfig.materialsSpartanArcana.spartanArcanaCrossbows.spartanThaumcraftCrossbows.materialVoidmetal);
        put("thaumium", BSAConfig.materialsSpartanArcana.spartanArcanaCrossbows.spartanThaumcraftCrossbows.materialThaumium);

        put("dawnstone", BSAConfig.materialsSpartanArcana.spartanArcanaCrossbows.spartanEmbersCrossbows.materialDawnstone);

        put("weedwood", BSAConfig.materialsSpartanlands.spartanLandsCrossbows.materialWeedwood);
        put("slimybone", BSAConfig.materialsSpartanlands.spartanLandsCrossbows.materialSlimyBone);
        put("octine", BSAConfig.materialsSpartanlands.spartanLandsCrossbows.materialOctine);
        put("valonite", BSAConfig.materialsSpartanlands.spartanLandsCrossbows.materialValonite);
    }};

    /**
     * Returns 0 for an item without a registry name, for any item that is neither longbow nor
     * crossbow, and for a material with no table entry and no usable custom entry. A table entry
     * wins over a custom entry for the same material.
     */
    protected static double getModifier(Item item) {
        if (item.getRegistryName() == null) return 0D;
        if (!(item instanceof ItemLongbow) && !(item instanceof ItemCrossbow)) return 0D;
        String regName = item.getRegistryName().toString();
        double modifier = 0D;

        Map<String, Double> damageMap;
        // Longbow is tested first, so any item that gets past the type check and is not a longbow
        // is a crossbow.
        if (item instanceof ItemLongbow) damageMap =  Utils.materialDamageMap_Longbows;
        else damageMap = Utils.materialDamageMap_Crossbows;
        // Material name is the part of the registry name after the first underscore
        String bowMaterialName = regName.substring(regName.indexOf("_") + 1);
        // For example, "modid:longbow_fire_dragonbone" gives "fire_dragonbone", because only the
        // first underscore is cut. With no underscore at all, indexOf returns -1, so the whole
        // name is used, including the namespace and colon, and no key matches it.
        if (damageMap != null && damageMap.containsKey(bowMaterialName)) {
            // A value found here is returned as is, even when the config sets it to 0, which
            // callers cannot tell apart from "not found".
            return damageMap.get(bowMaterialName);
        }

        // Custom entries are written as "<material>*<modifier>"
        if (BSAConfig.materialsCustom.materials.length > 0) {
            // Entries are tried in order, and the first one that parses to a non-zero value wins.
            // For example, "gold*2.5" gives 2.5 for a bow whose derived material is "gold".
            for (String matInfo : BSAConfig.materialsCustom.materials) {
                // The entry's material must be the whole material name, so "jungle_venom*3"
                // is not taken for "jungle".
                if (matInfo.startsWith(bowMaterialName + "*")) {
                    if (matInfo.contains("*")
                            && !matInfo.substring(matInfo.indexOf("*") + 1).equals("")) {
                        // Only the text after the first "*" is parsed. A malformed entry such as
                        // "gold*x" throws NumberFormatException, which is ignored, so that entry
                        // is skipped.
                        try {
                            modifier = Double.parseDouble(matInfo.substring(matInfo.indexOf("*") + 1));
                        } catch (NumberFormatException ignored) {}
                    }
                }
                // modifier only changes on a successful parse, and the loop returns on the first
                // non-zero value. So an entry such as "gold*0" does not end the search, and a
                // later entry for the same material can still supply a value.
                if (modifier != 0D) return modifier;
            }
        }
        // Reached when no entry matched or every matching entry was empty, malformed or zero.
        return 0D;
    }

    /**
     * Returns the modifier for the bow recorded on the arrow. It returns 0 when the arrow is null
     * or when either the "BSA" or the "BowStack" check fails, so arrows carrying no such data
     * always give 0.
     */
    protected static double getMultiplier(EntityArrow arrow) {
        if (arrow == null) return 0D;
        if (!arrow.getEntityData().func_74764_b("BSA")) return 0D;
        if (!arrow.getEntityData().func_74775_l("BSA").func_74764_b("BowStack")) return 0D;
        // The stack is rebuilt from the stored data on every call, and only its item reaches
        // getModifier, so stack size and other stack data do not affect the result.
        ItemStack bow = new ItemStack(arrow.getEntityData().func_74775_l("BSA").func_74775_l("BowStack"));
        return getModifier(bow.func_77973_b());
    }
}
