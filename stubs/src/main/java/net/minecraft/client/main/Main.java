// Stand-in for the Minecraft 1.12.2 client with Forge, not the real game. It loads the mods as
// Forge does, then plays the player's part from standard input, a command a line:
//   tooltip <item id>          shows the item's tooltip
//   shoot <item id> <damage>   shoots an arrow from the item at a living target
//   configchanged <modid>      closes that mod's config screen
package net.minecraft.client.main;

import com.oblivioussp.spartanweaponry.entity.projectile.EntityBolt;
import com.oblivioussp.spartanweaponry.item.ItemCrossbow;
import com.oblivioussp.spartanweaponry.item.ItemLongbow;
import com.oblivioussp.spartanweaponry.util.EntityDamageSourceIndirectArmorPiercing;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;

public class Main {
    private static final String USAGE = "usage: tooltip <item id> | shoot <item id> <damage> | configchanged <modid>";

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        Loader.loadMods();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                if (words[0].equals("tooltip") && words.length == 2) {
                    tooltip(item(words[1])).forEach(out::println);
                } else if (words[0].equals("shoot") && words.length == 3) {
                    LivingHurtEvent hurt = hit(shoot(new EntityPlayer(), item(words[1])), Float.parseFloat(words[2]));
                    out.println("dealt " + hurt.getAmount() + " damage, projectile: " + hurt.getSource().isProjectile());
                } else if (words[0].equals("configchanged") && words.length == 2) {
                    MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(words[1]));
                    out.println("config screen of " + words[1] + " closed");
                } else {
                    out.println(USAGE);
                }
            } catch (NumberFormatException e) {
                out.println(USAGE);
            }
        }
    }

    /** The item of that registry name, made on first use: longbow_* gives a longbow, crossbow_* a crossbow. */
    public static Item item(String id) {
        Item item = Item.getByName(id);
        if (item != null) return item;
        String path = new ResourceLocation(id).getPath();
        item = path.startsWith("longbow_") ? new ItemLongbow() : path.startsWith("crossbow_") ? new ItemCrossbow() : new Item();
        return item.setRegistryName(id);
    }

    /** The tooltip as the game builds it: the name, the item's own lines, the registry name (advanced tooltips). */
    public static List<String> tooltip(Item item) {
        ItemStack stack = new ItemStack(item);
        List<String> lines = new ArrayList<>();
        lines.add(item.getRegistryName().getPath());
        item.addInformation(stack, lines);
        lines.add(TextFormatting.DARK_GRAY + item.getRegistryName().toString());
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines;
    }

    /** The player uses the item and lets go: its arrow, a bolt from a crossbow, joins the world. */
    public static EntityArrow shoot(EntityPlayer player, Item item) {
        player.setActiveItemStack(new ItemStack(item));
        EntityArrow arrow = item instanceof ItemCrossbow ? new EntityBolt(player) : new EntityArrow(player);
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(arrow));
        player.setActiveItemStack(ItemStack.field_190927_a);
        return arrow;
    }

    /** The arrow hits a living target: it is attacked, then hurt. */
    public static LivingHurtEvent hit(EntityArrow arrow, float damage) {
        DamageSource source = arrow instanceof EntityBolt ? new EntityDamageSourceIndirectArmorPiercing(arrow, arrow.field_70250_c)
                : new DamageSource(arrow, arrow.field_70250_c).func_76349_b();
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(source));
        LivingHurtEvent hurt = new LivingHurtEvent(source, damage);
        MinecraftForge.EVENT_BUS.post(hurt);
        return hurt;
    }
}
