// Stand-in for Forge's MinecraftForge (Minecraft 1.12.2), not the real one: the bus the game posts on.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
