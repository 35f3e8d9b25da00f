/*
 * Declares the mod's settings through Forge's annotation-driven config system. Each public static
 * field becomes a top-level category, each nested object a subcategory, and each double or String
 * array inside one a property. @Config.Name gives the key stored in the file and shown in the
 * config screen. Defaults come from the field initialisers, and other classes read the fields
 * directly, for example EventHandler reading OtherSettings.bonusIsFlat and crossbowFix. Material
 * groups are laid out as mod family, then Longbows and Crossbows, then one double per material,
 * and the nested EventHandler keeps the fields in step with edits made in the config screen.
 */
package com.mivitec.betterspartanarchery;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The modid ties this class to the mod's config, and the ConfigChangedEvent filter below checks
 * the same BetterSpartanArchery.MODID, so the two must stay equal.
 */
@Config(modid = BetterSpartanArchery.MODID)
public class BSAConfig {

    /**
     * The field shares its type's name. EventHandler reads BSAConfig.OtherSettings.bonusIsFlat,
     * and Java resolves a name that could be a variable or a type to the variable, so that
     * expression reaches this static instance. If the field were renamed without updating those
     * reads, they would refer to the nested class, where the non-static flags can't be reached and
     * the code wouldn't compile.
     */
    @Config.Name("Other Settings")
    public final static OtherSettings OtherSettings = new OtherSettings();

    @Config.Name("Custom")
    @Config.Comment("Manual entry for missed things. MUST be instance of ItemLongbow or ItemCrossbow")
    public final static Materials_Custom materialsCustom = new Materials_Custom();

    @Config.Name("Spartan Weaponry")
    @Config.Comment("Default Materials")
    public final static Materials_SpartanWeaponry materialsSpartansWeaponry = new Materials_SpartanWeaponry();

    @Config.Name("Spartan Fire")
    @Config.Comment("Ice and Fire Materials")
    public final static Materials_SpartanFire materialsSpartanFire = new Materials_SpartanFire();

    @Config.Name("Spartan Weaponry Arcana")
    @Config.Comment("Botania, Thaumcraft, and Embers Materials")
    public final static Materials_SpartanArcana materialsSpartanArcana = new Materials_SpartanArcana();

    @Config.Name("Spartanlands")
    @Config.Comment("The Betweenlands Materials")
    public final static Materials_Spartanlands materialsSpartanlands = new Materials_Spartanlands();

    /**
     * Global switches that EventHandler reads while handling damage, attacks and tooltips.
     */
    public static class OtherSettings {
        /**
         * Switches EventHandler between adding the material value to arrow damage and multiplying
         * by it. It also decides whether a zero value hides the tooltip line (flat) or shows it as
         * x1 (multiplicative).
         */
        @Config.Name("Bonus is Flat")
        @Config.Comment("False for Multiplicative, I don't know why you would want Flat but here it is")
        public boolean bonusIsFlat = false;

        /**
         * Read by onLivingAttack in EventHandler; when false, that handler leaves every damage
         * source as it is.
         */
        @Config.Name("Crossbow Fix")
        @Config.Comment("Damage dealt by Bolts don't have their DamageSource registered as 'Projectile', this fixes that")
        public boolean crossbowFix = true;
    }

    public static class Materials_Custom {
        /**
         * The default array holds a single entry that shows the modid:itemid*amount pattern
         * described in the comment.
         */
        @Config.Name("Materials")
        @Config.Comment("For any missed Longbows and Crossbows (modid:itemid*amount)")
        public String[] materials = {"examplemod:exampleitem*5"};
    }

    /**
     * Holds a Longbows and a Crossbows subcategory with the same material list but separate
     * values, so a material can be tuned for one weapon type without touching the other.
     */
    public static class Materials_SpartanWeaponry {

        @Config.Name("Longbows")
        @Config.Comment("Default Materials")
        public final SpartanWeaponry_Bows spartanWeaponryBows = new SpartanWeaponry_Bows();

        @Config.Name("Crossbows")
        @Config.Comment("Default Materials")
        public final SpartanWeaponry_Crossbows spartanWeaponryCrossbows = new SpartanWeaponry_Crossbows();

        public static class SpartanWeaponry_Bows {
            @Config.Name("Wood")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialWood = 0d;
            @Config.Name("Leather")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialLeather = 0d;
            @Config.Name("Iron")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialIron = 2d;
            @Config.Name("Diamond")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialDiamond = 3d;
            @Config.Name("Copper")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialCopper = 1.5d;
            @Config.Name("Tin")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialTin = 1.75d;
            @Config.Name("Bronze")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialBronze = 2d;
            @Config.Name("Steel")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialSteel = 2.5d;
            @Config.Name("Silver")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialSilver = 1.5d;
            @Config.Name("Invar")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialInvar = 2.2f;
            @Config.Name("Platinum")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialPlatinum = 3.5d;
            @Config.Name("Electrum")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialElectrum = 2d;
            @Config.Name("Nickel")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialNickel = 2d;
            @Config.Name("Lead")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialLead = 2d;
        }

