// Stand-in for Forge's post-initialization lifecycle event (Minecraft 1.12.2), not the real one.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
