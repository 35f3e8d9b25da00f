// Stand-in for Forge's event base class (Minecraft 1.12.2), not the real one.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