        /**
         * Matches SpartanWeaponry_Bows field for field with identical defaults. It is a separate
         * class so that Forge writes a second, independent subcategory.
         */
        public static class SpartanWeaponry_Crossbows {
            @Config.Name("Wood")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialWood = 0d;
            @Config.Name("Leather")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialLeather = 0d;
            @Config.Name("Iron")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialIron = 2d;
            @Config.Name("Diamond")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialDiamond = 3d;
            @Config.Name("Copper")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialCopper = 1.5d;
            @Config.Name("Tin")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialTin = 1.75d;
            @Config.Name("Bronze")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialBronze = 2d;
            @Config.Name("Steel")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialSteel = 2.5d;
            @Config.Name("Silver")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialSilver = 1.5d;
            @Config.Name("Invar")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialInvar = 2.2f;
            @Config.Name("Platinum")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialPlatinum = 3.5d;
            @Config.Name("Electrum")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialElectrum = 2d;
            @Config.Name("Nickel")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialNickel = 2d;
            @Config.Name("Lead")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialLead = 2d;
        }
    }

    /**
     * Same Longbows and Crossbows layout as Materials_SpartanWeaponry, for the materials named in
     * its comment.
     */
    public static class Materials_SpartanFire {

        @Config.Name("Longbows")
        @Config.Comment("Ice and Fire Materials")
        public final SpartanFire_Bows spartanFireBows = new SpartanFire_Bows();

        @Config.Name("Crossbows")
        @Config.Comment("Ice and Fire Materials")
        public final SpartanFire_Crossbows spartanFireCrossbows = new SpartanFire_Crossbows();

        /**
         * Defaults range from -1 for the four Myrmex entries, through 0 for plain Dragonbone, up
         * to 21 for both Dragonsteels, all inside the declared -100 to 100 range.
         */
        public static class SpartanFire_Bows {
            @Config.Name("Dragonbone")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialDragonbone = 0d;
            @Config.Name("Fire Dragonbone")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialFireDragonbone = 5.5d;
            @Config.Name("Ice Dragonbone")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialIceDragonbone = 5.5d;
            @Config.Name("Fire Dragonsteel")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialFireDragonsteel = 21d;
            @Config.Name("Ice Dragonsteel")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialIceDragonsteel = 21d;
            /**
             * A negative default is accepted because the declared minimum is -100.
             */
            @Config.Name("Jungle Myrmex")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialMyrmexJungle = -1d;
            @Config.Name("Desert Myrmex")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialMyrmexDesert = -1d;
            @Config.Name("Jungle Myrmex Venom")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialMyrmexJungleVenom = -1d;
            @Config.Name("Desert Myrmex Venom")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialMyrmexDesertVenom = -1d;
        }

        /**
         * Same fields and defaults as SpartanFire_Bows, stored as a separate Crossbows
         * subcategory.
         */
        public static class SpartanFire_Crossbows {
            @Config.Name("Dragonbone")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialDragonbone = 0d;
            @Config.Name("Fire Dragonbone")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialFireDragonbone = 5.5d;
            @Config.Name("Ice Dragonbone")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialIceDragonbone = 5.5d;
            @Config.Name("Fire Dragonsteel")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialFireDragonsteel = 21d;
            @Config.Name("Ice Dragonsteel")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialIceDragonsteel = 21d;
            @Config.Name("Jungle Myrmex")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialMyrmexJungle = -1d;
            @Config.Name("Desert Myrmex")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialMyrmexDesert = -1d;
            @Config.Name("Jungle Myrmex Venom")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialMyrmexJungleVenom = -1d;
            @Config.Name("Desert Myrmex Venom")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialMyrmexDesertVenom = -1d;
        }
    }

    /**
     * Adds one more level than the other groups: Longbows and Crossbows each hold a Botania, a
     * Thaumcraft and an Embers subcategory. A property path therefore looks like Spartan Weaponry
     * Arcana, Longbows, Thaumcraft, Voidmetal.
     */
    public static class Materials_SpartanArcana {

        @Config.Name("Longbows")
        @Config.Comment("Botania, Thaumcraft, and Embers Materials")
        public final SpartanArcana_Bows spartanArcanaBows = new SpartanArcana_Bows();

        @Config.Name("Crossbows")
        @Config.Comment("Botania, Thaumcraft, and Embers Materials")
        public final SpartanArcana_Crossbows spartanArcanaCrossbows = new SpartanArcana_Crossbows();

        /**
         * The final fields fix which subcategory objects exist; only the doubles inside them
         * change when the config is loaded or synced.
         */
        public static class SpartanArcana_Bows {
            @Config.Name("Botania")
            @Config.Comment("Botania Materials")
            public final Botania_Bows spartanBotaniaBows = new Botania_Bows();
            @Config.Name("Thaumcraft")
            @Config.Comment("Thaumcraft Materials")
            public final Thaumcraft_Bows spartanThaumcraftBows = new Thaumcraft_Bows();
            @Config.Name("Embers")
            @Config.Comment("Embers Materials")
            public final Embers_Bows spartanEmbersBows = new Embers_Bows();

