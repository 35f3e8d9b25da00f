// Stand-in for Spartan Weaponry's EntityDamageSourceIndirectArmorPiercing, not the real one: a
// bolt's damage source, not marked projectile.
package com.oblivioussp.spartanweaponry.util;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

public class EntityDamageSourceIndirectArmorPiercing extends DamageSource {
    public EntityDamageSourceIndirectArmorPiercing(Entity immediateSource, Entity trueSource) {
        super(immediateSource, trueSource);
    }
}
