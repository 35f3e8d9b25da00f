/*
 * Declares the Forge mod entry with its identifiers, plus a post-init hook that rarely logs a
 * warning.
 */
package com.mivitec.betterspartanarchery;

import java.util.Random;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;

import org.apache.logging.log4j.LogManager;

/**
 * required-after makes Forge load spartanweaponry first and refuse to start without version 1.4.1
 * or later.
 */
@Mod(modid = BetterSpartanArchery.MODID, name = BetterSpartanArchery.MOD_NAME, version = BetterSpartanArchery.VERSION, dependencies = "required-after:spartanweaponry@[1.4.1,);")
public class BetterSpartanArchery
{
    public static final String MODID = "betterspartanarchery";
    public static final String MOD_NAME = "BetterSpartanArchery";
    public static final String VERSION = "1.4.1-1.2";

    @Mod.EventHandler
    public void postinit(FMLPostInitializationEvent event) {

        // nextInt(100) == 0 succeeds about once in a hundred launches.
        if((new Random()).nextInt(100) == 0) {
            LogManager.getLogger("\u00f0\u0178\u0152\u00b1").warn("Yahaha! You found me!");
        }
    }
}