            public static class Botania_Bows {
                @Config.Name("Manasteel")
                @Config.RangeDouble(min = -100, max = 100)
                public double materialManasteel = 2d;
                @Config.Name("Terrasteel")
                @Config.RangeDouble(min = -100, max = 100)
                public double materialTerrasteel = 3d;
                @Config.Name("Elementium")
                @Config.RangeDouble(min = -100, max = 100)
                public double materialElementium = 2d;
            }

            public static class Thaumcraft_Bows {
                @Config.Name("Thaumium")
                @Config.RangeDouble(min = -100, max = 100)
                public double materialThaumium = 2.5d;
                @Config.Name("Voidmetal")
                @Config.RangeDouble(min = -100, max = 100)
                public double materialVoidmetal = 3d;
            }

            public static class Embers_Bows {
                @Config.Name("Dawnstone")
                @Config.RangeDouble(min = -100, max = 100)
                public double materialDawnstone = 2.5d;
            }
        }

        /**
         * Crossbow counterpart of SpartanArcana_Bows, with the same three subcategories and the
         * same defaults.
         */
        public static class SpartanArcana_Crossbows {
            @Config.Name("Botania")
            @Config.Comment("Botania Materials")
            public final Botania_Crossbows spartanBotaniaCrossbows = new Botania_Crossbows();
            @Config.Name("Thaumcraft")
            @Config.Comment("Thaumcraft Materials")
            public final Thaumcraft_Crossbows spartanThaumcraftCrossbows = new Thaumcraft_Crossbows();
            @Config.Name("Embers")
            @Config.Comment("Embers Materials")
            public final Embers_Crossbows spartanEmbersCrossbows = new Embers_Crossbows();

            public static class Botania_Crossbows {
                @Config.Name("Manasteel")
                @Config.RangeDouble(min = -100, max = 100)
                public double materialManasteel = 2d;
                @Config.Name("Terrasteel")
                @Config.RangeDouble(min = -100, max = 100)
                public double materialTerrasteel = 3d;
                @Config.Name("Elementium")
                @Config.RangeDouble(min = -100, max = 100)
                public double materialElementium = 2d;
            }

            public static class Thaumcraft_Crossbows {
                @Config.Name("Thaumium")
                @Config.RangeDouble(min = -100, max = 100)
                public double materialThaumium = 2.5d;
                @Config.Name("Voidmetal")
                @Config.RangeDouble(min = -100, max = 100)
                public double materialVoidmetal = 3d;
            }

            public static class Embers_Crossbows {
                @Config.Name("Dawnstone")
                @Config.RangeDouble(min = -100, max = 100)
                public double materialDawnstone = 2.5d;
            }
        }
    }

    /**
     * Uses the same two-subcategory layout for its materials. Weedwood defaults to 0 and the
     * others to 1 or 2.
     */
    public static class Materials_Spartanlands {

        @Config.Name("Longbows")
        @Config.Comment("The Betweenlands Materials")
        public final Spartanlands_Bows spartanLandsBows = new Spartanlands_Bows();

        @Config.Name("Crossbows")
        @Config.Comment("The Betweenlands Materials")
        public final Spartanlands_Crossbows spartanLandsCrossbows = new Spartanlands_Crossbows();

        public static class Spartanlands_Bows {
            @Config.Name("Weedwood")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialWeedwood = 0d;
            @Config.Name("Slimy Bone")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialSlimyBone = 1d;
            @Config.Name("Octine")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialOctine = 2d;
            @Config.Name("Valonite")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialValonite = 2d;
        }

        /**
         * Same fields and defaults as Spartanlands_Bows, kept separate so crossbow values can
         * differ.
         */
        public static class Spartanlands_Crossbows {
            @Config.Name("Weedwood")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialWeedwood = 0d;
            @Config.Name("Slimy Bone")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialSlimyBone = 1d;
            @Config.Name("Octine")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialOctine = 2d;
            @Config.Name("Valonite")
            @Config.RangeDouble(min = -100, max = 100)
            public double materialValonite = 2d;
        }
    }

    @Mod.EventBusSubscriber(modid = BetterSpartanArchery.MODID)
    private static class EventHandler {

        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // ConfigChangedEvent fires for any mod whose config screen is saved, so the modid
            // check stops other mods' edits from triggering a sync here.
            if (event.getModID().equals(BetterSpartanArchery.MODID)) {
                // Copies the values edited in the config screen into the annotated fields and
                // writes the file; without this step, EventHandler would keep reading the old
                // values.
                ConfigManager.sync(BetterSpartanArchery.MODID, Config.Type.INSTANCE);
            }
        }
    }
}
