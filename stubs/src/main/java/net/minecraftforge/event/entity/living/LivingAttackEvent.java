// Stand-in for Forge's LivingAttackEvent (Minecraft 1.12.2), not the real one: posted when a
// living entity is attacked, before it is hurt.
package net.minecraftforge.event.entity.living;

import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingAttackEvent extends Event {
    private final DamageSource source;

    public LivingAttackEvent(DamageSource source) {
        this.source = source;
    }

    public DamageSource getSource() {
        return source;
    }
}
