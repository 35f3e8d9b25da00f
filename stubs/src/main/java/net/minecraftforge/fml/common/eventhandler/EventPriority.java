// Stand-in for Forge's EventPriority (Minecraft 1.12.2), not the real one: listeners run in this order.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
