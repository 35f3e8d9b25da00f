// Stand-in for Spartan Weaponry's EntityBolt, not the real one: the arrow a crossbow shoots.
package com.oblivioussp.spartanweaponry.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;

public class EntityBolt extends EntityArrow {
    public EntityBolt(Entity shooter) {
        super(shooter);
    }
}
