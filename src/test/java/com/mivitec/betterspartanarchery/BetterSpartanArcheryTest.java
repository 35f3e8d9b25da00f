/*
 * Loads the mod once through the loader stub, then drives it through Main's helpers, which post
 * tooltip, join-world, attack, hurt and config-changed events on the Forge bus. Each test checks
 * tooltip lines, the bow recorded on an arrow, or the damage a hit deals. The config fields are
 * shared statics, so @Before resets the ones the tests change. Items made by Main.item stay
 * registered and are shared by all tests.
 */
package com.mivitec.betterspartanarchery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Loads the mod through the stand-in game's loader and plays it through the game's events. */
public class BetterSpartanArcheryTest {

    // The tests run in target/, the stand-in game's directory.
    private static final File CONFIG = new File("config", BetterSpartanArchery.MODID + ".cfg");
    /**
     * Main.item registers the item on first use; later calls with the same id return this same
     * object.
     */
    private static final Item IRON_LONGBOW = Main.item("spartanweaponry:longbow_iron");
    private static final Item DIAMOND_CROSSBOW = Main.item("spartanweaponry:crossbow_diamond");

    @BeforeClass
    public static void loadMod() throws Exception {
        // With no file, sync in loadMods writes one from the field defaults instead of applying a
        // file left by an earlier run, such as the one-line file
        // closingTheConfigScreenAppliesTheFile writes.
        CONFIG.delete();
        Loader.loadMods();
    }

    /**
     * Test order is not fixed, so every config field a test changes is put back here.
     */
    @Before
    public void defaults() {
        BSAConfig.OtherSettings.bonusIsFlat = false;
        BSAConfig.OtherSettings.crossbowFix = true;
        // Entries take the form name*number, as customMaterialsSkipBadEntriesAndYieldToTheTables
        // shows.
        BSAConfig.materialsCustom.materials = new String[] {"examplemod:exampleitem*5"};
    }

    /**
     * The formatting codes print as section-sign codes, so modifierLine("x2.0") is "§3Damage
     * Modifier:§7 x2.0".
     */
    private static String modifierLine(String value) {
        return TextFormatting.DARK_AQUA + "Damage Modifier:" + TextFormatting.GRAY + " " + value;
    }

    private static float damage(Item bow, float damage) {
        // shoot empties the player's hand before returning, so the damage can only come from what
        // the arrow recorded.
        return Main.hit(Main.shoot(new EntityPlayer(), bow), damage).getAmount();
    }

    @Test
    public void tooltipShowsTheModifierBelowTheSpeedOrAimTimeLine() {
        // The lines are: the name, the item's own line, the inserted modifier, and then the
        // registry name.
        List<String> longbow = Main.tooltip(IRON_LONGBOW);
        assertTrue(longbow.get(1).startsWith("Arrow Speed:"));
        assertEquals(modifierLine("x2.0"), longbow.get(2));
        assertEquals(modifierLine("x3.0"), Main.tooltip(DIAMOND_CROSSBOW).get(2));
        // A plain bow keeps only its name and registry name, so no modifier line is added.
        assertEquals(2, Main.tooltip(Main.item("minecraft:bow")).size());
    }

    @Test
    public void arrowRecordsTheCrossbowItWasShotFrom() {
        EntityArrow bolt = Main.shoot(new EntityPlayer(), DIAMOND_CROSSBOW);
        // A missing tag yields empty compounds and an empty id here, so a missing record fails the
        // assertion rather than throwing.
        assertEquals("spartanweaponry:crossbow_diamond", bolt.getEntityData().func_74775_l("BSA").func_74775_l("BowStack").getString("id"));
    }

    @Test
    public void arrowDamageIsScaledByTheRecordedBow() {
        EntityPlayer player = new EntityPlayer();
        EntityArrow arrow = Main.shoot(player, IRON_LONGBOW);
        player.setActiveItemStack(new ItemStack(Main.item("spartanweaponry:longbow_diamond")));
        // 10 is 5 × 2, the iron longbow's factor, so the diamond longbow now in hand is ignored.
        assertEquals(10f, Main.hit(arrow, 5).getAmount(), 0);
    }

