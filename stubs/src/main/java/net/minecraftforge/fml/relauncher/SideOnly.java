// Stand-in for Forge's @SideOnly (Minecraft 1.12.2), not the real one. The stand-in game is a
// client, so nothing is stripped.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
