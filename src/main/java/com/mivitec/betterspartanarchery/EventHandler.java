/*
 * Adjusts how Spartan Weaponry longbows and crossbows behave by listening to Forge events. When an
 * arrow whose field_70250_c is a player joins the world, the player's func_184607_cu stack, if it
 * is an ItemLongbow or ItemCrossbow, is saved in the arrow's entity data under BSA and BowStack.
 * When an arrow hurts a living entity, the damage is added to or multiplied by
 * Utils.getMultiplier(arrow), depending on bonusIsFlat. Bolt damage sources can be changed before
 * attack handling, and on the client, longbow and crossbow tooltips get a line showing
 * Utils.getModifier.
 */
package com.mivitec.betterspartanarchery;

import com.oblivioussp.spartanweaponry.entity.projectile.EntityBolt;
import com.oblivioussp.spartanweaponry.item.ItemCrossbow;
import com.oblivioussp.spartanweaponry.item.ItemLongbow;
import com.oblivioussp.spartanweaponry.util.EntityDamageSourceIndirectArmorPiercing;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class EventHandler {

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onToolTipEvent(ItemTooltipEvent event) {

        Item bowItem = event.getItemStack().func_77973_b();
        // Items that aren't longbows or crossbows, and items without a registry name, get no extra
        // line.
        if (bowItem.getRegistryName() == null || (!(bowItem instanceof ItemLongbow) && !(bowItem instanceof ItemCrossbow))) {
            return;
        }

        double materialStat = Utils.getModifier(bowItem);

        List<String> tooltip = event.getToolTip();

        // In flat mode a zero value adds nothing, so no line is shown. In multiplicative mode,
        // zero is displayed as x1 by the next step.
        if (materialStat == 0d && BSAConfig.OtherSettings.bonusIsFlat) {
            return;
        }

        if (materialStat == 0d) materialStat = 1d;

        int lineLocation = 0;

        // Only the text before ':' in each translated label is matched, so the search finds
        // Spartan Weaponry's speed or aim-time line whatever value it shows. The new line goes
        // directly under the first match.
        String arrowSpeed = I18n.func_135052_a("tooltip.spartanweaponry:modifiers.longbow.speed_multiplier", "");
        String aimTime = I18n.func_135052_a("tooltip.spartanweaponry:modifiers.crossbow.aim_time", "");
        for(String str : tooltip) {
            if (str.contains(arrowSpeed.substring(0, arrowSpeed.indexOf(":"))) || str.contains(aimTime.substring(0, aimTime.indexOf(":")))) {
                lineLocation = tooltip.indexOf(str) + 1;
                break;
            }
        }

        // Any match sets lineLocation to at least 1, so 0 means nothing was found; index 1 places
        // the line just after the first tooltip line.
        if (lineLocation == 0) lineLocation = 1;

        // A stat of 2.5 shows as x2.5 in multiplicative mode, while a flat stat of 2 shows as 2.0
        // because the double is concatenated as text.
        event.getToolTip().add(lineLocation, TextFormatting.DARK_AQUA + I18n.func_135052_a("tooltip.betterspartanarchery.modifier") + TextFormatting.GRAY + " " + (BSAConfig.OtherSettings.bonusIsFlat ? "" : "x") + materialStat);
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {

        DamageSource source = event.getSource();
        float damageDealt = event.getAmount();

        // Damage is changed only when it is positive, its func_76364_f is an EntityArrow, and its
        // func_76346_g is an EntityLivingBase.
        if (damageDealt > 0 && source.func_76364_f() instanceof EntityArrow && source.func_76346_g() instanceof EntityLivingBase) {

            EntityArrow arrow = (EntityArrow) source.func_76364_f();
            double bonusDamage = Utils.getMultiplier(arrow);

            // A zero result leaves the damage unchanged in both modes. Otherwise, 6 damage with a
            // value of 2 becomes 8 in flat mode and 12 in multiplicative mode.
            if(bonusDamage != 0)
            {
                event.setAmount(BSAConfig.OtherSettings.bonusIsFlat ? (float)(damageDealt + bonusDamage) : (float)(damageDealt * bonusDamage));
            }
        }
    }

    //Marks armor-piercing bolt damage as projectile damage.
    //Only if Crossbow Fix is set true
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingAttack(LivingAttackEvent event){

        // HIGHEST priority makes this run before listeners at lower priorities, so they already
        // see the changed source. The source must be an EntityDamageSourceIndirectArmorPiercing
        // and its func_76364_f an EntityBolt; any other source is left alone.
        if(BSAConfig.OtherSettings.crossbowFix && (event.getSource().func_76364_f() instanceof EntityBolt && event.getSource() instanceof EntityDamageSourceIndirectArmorPiercing)){
            event.getSource().func_76349_b();
        }
    }

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event){

        // Only arrows whose field_70250_c is an EntityPlayer are tagged.
        if(event.getEntity() instanceof EntityArrow && ((EntityArrow) event.getEntity()).field_70250_c instanceof EntityPlayer){
            EntityArrow arrow = (EntityArrow) event.getEntity();
            EntityPlayer player = (EntityPlayer) arrow.field_70250_c;

            // Starts as the empty stack, so an arrow from a player whose func_184607_cu is not an
            // ItemLongbow or ItemCrossbow still gets a BowStack entry, built from the empty stack.
            ItemStack stack = ItemStack.field_190927_a;

            if (player.func_184607_cu().func_77973_b() instanceof ItemLongbow || player.func_184607_cu().func_77973_b() instanceof ItemCrossbow) {
                stack = player.func_184607_cu();
            }

            // The BSA compound is created only when absent, so anything already stored under it is
            // kept.
            if(!arrow.getEntityData().func_74764_b("BSA")){
                arrow.getEntityData().func_74782_a("BSA", new NBTTagCompound());
            }

            // A new compound is built on each join, holding the chosen stack as it is at that
            // moment.
            NBTTagCompound stackData = new NBTTagCompound();
            stack.func_77955_b(stackData);
            arrow.getEntityData().func_74775_l("BSA").func_74782_a("BowStack", stackData);
        }
    }
}