    @Test
    public void crossbowFixMarksBoltDamageProjectile() {
        EntityArrow bolt = Main.shoot(new EntityPlayer(), DIAMOND_CROSSBOW);
        // Bolts get a damage source the Main stub leaves unmarked. Both hits reuse one bolt, so
        // crossbowFix is read at each hit, not when the bolt is shot.
        assertTrue(Main.hit(bolt, 4).getSource().isProjectile());
        BSAConfig.OtherSettings.crossbowFix = false;
        assertFalse(Main.hit(bolt, 4).getSource().isProjectile());
    }

    @Test
    public void closingTheConfigScreenAppliesTheFile() throws Exception {
        // The file holds one setting; sync skips keys the file lacks, so the other fields keep
        // their values.
        Files.write(CONFIG.toPath(), Collections.singletonList("Other Settings.Bonus is Flat=true"));
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        // A different mod id syncs nothing, so damage is still multiplied: 5 × 2 = 10.
        assertEquals(10f, damage(IRON_LONGBOW, 5), 0);
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(BetterSpartanArchery.MODID));
        // With bonusIsFlat now applied, the bonus is added instead: 5 + 2 = 7.
        assertEquals(7f, damage(IRON_LONGBOW, 5), 0);
    }

    @Test
    public void flatTooltipDropsTheXAndAZeroModifier() {
        Item woodLongbow = Main.item("spartanweaponry:longbow_wood");
        assertEquals(modifierLine("x1.0"), Main.tooltip(woodLongbow).get(2));
        BSAConfig.OtherSettings.bonusIsFlat = true;
        assertEquals(modifierLine("2.0"), Main.tooltip(IRON_LONGBOW).get(2));
        // In flat mode the wood longbow's bonus is 0, so its tooltip keeps only name, speed and
        // registry name.
        assertEquals(3, Main.tooltip(woodLongbow).size());
    }

    @Test
    public void tooltipWithoutSpeedLineGetsTheModifierBelowTheName() {
        List<String> lines = new ArrayList<>(Arrays.asList("longbow_iron", "spartanweaponry:longbow_iron"));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(IRON_LONGBOW), lines));
        // Without a speed or aim-time line, the modifier goes directly below the name, at index 1.
        assertEquals(modifierLine("x2.0"), lines.get(1));
    }

    @Test
    public void damageIsKeptWithoutABonus() {
        assertEquals(5f, damage(Main.item("minecraft:bow"), 5), 0);
        // The shooter is a living entity, not a player, so no bow stack is recorded.
        EntityArrow skeletonArrow = new EntityArrow(new EntityLivingBase());
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(skeletonArrow));
        assertEquals(5f, Main.hit(skeletonArrow, 5).getAmount(), 0);
        BSAConfig.OtherSettings.bonusIsFlat = true;
        // A hit of 0 stays 0 even with the iron longbow's flat bonus of 2.
        assertEquals(0f, damage(IRON_LONGBOW, 0), 0);
    }

    @Test
    public void taggingKeepsOtherKeysUnderBSA() {
        EntityPlayer player = new EntityPlayer();
        player.setActiveItemStack(new ItemStack(IRON_LONGBOW));
        EntityArrow arrow = new EntityArrow(player);
        // The arrow already carries a BSA compound before it joins the world, so the join handler
        // must add BowStack beside Other.
        arrow.getEntityData().func_74782_a("BSA", new NBTTagCompound());
        arrow.getEntityData().func_74775_l("BSA").func_74782_a("Other", new NBTTagCompound());
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(arrow));
        assertTrue(arrow.getEntityData().func_74775_l("BSA").func_74764_b("Other"));
        assertTrue(arrow.getEntityData().func_74775_l("BSA").func_74764_b("BowStack"));
    }

    @Test
    public void customMaterialsSkipBadEntriesAndYieldToTheTables() {
        // The test expects entries with no '*', an empty number or a non-number to be skipped. It
        // also expects iron*9 to lose to the built-in iron value of 2.
        BSAConfig.materialsCustom.materials = new String[] {"mythril", "mythril*", "mythril*lots", "mythril*4", "iron*9"};
        assertEquals(4d, Utils.getModifier(Main.item("othermod:longbow_mythril")), 0);
        assertEquals(2d, Utils.getModifier(IRON_LONGBOW), 0);
    }
}
